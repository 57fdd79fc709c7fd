package com.belreno.wangziyd.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.ralmenix.Sound.GameSound;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;
import device.Device;
import device.ShadowGdxSoundPool;

/** Every test starts the game as a user does: AndroidLauncher on the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	@Before
	public void launch() {
		// game statics outlive a test in the same class loader
		GameInterface.paid = false;
		GameEngine.timeNum = 0;
		MyGameCanvas.gs_声音 = new GameSound();
		Device.launch();
	}

	/** The visible actor of that name on the layer or in a group on it, or null. */
	static Actor find(GameLayer lay, String name) {
		return find(lay.getGroup(), name);
	}

	static Actor find(Group group, String name) {
		for (Actor actor : group.getChildren()) {
			Actor found = actor instanceof Group ? find((Group) actor, name) : actor;
			if (found != null && name.equals(found.getName()) && found.isVisible()) {
				return found;
			}
		}
		return null;
	}

	/** Taps the middle of the named actor. */
	static void tap(GameLayer lay, String name) {
		Actor actor = find(lay, name);
		Device.tap(actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2);
	}

	/** The index in SOUND_NAME of the sound played last, or -1. */
	static int lastSound() {
		int count = ShadowGdxSoundPool.played.size();
		return count == 0 ? -1 : ShadowGdxSoundPool.played.get(count - 1) - 1;
	}
}
