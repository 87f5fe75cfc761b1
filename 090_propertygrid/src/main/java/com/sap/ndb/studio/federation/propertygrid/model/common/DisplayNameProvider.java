package com.sap.ndb.studio.federation.propertygrid.model.common;

import org.eclipse.emf.ecore.EObject;

/**
 * Kept separate from NameProvider, so a type can have a display name independently of its name.
 */
public interface DisplayNameProvider extends EObject {
	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.DisplayNameProvider#getDisplayName <em>Display Name</em>}' attribute.
	 */
	void setDisplayName(String value);

} // DisplayNameProvider
