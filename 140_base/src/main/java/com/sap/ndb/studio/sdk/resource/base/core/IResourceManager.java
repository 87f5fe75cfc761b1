/*
 * Central entry point for a system's model resources. It creates, opens and copies resource
 * controllers in the latest, active or history version, optionally together with required objects.
 * It also runs bulk operations over lists of URIs (activation, redeployment, validation, deletion,
 * export and import), each reported as one status message. Controllers reach back to their manager
 * for its repository, and each manager is built from an IResourceManagerInput by an
 * IResourceManagerFactory.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.resource.base.core.impl.ResourceManagerRegistryImpl;

import java.net.URI;
import java.util.List;
import java.util.Map;

public interface IResourceManager {
	
	/**
	 * Global lookup from resource type to the factory that creates controllers for it.
	 */
	public interface Registry {

		/**
		 * Set once, when the interface is initialized, from the registry implementation's single
		 * instance.
		 */
		public static Registry INSTANCE = ResourceManagerRegistryImpl.getInstance();

		public Map<ResourceType, IResourceControllerFactory> getResourceTypeToResourceFactoryMap();	
	}

	//creates a new resource controller
	//does not perform any operations on the underlying Model or on the DBBuilder
	//next operation is importModel(...)
	public IResourceController createNew(URI resourceURI) throws InformationModelException;

	
	//creates a new resource controller with a derivation from a base
	//must coordinate the calls to the Model, the Derivator (for iterating the hypergraphs) and the DBDerivator (for calling the DBBuilder)
	public IResourceController createNew(URI resourceUri, boolean createDerived, URI baseUri) throws InformationModelException;
		
	/**
	 * Opens a controller for the given URI; the workspace overloads open it in a given workspace.
	 */
	public IResourceController get(URI systemURI) throws InformationModelException;
	
	/**
	 * Variant of get that also loads the objects the resource requires.
	 */
	IResourceController getWithRequiredObjects (URI resourceURI) throws InformationModelException;

	public IResourceController get(URI systemURI, IWorkspace workspace) throws InformationModelException;
	
	IResourceController getWithRequiredObjects (URI resourceURI, IWorkspace workspace) throws InformationModelException;
	
	public IResourceController getActiveVersion(URI resourceURI) throws InformationModelException;
	
	public IResourceController getActiveVersionWithRequiredObjects(URI resourceURI) throws InformationModelException;
	
	/**
	 * Opens a former version chosen by its history version number.
	 */
	public IResourceController getHistoryVersion(URI resourceURI, int historyVersion) throws InformationModelException, UnsupportedOperationException;
	
	/**
	 * Both forms activate a main object together with the listed objects, identified either by URI
	 * or through an open controller.
	 */
	public IStatusMessage cascadeActivate (URI mainObject, List<URI> activeObjectList) ;
	public IStatusMessage cascadeActivate (IResourceController controller, List<URI> cascadeActivateHierarchy);
		
	/**
	 * Each longer activateAll overload adds one option: objects to switch, ignoring locks,
	 * activation mode, then change information.
	 */
	public IStatusMessage activateAll(List<URI> resourceUris);
	
	public IStatusMessage activateAll(List<URI> resourceUris, List<URI> objectsToSwitch);
	
	public IStatusMessage activateAll(List<URI> resourceUris, List<URI> objectsToSwitch,  boolean ignoreLocking);
	
	public IStatusMessage activateAll(List<URI> resourceUris, List<URI> objectsToSwitch, boolean ignoreLocking, INewDBRepository.ActivationMode mode);
	
	public IStatusMessage activateAll(List<URI> resourceUris, List<URI> objectsToSwitch,  boolean ignoreLocking, INewDBRepository.ActivationMode mode, IChangeInfo changeInfo);
	
	public IStatusMessage redeployAll(List<URI> resourceUris);
		
	public IStatusMessage activateWorkspaceObjects();

	
	public IStatusMessage validateAll(List<URI> resourceUris);

    /**
     * Deletes the listed resources; the flags choose whether locks are ignored and whether
     * dependencies are lifted.
     */
    public IStatusMessage deleteAll(List<URI> resourceUris, boolean ignoreLocking, boolean liftDependencies);
    
    public IStatusMessage deleteAll(List<URI> resourceUris, boolean ignoreLocking, boolean liftDependencies, IChangeInfo changeInfo);
    
	public void dispose();
	
	/**
	 * Makes a controller for a copy of the source at the target URI.
	 */
	public IResourceController getCopyOf(IResourceController source, URI target) throws InformationModelException, UnsupportedOperationException;

	public IStatusMessage exportModels(List<URI> modelURIs, URI exportKey)  throws Exception, UnsupportedOperationException;
	
	public IStatusMessage importModels(URI importKey, List<URI> targetPackageURIs) throws Exception, UnsupportedOperationException;
	
	public IStatusMessage importModels(URI importKey, List<URI> targetPackageURIs, boolean dropExistingObjects) throws Exception, UnsupportedOperationException;

	public IResourceManagerInput getInput();

	public ISchemaMapping getSchemaMapping();

	public IRepository getRepository();
	
	/**
	 * DBRepositoryURIConverter calls this with the system URI derived from a file URI to find the
	 * repository that holds the file.
	 */
	public IRepository getRepository(URI systemURI);

	public void setEnableCache(boolean enable);

	boolean isDisposed();

}
