/*
 * Wraps the GameInterface billing API for in-game purchases. setBilling records the requested
 * index in BillingIndex and starts a payment for the matching code in Billing. The SDK then calls
 * billingCallback, which sends result 1 to onBillingSuccess, 2 to onBillingFail and anything else
 * to onUserOperCancel. The handlers switch on BillingIndex, not on the code the SDK reports, and
 * GameBilling2 reads the same field.
 */
package com.belreno.wangziyd.android;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

public class GameBilling {

	public static void initBilling(Activity activity) {
		GameInterface.initializeApp(activity);
	}

	/**
	 * Holds the index of the purchase started last, so a callback for an earlier purchase is
	 * handled under this newer index.
	 */
	static int BillingIndex;

	public static void setBilling(int index, boolean isRepeated, boolean useSms) {
		BillingIndex = index;
		GameInterface.doBilling(AndroidLauncher.me, useSms, isRepeated,
				Billing[BillingIndex], null, billingCallback);
	}

	/**
	 * Index must be 0 to 7, or the array lookup throws.
	 */
	public static boolean isBilling(int index) {
		return GameInterface.getActivateFlag(Billing[index]);
	}

	static GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			switch (resultCode) {
			case 1: // success
				onBillingSuccess(billingIndex);
				break;
			case 2: // failure
				onBillingFail(billingIndex);
				break;
			default:
				onUserOperCancel(billingIndex);
				break;
			}
		}
	};

	public static final String[] Billing = { "001", "002", "003", "004", "005",
			"006", "007", "008" };

	/**
	 * Each pack adds a fixed amount to GameEngine.timeNum, writes it under the 血瓶 save key and
	 * flushes so the count survives a restart; for Billing_礼包3 a count of 2 becomes 10.
	 */
	public static void onBillingSuccess(String billingCode) {
		switch (BillingIndex) {

		case MyMessage.Billing_礼包1:
			GameEngine.timeNum++;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包2:
			GameEngine.timeNum += 3;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包3:
			GameEngine.timeNum += 8;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包4:
			GameEngine.timeNum += 13;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;
		case MyMessage.Billing_礼包5:
			GameEngine.timeNum += 20;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;

		case MyMessage.Billing_礼包6:
			GameEngine.timeNum += 30;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;
		// Writes nothing to save data; it only changes live game state, so nothing here persists.
		case MyMessage.Billing_复活:
			// revive: remove the revive panel and resume the game
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			GameEngine.index = 0;
			GameEngine.timeIndex = 0;
			GameEngine.progressBar.setClip(0, 0, 170, 24);
			GameEngine.ifPause = false;
			break;
		case MyMessage.Billing_豪华礼包:
			GameEngine.timeNum += 80;
			MyGameCanvas.saveData.putInteger("血瓶", GameEngine.timeNum);
			MyGameCanvas.saveData.flush();
			break;

		default:
			break;
		}

	}

	public static void onBillingFail(String billingCode) {
		switch (BillingIndex) {
		default:
			break; // 计费失败处理
		}
	}

	public static void onUserOperCancel(String billingCode) {
		switch (BillingIndex) {
		default:
			break; // 取消计费

		}
	}

	public static void MoreGame() {
		GameInterface.viewMoreGames(AndroidLauncher.me);
	}

}
