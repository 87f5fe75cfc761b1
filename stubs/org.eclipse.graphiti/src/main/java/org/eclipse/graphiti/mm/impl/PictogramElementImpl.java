/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): pictogram elements. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.Property;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

/**
 * What all pictogram elements have: figure, link, visibility, activity and properties.
 */
public abstract class PictogramElementImpl extends MmObject implements PictogramElement {

	/**
	 * @param eClass
	 *            the model class
	 */
	protected PictogramElementImpl(EClass eClass) {
		super(eClass);
	}

	@Override
	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get(MmPackage.PE_GA);
	}

	@Override
	public void setGraphicsAlgorithm(GraphicsAlgorithm ga) {
		set(MmPackage.PE_GA, ga);
	}

	@Override
	public PictogramLink getLink() {
		return (PictogramLink) get(MmPackage.PE_LINK);
	}

	@Override
	public void setLink(PictogramLink link) {
		set(MmPackage.PE_LINK, link);
	}

	@Override
	public boolean isVisible() {
		return getBoolean(MmPackage.PE_VISIBLE);
	}

	@Override
	public void setVisible(boolean visible) {
		set(MmPackage.PE_VISIBLE, visible);
	}

	@Override
	public boolean isActive() {
		return getBoolean(MmPackage.PE_ACTIVE);
	}

	@Override
	public void setActive(boolean active) {
		set(MmPackage.PE_ACTIVE, active);
	}

	@Override
	public EList<Property> getProperties() {
		return list(MmPackage.PE_PROPERTIES);
	}
}
