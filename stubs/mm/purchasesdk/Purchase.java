// Stand-in for the MM billing SDK (not rebuilt): logs its calls, bills nothing, and answers unpaid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Purchase {
	/** The code order answers: a failure. Only tests change it. */
	public static String result = "1090005";

	private static Purchase instance;

	private boolean initialised;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public static String getReason(String code) {
		return "code " + code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		Log.i("Purchase", "setAppInfo " + appId + " " + appKey + " " + mode);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.i("Purchase", "init");
		initialised = true;
		listener.onInitFinish("100");
	}

	/** Throws before init, as the SDK does when it cannot bill. */
	public void order(Context context, String orderId, OnPurchaseListener listener) {
		Log.i("Purchase", "order " + orderId);
		if (!initialised) {
			throw new IllegalStateException("Purchase is not initialised");
		}
		listener.onBillingFinish(result, new HashMap<String, Object>());
	}
}
