package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;

import org.eclipse.emf.common.util.EList;

/**
 * Interface for all resourceObject
 * 
 */
public interface IResourceObject extends INamedObject, IObjectWithDescription,
		IObjectWithInnerDescriptions, IRepositoryObject {
	/**
	 * Returns the value of the '<em><b>Metadata</b></em>' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> The metadata of the content
	 * <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Metadata</em>' containment reference.
	 * @see #setMetadata(ResourceMetadata)
	 * 
	 * 
	 */
	ResourceMetadata getMetadata();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject#getMetadata <em>Metadata</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Metadata</em>' containment reference.
	 * 
	 * @see #getMetadata()
	 * 
	 */
	void setMetadata(ResourceMetadata value);

	/**
	 * Returns the value of the '<em><b>Origin</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc --> <!-- begin-model-doc --> the origin information <!-- end-model-doc --> <!--
	 * begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Origin</em>' attribute.
	 * @see #setOrigin(Origin)
	 * 
	 * 
	 */
	Origin getOrigin();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject#getOrigin <em>Origin</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Origin</em>' attribute.
	 * 
	 * @see #getOrigin()
	 * 
	 * 
	 */
	void setOrigin(Origin value);

	/**
	 * Returns the value of the '<em><b>Required Resources</b></em>' attribute list. The list
	 * contents are of type {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * <!-- begin-model-doc --> The required resources for the current resource, on request modify
	 * the list <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Required Resources</em>' attribute list.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage#getIResourceObject_RequiredResources()
	 * 
	 * 
	 */
	EList<String> getRequiredResources();

	/**
	 * Returns the value of the '<em><b>Required SQL Objects</b></em>' list. The list contents
	 * are of type {@link com.sap.ndb.studio.model.base.QualifiedSQLObjectName}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Required SQL Objects</em>' list.
	 * 
	 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage#getIResourceObject_RequiredSQLObjects()
	 */
	EList<QualifiedSQLObjectName> getRequiredSQLObjects();
}
