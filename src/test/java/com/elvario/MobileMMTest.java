/*
 * Runs as one sequence because Purchase keeps one static instance whose init flag outlives a test.
 * An order before init throws in Purchase and must end in a toast, a cleared woPay preference and
 * payFail. Init then passes app id, key and mode 1 and hands the device id to the game. After
 * that, each result code maps to an outcome.
 */
package com.elvario;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.provider.Settings;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MobileMMTest extends ChannelTestBase {

	/** One test, since the SDK's state outlives a test: ordering before init, then init, then the result codes. */
	@Test
	public void payFailsBeforeInitThenInitHandsOnSettingsAndPayAnswersByCode() {
		System.setProperty("mobileMM_orderIds", "M1,M2");
		System.setProperty("mobileMM_APPID", "app1");
		System.setProperty("mobileMM_APPKEY", "key1");
		// Set to true first because getBoolean's default is also true, so reading false proves the
		// failed order wrote it.
		activity.getSharedPreferences("GPS", Context.MODE_PRIVATE).edit().putBoolean("woPay", true).commit();
		new MobileMM().onPay(2, activity);
		assertEquals("网络或SIM卡异常,支付失败", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.getSharedPreferences("GPS", Context.MODE_PRIVATE).getBoolean("woPay", true));
		assertEquals(asList("payFail"), gameCalls());

		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "dev42");
		new MobileMM().initWithActivity(activity);
		// The gameCalls above cleared the whole log, so the earlier order line is gone and only
		// init's calls remain.
		assertEquals(asList("setAppInfo app1 key1 1", "init"), logged("Purchase"));
		assertEquals(asList("getMyDeviceId", "setDeviceId dev42"), gameCalls());

		Purchase.result = "1030000";
		new MobileMM().onPay(2, activity);
		assertEquals(asList("order M2"), logged("Purchase"));
		assertEquals(asList("paySuccess"), gameCalls());

		Purchase.result = "1090005";
		new MobileMM().onPay(2, activity);
		assertEquals(asList("payFail"), gameCalls());

		Purchase.result = "1090001";
		new MobileMM().onPay(2, activity);
		assertEquals(asList("buyFailCallBack 0", "payFail"), gameCalls());
	}
}
