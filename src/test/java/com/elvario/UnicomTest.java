/*
 * Checks the Unicom adapter. Lifecycle calls go to the single Utils instance, pay bills the nth
 * code of lt_info with only flag 1 counted as paid, and exit finishes the game without any dialog
 * press.
 */
package com.elvario;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.unicom.dcLoader.Utils;

import org.junit.Test;

public class UnicomTest extends ChannelTestBase {

	@Test
	public void lifecycleReachesTheSdk() {
		new Unicom().onPause(activity);
		new Unicom().onResume(activity);
		assertEquals(asList("onPause " + activity, "onResume " + activity), logged("Utils"));
	}

	@Test
	public void payBillsTheNthIdAndOnlyFlagOneIsPaid() {
		System.setProperty("lt_info", "A1,A2,A3");
		Utils.result = 1;
		new Unicom().onPay(2, activity);
		assertEquals(asList("pay A2"), logged("Utils"));
		assertEquals(asList("jsPayCallbackUI"), gameCalls());

		// Failed, cancelled and an unknown flag all reach the game as jsErrorCallbackUI.
		for (int flag : new int[]{2, 3, 9}) {
			Utils.result = flag;
			new Unicom().onPay(2, activity);
			assertEquals("flag " + flag, asList("jsErrorCallbackUI"), gameCalls());
		}
	}

	@Test
	public void exitFinishesTheGame() {
		new Unicom().onExit(activity);
		assertEquals(asList("finishGame"), gameCalls());
	}
}
