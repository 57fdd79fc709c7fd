package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * One state of the game (the canvas, the start screen, play). curStateGroup is the state's own
 * group that the screen effects act on.
 */
public abstract class GameScreen {

	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();
}
