package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.net.URI;

/**
 * This class is responsible to create and return the resource controller object for table catalog artifacts. Only dependent controllers are supported.
 */
public class TableCatalogResourceControllerFactory implements IResourceControllerFactory
{

    /**
     * The create method is not supported
     */
    public IResourceController create(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
    {
        // Table catalog controllers exist only as dependents of another resource. Every other
        // creation path throws, with the UnsupportedOperationException wrapped in a
        // ResourceException.
        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * The create method is not supported
     */
    public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException
    {
        // Versioned creation with a history version is not supported either.
        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * The create method is not supported
     */
    public IResourceController create(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException
    {
        // Versioned creation without a history version is not supported.
        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * The createDerived method is not supported
     */
    public IResourceController createDerived(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager, URI baseObjectURI) throws ResourceException
    {
        // Derived controllers are not supported for table catalog objects.
        throw new ResourceException(new UnsupportedOperationException());
    }

    /**
     * Creates the control object of a resource that is dependent on another resource.
     * 
     * @param dependentObjectURI
     *            The resource URI of the dependent object of which the controller object is needed.
     * @param resourceVersion
     *            The version of the object required
     * @param mainResource
     *            The resource that the dependent object is dependent upon.
     * @return The resource controller object for the dependent resource.
     * @throws ResourceException
     *             To address failure
     */
    @Override
    public IResourceController createDependent(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException
    {
        // This is the only path that returns a table catalog controller.
        return new TableCatalogResourceController(dependentObjectURI, resourceVersion, mainResource);
    }

    /**
     * The createCopy method is not supported
     */
    public IResourceController createCopy(IResourceController source, URI targetObjectURI) throws ResourceException, UnsupportedOperationException
    {
        // Copies are not supported, and this is reported through ResourceException rather than the
        // declared UnsupportedOperationException.
        throw new ResourceException(new UnsupportedOperationException());
    }
}
