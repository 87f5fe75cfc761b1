/*
 * Creates resource controllers for one resource type; IResourceManager.Registry maps each resource
 * type to its factory. The overloads differ in which version is opened and from what it is
 * derived.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

public interface IResourceControllerFactory {
	 
	public IResourceController create(URI resourceURI, IResourceManager resourceManager) throws ResourceException;

	/**
	 * The history version number goes together with the resource version, in the way
	 * MDResourceType keeps a history version next to its repository version.
	 */
	public IResourceController create(URI resourceURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException;

	public IResourceController create(URI resourceURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException;
	
	public IResourceController createDerived(URI resourceURI, ResourceVersion resourceVersion, IResourceManager resourceManager, URI baseTableURI) throws ResourceException;

	/**
	 * A dependent controller is tied to a main controller rather than directly to a resource
	 * manager.
	 */
	public IResourceController createDependent(URI resourceURI, ResourceVersion resourceVersion, IResourceController mainController) throws ResourceException;

	public IResourceController createCopy(IResourceController controller, URI target) throws ResourceException, UnsupportedOperationException;

}
