package com.belreno.wangziyd.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import device.Device;

public class StartScreenTest extends GameTest {

	/**
	 * Returns the logged messages in the order logged, e.g. "doBilling 006", so a test can compare
	 * the whole call sequence with one list.
	 */
	static List<String> sdkCalls() {
		List<String> calls = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
			calls.add(item.msg);
		}
		return calls;
	}

	@Test
	public void startOpensPlayWithItsEnterEffect() {
		tap(GameLayer.bottom, "startbutton.png");
		// Status 2 follows the start tap, while the cancelled-exit test expects 1 on the start
		// screen.
		assertEquals(2, MyGameCanvas.gameStatus);
		assertNull(find(GameLayer.bottom, "kaiji.png"));
		assertNull(find(GameLayer.bottom, "startbutton.png"));
		assertNotNull(find(GameLayer.bottom, "youxizhong.jpg"));
		assertEquals(1, GameEngine.engine.curStateGroup.getActions().size);
	}

	@Test
	public void shopAreasSendCodesFiveToZeroAndItsXCloses() {
		tap(GameLayer.bottom, "dygwc.png");
		assertNotNull(find(GameLayer.ui, "shangdian.png"));
		ShadowLog.clear();
		// Each area is tapped at its screen point in listed order, and each tap logs one doBilling
		// call, which fixes the order of the expected list.
		for (int[] area : BillingTest.SHOP_AREAS) {
			Device.tap(area[0], area[1]);
		}
		assertEquals(List.of("doBilling 006", "doBilling 005", "doBilling 004", "doBilling 003",
				"doBilling 002", "doBilling 001"), sdkCalls());
		tap(GameLayer.ui, "shutbutton.png");
		assertEquals(1, lastSound());
		assertEquals(0, GameStage.getLayer(GameLayer.ui).getChildren().size);
	}

	@Test
	public void aboutOpensAndItsXCloses() {
		tap(GameLayer.bottom, "aboutbutton.png");
		assertNotNull(find(GameLayer.map, "guanyu.png"));
		tap(GameLayer.map, "shutbutton.png");
		assertEquals(1, lastSound());
		assertEquals(0, GameStage.getLayer(GameLayer.map).getChildren().size);
	}

	@Test
	public void helpOpensAndItsXCloses() {
		tap(GameLayer.bottom, "helpbutton.png");
		assertNotNull(find(GameLayer.map, "bangzhu.png"));
		tap(GameLayer.map, "shutbutton.png");
		assertEquals(0, GameStage.getLayer(GameLayer.map).getChildren().size);
	}

	@Test
	public void musicSwitchesMusicAndSoundTogether() {
		tap(GameLayer.bottom, "soudbutton.png");
		assertFalse(MyGameCanvas.gs_声音.isMusicOpen);
		assertNotNull(find(GameLayer.bottom, "soundshut.png"));
		MyGameCanvas.gs_声音.playSound(2);
		// With music off, playing sound 2 plays nothing, so the last sound stays -1.
		assertEquals(-1, lastSound());
		// Taps the switch again by its screen point to turn music back on.
		Device.tap(40, 175);
		assertTrue(MyGameCanvas.gs_声音.isMusicOpen);
		assertNull(find(GameLayer.bottom, "soundshut.png"));
		MyGameCanvas.gs_声音.playSound(2);
		assertEquals(2, lastSound());
	}

	@Test
	public void moreGamesReachesTheSdk() {
		ShadowLog.clear();
		tap(GameLayer.bottom, "anniu7.png");
		assertEquals(List.of("viewMoreGames"), sdkCalls());
	}

	@Test
	public void exitAsksAndCancelKeepsTheGame() {
		tap(GameLayer.bottom, "shutbutton.png");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the dialog's pending dismissal before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// One frame lets the game act on the cancel before its status is checked.
		Device.frame();
		assertEquals(1, MyGameCanvas.gameStatus);
		assertNotNull(find(GameLayer.bottom, "startbutton.png"));
	}

	@Test
	public void luxuryPackBuysCodeSevenAndItsXCloses() {
		tap(GameLayer.bottom, "haohuabutton.png");
		ShadowLog.clear();
		tap(GameLayer.map, "dygm.jpg");
		assertEquals(List.of("doBilling 008"), sdkCalls());
		tap(GameLayer.map, "shutbutton.png");
		assertEquals(0, GameStage.getLayer(GameLayer.map).getChildren().size);
	}
}
