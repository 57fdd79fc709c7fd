/*
 * Robolectric tests of paid items: buying from the shop, the two SDK success handlers, the id
 * range the message object accepts, and keeping bought items in the save data across a relaunch.
 */
package com.belreno.wangziyd.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import cn.cmgame.billing.api.GameInterface;
import device.Device;

public class BillingTest extends GameTest {

	/**
	 * Tap points of the six shop entries, in the order of the amounts the first test expects.
	 */
	static final int[][] SHOP_AREAS = { { 290, 231 }, { 417, 231 }, { 552, 231 }, { 290, 349 }, { 429, 349 }, { 561, 349 } };

	@Test
	public void paidPurchasesAddTheirItemsAndSaveThem() {
		// With paid set, every purchase in this test is granted at once.
		GameInterface.paid = true;
		tap(GameLayer.bottom, "dygwc.png");
		int[] added = { 30, 20, 13, 8, 3, 1 };
		for (int i = 0; i < SHOP_AREAS.length; i++) {
			int before = GameEngine.timeNum;
			Device.tap(SHOP_AREAS[i][0], SHOP_AREAS[i][1]);
			assertEquals(before + added[i], GameEngine.timeNum);
			assertEquals(GameEngine.timeNum, MyGameCanvas.saveData.getInteger("血瓶"));
		}
		tap(GameLayer.ui, "shutbutton.png");
		tap(GameLayer.bottom, "haohuabutton.png");
		tap(GameLayer.map, "dygm.jpg");
		// The six shop buys add 30 + 20 + 13 + 8 + 3 + 1 = 75, and the purchase started from
		// haohuabutton.png adds 80, for 155.
		assertEquals(75 + 80, GameEngine.timeNum);
		assertEquals(155, MyGameCanvas.saveData.getInteger("血瓶"));
	}

	@Test
	public void failedAndCancelledPurchasesGrantNothing() {
		tap(GameLayer.bottom, "dygwc.png");
		Device.tap(SHOP_AREAS[0][0], SHOP_AREAS[0][1]);
		assertEquals(0, GameEngine.timeNum);
		// A result callback with these arguments grants nothing either, and the save key is never
		// written.
		GameBilling.billingCallback.onResult(3, "006", null);
		assertEquals(0, GameEngine.timeNum);
		assertFalse(MyGameCanvas.saveData.contains("血瓶"));
	}

	@Test
	public void sdkHandlersGrantWhatThePurchaseStartedLastAskedFor() {
		// Id 2 followed by one success handler grants 8. Id 7 followed by the other handler adds
		// 80, giving 88 both in memory and in the save.
		GameMain.myMessage.sendSMS(2);
		ChinaMM.onBillingSuccess();
		assertEquals(8, GameEngine.timeNum);
		GameMain.myMessage.sendSMS(7);
		GameBilling2.onBillingSuccess();
		assertEquals(88, GameEngine.timeNum);
		assertEquals(88, MyGameCanvas.saveData.getInteger("血瓶"));
	}

	@Test
	public void isBillingAsksTheSdkOnlyForKnownIdsAndSendSmsIgnoresOthers() {
		assertFalse(GameMain.myMessage.isBilling(0));
		GameInterface.paid = true;
		assertTrue(GameMain.myMessage.isBilling(0));
		assertTrue(GameMain.myMessage.isBilling(7));
		// Ids -1 and 8 lie outside the accepted range and are refused even when paid.
		assertFalse(GameMain.myMessage.isBilling(-1));
		assertFalse(GameMain.myMessage.isBilling(8));
		ShadowLog.clear();
		GameMain.myMessage.sendSMS(9);
		assertEquals(0, GameEngine.timeNum);
		assertTrue(ShadowLog.getLogsForTag("GameInterface").isEmpty());
	}

	@Test
	public void boughtItemsSurviveARestart() {
		GameInterface.paid = true;
		tap(GameLayer.bottom, "dygwc.png");
		Device.tap(SHOP_AREAS[1][0], SHOP_AREAS[1][1]);
		// Clearing the count before the relaunch proves that the 20 is reloaded from the save
		// data.
		GameEngine.timeNum = 0;
		Device.launch();
		assertEquals(20, GameEngine.timeNum);
	}
}
