/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): anchors. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * An anchor; as a plain chopbox anchor, connections end at the border of its parent's figure.
 */
public class AnchorImpl extends PictogramElementImpl implements Anchor {

	/**
	 * @param eClass
	 *            the model class
	 */
	public AnchorImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public AnchorContainer getParent() {
		return (AnchorContainer) get(MmPackage.ANCHOR_PARENT);
	}

	@Override
	public void setParent(AnchorContainer parent) {
		set(MmPackage.ANCHOR_PARENT, parent);
	}

	@Override
	public EList<Connection> getIncomingConnections() {
		return list(MmPackage.INCOMING);
	}

	@Override
	public EList<Connection> getOutgoingConnections() {
		return list(MmPackage.OUTGOING);
	}

	@Override
	public GraphicsAlgorithm getReferencedGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(MmPackage.ANCHOR_REFERENCED_GA);
	}

	@Override
	public void setReferencedGraphicsAlgorithm(GraphicsAlgorithm ga) {
		set(MmPackage.ANCHOR_REFERENCED_GA, ga);
	}
}
