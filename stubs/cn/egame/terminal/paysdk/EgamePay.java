// Stand-in for the Egame billing SDK (not rebuilt): logs its calls, bills nothing, and answers unpaid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.Map;

public class EgamePay {
	/** What pay answers: 0 paid, -1 cancelled, any other number a failure with that error code. Only tests change it. */
	public static int result = -1;

	public static void init(Activity activity) {
		Log.i("EgamePay", "init " + activity);
	}

	public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
		Log.i("EgamePay", "pay " + params);
		if (result == 0) {
			listener.paySuccess(params);
		} else if (result == -1) {
			listener.payCancel(params);
		} else {
			listener.payFailed(params, result);
		}
	}

	public static void exit(Activity activity, final EgameExitListener listener) {
		Log.i("EgamePay", "exit");
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> listener.exit())
				.setNegativeButton("Cancel", (dialog, which) -> listener.cancel())
				.show();
	}
}
