/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the add-connection context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;

/**
 * Adding a connection between two anchors.
 */
public class AddConnectionContext extends AddContext implements IAddConnectionContext {

	private final Anchor sourceAnchor;
	private final Anchor targetAnchor;

	/**
	 * @param sourceAnchor
	 *            the start anchor
	 * @param targetAnchor
	 *            the end anchor
	 */
	public AddConnectionContext(Anchor sourceAnchor, Anchor targetAnchor) {
		this.sourceAnchor = sourceAnchor;
		this.targetAnchor = targetAnchor;
	}

	@Override
	public Anchor getSourceAnchor() {
		return sourceAnchor;
	}

	@Override
	public Anchor getTargetAnchor() {
		return targetAnchor;
	}
}
