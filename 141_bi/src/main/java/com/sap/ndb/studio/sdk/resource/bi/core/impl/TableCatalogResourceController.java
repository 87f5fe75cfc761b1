package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.net.URI;

/**
 * This class is implementing the resource controller for table catalog objects, providing a view model.
 */
public class TableCatalogResourceController extends MDResourceController implements IViewModelSupport
{

    // Resource holding the view model.
    protected MDResource mainViewObjectResource;

    // View model:
    protected IRepositoryObject mainOneViewObjectModel;

    /** Creates the control object of a resource that is dependent on another resource.
    * 
    * @param dependentObjectURI 
    *            The resource URI of the dependent object of which the controller object is needed.
    * @param resourceVersion 
    *            The version of the object required
    * @param mainResource 
    *            The resource that the dependent object is dependent upon.
    * @throws ResourceException 
    *            To address failure
    */
    public TableCatalogResourceController(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException
    {
        super(dependentObjectURI, resourceVersion, mainResource);
    }

    /**
     * Set the model object. Must be protected to be overridden by subclass
     * 
     * @param newResourceObject
     *            The model to be set
     */
    protected void setModelObject(IResourceObject newResourceObject)
    {
        // With no contents list, the model and the loaded flag stay unchanged.
        if (mainObjectResource.getContents() == null)
        {
            return;
        }
        // clear main content
        mainObjectResource.getContents().clear();
        // add main resource
        mainObjectResource.getContents().add(newResourceObject);
        // Set model
        mainObjectModel = newResourceObject;
        // Set main model is loaded flag
        isLoaded = true;
    }

    /**
     * Get the view model
     * 
     * @return The view model
     * @throws UnsupportedOperationException
     *             if the resource does not support this
     * @throws ResourceException
     *             if there is no view model or it has no name
     */
    @Override
    public IRepositoryObject getViewModelObject() throws UnsupportedOperationException, ResourceException
    {
        // A view model that is missing or has a null or empty name is treated as unavailable.
        // "".equals(null) is false, so the null check after it still applies.
        if ((mainOneViewObjectModel == null) || ("".equals(mainOneViewObjectModel.getName())) || (mainOneViewObjectModel.getName() == null))
        {
            throw new ResourceException();
        }
        return mainOneViewObjectModel;
    }

    /**
     * Create the view model with its resource, if not yet created
     * 
     * @throws UnsupportedOperationException
     *             if the resource does not support this
     * @throws ResourceException
     *             if the model could not be created
     */
    @Override
    public void requestViewModel() throws UnsupportedOperationException, ResourceException
    {
        // mark that view model has been requested
        viewModelRequested = true;
        // The view model is created only once. Later requests only set the requested flag.
        if (mainOneViewObjectModel == null)
        {
            // Instantiate column view model object
            ColumnView view = ViewFactory.eINSTANCE.createColumnView();
            mainOneViewObjectModel = view;
            // Initialize the view model new fresh instance:
            mainOneViewObjectModel.initializeNewResource();
            // Create the resource for the view model object:
            if (resourceSet == null)
            {
                // The resource set is created lazily, on the first view model request.
                createResourceSet();
            }
            org.eclipse.emf.common.util.URI mainObjectResourceURI = EmfURIToolkit.getResourceURI(getURI());
            // The view resource uses the main object's URI and the file suffix of the resource
            // type.
            mainViewObjectResource = (MDResource) resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
            mainViewObjectResource.getContents().clear();
            // Place view model as root object in the resource:
            mainViewObjectResource.getContents().add(mainOneViewObjectModel);
            // Attach Resource Controller to resource
            mainViewObjectResource.setResourceController(this);
        }
    }

    /**
     * Get status of whether or not the view model has been requested.
     * 
     * @return true if the view model was requested, false otherwise
     */
    @Override
    public boolean isViewModelRequested()
    {
        return viewModelRequested;
    }

    /**
     * Replaces the view model with the given entity
     * 
     * @param entity
     *            The entity object to be set
     */
    public void setCatalogEntityObject(IRepositoryObject entity)
    {
        // This requires requestViewModel to have created mainViewObjectResource first. The given
        // entity then becomes the only root of that resource.
        mainOneViewObjectModel = entity;
        // clear main content
        mainViewObjectResource.getContents().clear();
        // add main resource
        mainViewObjectResource.getContents().add(mainOneViewObjectModel);
    }

    /**
     * Resolving cross-resource proxies is not supported for this resource type.
     * 
     * @throws UnsupportedOperationException
     *             always
     */
    public void resolveCrossResourceProxies() throws UnsupportedOperationException
    {
        // Proxy resolution is not supported for catalog objects and always throws.
        throw new UnsupportedOperationException();
    }
    

}
