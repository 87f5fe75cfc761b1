/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a reason. */
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IReason;

/**
 * A yes/no answer with an explanation.
 */
public class Reason implements IReason {

	private final boolean result;
	private final String text;

	/**
	 * @param result
	 *            the answer
	 * @param text
	 *            the explanation
	 */
	public Reason(boolean result, String text) {
		this.result = result;
		this.text = text == null ? "" : text; //$NON-NLS-1$
	}

	/**
	 * @return yes, without explanation
	 */
	public static IReason createTrueReason() {
		return new Reason(true, null);
	}

	/**
	 * @param text
	 *            the explanation
	 * @return yes
	 */
	public static IReason createTrueReason(String text) {
		return new Reason(true, text);
	}

	/**
	 * @return no, without explanation
	 */
	public static IReason createFalseReason() {
		return new Reason(false, null);
	}

	/**
	 * @param text
	 *            the explanation
	 * @return no
	 */
	public static IReason createFalseReason(String text) {
		return new Reason(false, text);
	}

	@Override
	public boolean toBoolean() {
		return result;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return result + (text.length() > 0 ? ": " + text : ""); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
