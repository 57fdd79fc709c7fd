package com.ralmenix.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {

	/** A random int from min (inclusive) to max (exclusive). */
	public static int result(int min, int max) {
		return MathUtils.random(min, max - 1);
	}
}
