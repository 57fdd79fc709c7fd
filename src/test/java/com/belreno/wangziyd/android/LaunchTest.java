/*
 * Checks that a plain launch reaches the start screen, with every button present and the save data
 * loaded.
 */
package com.belreno.wangziyd.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends GameTest {

	@Test
	public void launchShowsTheStartScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		// Game status 1 is the start screen, the same value that the menu exits in PlayTest return
		// to.
		assertEquals(1, MyGameCanvas.gameStatus);
		for (String button : new String[] { "kaiji.png", "startbutton.png", "dygwc.png", "aboutbutton.png",
				"helpbutton.png", "soudbutton.png", "anniu7.png", "shutbutton.png", "haohuabutton.png" }) {
			assertNotNull(button, find(GameLayer.bottom, button));
		}
		assertNotNull(MyGameCanvas.saveData);
	}
}
