// Stand-in for the game's JS pay bridge (the game is not rebuilt): logs what reaches the game.
package com.elvario.paycocosjs;

import android.util.Log;

public class PayManager {
	public static void jsPayCallbackUI() {
		Log.i("Game", "jsPayCallbackUI");
	}

	public static void jsErrorCallbackUI() {
		Log.i("Game", "jsErrorCallbackUI");
	}

	public static void finishGame() {
		Log.i("Game", "finishGame");
	}
}
