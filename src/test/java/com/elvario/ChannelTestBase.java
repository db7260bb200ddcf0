package com.elvario;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The game's side of a test: its activity, and what reached the game and the SDKs, read from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class ChannelTestBase {
	protected Cocos2dxActivity activity;

	@Before
	public void createActivity() {
		activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
	}

	/** The messages logged under tag, in order. */
	protected static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The calls that reached the game since the last look, settings lookups left out. */
	protected static List<String> gameCalls() {
		List<String> calls = new ArrayList<String>();
		for (String message : logged("Game")) {
			if (!message.startsWith("getPropertiesToLoadDex")) {
				calls.add(message);
			}
		}
		ShadowLog.clear();
		return calls;
	}

	/** Presses a button of the dialog last shown, as the player would. */
	protected static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
