/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a decorator. */
package org.eclipse.graphiti.tb;

/**
 * A mark drawn over a shape, with a message shown as its tool tip.
 */
public interface IDecorator {

	/**
	 * @return the message, or null
	 */
	String getMessage();

	/**
	 * @param message
	 *            the message
	 */
	void setMessage(String message);
}
