package com.elvario;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game on the adapter named by -Dchannel (pay for item -Dpay, default 1), as the
 * game calls it, and shows on stdout what reached the SDK and the game. See README.md.
 */
public class GameExample extends ChannelTestBase {

	@Test
	public void play() {
		ShadowLog.stream = System.out;
		String channel = System.getProperty("channel");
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
			press(DialogInterface.BUTTON_POSITIVE);
		}
	}
}
