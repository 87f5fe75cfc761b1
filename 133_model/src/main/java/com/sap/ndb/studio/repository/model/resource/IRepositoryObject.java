package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.model.base.INamedObject;

import org.eclipse.emf.common.util.EList;

/**
 * Interface for all objects in the repository, which can be found in packages and elements
 * 
 */
public interface IRepositoryObject extends ILifeTimeEvents, INamedObject {
	/**
	 * Returns the value of the '<em><b>Required Objects</b></em>' attribute list. The list contents
	 * are of type {@link java.lang.String}. <!-- begin-user-doc --> <!-- end-user-doc --> <!--
	 * begin-model-doc --> The required resources for the current resource, on request modify the
	 * list <!-- end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Required Objects</em>' attribute list.
	 * 
	 * @see com.sap.ndb.studio.repository.model.resource.ResourcePackage#getIRepositoryObject_RequiredObjects()
	 * 
	 * 
	 */
	EList<String> getRequiredObjects();

	/**
	 * Returns the value of the '<em><b>Schema Version</b></em>' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc --> <!-- begin-model-doc --> the schema version of the resource <!--
	 * end-model-doc --> <!-- begin-model-data --> <!-- end-model-data -->
	 * 
	 * @return the value of the '<em>Schema Version</em>' attribute.
	 * @see #setSchemaVersion(String)
	 * 
	 * 
	 */
	String getSchemaVersion();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject#getSchemaVersion <em>Schema
	 * Version</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value the new value of the '<em>Schema Version</em>' attribute.
	 * 
	 * @see #getSchemaVersion()
	 * 
	 * 
	 */
	void setSchemaVersion(String value);
}
