// Stand-in for the game's settings service (the game is not rebuilt): a setting is the JVM system property of that name.
package com.elvario.service;

import android.content.Context;
import android.util.Log;

public class PropertyService {
	public static String getPropertiesToLoadDex(String key, Context context) {
		Log.i("Game", "getPropertiesToLoadDex " + key);
		return System.getProperty(key);
	}
}
