/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a reason. */
package org.eclipse.graphiti.features;

/**
 * A yes/no answer with an explanation.
 */
public interface IReason {

	/**
	 * @return the answer
	 */
	boolean toBoolean();

	/**
	 * @return the explanation, or an empty text
	 */
	String getText();
}
