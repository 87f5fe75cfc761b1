package com.sap.ndb.studio.federation.propertygrid.model.common;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Holds a list of Property objects. Field and FirstClassEntity extend it.
 */
public interface PropertyProvider extends EObject {
	/**
	 * Returns the value of the '<em><b>Properties</b></em>' list.
	 */
	EList<Property> getProperties();

} // PropertyProvider
