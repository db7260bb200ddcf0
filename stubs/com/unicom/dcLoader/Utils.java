// Stand-in for the Unicom billing SDK (not rebuilt): logs its calls, bills nothing, and answers unpaid.
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {
	/** The flag pay answers: 1 paid, 2 failed, 3 cancelled. Only tests change it. */
	public static int result = 3;

	private static final Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int args, String desc);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void onPause(Context context) {
		Log.i("Utils", "onPause " + context);
	}

	public void onResume(Context context) {
		Log.i("Utils", "onResume " + context);
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + paycode);
		listener.PayResult(paycode, result, 0, "flag " + result);
	}
}
