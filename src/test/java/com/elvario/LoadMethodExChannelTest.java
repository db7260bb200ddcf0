/*
 * Checks the reflective path both ways. A static method and an instance method return their
 * values, while a missing class or method, or a failing call, gives null.
 */
package com.elvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LoadMethodExChannelTest extends ChannelTestBase {
	private final LoadMethodExChannel channel = LoadMethodExChannel.getInstance();

	@Test
	public void staticAndInstanceMethodsAreReachedAndAnswer() {
		System.setProperty("a_setting", "its value");
		assertEquals("its value", channel.LoadChannel("com.elvario.channel.Channel", "getPropertiesToLoadDex",
				new Object[]{"a_setting", activity}, activity));
		// This is an instance method, so LoadChannel first builds an Egame through its no-argument
		// constructor.
		assertEquals(Boolean.TRUE, channel.LoadChannel("com.elvario.Egame", "initWithActivity",
				new Object[]{activity}, activity));
	}

	@Test
	public void aMissingClassOrMethodOrAThrowingMethodAnswersNull() {
		assertNull(channel.LoadChannel("com.elvario.NoSuchClass", "onExit", new Object[]{activity}, activity));
		assertNull(channel.LoadChannel("com.elvario.Unicom", "onMore", new Object[]{activity}, activity));
		// System properties are JVM-wide, so lt_info is cleared in case another test set it.
		System.clearProperty("lt_info");
		assertNull(channel.LoadChannel("com.elvario.Unicom", "onPay", new Object[]{1, activity}, activity));
	}
}
