package com.sap.ndb.studio.federation.propertygrid.model.common;

import org.eclipse.emf.ecore.EObject;

/**
 * Base for named model objects. Entity and Property both build on it.
 */
public interface NameProvider extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider#getName <em>Name</em>}' attribute.
	 */
	void setName(String value);

} // NameProvider
