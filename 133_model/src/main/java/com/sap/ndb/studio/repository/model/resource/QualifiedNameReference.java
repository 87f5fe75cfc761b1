package com.sap.ndb.studio.repository.model.resource;

import org.eclipse.emf.ecore.EObject;

/**
 * This describes the structure of qualified name reference that is used to identify the attribute
 * of the content table
 * 
 * 
 */
public interface QualifiedNameReference extends EObject{
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> name of the Column <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * 
	 * 
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getName <em>Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * 
	 * @see #getName()
	 * 
	 * 
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Resource Uri</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> qualified AppDev URI as the element is from location
	 * <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Resource Uri</em>' attribute.
	 * @see #setResourceUri(String)
	 * 
	 * 
	 */
	String getResourceUri();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.QualifiedNameReference#getResourceUri <em>Resource
	 * Uri</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Resource Uri</em>' attribute.
	 * 
	 * @see #getResourceUri()
	 * 
	 * 
	 */
	void setResourceUri(String value);

}
