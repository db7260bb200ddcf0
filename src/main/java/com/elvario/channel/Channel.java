package com.elvario.channel;

import android.content.Context;

import com.elvario.LoadMethodExChannel;

public class Channel {

	/** The game's setting named key, asked of the game's PropertyService. */
	public static String getPropertiesToLoadDex(String key, Context context) {
		return (String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
				"getPropertiesToLoadDex", new Object[]{key, context}, context);
	}
}
