/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a connection. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

/**
 * A line between two anchors, with decorators along it.
 */
public interface Connection extends PictogramElement {

	/**
	 * @return the start anchor
	 */
	Anchor getStart();

	/**
	 * @param anchor
	 *            the start anchor
	 */
	void setStart(Anchor anchor);

	/**
	 * @return the end anchor
	 */
	Anchor getEnd();

	/**
	 * @param anchor
	 *            the end anchor
	 */
	void setEnd(Anchor anchor);

	/**
	 * @return the diagram holding the connection
	 */
	Diagram getParent();

	/**
	 * @param diagram
	 *            the diagram to hold the connection
	 */
	void setParent(Diagram diagram);

	/**
	 * @return the live list of decorators
	 */
	EList<ConnectionDecorator> getConnectionDecorators();
}
