/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): pictogram links. */
package org.eclipse.graphiti.mm.impl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

/**
 * A link to business objects.
 */
public class PictogramLinkImpl extends MmObject implements PictogramLink {

	private final List<Object> plainBusinessObjects = new ArrayList<Object>();

	/** Creates an empty link. */
	public PictogramLinkImpl() {
		super(MmPackage.LINK);
	}

	@Override
	public PictogramElement getPictogramElement() {
		return (PictogramElement) get(MmPackage.LINK_PE);
	}

	@Override
	public EList<EObject> getBusinessObjects() {
		return list(MmPackage.LINK_BUSINESS_OBJECTS);
	}

	@Override
	public List<Object> getPlainBusinessObjects() {
		return plainBusinessObjects;
	}
}
