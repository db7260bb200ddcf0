package com.elvario;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game on the adapter named by -Dchannel (pay for item -Dpay, default 1), as the
 * game calls it, and shows on stdout what reached the SDK and the game. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		ShadowLog.stream = System.out;
		String channel = System.getProperty("channel");
		Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		LoadMethodExChannel game = LoadMethodExChannel.getInstance();
		game.LoadChannel(channel, "initWithActivity", new Object[]{activity}, activity);
		game.LoadChannel(channel, "onPause", new Object[]{activity}, activity);
		game.LoadChannel(channel, "onResume", new Object[]{activity}, activity);
		game.LoadChannel(channel, "onPay", new Object[]{Integer.getInteger("pay", 1), activity}, activity);
		game.LoadChannel(channel, "onMore", new Object[]{activity}, activity);
		System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
		game.LoadChannel(channel, "onExit", new Object[]{activity}, activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("exit dialog: pressing its positive button");
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
