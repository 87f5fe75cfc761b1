/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): shapes. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * A shape.
 */
public class ShapeImpl extends PictogramElementImpl implements Shape {

	/**
	 * @param eClass
	 *            the model class
	 */
	public ShapeImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public EList<Anchor> getAnchors() {
		return list(MmPackage.ANCHORS);
	}

	@Override
	public ContainerShape getContainer() {
		return eContainmentFeature() == MmPackage.CHILDREN ? (ContainerShape) eContainer() : null;
	}

}
