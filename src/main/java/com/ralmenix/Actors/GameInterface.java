package com.ralmenix.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Base of the game's sprites: the properties they share and the status they are in.
 */
public class GameInterface extends Actor {

	public int type, w, h, curIndex, index;
	public int hp, hp_max, attack, defend, speedY, exp;
	public int curStatus;
	public Polygon polygon;

	public void setStatus(int status) {
		curStatus = status;
	}
}
