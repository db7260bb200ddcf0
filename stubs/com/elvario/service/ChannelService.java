// Stand-in for the game's channel service (the game is not rebuilt): logs what reaches the game.
package com.elvario.service;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class ChannelService {
	public static String getMyDeviceId(Context context) {
		Log.i("Game", "getMyDeviceId");
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void setDeviceId(String deviceId) {
		Log.i("Game", "setDeviceId " + deviceId);
	}

	public static void buyFailCallBack(int type) {
		Log.i("Game", "buyFailCallBack " + type);
	}
}
