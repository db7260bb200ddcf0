// Stand-in for the game's native bridge (the game is not rebuilt): logs what reaches the game.
package com.elvario.service;

import android.util.Log;

public class JniService {
	public static void setSound(boolean music, boolean effect) {
		Log.i("Game", "setSound " + music + " " + effect);
	}

	public static void paySuccess() {
		Log.i("Game", "paySuccess");
	}

	public static void payFail() {
		Log.i("Game", "payFail");
	}
}
