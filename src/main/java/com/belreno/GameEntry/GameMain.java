package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

/**
 * The libGDX application: builds the stage and the canvas, then runs the canvas and the stage
 * once per frame.
 */
public class GameMain extends ApplicationAdapter {

	public static MyMessage myMessage;
	public static int screenWidth, screenHeight;

	private MyGameCanvas canvas;

	public GameMain(MyMessage message) {
		myMessage = message;
	}

	@Override
	public void create() {
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		GameStage.init();
		canvas = new MyGameCanvas();
		canvas.init();
	}

	@Override
	public void render() {
		canvas.run();
		GameStage.run();
	}

	@Override
	public void resize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		GameStage.resize(width, height);
	}
}
