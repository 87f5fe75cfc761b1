/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): container shapes. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * A container shape.
 */
public class ContainerShapeImpl extends ShapeImpl implements ContainerShape {

	/**
	 * @param eClass
	 *            the model class
	 */
	public ContainerShapeImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public EList<Shape> getChildren() {
		return list(MmPackage.CHILDREN);
	}
}
