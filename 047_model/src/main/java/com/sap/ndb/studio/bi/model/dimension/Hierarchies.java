package com.sap.ndb.studio.bi.model.dimension;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The hierarchies of a dimension.
 */
public interface Hierarchies extends EObject {

	/**
	 * Returns the value of the '<em><b>Hierarchy</b></em>' containment reference list.
	 */
	EList<Hierarchy> getHierarchy();
}
