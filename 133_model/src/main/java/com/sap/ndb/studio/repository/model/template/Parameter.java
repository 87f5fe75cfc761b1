package com.sap.ndb.studio.repository.model.template;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Parameter</b></em>'.
 */
public interface Parameter extends EObject {

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.Parameter#getKey <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.Parameter#getValue <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // Parameter
