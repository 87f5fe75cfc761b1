/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IAddConnectionContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;

/**
 * The context of adding a connection.
 */
public interface IAddConnectionContext extends IAddContext {

	/**
	 * @return the start anchor
	 */
	Anchor getSourceAnchor();

	/**
	 * @return the end anchor
	 */
	Anchor getTargetAnchor();
}
