package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

/**
 * This represents the source of the ABAP object. It can be null if the object is created in the
 * AppDev directly.
 * 
 */
public interface Origin extends EObject{
	/**
	 * Returns the value of the '<em><b>Entity Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> The abap entity name <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Entity Name</em>' attribute.
	 * @see #setEntityName(String)
	 * 
	 * 
	 */
	String getEntityName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.Origin#getEntityName <em>Entity Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Entity Name</em>' attribute.
	 * 
	 * @see #getEntityName()
	 * 
	 * 
	 */
	void setEntityName(String value);

	/**
	 * Returns the value of the '<em><b>Entity Type</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> Contains the type of the entity <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Entity Type</em>' attribute.
	 * @see #setEntityType(String)
	 * 
	 * 
	 */
	String getEntityType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.Origin#getEntityType <em>Entity Type</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Entity Type</em>' attribute.
	 * 
	 * @see #getEntityType()
	 * 
	 * 
	 */
	void setEntityType(String value);

	/**
	 * Returns the value of the '<em><b>System</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> The system information <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>System</em>' attribute.
	 * @see #setSystem(String)
	 * 
	 * 
	 */
	String getSystem();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.Origin#getSystem <em>System</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>System</em>' attribute.
	 * 
	 * @see #getSystem()
	 * 
	 * 
	 */
	void setSystem(String value);

}
