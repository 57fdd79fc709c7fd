/*
 * Runs one round of the tap-the-monster screen. init builds per-round data, the HUD, button
 * listeners, the player role and nine cover images, and then run is called every frame. Each
 * unpaused frame ticks the counter, refills spawn slots, drains the time bar, advances effects,
 * applies taps to monsters and moves roles and monsters. The static slot array is shared with
 * GameMonster: it marks which monsterPosXY points hold a monster, and monsters clear their own
 * mark when they vanish or die. Pause, revive and failure overlays are Groups built on demand;
 * ifPause freezes all per-frame logic while they show.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyMessage.MyMessage;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorClipImage;
import com.ralmenix.Actors.ActorImage;
import com.ralmenix.Actors.ActorNum;
import com.ralmenix.tools.GameRandom;

import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant {
	/**
	 * Set by the constructor so other classes can reach the current screen statically.
	 */
	public static GameEngine engine;

	private ActorImage zhunXing;// 准星
	private ActorImage[] shuLin;// 树林管理
	private int[][] shuLinPosXY = {
			{ 195, 88 },// 左1
			{ 343, 88 },// 中1
			{ 494, 88 },// 右1
			{ 195, 172 },// 左2
			{ 343, 172 },// 中2
			{ 494, 172 },// 右2
			{ 195, 250 },// 左3
			{ 343, 250 },// 中3
			{ 494, 250 }// 右3
	};// 存储树林的坐标

	/**
	 * Spawn centers, one per entry of mark_记录舞台中怪物; index i in both arrays refers to the same
	 * slot.
	 */
	public static int[][] monsterPosXY = {// 存储怪物出现位置中心点的坐标
	{ 193, 130 },// 左1
			{ 314, 105 },// 中1
			{ 463, 105 },// 右1
			{ 613, 105 },// 远
			{ 193, 215 },// 左2
			{ 324, 215 },// 中2
			{ 463, 215 },// 右2
			{ 623, 215 },// 远
			{ 193, 294 },// 左3
			{ 324, 294 },// 中3
			{ 463, 294 },// 右3
			{ 623, 294 }// 远
	};

	/**
	 * Pointer position scaled to 800x480 coordinates, refreshed at the start of each run and read
	 * by GameMonster.pengZhuang.
	 */
	public static float posX, posY;
	public static boolean ifPause;

	GameOpen gOpen;// 游戏开场画面

	public static boolean isMidMenu = false;
	public static boolean isTouched = false;

	/**
	 * Tick counter reset in initData; initTime drains the bar on every tenth tick.
	 */
	public static int index = 0;// 游戏计数,相当于时间
	public GameMap map = new GameMap();

	Array<GameRole> role;// 精灵管理容器
	private Array<GameMonster> monster;// 怪物管理容器
	public Vector<GameEffect> gameEffects = new Vector<GameEffect>();

	// ui
	private ActorImage playBG, pause;// 父层，暂停图标
	private ActorImage deFenZi,timeDaoJu, x_道具数量;// 得分字，时间道具
	private ActorNum deFenShu, benCi_分数, max_最高分,daoJuNum,an_scores;// 得分,道具数量
	public static int fuHuo_复活道具数;
	public static int history_最高分 = 0;// 记录最高分数
	private int scores;// 当前得分，游戏中消灭怪物得分
	public static ActorClipImage progressBar;// 时间进度条
	/**
	 * timeIndex is how much of the 170-pixel bar has drained, so the visible clip width is 170 -
	 * timeIndex.
	 */
	public static int timeNum, timeIndex = 0;// 时间道具数，时间进度条进度

	private ActorImage zanTinBG,mengBanBG;
	private ActorImage  jiXuGame, backToMenu;// 暂停画面
	private Group gp_暂停, gp_结算,gp_失败;// 暂停画面组,结算画面组，失败画面组
	public static Group gp_复活;// 复活画面组

	private ActorImage backTomenui,jieSuanBG;// 结算画面
	private ActorImage exit_复活,exit_退出,fuHuoButton,fuHuoBg,fuHuoBG;// 复活画面，失败画面

	public static int[] mark_记录舞台中怪物;// 1有怪，0无怪
	public static boolean danGong_帧动画;// 打怪，帧动画

	private ActorImage mengBan_结算,daoJi_改为图片,mengBan_复活,fuHuoMeng;

	public GameEngine() {
		engine = this;
	}

	@Override
	public void init() {
		initData();
		initUI();// 初始化游戏界面元素
		initButton();
		addRole();
	}

	private void addMonster() {
		GameMonster _monster = new GameMonster(GameRandom.result(0, 5),
				monsterPosXY[0][0], monsterPosXY[0][1], 0, GameLayer.bottom);
		_monster.setIsCanMove(true);
		monster.add(_monster);
	}

	/**
	 * Picks a random slot. If its flag is 0, it spawns a random type centered on that point and
	 * marks the slot; if the slot is taken, it recurses to try another. add_怪物 calls this only
	 * while at most one of the twelve slots is marked, so a free slot exists.
	 */
	private void addRandomMonster() {
		int index_临时 = GameRandom.result(0, 12);// 12为出现的全部位置
		if (mark_记录舞台中怪物[index_临时] != 1) {// 1有怪，0无怪
			GameMonster _monster = new GameMonster(GameRandom.result(0, 5),
					monsterPosXY[index_临时][0], monsterPosXY[index_临时][1], 0,
					GameLayer.bottom);
			_monster.setIsCanMove(true);
			monster.add(_monster);
			mark_记录舞台中怪物[index_临时] = 1;
		} else {
			addRandomMonster();
		}
	}

	private void addRole() {
		GameRole _role = new GameRole(0, 375, 399, 0, GameLayer.bottom);
		_role.setIsCanMove(true);
		role.add(_role);

		// Nine cover images on the map layer at the fixed shuLinPosXY points.
		shuLin = new ActorImage[9];
		for (int i = 0; i < shuLin.length; i++) {
			shuLin[i] = new ActorImage(IMG_ZHEBIWU, shuLinPosXY[i][0], shuLinPosXY[i][1]);
			GameStage.addActorByLayIndex(shuLin[i], 0, GameLayer.map);
		}
	}

	private void initButton() {
		pause.setOrigin(pause.getWidth() / 2, pause.getHeight() / 2);
		// Touch-down enlarges the button to 1.2x as press feedback, and returning true lets the
		// listener receive the matching touchUp, where the action runs; the other buttons follow
		// the same pattern.
		pause.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				pause.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				pause.setScale(1);
				// Set before the overlay is built so run stops updating from the next frame.
				ifPause = true;
				initPause();
			}
		});

		timeDaoJu.setOrigin(timeDaoJu.getWidth() / 2, timeDaoJu.getHeight() / 2);
		timeDaoJu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				timeDaoJu.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				timeDaoJu.setScale(1);
				initDaoJu();
			}
		});
	}

	/**
	 * Spends one time item only if one is owned and more than 5 has drained. It restores 50 of the
	 * drain, clamped at 0: for example, timeIndex 30 becomes -20, is clamped to 0, and the bar
	 * shows its full 170 width. The new count is saved under the key 血瓶 and flushed right away.
	 */
	protected void initDaoJu() {// 使用时间道具
		if (timeNum > 0 && timeIndex > 5) {
			timeNum--;
			daoJuNum.setNum(timeNum);
			timeIndex -= 50;
			if (timeIndex <= 0) {
				timeIndex = 0;
			}
			progressBar.setClip(0, 0, 170 - timeIndex, 24);
			
			MyGameCanvas.saveData.putInteger("血瓶",timeNum);
			MyGameCanvas.saveData.flush();
		}
	}

	private void initUI() {
		playBG = new ActorImage(IMG_YOUXIZHONG, 0, 0, 0, GameLayer.bottom);// 父层
		progressBar = new ActorClipImage(IMG_NENGLIANGTIAO, 96, 430, 0, GameLayer.bottom);// 时间进度条
		pause = new ActorImage(IMG_ADF, 731, 1, 0, GameLayer.bottom);// 暂停图标
		timeDaoJu = new ActorImage(IMG_SHIJIAN, 705, 402, 0, GameLayer.bottom);// 时间道具
		x_道具数量 = new ActorImage(IMG_X, 717, 459, 0, GameLayer.bottom);// 道具数量前的x
		x_道具数量.setTouchable(Touchable.disabled);// 设置图片不可以点击
		daoJuNum = new ActorNum(0, timeNum, 737, 459, 0, GameLayer.bottom,
				true);// 道具数
		daoJuNum.setTouchable(Touchable.disabled);// 设置图片不可以点击
		deFenZi = new ActorImage(IMG_DEFENG, 50, 10, 0, GameLayer.bottom);// 得分字
		deFenShu = new ActorNum(1, scores, 114, 15, 0, GameLayer.bottom);// 得分
		zhunXing = new ActorImage(IMG_ZHUNXING, 400, 240, 1, GameLayer.map);// 准星
	}

	/**
	 * Resets per-round state. The statics index and timeIndex persist across screen instances, so
	 * they must be zeroed here, and the slot flags start at 0, meaning every slot is empty.
	 */
	private void initData() {// 初始化动态变量
		role = new Array<GameRole>();
		monster = new Array<GameMonster>();

		mark_记录舞台中怪物 = new int[12];

		index = 0;
		scores = 0;
		timeIndex = 0;
		ifPause = false;
	}
	
	/**
	 * Builds a fresh pause overlay each time it opens. Continue removes and clears the group and
	 * unpauses; the other button calls setST(1).
	 */
	protected void initPause() {// 暂停画面
		
		//蒙版
		gp_暂停 = new Group();
		mengBanBG = new ActorImage(IMG_MENGBAN,0,0);
		gp_暂停.addActor(mengBanBG);
		
		//暂停背景
		zanTinBG = new ActorImage(IMG_ZANTINGDI, 250, 68);
		gp_暂停.addActor(zanTinBG);
		
		// 继续
		jiXuGame = new ActorImage(IMG_JIXUYOUXI, 324, 134);
		gp_暂停.addActor(jiXuGame);
		
		// 退出游戏
		backToMenu = new ActorImage(IMG_HUIZHUCAIDAN, 324, 242);
		gp_暂停.addActor(backToMenu);
		
		GameStage.addActorByLayIndex(gp_暂停, 0, GameLayer.map);
		
		jiXuGame.setOrigin(jiXuGame.getWidth() / 2, jiXuGame.getHeight() / 2);// 继续
		jiXuGame.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				jiXuGame.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				jiXuGame.setScale(1);
				GameStage.removeActor(gp_暂停);
				gp_暂停.clear();// 消除图片
				ifPause = false;
			}
		});
		backToMenu.setOrigin(backToMenu.getWidth() / 2, backToMenu.getHeight() / 2);// 退出
		backToMenu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				backToMenu.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				backToMenu.setScale(1);
				MyGameCanvas.myGameCanvas.setST(1);// 返回主菜单
			}
		});
	}

	public void initJieSuan() {// 结算画面
		gp_结算 = new Group();
	}

	@Override
	public void run() {
		// Scales the raw pointer to the virtual width: for example, x 540 on a 1080-wide screen
		// gives 540*800/1080 = 400.
		posX = Gdx.input.getX() * 800 / GameMain.screenWidth;
		posY = Gdx.input.getY() * 480 / GameMain.screenHeight;

		// While paused, nothing below runs, so the tick, timer, spawns and monster lifetimes all
		// freeze; only the pointer position keeps updating.
		if (ifPause) {
		} else {
			index++;
			add_怪物();// 添加怪物
			
			initTime();// 时间修改

			moveEffect();// 移动特效动画

			initZhunXing();// 准星和怪物的碰撞修改
			
			ziDong_没有打一段时间自动();
			
			
		}
	}

	/**
	 * monster.move is what hides each monster after its 40-tick display time and frees its slot.
	 */
	private void ziDong_没有打一段时间自动() {
		
		for (int i = 0; i < role.size; i++) {// 移动角色
			role.get(i).move_动作();
		}
		for (int i = 0; i < monster.size; i++) {// 移动怪物
			monster.get(i).move();
		}
	}

	/**
	 * Counts marked slots and spawns one monster when at most one is taken, so the stage refills
	 * one monster per frame.
	 */
	private void add_怪物() {
		int markNum = 0;
		for (int i = 0; i < mark_记录舞台中怪物.length; i++) {
			if (mark_记录舞台中怪物[i] != 0) {
				markNum++;
			}
		}
		if (markNum <= 1) {
			addRandomMonster();
		}
	}

	/**
	 * Runs only while the screen is touched. The crosshair follows the pointer, and each monster
	 * still in status 36 whose bounds contain the pointer loses 10 hp, adds 20 to the score and
	 * plays the hit sound. pengZhuang also requires justTouched, so a held press hits only on its
	 * first frame.
	 */
	private void initZhunXing() {
		if (Gdx.input.isTouched()) {
			zhunXing.setPosition(posX - zhunXing.getWidth() / 2, posY - zhunXing.getHeight() / 2);
			
			for (int i = 0; i < monster.size; i++) {//攻击
				if (monster.get(i).curStatus == 36 && monster.get(i).pengZhuang()) {
					monster.get(i).hp -= 10;
					monster.get(i).reduceHp();
					danGong_帧动画 = true;
					
					scores += 20;
					deFenShu.setNum(scores);
					MyGameCanvas.gs_声音.playSound(SOUND_S_3);
				}
			}
		}
	}

	/**
	 * Every tenth tick drains 2 of the 170 width, so the bar empties on the 85th step, at tick
	 * 850. At that point the game pauses and the revive overlay opens.
	 */
	private void initTime() {
		if (index % 10 == 0) {
			timeIndex += 2;
			if (timeIndex < 170) {
				progressBar.setClip(0, 0, 170 - timeIndex, 24);
			} else {
				progressBar.setClip(0, 0, 0, 24);//时间至0时，进度条清零
				ifPause = true;
				initFuHuo();
			}
		}
	}

	/**
	 * Revive overlay on the sprite layer; ifPause stays true while it shows. The revive button
	 * only sends the billing message, and the close button removes the overlay and opens the
	 * failure screen.
	 */
	private void initFuHuo() {// 复活
		gp_复活 = new Group();
		mengBan_复活  = new ActorImage(IMG_MENGBAN,0,0);
		gp_复活.addActor(mengBan_复活);
		
		// 复活背景
		fuHuoBG = new ActorImage(IMG_FUHUODI, 181, 94);
		gp_复活.addActor(fuHuoBG);
		
		// 复活按钮
		fuHuoButton = new ActorImage(IMG_FUHUO, 353, 267);
		gp_复活.addActor(fuHuoButton);
		
		//退出按钮
		exit_复活 = new ActorImage(IMG_SHUTBUTTON, 630, 96);
		gp_复活.addActor(exit_复活);

		
		GameStage.addActorByLayIndex(gp_复活, 0, GameLayer.sprite);
		
		fuHuoButton.setOrigin(fuHuoButton.getWidth() / 2,fuHuoButton.getHeight() / 2);
		fuHuoButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				fuHuoButton.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,int pointer, int button) {
				fuHuoButton.setScale(1);
				GameMain.myMessage.sendSMS(MyMessage.Billing_复活);
			}
		});
		exit_复活.setOrigin(exit_复活.getWidth() / 2,exit_复活.getHeight() / 2);
		exit_复活.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_复活.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_复活.setScale(1);
				GameStage.removeActor(gp_复活);
				gp_复活.clear();// 消除图片
				initFailed();
			}
		});
	}

	/**
	 * Failure screen showing the round's score. It reuses the mengBan_复活 and fuHuoBG fields for
	 * new images, and its button calls setST(1).
	 */
	private void initFailed() {// 失败游戏结束时，效果
		MyGameCanvas.gs_声音.playSound(SOUND_FAILED);// 播放游戏结束声音
		gp_失败 = new Group();
		
		// 失败背景
		mengBan_复活  = new ActorImage(IMG_MENGBAN,0,0);
		gp_失败.addActor(mengBan_复活);
		fuHuoBG = new ActorImage(IMG_YXJS, 181, 94);
		gp_失败.addActor(fuHuoBG);
		
		// 失败得分
		an_scores = new ActorNum(1, scores,440,192, 0, GameLayer.map, false);
		gp_失败.addActor(an_scores);
		
		// 失败退出按钮
		exit_退出 = new ActorImage(IMG_DYTC, 323, 248);
		gp_失败.addActor(exit_退出);
		
		
		GameStage.addActorByLayIndex(gp_失败, 1, GameLayer.map);
		exit_退出.setOrigin(exit_退出.getWidth() / 2,exit_退出.getHeight() / 2);
		exit_退出.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_退出.setScale(1.2f);
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				exit_退出.setScale(1);
				MyGameCanvas.myGameCanvas.setST(1);// 退出游戏，返回主菜单
			}
		});
	}

	/**
	 * rota is passed as the effect's hp. The effect already joins the stage in its constructor;
	 * the Vector only tracks it so moveEffect can tick and remove it.
	 */
	public void addToEffect(float x, float y,int type, int rota, int layer, GameLayer lay) {// 添加特效到stage舞台
		GameEffect effect = new GameEffect(x, y, type, rota, layer, lay);
		gameEffects.addElement(effect);
	}
	// 修改动画
	public void moveEffect() {
		int size = gameEffects.size();
		// Walks backwards so removeElementAt(i) does not shift elements not yet visited.
		for (int i = size - 1; i >= 0; i--) {
			GameEffect effect = gameEffects.elementAt(i);
			effect.move();
			if (effect.curStatus ==19) {
				gameEffects.removeElementAt(i);
				GameStage.removeActor(effect);
			}
		}
	}
	
	
	@Override
	public void dispose() {
		GameStage.clearAllLayers();// 释放图片内存
	}
}
