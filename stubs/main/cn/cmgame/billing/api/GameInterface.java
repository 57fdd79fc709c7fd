package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for the operator's billing SDK, which can't be had here. It answers unpaid: every
 * purchase fails (result code 2) and nothing is activated, unless a test's own call sets paid.
 * The exit call asks with a plain dialog; the more-games call only logs.
 */
public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** Only a test sets this. */
	public static boolean paid;

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp");
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + billingIndex);
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}

	public static boolean getActivateFlag(String billingIndex) {
		return paid;
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames");
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context).setMessage("Exit?")
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}
}
