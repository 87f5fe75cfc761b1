package com.sap.lm.hana.updateui.util.ensure;

/**
 * Argument, field and state checks of the update UI and its web service client. Each check throws
 * at once when it fails, naming what was wrong.
 */
public final class Ensure {

	private Ensure() {
		// static checks only
	}

	/**
	 * Rejects a <code>null</code> argument.
	 * 
	 * @param pArgument
	 *            the argument to check
	 * @throws IllegalArgumentException
	 *             if the argument is <code>null</code>
	 */
	public static void argumentNotNull(final Object pArgument) throws IllegalArgumentException {
		if (pArgument == null) {
			throw createIllegalArgumentException("Argument must not be null."); //$NON-NLS-1$
		}
	}

	/**
	 * Rejects a <code>null</code> or empty string argument.
	 * 
	 * @param pArgument
	 *            the argument to check
	 * @throws IllegalArgumentException
	 *             if the argument is <code>null</code> or has no characters
	 */
	public static void argumentNotEmpty(final String pArgument) throws IllegalArgumentException {
		argumentNotNull(pArgument);
		if (pArgument.isEmpty()) {
			throw createIllegalArgumentException("Argument must not be empty."); //$NON-NLS-1$
		}
	}

	/**
	 * Checks that a field the object needs has been set.
	 * 
	 * @param pField
	 *            the field's value
	 * @throws IllegalStateException
	 *             if the field is <code>null</code>
	 */
	public static void fieldNotNull(final Object pField) throws IllegalStateException {
		if (pField == null) {
			throw new IllegalStateException("Field must not be null."); //$NON-NLS-1$
		}
	}

	/**
	 * Checks a condition that must hold before an operation runs.
	 * 
	 * @param pCondition
	 *            the condition
	 * @param pMessage
	 *            the text of the exception when the condition does not hold
	 * @throws IllegalStateException
	 *             if the condition is <code>false</code>
	 */
	public static void precondition(final boolean pCondition, final String pMessage) throws IllegalStateException {
		if (!pCondition) {
			throw new IllegalStateException(pMessage);
		}
	}

	/**
	 * Creates (does not throw) an {@link IllegalArgumentException} with the given text, so that
	 * callers can write <code>throw Ensure.createIllegalArgumentException(...)</code>.
	 * 
	 * @param pMessage
	 *            the exception's message
	 * @return the new exception
	 */
	public static IllegalArgumentException createIllegalArgumentException(final String pMessage) {
		return new IllegalArgumentException(pMessage);
	}
}
