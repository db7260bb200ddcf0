// Stand-in for the Migu billing SDK (not rebuilt): logs its calls, bills nothing, and answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class GameInterface {
	/** The code doBilling answers: 1 paid, 2 failed, 3 cancelled. Only tests change it. */
	public static int result = 3;

	/** The player's music setting in the SDK. */
	public static boolean musicEnabled = true;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object info);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity, String gameName, String provider, String serviceTel,
			String contact, Object callback) {
		Log.i("GameInterface", "initializeApp " + serviceTel);
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
			String orderId, IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + billingIndex);
		callback.onResult(result, billingIndex, null);
	}

	public static void viewMoreGames(Context context) {
		Log.i("GameInterface", "viewMoreGames");
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		Log.i("GameInterface", "exit");
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
