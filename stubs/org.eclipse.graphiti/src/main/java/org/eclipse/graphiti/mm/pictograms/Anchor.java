/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an anchor. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

/**
 * A point of a shape that connections start or end at.
 */
public interface Anchor extends PictogramElement {

	/**
	 * @return the shape holding the anchor
	 */
	AnchorContainer getParent();

	/**
	 * @param parent
	 *            the shape to hold the anchor
	 */
	void setParent(AnchorContainer parent);

	/**
	 * @return the connections ending here
	 */
	EList<Connection> getIncomingConnections();

	/**
	 * @return the connections starting here
	 */
	EList<Connection> getOutgoingConnections();

	/**
	 * @return the figure the anchor position is computed from, or null for the parent's figure
	 */
	GraphicsAlgorithm getReferencedGraphicsAlgorithm();

	/**
	 * @param ga
	 *            the figure the anchor position is computed from
	 */
	void setReferencedGraphicsAlgorithm(GraphicsAlgorithm ga);
}
