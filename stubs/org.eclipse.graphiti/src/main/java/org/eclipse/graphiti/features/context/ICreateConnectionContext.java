/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the ICreateConnectionContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The context of creating a connection.
 */
public interface ICreateConnectionContext extends IContext {

	/**
	 * @return the start anchor
	 */
	Anchor getSourceAnchor();

	/**
	 * @return the end anchor, or null while dragging
	 */
	Anchor getTargetAnchor();

	/**
	 * @return the element the connection starts at
	 */
	PictogramElement getSourcePictogramElement();

	/**
	 * @return the element the connection ends at
	 */
	PictogramElement getTargetPictogramElement();

	/**
	 * @return the end location in diagram coordinates, or null
	 */
	ILocation getTargetLocation();
}
