/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): link creation info. */
package org.eclipse.graphiti.pattern.mapping;

/**
 * The business objects one element of a pattern is to be linked to, and the property of them it
 * shows.
 */
public interface ILinkCreationInfo {

	/**
	 * @return the business objects
	 */
	Object[] getBusinessObjects();

	/**
	 * @return the shown property, or null
	 */
	String getProperty();
}
