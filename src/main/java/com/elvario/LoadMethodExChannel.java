package com.elvario;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reaches the game's classes, and the game reaches the adapters, by class and method name. A failure
 * is logged and answers null, so the caller goes on.
 */
public class LoadMethodExChannel {
	private static final LoadMethodExChannel instance = new LoadMethodExChannel();

	public static LoadMethodExChannel getInstance() {
		return instance;
	}

	/**
	 * Calls the public method of className named methodName that takes as many arguments as params
	 * holds (null: none): a static one on the class, another on a new instance made by the class's
	 * no-argument constructor. Returns what the method returns.
	 */
	public Object LoadChannel(String className, String methodName, Object[] params, Context context) {
		Object[] args = params == null ? new Object[0] : params;
		try {
			Class<?> type = Class.forName(className);
			for (Method method : type.getMethods()) {
				if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
					Object target = Modifier.isStatic(method.getModifiers()) ? null : type.getConstructor().newInstance();
					return method.invoke(target, args);
				}
			}
			Log.e("LoadMethodExChannel", "no method " + methodName + " with " + args.length + " arguments in " + className);
		} catch (Exception e) {
			Log.e("LoadMethodExChannel", className + "." + methodName + " failed", e);
		}
		return null;
	}
}
