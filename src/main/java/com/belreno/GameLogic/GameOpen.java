/*
 * Builds the opening menu screen. init plays the background music, places the background and
 * button images on the bottom layer, and gives each button a listener: touch-down scales the
 * button to 1.2, and touch-up scales it back to 1 and runs its action. Exit, more-games and start
 * hand control elsewhere. The sound area toggles music and sound. Shop, about, help and haoHua
 * each call an init method that builds a fresh Group of popup actors on a stage layer; that
 * popup's close button removes and clears the Group. run and dispose do nothing here.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyMessage.MyMessage;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorShapeSprite;

public class GameOpen extends GameScreen implements GameConstant {

	private ActorImage startBG;//开始界面的背景
	private ActorImage startButton;
	private ActorImage shopButton;
	private ActorImage aboutButton;
	private ActorImage helpButton;
	private ActorImage musicButton;
	private ActorImage moreGame;
	private ActorImage exitButton;
	private ActorImage haoHua;
	private ActorImage shutSound;
	/**
	 * Transparent 54x54 rectangle laid over musicButton. It takes the sound-toggle touches, while
	 * musicButton itself gets only the scale feedback.
	 */
	private ActorShapeSprite touchArea_声音;
	ActorImage cha_关于;
	private ActorImage help_叉;
	private ActorImage haoHuaBG;
	private ActorImage exit_豪华;
	private ActorImage buyButton_豪华;
	private ActorImage exit_新手礼包;
	private ActorImage buyButton_新手礼包;
	private ActorImage xinShou;
	private ActorImage bg_新手礼包;
	private ActorImage startXiaoBG; //开始界面中的小背景
	private ActorImage shopBG; //商店背景
	/**
	 * The six transparent hit rectangles of the shop popup, created again on every initShop call.
	 * Rectangle i is placed at buyButtonPosXY[i].
	 */
	private ActorShapeSprite[] buyButton;
	ActorImage aboutDetails;
	ActorImage mengBanAbout;
	private ActorImage mengBanBG;
	private Group gp_商城;
	private Group gp_关于;
	private Group gp_豪华;
	private Group gp_新手礼包;
	private Group gp_帮助;
	private ActorImage helpMengBan;
	private ActorImage helpDetail;
	private ActorImage cha_商店;
	private ActorImage mengBan_豪华;
	private ActorImage mengBan_新手礼包;
	/**
	 * Corner points of the six shop rectangles, in two rows of three; each rectangle is 57x33.
	 * Row-major order here is the index that the switch in initShop maps to a billing code.
	 */
	private int[][] buyButtonPosXY={
			{262,215},{389,215},{524,215},
			{262,333},{401,333},{533,333},
	};
	
	@Override
	public void init() {
		MyGameCanvas.gs_声音.playMusic(MUSIC_BEIJINGMUSIC);
		startBG=new ActorImage(IMG_KAIJI,0,0,0,GameLayer.bottom);
		
		startButton=new ActorImage(IMG_STARTBUTTON,267,286,0, GameLayer.bottom);
		shopButton=new ActorImage(IMG_DYGWC,471,671-395,0,GameLayer.bottom);
		aboutButton=new ActorImage(IMG_ABOUTBUTTON,13,6,0,GameLayer.bottom);
		helpButton=new ActorImage(IMG_HELPBUTTON,13,76,0,GameLayer.bottom);
		musicButton=new ActorImage(IMG_SOUDBUTTON,13,148,0,GameLayer.bottom);//先显示出来
		moreGame=new ActorImage(IMG_ANNIU7,13,213,0,GameLayer.bottom);
		exitButton=new ActorImage(IMG_SHUTBUTTON,671+29,0,0,GameLayer.bottom);
		haoHua=new ActorImage(IMG_HAOHUABUTTON,13,311,0,GameLayer.bottom);
		// Drawn at the same point as musicButton (13,148) as the muted overlay. It is made
		// untouchable so it never takes the toggle touch itself.
		shutSound=new ActorImage(IMG_SOUNDSHUT, 13, 148, 0, GameLayer.bottom);
		shutSound.setTouchable(Touchable.disabled);
		
		touchArea_声音=new ActorShapeSprite();
		touchArea_声音.createRectangle(true, 13,148,54,54);
		// Alpha 0 keeps the area invisible while it still receives touch events.
		touchArea_声音.setColor(0,0,0,0);
		GameStage.addActorByLayIndex(touchArea_声音, 0, GameLayer.bottom);
		
		// The overlay's visibility starts in step with the stored music flag: hidden when music is
		// on, shown when it is off.
		if(MyGameCanvas.gs_声音.isMusicOpen){
			shutSound.setVisible(false);
		}else{
			MyGameCanvas.gs_声音.playMusic(MUSIC_BEIJINGMUSIC);
			shutSound.setVisible(true);
		}
		
		// Centring the origin makes the 1.2 press scale grow around the button's middle instead of
		// its corner; every button below repeats this.
		exitButton.setOrigin(exitButton.getWidth()/2,exitButton.getHeight()/2);
		exitButton.addListener(new InputListener(){
			// touchDown must return true, or scene2d does not deliver the matching touchUp, and
			// the action would never run.
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				exitButton.setScale(1.2f);
				
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exitButton.setScale(1);
				GameMain.myMessage.exit();
			}
		});
		
		shopButton.setOrigin(shopButton.getWidth()/2,shopButton.getHeight()/2);
		shopButton.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				shopButton.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				shopButton.setScale(1);
				// Every press builds a new shop Group, so a second press before closing stacks a
				// second popup.
				initShop();

			}
		});
		
		aboutButton.setOrigin(aboutButton.getWidth()/2,aboutButton.getHeight()/2);
		aboutButton.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				aboutButton.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				aboutButton.setScale(1);
				initAbout();

			
			}
		});
		
		helpButton.setOrigin(helpButton.getWidth()/2,helpButton.getHeight()/2);
		helpButton.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				helpButton.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				helpButton.setScale(1);
				initHelp();
			
			}
		});
		
		startButton.setOrigin(startButton.getWidth()/2,startButton.getHeight()/2);
		startButton.addListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				startButton.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				startButton.setScale(1);
				// The menu does not tear itself down here; it only switches the canvas to state 2.
				MyGameCanvas.myGameCanvas.setST(2);
			}
		});
		
		 moreGame.setOrigin(moreGame.getWidth()/2,moreGame.getHeight()/2);
		 moreGame.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					moreGame.setScale(1.2f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					moreGame.setScale(1);
					GameMain.myMessage.toMore();
				}
			});
		 
		 musicButton.setOrigin(musicButton.getWidth()/2,musicButton.getHeight()/2);
		 // The listener sits on the transparent area, but the scale feedback is applied to
		 // musicButton so the visible icon reacts.
		 touchArea_声音.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					musicButton.setScale(1.2f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					musicButton.setScale(1);
					// Music and sound flip together. If music was on, both are switched off and
					// the muted overlay is shown; otherwise both are switched on and the overlay
					// is hidden.
					if(MyGameCanvas.gs_声音.isMusicOpen){
						MyGameCanvas.gs_声音.setMusicOpen(false);
						MyGameCanvas.gs_声音.setSoundOpen(false);
						shutSound.setVisible(true);
					}else {
						MyGameCanvas.gs_声音.setMusicOpen(true);
						MyGameCanvas.gs_声音.setSoundOpen(true);
						shutSound.setVisible(false);
					}
				}
			});
		 haoHua.setOrigin(haoHua.getWidth()/2,haoHua.getHeight()/2);
		 haoHua.addListener(new InputListener(){
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					haoHua.setScale(1.2f);
					return true;
				}
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					haoHua.setScale(1);
					initHaoHua();
				
				}
			});
		
	}

	/**
	 * Builds the haoHua popup on the map layer, index 0. Positions use an x offset of +9 and y
	 * written as 671 minus a value, e.g. haoHuaBG lands at (240, 88) and the buy button at (340,
	 * 309).
	 */
	protected void initHaoHua() {
		gp_豪华=new Group();
		
		mengBan_豪华=new ActorImage(IMG_MENGBAN,0,0);
		gp_豪华.addActor(mengBan_豪华);
		haoHuaBG=new ActorImage(IMG_HHLB,231+9,671-583);
		gp_豪华.addActor(haoHuaBG);
		buyButton_豪华=new ActorImage(IMG_DYGM,331+9,671-362);
		gp_豪华.addActor(buyButton_豪华);
		exit_豪华=new ActorImage(IMG_SHUTBUTTON, 488+9, 671-584);
		gp_豪华.addActor(exit_豪华);
		
		GameStage.addActorByLayIndex(gp_豪华, 0, GameLayer.map);
		// The close button here has no scale feedback; it only needs touchDown to return true so
		// touchUp arrives.
		exit_豪华.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The Group is removed from the stage and then emptied; the next initHaoHua call
				// creates new actors and listeners.
				GameStage.removeActor(gp_豪华);
				gp_豪华.clear();
			}
		});

		buyButton_豪华.setOrigin(buyButton_豪华.getWidth()/2,buyButton_豪华.getHeight()/2);
		buyButton_豪华.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The billing request is sent on release only, once per tap, and the popup stays
				// open.
				GameMain.myMessage.sendSMS(MyMessage.Billing_豪华礼包);
			}
		});
	}
	
	private void initXinShou(){
		
	}
	
	/**
	 * The about popup goes on the map layer at index 1, while help and haoHua use index 0.
	 */
	protected void initAbout() {
		gp_关于=new Group();
		mengBanAbout=new ActorImage(IMG_MENGBAN);
		gp_关于.addActor(mengBanAbout);
		aboutDetails=new ActorImage(IMG_GUANYU);
		aboutDetails.setPosition(184, 86);
		gp_关于.addActor(aboutDetails);
		cha_关于=new ActorImage(IMG_SHUTBUTTON);
		cha_关于.setPosition(616, 69);
		gp_关于.addActor(cha_关于);
		
		GameStage.addActorByLayIndex(gp_关于, 1, GameLayer.map);
		cha_关于.setOrigin(cha_关于.getWidth()/2,cha_关于.getHeight()/2);
		cha_关于.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				cha_关于.setScale(1.2f);
				// This close button plays the button sound on press, before the popup is removed
				// on release.
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_关于.setScale(1);
				GameStage.removeActor(gp_关于);
				gp_关于.clear();
			}
		});
	}
	
	/**
	 * Help popup: backdrop, detail image and close button, closed the same way as the about popup.
	 */
	protected void initHelp() {
		gp_帮助=new Group();
		helpMengBan=new ActorImage(IMG_MENGBAN);
		helpMengBan.setPosition(0, 0);
		gp_帮助.addActor(helpMengBan);
		helpDetail=new ActorImage(IMG_BANGZHU);
		helpDetail.setPosition(162, 72);
		gp_帮助.addActor(helpDetail);
		help_叉=new ActorImage(IMG_SHUTBUTTON);
		help_叉.setPosition(638, 68);
		gp_帮助.addActor(help_叉);
		
		GameStage.addActorByLayIndex(gp_帮助, 0, GameLayer.map);
		help_叉.setOrigin(help_叉.getWidth()/2,help_叉.getHeight()/2);
		help_叉.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				help_叉.setScale(1.2f);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				help_叉.setScale(1);
				GameStage.removeActor(gp_帮助);
				gp_帮助.clear();
			}
		});
	}

	/**
	 * The shop popup goes on the ui layer, index 1. The backdrop, shop image and close button are
	 * added before the six hit rectangles, so the rectangles sit above them in the Group.
	 */
	public void initShop(){
		gp_商城=new Group();
		
		buyButton=new ActorShapeSprite[6];
		
		mengBanBG=new ActorImage(IMG_MENGBAN);
		mengBanBG.setPosition(0,0);
		gp_商城.addActor(mengBanBG);
		shopBG=new ActorImage(IMG_SHANGDIAN);
		shopBG.setPosition(192,57);
		gp_商城.addActor(shopBG);
		
		cha_商店=new ActorImage(IMG_SHUTBUTTON);
		cha_商店.setPosition(600,77);
		gp_商城.addActor(cha_商店);
	for(int i=0;i<buyButton.length;i++){
			
			buyButton[i]=new ActorShapeSprite();
			buyButton[i].createRectangle(true,buyButtonPosXY[i][0],buyButtonPosXY[i][1],57,33);
			buyButton[i].setColor(0,0,0,0);
			gp_商城.addActor(buyButton[i]);
		}
		GameStage.addActorByLayIndex(gp_商城, 1, GameLayer.ui);
		
		cha_商店.setOrigin(cha_商店.getWidth()/2,cha_商店.getHeight()/2);
		cha_商店.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				cha_商店.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				cha_商店.setScale(1);
				GameStage.removeActor(gp_商城);
				gp_商城.clear();
			}
		});
	for(int i=0;i<buyButton.length;i++){
			// The loop index is copied into a final local so each listener keeps its own index for
			// the scale call and the switch.
			final int id=i;
			buyButton[i].setOrigin(buyButton[i].getWidth()/2,buyButton[i].getHeight()/2);
			buyButton[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
					buyButton[id].setScale(1.2f);
					return true;
				}
				public void  touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					buyButton[id].setScale(1);
					// Indices map to billing codes in reverse: rectangle 0 at (262,215) sends
					// Billing_礼包6, and rectangle 5 at (533,333) sends Billing_礼包1.
					switch(id){
					case 0:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包6);
						break;
					case 1:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包5);
						break;
					case 2:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包4);
						break;
					case 3:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包3);
						break;
					case 4:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包2);
						break;
					case 5:
						GameMain.myMessage.sendSMS(MyMessage.Billing_礼包1);
						break;
					default:break;
					}
				}
			});
		}
	}
	@Override
	public void run() {		
	}
	@Override
	public void dispose() {		
	}

}
