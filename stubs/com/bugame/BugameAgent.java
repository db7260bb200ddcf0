// Stand-in for the Bugame analytics SDK (not rebuilt): logs its calls.
package com.bugame;

import android.content.Context;
import android.util.Log;

public class BugameAgent {
	public static void init(Context context) {
		Log.i("BugameAgent", "init " + context);
	}

	public static void bugameAgentEn() {
		Log.i("BugameAgent", "bugameAgentEn");
	}

	public static void bugameAgentMM(String orderId) {
		Log.i("BugameAgent", "bugameAgentMM " + orderId);
	}
}
