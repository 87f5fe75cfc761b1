/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IPasteContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of pasting at a location.
 */
public interface IPasteContext extends IPictogramElementsContext {

	/**
	 * @return the paste x in diagram coordinates
	 */
	int getX();

	/**
	 * @return the paste y in diagram coordinates
	 */
	int getY();
}
