/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: its assertion
 * helper.
 */
package com.sap.rnd.rndrt.util;

/**
 * Assertions of the parser runtime and of generated resolvers.
 */
public final class Assert {

	private Assert() {
	}

	/**
	 * @throws IllegalStateException
	 *             with the message if the condition is false
	 */
	public static void isTrue(boolean condition, String message) {
		if (!condition) {
			throw new IllegalStateException("Assertion failed: " + message); //$NON-NLS-1$
		}
	}
}
