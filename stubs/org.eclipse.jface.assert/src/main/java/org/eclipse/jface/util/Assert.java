/* Stand-in for JFace's former org.eclipse.jface.util.Assert (removed from JFace, still called by GEF 3.2): hands on to
   org.eclipse.core.runtime.Assert. */
package org.eclipse.jface.util;

/**
 * Assertions of arguments and states; a failed one throws
 * {@link org.eclipse.core.runtime.AssertionFailedException}.
 */
public final class Assert {

	private Assert() {
	}

	/**
	 * @param object
	 *            the value that must not be <code>null</code>
	 */
	public static void isNotNull(Object object) {
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}

	/**
	 * @param object
	 *            the value that must not be <code>null</code>
	 * @param message
	 *            the message of the failure
	 */
	public static void isNotNull(Object object, String message) {
		org.eclipse.core.runtime.Assert.isNotNull(object, message);
	}

	/**
	 * @param expression
	 *            the condition that must hold
	 * @return <code>true</code>
	 */
	public static boolean isTrue(boolean expression) {
		return org.eclipse.core.runtime.Assert.isTrue(expression);
	}

	/**
	 * @param expression
	 *            the condition that must hold
	 * @param message
	 *            the message of the failure
	 * @return <code>true</code>
	 */
	public static boolean isTrue(boolean expression, String message) {
		return org.eclipse.core.runtime.Assert.isTrue(expression, message);
	}
}
