/*
 * Gathers the asset, effect, shot, sprite-data, sprite-type and state constants into one interface
 * by extending them. An implementing class such as MyGameCanvas can then use names like SOUND_NAME
 * unqualified. It also adds its own layer, frame-rate and number-display constants.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends PAK_ASSETS, EffectType, ShotType,
		GameData, GameSpriteType, GameState {

	static final boolean isShowRect = false;
	static final int fps = 30;// 游戏帧率

	// ====================================================================
	final static int layer0_bottom = 0;
	final static int layer1_map = 1;
	final static int layer2_sprite = 2;
	final static int layer3_ui = 3;
	final static int layer4_top = 4;
	static final boolean is_抗锯齿 = true;
	// ====================================================================

	final static int[][] numImage = createNumImage();

	/**
	 * Builds two rows of four ints. Only the slots set here are non-zero; the rest keep Java's
	 * default of 0.
	 */
	static int[][] createNumImage() {
		int[][] numImage = new int[2][];

		int[] temp = new int[4];
		temp[0] = 18;
		temp[1] = 22;
		numImage[0] = temp;

		temp = new int[4];
		temp[0] = 19;
		temp[1] = 28;
		temp[3] = 10;
		numImage[1] = temp;
		return numImage;
	}

	static final byte NUMBER_LEFT = 0;
	static final byte NUMBER_CENTER = 1;
	static final byte NUMBER_RIGHT = 2;

	static final byte NUMBER_STYLE_0 = 0;
	static final byte NUMBER_STYLE_1 = 1;
	static final byte NUMBER_STYLE_2 = 2;
	static final byte NUMBER_STYLE_3 = 3;
	static final byte NUMBER_STYLE_4 = 4;
	static final byte NUMBER_STYLE_5 = 5;
}
