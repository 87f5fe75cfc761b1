package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * This class is responsible to create and return the resource controller object for the calculation view artifact.
 */
public class CalculationViewResourceControllerFactory implements IResourceControllerFactory
{

    /**
     * Creates a resource controller for the given resource URI.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceManager
     *            The resource manager.
     * @return The resource controller object for the resource indicated by the URI.
     * @throws ResourceException
     *             To indicate failure
     */
    public IResourceController create(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
    {
        // This creates a controller for the current version of a main resource.
        return new CalculationViewResourceController(mainObjectURI, resourceManager);
    }

    /**
     * Creates a resource controller for a specific version and history version of the resource.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceVersion
     *            The version of the object required.
     * @param historyVersion
     *            The version of the history object required.
     * @param resourceManager
     *            The resource manager.
     * @return The resource controller object for the resource indicated by the URI.
     * @throws ResourceException
     *             To indicate failure
     */
    public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException
    {
        // The version and the history version are passed unchanged to the controller.
        return new CalculationViewResourceController(mainObjectURI, resourceVersion, historyVersion, resourceManager);
    }

    /**
     * Creates a resource controller for a specific version of the resource.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceVersion
     *            The version of the object required.
     * @param resourceManager
     *            The resource manager.
     * @return The resource controller object for the resource indicated by the URI.
     * @throws ResourceException
     *             To indicate failure
     */
    public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException
    {
        // This is the versioned variant without a history version.
        return new CalculationViewResourceController(mainObjectURI, resourceVersion, resourceManager);
    }

    /**
     * Derived resource controllers are not supported.
     * 
     * @throws ResourceException
     *             always
     */
    public IResourceController createDerived(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager, URI baseObjectURI) throws ResourceException
    {
        // Derived controllers are not supported. The UnsupportedOperationException is wrapped so
        // that callers only need to handle the declared ResourceException.
        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * Creates a resource controller for a resource dependent on another resource.
     * 
     * @param dependentObjectURI
     *            The resource URI of the dependent object.
     * @param resourceVersion
     *            The version of the object required.
     * @param mainResource
     *            The resource that the dependent object is dependent upon.
     * @return The resource controller object for the dependent resource.
     * @throws ResourceException
     *             To indicate failure
     */
    @Override
    public IResourceController createDependent(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException
    {
        // The dependent controller takes its context from the main resource controller passed in.
        return new CalculationViewResourceController(dependentObjectURI, resourceVersion, mainResource);
    }

    /**
     * Creates a resource controller that represents a copy of the source resource.
     * 
     * @param source
     *            The resource controller of the source to be copied.
     * @param targetObjectURI
     *            The resource URI of the copy.
     * @return The resource controller object for the copy.
     * @throws ResourceException
     *             To indicate failure
     */
    public IResourceController createCopy(IResourceController source, URI targetObjectURI) throws ResourceException, UnsupportedOperationException
    {
        // The copy controller is built from the source controller and the target URI.
        return new CalculationViewResourceController(source, targetObjectURI);
    }

}
