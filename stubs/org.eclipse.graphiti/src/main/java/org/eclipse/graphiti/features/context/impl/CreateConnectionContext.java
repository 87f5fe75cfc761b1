/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the create-connection context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.internal.features.context.impl.base.DefaultContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The ends of a connection to create.
 */
public class CreateConnectionContext extends DefaultContext implements ICreateConnectionContext {

	private Anchor sourceAnchor;
	private Anchor targetAnchor;
	private PictogramElement sourcePictogramElement;
	private PictogramElement targetPictogramElement;
	private ILocation targetLocation;

	@Override
	public Anchor getSourceAnchor() {
		return sourceAnchor;
	}

	/**
	 * @param sourceAnchor
	 *            the start anchor
	 */
	public void setSourceAnchor(Anchor sourceAnchor) {
		this.sourceAnchor = sourceAnchor;
	}

	@Override
	public Anchor getTargetAnchor() {
		return targetAnchor;
	}

	/**
	 * @param targetAnchor
	 *            the end anchor
	 */
	public void setTargetAnchor(Anchor targetAnchor) {
		this.targetAnchor = targetAnchor;
	}

	@Override
	public PictogramElement getSourcePictogramElement() {
		return sourcePictogramElement;
	}

	/**
	 * @param pe
	 *            the element the connection starts at
	 */
	public void setSourcePictogramElement(PictogramElement pe) {
		this.sourcePictogramElement = pe;
	}

	@Override
	public PictogramElement getTargetPictogramElement() {
		return targetPictogramElement;
	}

	/**
	 * @param pe
	 *            the element the connection ends at
	 */
	public void setTargetPictogramElement(PictogramElement pe) {
		this.targetPictogramElement = pe;
	}

	@Override
	public ILocation getTargetLocation() {
		return targetLocation;
	}

	/**
	 * @param location
	 *            the end location in diagram coordinates
	 */
	public void setTargetLocation(ILocation location) {
		this.targetLocation = location;
	}
}
