/*
 * Checks the Egame adapter by what it logs to the SDK classes and to the game: init and lifecycle
 * forwarding, billing by item position, a web page for more games, and exit behind a dialog.
 * gameCalls clears the log, so each check sees only the calls made since the previous one.
 */
package com.elvario;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import cn.egame.terminal.paysdk.EgamePay;

import org.junit.Test;

public class EgameTest extends ChannelTestBase {

	@Test
	public void initAndLifecycleReachTheSdk() {
		assertTrue(new Egame().initWithActivity(activity));
		new Egame().onPause(activity);
		new Egame().onResume(activity);
		assertEquals(asList("init " + activity), logged("EgamePay"));
		assertEquals(asList("onPause " + activity, "onResume " + activity), logged("EgameAgent"));
	}

	@Test
	public void payBillsTheNthIdAndReportsPaidOrNot() {
		// Items count from 1, so onPay(2) must pick T2, the second alias.
		System.setProperty("egame_info", "T1,T2");
		System.setProperty("egame_desc", "Gold,Gems");
		// EgamePay.result picks the listener path: 0 is paid, -1 cancelled and 7 a failure. Cancel
		// and failure both reach the game as jsErrorCallbackUI.
		EgamePay.result = 0;
		new Egame().onPay(2, activity);
		assertTrue(logged("EgamePay").get(0).contains("toolsAlias=T2"));
		assertEquals(asList("jsPayCallbackUI"), gameCalls());

		EgamePay.result = -1;
		new Egame().onPay(2, activity);
		assertEquals(asList("jsErrorCallbackUI"), gameCalls());

		EgamePay.result = 7;
		new Egame().onPay(2, activity);
		assertEquals(asList("jsErrorCallbackUI"), gameCalls());
	}

	@Test
	public void moreGamesOpensTheWebAddress() {
		new Egame().onMore(activity);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("wapgame.189.cn", intent.getData().getHost());
	}

	@Test
	public void exitFinishesTheGameOnlyWhenConfirmed() {
		// A negative press must leave the game untouched; only a positive one finishes it.
		new Egame().onExit(activity);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(emptyList(), gameCalls());

		new Egame().onExit(activity);
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(asList("finishGame"), gameCalls());
	}
}
