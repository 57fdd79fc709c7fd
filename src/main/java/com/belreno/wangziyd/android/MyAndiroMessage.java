/*
 * Android side of MyMessage, turning game requests into GameInterface billing calls through
 * GameBilling. sendSMS starts a purchase for each listed id with the repeat and SMS flags both
 * true, isBilling checks whether a code is activated, and exit shows the SDK exit dialog. smsInit
 * stores this instance in the static me.
 */
package com.belreno.wangziyd.android;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.MyMessage.MyMessage;

public class MyAndiroMessage implements MyMessage {
	public static MyAndiroMessage me;

	@Override
	public boolean isBilling(int index) {
		// Guards the range so an unknown index reports false instead of throwing in the array
		// lookup.
		if (index < 0 || index >= GameBilling.Billing.length) {
			return false;
		}
		return GameBilling.isBilling(index);
	}
	@Override
	public void toMore() {
		GameBilling.MoreGame();
	}
	@Override
	public void smsInit() {
		me = this;
	}

	@Override
	public void sendSMS(int msgId) {
		// Ids not listed here start no purchase.
		switch (msgId) {
		case Billing_礼包1:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_礼包2:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_礼包3:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_礼包4:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_礼包5:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_礼包6:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_复活:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_豪华礼包:
			GameBilling.setBilling(msgId, true, true);
			break;
		case Billing_豪华珍珠礼包:
			GameBilling.setBilling(msgId, true, true);
			break;
		}

	}

	@Override
	public void addSmsDialog(final int id, final boolean isMute,
			final boolean IsShake) {

		AndroidLauncher.me.handler.post(new Runnable() {
			public void run() {
			}
		});
	}

	public void startSendSmsPauseGame() {

	}

	@Override
	public void exit() {
		/** 计费代码 */
		GameInterface.exit(AndroidLauncher.me, new GameInterface.GameExitCallback() {
			// Confirming ends the whole process with System.exit(0); cancelling leaves the game
			// running.
			public void onConfirmExit() {
				/** 用户选择确定退出 */
				System.exit(0);

			}

			public void onCancelExit() {
				/** 用户选择取消 */

			}
		});
	}

	public void endSendSmsResumeGame() {

	}

	@Override
	public boolean isMusicEnabled() {
		return false;
	}

	public void saveSMS() {

	}

}
