package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Gives a resource access to its root model object, the objects it requires, and extra objects
 * fetched on demand.
 */
public interface ITypeSpecificCapability {

	
	
	/**
	 * Returns the root object for this resource
	 * @return
	 */
	IResourceObject getModelObject() throws ResourceException;
	/**
	 * Returns the required object for this resource belonging to the same repository session as this resource
	 * @param objectURI
	 * @return
	 * @throws InformationModelException
	 */
	IRepositoryObject getRequiredObject(URI objectURI) throws InformationModelException;
	
	/**
	 * Looks up a required catalog object by authoring schema name and object name.
	 */
	IRepositoryObject getRequiredCatalogObjectByAuthoringSchema(String authoringSchema, String objectName) throws InformationModelException;
	
	/**
	 * Same lookup as the authoring-schema variant, but keyed by physical schema name.
	 */
	IRepositoryObject getRequiredCatalogObjectByPhysicalSchema(String physicalSchema, String objectName) throws InformationModelException;
	
	
	/**
	 * Returns the required objects for this resource
	 * @return
	 */
	EList<IResourceObject> getRequiredObjects() throws ResourceException;
	/**
	 * Given a list of URIs, returns for this resource the required objects for those URIs
	 * @param objectURIs the uris
	 * @return the required objects
	 */
	EList<IRepositoryObject> getRequiredObjects(List<URI> objectURIs) throws ResourceException;
	
	/**
	 * Fetch additional objects; already loaded objects won't be loaded again
	 * After additional objects are fetched use method {@link #getAdditionalObject(URI)} to get each object
	 * @param objectURIs URIs of the objects to add
	 * @throws ResourceException
	 */
	void fetchAdditionalObjects(List<URI> objectURIs) throws ResourceException;
	
	/**
	 * Get additional object returns null if the object doesn't exists
	 * @param objectURI additional object to be returned
	 * @return
	 * @throws ResourceException
	 */
	EObject getAdditionalObject(URI objectURI) throws ResourceException;
	
	/**
	 * Remove an additional object from the resource's additional objects list
	 * @param objectURI object to remove
	 * @throws ResourceException
	 */
	void removeAdditionalObject(URI objectURI) throws ResourceException;
	
}
