/*
 * Android entry activity: stores itself in the static me, calls GameBilling.initBilling, prepares
 * the SMS message object, then starts the libGDX game with that message.
 */
package com.belreno.wangziyd.android;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;

public class AndroidLauncher extends AndroidApplication {

	public static AndroidLauncher me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		GameBilling.initBilling(this);
		MyAndiroMessage message = new MyAndiroMessage();
		message.smsInit();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		// GameMain keeps this message in its static myMessage, which is where the tests reach it.
		initialize(new GameMain(message), config);
	}
}
