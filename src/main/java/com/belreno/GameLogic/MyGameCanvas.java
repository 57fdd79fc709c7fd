/*
 * Runs the game's top-level screen state machine: init creates the opening and play states, loads
 * saved data and sound, then enters state 1. Each frame run calls paint, which bumps gameTime and
 * forwards to the active state's run. setST is the only switch path: it records the state being
 * left, then stateChange tears that state down before setting up the new one. Leaving state 1
 * plays closeScreenEff and clears every stage layer; entering state 2 plays openScreenEff on the
 * play group.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.ralmenix.Actors.ActorNum;
import com.ralmenix.Actors.GameAction;
import com.ralmenix.Sound.GameSound;
import com.ralmenix.tools.Tools;

public class MyGameCanvas extends GameScreen implements GameConstant {

	public static Preferences saveData;

	public static MyGameCanvas myGameCanvas;

	public MyGameCanvas() {
		myGameCanvas = this;
	}

	/**
	 * 999 means no state yet. setST does not copy it into gameLastStatus, so on the first call
	 * (setST(1) from init) gameLastStatus stays -1 and stateDispose does nothing.
	 */
	public static int gameStatus = 999;
	public static int gameLastStatus = -1;
	/**
	 * Created when the class loads; init later fills it with SOUND_NAME and MUSIC_NAME.
	 */
	public static GameSound gs_声音 = new GameSound();

	ActorNum fpsActorNum;

	private GameOpen openST;
	private GameEngine playST;

	public void setST(int newST) {
		if (gameStatus != 999) {
			gameLastStatus = gameStatus;
		}
		gameStatus = newST;
		stateChange();
	}

	/**
	 * Dispose must run first. stateDispose reads gameLastStatus and stateInit reads gameStatus,
	 * and setST has already updated both.
	 */
	public void stateChange() {
		stateDispose();
		stateInit();
	}

	public void stateInit() {
		switch (gameStatus) {
		case 1:
			openST.init();
			break;
		case 2:
			playST.init();
			openScreenEff(playST.curStateGroup);
			break;
		default:
			break;
		}
	}

	public void stateDispose() {
		switch (gameLastStatus) {
		case 1:
			if (openST == null) {
				System.out.println("openST ==null");
			} else if (openST.curStateGroup == null) {
				System.out.println("curStaGroup == null");
			} else {
				closeScreenEff(openST.curStateGroup);
			}
			GameStage.clearAllLayers();
			break;
		case 2:
			playST.dispose();
			break;
		default:
			break;
		}
	}

	public static int gameTime = 0;

	/**
	 * openST and playST are only created here, so setST must not run before init.
	 */
	@Override
	public void init() {
		Tools.initTools(true);
		openST = new GameOpen();
		playST = new GameEngine();
		/**
		 * 文件管理
		 */
		saveData = Gdx.app.getPreferences("save");

		/** 声音 */
		gs_声音.init(SOUND_NAME, MUSIC_NAME);

		init_初始化();

		setST(1);

	}

	private void init_初始化() {


		// If the key is absent, GameEngine.timeNum keeps whatever value it already holds.
		if (saveData.contains("血瓶")) {
			GameEngine.timeNum = saveData.getInteger("血瓶");
		}

	}

	public void addFpsNumber() {
		fpsActorNum = new ActorNum(0, 0, 0, 0, 100, GameLayer.top);
		fpsActorNum.setNum(GameStage.getFPS());
		GameStage.addActorByLayIndex(fpsActorNum, 100, GameLayer.top);
	}

	public void paint() {
		gameTime++;
		switch (gameStatus) {
		case 1:
			openST.run();
			break;
		case 2:
			playST.run();
			break;
		default:
			break;
		}

	}

	/** 场景出场效果 **/
	public void closeScreenEff(final Group screenGroup) {
		// Pivots the group about (400, 240). The setAction index lists follow the order the
		// actions were added: alpha 0, rotate 1, scale 2, and the run step 3, which empties the
		// group.
		screenGroup.setOrigin(400, 240);
		GameAction.clean();

		GameAction.alpha(0.0f, 0.5f);
		GameAction.rotateBy(1 * 360, 0.5f);
		GameAction.scaleTo(0.0f, 0f, 0.5f);

		Action isEndAction = Actions.run(new Runnable() {

			@Override
			public void run() {
				screenGroup.clear();
			}
		});
		GameAction.addAction(isEndAction);
		GameAction.setAction(new int[] { 0, 1, 2 }, false);
		GameAction.setAction(new int[] { 3 }, false);
		GameAction.startAction(screenGroup, true, 1);
	}

	/**
	 * 场景入场效果 screenGroup:作用于整个屏幕
	 */
	public void openScreenEff(final Group screenGroup) {
		// Snaps the group to alpha 0 and scale 0, then fades, grows and spins it in over 0.5 s.
		// The index lists follow the add order: 0–1 are the setup, 2–4 the animation, and 5 the
		// run step that removes the group from the bottom layer.
		screenGroup.setOrigin(400, 240);
		GameAction.clean();

		GameAction.alpha(0.0f);
		GameAction.scaleTo(0.0f, 0.0f, 0.0f);

		GameAction.alpha(1.0f, 0.5f);
		GameAction.scaleTo(1.0f, 1f, 0.5f);
		GameAction.rotateBy(1 * 360, 0.5f);

		Action isEndAction = Actions.run(new Runnable() {

			@Override
			public void run() {
				System.out.println("111111111");
				GameStage.removeActor(GameLayer.bottom, screenGroup);
			}
		});
		GameAction.addAction(isEndAction);
		GameAction.setAction(new int[] { 0, 1 }, false);
		GameAction.setAction(new int[] { 2, 3, 4 }, false);
		GameAction.setAction(new int[] { 5 }, true);
		GameAction.startAction(screenGroup, true, 1);
	}

	@Override
	public void run() {
		paint();
	}

	@Override
	public void dispose() {

	}

	/**
	 * 把所有当前页面Actors插入stateGroup Group处理所有的actors为同一个group
	 */
	public void addAllActor(Group g) {
		// Each addActor takes the first child out of its layer, because libGDX detaches an actor
		// from its old parent, so every loop ends once the layer is empty. Layers go from bottom
		// to top so the group keeps the stage's drawing order.
		SnapshotArray<Actor> tempArray = GameStage.getLayer(GameLayer.bottom)
				.getChildren();
		while (tempArray.size > 0) {
			g.addActor(tempArray.first());
		}
		tempArray = GameStage.getLayer(GameLayer.map).getChildren();
		while (tempArray.size > 0) {
			g.addActor(tempArray.first());
		}
		tempArray = GameStage.getLayer(GameLayer.sprite).getChildren();
		while (tempArray.size > 0) {
			g.addActor(tempArray.first());
		}
		tempArray = GameStage.getLayer(GameLayer.ui).getChildren();
		while (tempArray.size > 0) {
			g.addActor(tempArray.first());
		}
		tempArray = GameStage.getLayer(GameLayer.top).getChildren();
		while (tempArray.size > 0) {
			g.addActor(tempArray.first());
		}
	}
	int index;

	protected Group curStateGroup;
}
