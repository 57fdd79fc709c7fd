package device;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game on the device stand-in and plays the steps given in -Dtaps, printing the screen
 * after the start and after each step. A step is a tap "x,y" at a screen point of the 800x480
 * surface, "wN" for N frames, or "ok"/"cancel" for a button of the dialog on show. Each actor on
 * show prints as name@x,y/wxh (groups in brackets).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		Device.launch();
		show("start");
		for (String step : System.getProperty("taps", "").trim().split("\\s+")) {
			if (step.isEmpty()) {
				continue;
			} else if (step.startsWith("w")) {
				Device.frames(Integer.parseInt(step.substring(1)));
			} else if (step.equals("ok") || step.equals("cancel")) {
				ShadowAlertDialog.getLatestAlertDialog().getButton(step.equals("ok")
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
				Shadows.shadowOf(Looper.getMainLooper()).idle();
			} else {
				String[] xy = step.split(",");
				Device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			show(step);
		}
	}

	private static void show(String step) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("== " + step + ": state " + MyGameCanvas.gameStatus + ", items "
				+ GameEngine.timeNum + (dialog != null && dialog.isShowing() ? ", dialog on show" : ""));
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
			System.out.println("   SDK: " + item.msg);
		}
		ShadowLog.clear();
		for (int i = 0; i < 5; i++) {
			System.out.println("   " + GameLayer.getLay(i).getName() + ": " + describe(GameLayer.getLay(i).getGroup()));
		}
	}

	private static String describe(Group group) {
		StringBuilder text = new StringBuilder();
		for (Actor actor : group.getChildren()) {
			if (actor.isVisible()) {
				text.append(actor instanceof Group ? "[" + describe((Group) actor) + "]" : actor.toString())
						.append("@").append((int) actor.getX()).append(",").append((int) actor.getY())
						.append(actor instanceof Group ? " " : "/" + (int) actor.getWidth() + "x" + (int) actor.getHeight() + " ");
			}
		}
		return text.toString().trim();
	}
}
