package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.INamedObject;

/**
 * The interface for anything with an ID(persisted). Can be fuzzy, can be even class name of the object
 */
public interface IDObject extends INamedObject {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> EcoreID defines the ID of the element <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * 
	 * 
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.IDObject#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Id</em>' attribute.
	 * 
	 * @see #getId()
	 * 
	 * 
	 */
	void setId(String value);

}
