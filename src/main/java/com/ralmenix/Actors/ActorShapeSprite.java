package com.ralmenix.Actors;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A plain shape actor. The game uses it only as invisible rectangular touch areas (alpha 0), so it
 * draws nothing and keeps only its bounds.
 */
public class ActorShapeSprite extends Actor {

	public void createRectangle(boolean filled, int x, int y, int w, int h) {
		setBounds(x, y, w, h);
	}
}
