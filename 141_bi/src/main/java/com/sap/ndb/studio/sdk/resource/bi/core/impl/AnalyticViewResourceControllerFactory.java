package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * Factory for AnalyticViewResourceController. Each create method passes its arguments unchanged to
 * the constructor with the same parameter list.
 */
public class AnalyticViewResourceControllerFactory implements IResourceControllerFactory 
{	
	/**
	 * Creates the appropriate IResourceController for this resource.
	 * @param mainObjectURI the URI of the object for which the controller should be created
	 * @param resourceManager IResourceManager
	 * @throws ResourceException if any other error occurs while creating the Resource
	 */
	public IResourceController create(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException 
	{
		return new AnalyticViewResourceController(mainObjectURI, resourceManager);
	}

	/**
	 * Creates the appropriate IResourceController for this resource.
	 * @param mainObjectURI the URI of the object of which the controller should be created
	 * @param resourceVersion the ResourceVersion
	 * @param historyVersion the history version of the object
	 * @param resourceManager IResourceManager
	 * @throws ResourceException if any other error occurs while creating the Resource
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException 
	{
		// historyVersion is passed through as given, without any check here.
		return new AnalyticViewResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Creates the appropriate IResourceController for this resource, but does not save it immediately.
	 * @param mainObjectURI the URI of the object of which the controller should be created
	 * @param resourceVersion the ResourceVersion
	 * @param resourceManager IResourceManager
	 * @throws ResourceException if any other error occurs while creating the Resource
	 */
	public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException 
	{
		return new AnalyticViewResourceController(mainObjectURI, resourceVersion, resourceManager);
	}

	/**
	 * Derived controllers are not supported for this resource.
	 * @param mainObjectURI the URI of the object of which the controller should be created
	 * @param resourceVersion the version of the object to create with
	 * @param resourceManager IResourceManager
	 * @param baseObjectURI the URI of base object
	 * @throws ResourceException always
	 */
	public IResourceController createDerived(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager, URI baseObjectURI) throws ResourceException
	{
		// Always throws. The UnsupportedOperationException is only the cause, so callers need to
		// catch only ResourceException.
		throw new ResourceException (new UnsupportedOperationException());
	}
	
	/**
	 * Creates a new resource with the content necessary to represent dependent object
	 * 
	 * @param dependentObjectURI the URI for the dependent object
	 * @param resourceVersion Version
	 * @param mainResource the parent object's resource controller if the original resource should be found through it
	 * @return IResourceController
	 */
	@Override
	public IResourceController createDependent(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException
	{
		// The dependent controller is built against the main controller instead of a resource
		// manager.
		return new AnalyticViewResourceController(dependentObjectURI, resourceVersion, mainResource);
	}
	
	/**
	 * Creates a copy of an analytic view resource controller
	 * @param source the IResourceController which used for copying
	 * @param targetObjectURI the URI for the copied object
	 * @return IResourceController
	 * @throws {@link ResourceException}, {@link UnsupportedOperationException}
	 */
	public IResourceController createCopy(IResourceController source, URI targetObjectURI) throws ResourceException, UnsupportedOperationException {
		// The copy is initialised from the source controller under the target URI. Its model is
		// converted like any other analytic view.
		return new AnalyticViewResourceController(source, targetObjectURI);
	}
}
