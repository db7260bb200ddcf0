/*
 * Checks the MobileMigu adapter. Init sets sound, passes jdServiceTel and hands the device id to
 * the game; pay bills the nth id of unicom_orderIds_jd and maps doBilling's code to an outcome;
 * more games and exit go through GameInterface.
 */
package com.elvario;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.provider.Settings;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;

public class MobileMiguTest extends ChannelTestBase {

	@Test
	public void initSetsSoundFromMobilesOrTheSdkAndHandsOnTheDeviceId() {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
		System.setProperty("jdServiceTel", "4001");
		// The SDK's music is off, yet mobiles 1,0 is expected to turn music on; 0,1 below turns it
		// off, and effects stay on both times.
		GameInterface.musicEnabled = false;
		System.setProperty("mobiles", "1,0");
		new MobileMigu().initWithActivity(activity);
		assertEquals(asList("initializeApp 4001"), logged("GameInterface"));
		assertEquals(asList("setSound true true", "getMyDeviceId", "setDeviceId dev42"), gameCalls());

		System.setProperty("mobiles", "0,1");
		new MobileMigu().initWithActivity(activity);
		assertEquals("setSound false true", gameCalls().get(0));
	}

	@Test
	public void payAnswersByResultCode() {
		System.setProperty("unicom_orderIds_jd", "001,002");
		GameInterface.result = 1;
		new MobileMigu().onPay(2, activity);
		assertEquals(asList("doBilling 002"), logged("GameInterface"));
		assertEquals(asList("paySuccess"), gameCalls());

		// Code 3 gives payFail alone, while 2 and 9 add buyFailCallBack(1) first.
		GameInterface.result = 3;
		new MobileMigu().onPay(2, activity);
		assertEquals(asList("payFail"), gameCalls());

		for (int code : new int[]{2, 9}) {
			GameInterface.result = code;
			new MobileMigu().onPay(2, activity);
			assertEquals("code " + code, asList("buyFailCallBack 1", "payFail"), gameCalls());
		}
	}

	@Test
	public void moreGamesReachesTheSdk() {
		new MobileMigu().onMore(activity);
		assertEquals(asList("viewMoreGames"), logged("GameInterface"));
	}

	@Test
	public void exitShowsTheSdkDialogWhoseCancelKeepsTheGame() {
		// The dialog's negative button runs onCancelExit, which must leave the activity running.
		System.setProperty("Migu_only", "01");
		new MobileMigu().onExit(activity);
		assertEquals(asList("exit"), logged("GameInterface"));
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
	}
}
