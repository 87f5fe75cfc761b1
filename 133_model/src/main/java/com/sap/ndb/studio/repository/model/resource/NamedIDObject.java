package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.INamedObject;

/**
 * The interface for anything with a name, which is an ID at the same time. Can be fuzzy, can be even class name of the object
 * 
 */
public interface NamedIDObject extends INamedObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> The internal name of the element, which can be used
	 * by lookup <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * 
	 * 
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.NamedIDObject#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * 
	 * @see #getName()
	 * 
	 * 
	 */
	void setName(String value);

}
