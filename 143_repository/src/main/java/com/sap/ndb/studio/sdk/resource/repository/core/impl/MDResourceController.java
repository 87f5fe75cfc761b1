/*
 * Keeps one repository object as an EMF resource inside a ResourceSet and serves it as an
 * IResourceObject. initialize parses the URI into type, database, package, object and system names
 * and creates the resource for the requested version. getModelObject then loads on first use, and
 * load post-processing restores repository metadata and text. Required objects become dependent
 * controllers: repository objects through their type's factory, catalog tables and views through a
 * batched JDBC fetch plus schema mapping. The main controller and its dependents share one
 * ResourceSet, which the resolving methods scan before creating new controllers and which the top
 * main controller unloads in dispose.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.TextType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.Status;
import com.sap.ndb.studio.repository.model.resource.Version;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.RepositoryTextFactory;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.DBRepositoryURIConverter;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;
import com.sap.ndb.studio.sdk.resource.base.exception.DependentObjectNotExistException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.types.OPERATION_TYPE;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.MDResourceSet;
import com.sap.ndb.studio.sdk.resource.repository.ResourceRepositoryActivator;
import com.sap.ndb.studio.sdk.resource.repository.adapters.ModelContentAdapter;
import com.sap.ndb.studio.sdk.resource.repository.i18n.Messages;
import com.sap.ndb.studio.sql.model.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Several inherited operations are rejected here with UnsupportedOperationException: activation,
 * client-side activation, post-activation processing, view-model conversion and creation of an
 * empty main object. delete instead returns a status that wraps the exception. Subclasses that
 * need these operations have to override them.
 */
public class MDResourceController extends AbstractResourceController {

	/**
	 * Shared between a main controller and its dependents. createResourceSet reuses the main
	 * controller's set, so objects loaded by any controller in the tree are found by the lookup
	 * methods, and dispose unloads the set only from the top main controller.
	 */
	protected ResourceSet resourceSet;
	/**
	 * Created in initialize for the NEW, CURRENT, ACTIVE and HISTORY versions and null for any
	 * other version, which is why many methods below check it for null first.
	 */
	protected MDResource mainObjectResource;
	/**
	 * Created at most once, by getModelObject for new objects or by load, and only for a MAIN type
	 * with a model present; it observes mainObjectResource.
	 */
	protected ModelContentAdapter contentAdapter = null;

	/**
	 * Set by loadFromXml and not reset by any method here. While it is true, loadPostProcessing
	 * skips restoring repository metadata and mixing in text elements, because the content came
	 * from an XML string rather than the repository.
	 */
	private boolean localLoad = false;
	
	/**
	 * These five values are parsed from the URI in initialize and stay fixed afterwards, except
	 * that getNewRequiredRepositoryResourceController reassigns systemName from the same URI.
	 */
	protected ResourceType resourceType;
	protected String databaseName;
	protected String qualifier;
	protected String objectName;
	protected String systemName;
	
	/**
	 * Set to true by load() and not reset anywhere here.
	 */
	protected boolean isMainObjectLoaded=false;
	
	/**
	 * Charset name used to encode and decode the XML in getXml and serializeMainObjectAsText.
	 */
	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$

	/**
	 * Constructor for the MD Resource Controller.
	 * 
	 * @param mainObjectURI  is the URI of the object.
	 * @param resourceVersion is the resource version (CURRENT for the current edited version for example)
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public MDResourceController(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException {
		// Main-object constructor for a given version; the version decides in initialize how the
		// EMF resource and the controller type are set up.
		super(mainObjectURI, resourceVersion, resourceManager);
		
	}

	public MDResourceController(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager, boolean isDerived, URI baseObjectURI) throws ResourceException{
		
		// Variant for derived objects that also passes the URI of the base object to the
		// superclass.
		super(mainObjectURI, resourceVersion, resourceManager, isDerived, baseObjectURI);
	}
	
	/**
	 * Constructor of resource retrieval for a particular history version.
	 * The URI provided is in regular form without history version encoded
	 * into it. Another version of this resource object can be created by creating
	 * in another ResourceController with another history version.
	 * 
	 * 
	 * @param mainObjectURI
	 * @throws ResourceException
	 */
	public MDResourceController(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException{
		// The history number reaches initialize through the input, where the HISTORY branch stores
		// it on the controller type.
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Constructor of resource retrieval.
	 * The URI provided is in regular form.
	 * 
	 * @throws ResourceException
	 */
	public MDResourceController(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException {
		// Constructor without an explicit version; the version is left to the superclass.
		super(mainObjectURI, resourceManager);
	}

	/**
	 * Constructor of resource retrieval, for dependent objects.
	 * 
	 * @throws ResourceException 
	 */
	public MDResourceController(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResourceController) throws ResourceException {
		// Dependent constructor; fetchRequiredObjects and getRequiredRepositoryObject call it with
		// this controller as the main controller when a type has no controller factory.
		super(dependentObjectURI, resourceVersion, mainResourceController);
	}

	/**
	 * Constructor taking a source resource controller.
	 * 
	 * @throws ResourceException
	 */
	public MDResourceController(IResourceController sourceResourceController, URI mainObjectURI) throws ResourceException {
		// Builds a controller from an existing source controller, for example when a copy is made
		// under a new URI.
		super(sourceResourceController, mainObjectURI);
	}

	@Override
	public IResourceObject getModelObject() throws ResourceException{
		
		// New objects are never loaded from the repository. The model must already exist from
		// initializeNewResource or createCopy, otherwise a ResourceException without a message is
		// thrown.
		if (isNewRequested || ResourceVersion.NEW.equals(version)) {
			long handle = PerformanceLogger.getInstance().startLog("MDResourceController.getModelObject__NewObject");

			// A ModelContentAdapter is attached on first access to a new MAIN object, the same way
			// load() does it for existing objects, so edits are observed in both cases.
			if (mainObjectResource != null && getType().getType().equals(MDResourceType.MAIN) && mainObjectModel != null && contentAdapter == null) {
				contentAdapter = new ModelContentAdapter(this);
				contentAdapter.observeResource(mainObjectResource);
			}
			
			if(mainObjectModel==null){
				// The performance log is closed before throwing so that the timing entry is not
				// left open.
				PerformanceLogger.getInstance().endLog(handle);
				throw new ResourceException();
			}
			PerformanceLogger.getInstance().endLog(handle);
			return mainObjectModel;
		}
		
		// Later calls return the cached model; only the first call on an existing object runs
		// load(), and its IOException is wrapped in a ResourceException.
		if (isLoaded()) {
			return mainObjectModel;
		}
		else {
			long handle = PerformanceLogger.getInstance().startLog("MDResourceController.getModelObject__Load");

			try {
				load();
			}
			catch (IOException e) {
				PerformanceLogger.getInstance().endLog(handle);
				throw new ResourceException(e);
			}
			
			PerformanceLogger.getInstance().endLog(handle);
			return mainObjectModel;
		}
	}
	
	/**
	 * Sets the main object model from the emf resource. If more than one contents are present
	 * will set the first one in the list as the main object.
	 * 
	 * @throws ResourceException
	 */
	protected void setMainModelObjectFromEMFResource() throws ResourceException{
		// Called after the EMF resource is loaded, from deserializeRepositoryFile and loadFromXml.
		// A null resource, empty contents, or a first element that is not an IResourceObject all
		// leave mainObjectModel as it was.
		if (mainObjectResource == null)
			return;
		
		EList<EObject> listOfContents = mainObjectResource.getContents();
		
		/*
		 * If no contents are present the main model object is left unchanged.
		 * Else the first object is set as the main model object.
		 */
		if(listOfContents.size()==0) 
			return;
		
		EObject mainModelObject = listOfContents.get(0);
		
		if (mainModelObject instanceof IResourceObject)
			mainObjectModel = (IResourceObject)mainModelObject;
	}

	@Override
	protected void createEmptyMainModelObject() {
		// Throws UnsupportedOperationException; a concrete subclass has to provide the empty main
		// object.
		throw new UnsupportedOperationException(Messages.REDEFINE_FUNC_IN_SUBCLASS_XMSG);
	}

	@Override
	protected void setModelObject(IResourceObject newResourceObject) {
		// Replaces the entire resource content with the single new object and makes it the model.
		// createCopy uses it for the copied object, and getRequiredSQLObjectsList uses it to put a
		// fetched SQLTable into a catalog controller.
		if (mainObjectResource.getContents() == null)
			return;
		
		mainObjectResource.getContents().clear();
		mainObjectResource.getContents().add(newResourceObject);
		mainObjectModel = newResourceObject;
	}

	/**
	 * Load main resource file.
	 * 
	 * @throws IOException
	 */
	protected void loadMainResource() throws IOException{
		
		// A resource that is already loaded is not loaded again, so repeated calls from
		// deserializeRepositoryFile do nothing.
		if (mainObjectResource == null || mainObjectResource.isLoaded())
			return;
		
		// The foreign-workspace check only runs for non-virtual resources of the MAIN type;
		// dependent and virtual resources skip it.
		if (resourceType != null && !resourceType.isVirtual()) {
			if(getType().getType().equals(MDResourceType.MAIN)) {
				long handle = PerformanceLogger.getInstance().startLog("MDResourceController.loadMainResource__Check for foreign versions");
				
				try {
					// Short-circuit order: isForeignVersion is only evaluated when a takeover is
					// needed. Both exception types are rewrapped as IOException because this
					// method only declares IOException.
					if (isTakeoverNeeded() && isForeignVersion())
						mainObjectResource.setForeignWorkspace(getCurrentWorkspaceInfo());
				} 
				catch (UnsupportedOperationException e) {
					throw new IOException(e);
				} 
				catch (ResourceException e) {
					throw new IOException(e);
				}
				finally  {
					PerformanceLogger.getInstance().endLog(handle);
				}
			}
		}

		long handle = PerformanceLogger.getInstance().startLog("MDResourceController.loadMainResource__Loading Resource");

		// A null option map means the resource uses its default load options, which
		// setDefaultOptions filled in during initialize.
		mainObjectResource.load(null);
		
		PerformanceLogger.getInstance().endLog(handle);
	}

	/**
	 * Creates a new resource set or gets the resource set of the parent resource controller.
	 */
	protected void createResourceSet() {

		// Dependents reuse the main controller's set, so all objects under one main controller
		// live in one set. Only a controller without an MDResourceController as main gets a fresh
		// MDResourceSet.
		IResourceController main = getMainObjectResourceController();
		if (main != null && main instanceof MDResourceController) {
			resourceSet = ((MDResourceController)main).getResourceSet();
			return;
		}
		resourceSet = MDResourceSet.create(this);
	}

	protected ResourceSet getResourceSet() {
		return resourceSet;
	}
	
	protected boolean isMainObjectLoaded(){
		return isMainObjectLoaded;
	}

	/**
	 * This method uses the parameters from the superclass
	 * and also takes into consideration the version of the resource requested.
	 */
	@Override
	protected void initialize(ResourceControllerInput input) throws ResourceException {
		
		// Tracing and performance logging bracket the whole method; each early exit closes the
		// performance handle before throwing.
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", input.getMainObjectURI());
		long handle = PerformanceLogger.getInstance().startLog("MDResourceController.initialize");
		
		// The superclass runs first; everything below reads the URI through getURI().
		super.initialize(input);
		// EMF form of the URI; it names the MDResource created in the shared set below.
		org.eclipse.emf.common.util.URI mainObjectResourceURI = EmfURIToolkit.getResourceURI(getURI());
		
		/*
		 * set the resource type so that it can be needed anywhere using URIToolKit.
		 */
		try {
			// resourceType supplies the file suffix for createResource and the virtual flag that
			// loadMainResource and loadPostProcessing check.
			resourceType = URIToolKit.getResourceTypeFromURI(getURI());
		}
		catch (InvalidURIException e1) {
			PerformanceLogger.getInstance().endLog(handle);
			throw new ResourceException(e1);
		}
		
		/*
		 * Set the database name and package name from the URI so that it can be used to retrieve any data which requires this info.
		 */
		try {
			// Any part of the URI that cannot be parsed fails the whole initialization with a
			// ResourceException.
			databaseName = URIToolKit.getDBName(getURI());
			qualifier = URIToolKit.getPackageNameFromURI(getURI());
			objectName = URIToolKit.getObjectNameFromURI(getURI());
			systemName = URIToolKit.getSystemNameFromURI(getURI());
		} 
		catch (InvalidURIException e) {
			PerformanceLogger.getInstance().endLog(handle);
			throw new ResourceException(e);
		}
		
		// Each recognised version creates the resource in the (possibly shared) set and links it
		// back to this controller through setResourceController. That link is what the
		// resource-set lookups use to find the controller and its names.
		if (ResourceVersion.NEW.equals(version)) {
			createResourceSet();
			mainObjectResource = (MDResource)resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
			mainObjectResource.setResourceController(this);
			setType(MDResourceType.getMainType());
		}
		else if (ResourceVersion.CURRENT.equals(version)) {
			createResourceSet();
			mainObjectResource = (MDResource)resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
			mainObjectResource.setResourceController(this);
			if (isDependent())
				setType(MDResourceType.getDependentType());
			else
				setType(MDResourceType.getMainType());
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_LATEST);
		}
		else if (ResourceVersion.ACTIVE.equals(version)) {
			// Setting isActiveRequested here makes fetchRequiredObjects and
			// getRequiredRepositoryObject create their dependents for the ACTIVE version as well.
			isActiveRequested = true;
			createResourceSet();
			mainObjectResource = (MDResource)resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
			mainObjectResource.setResourceController(this);
			setType(MDResourceType.getMainType());
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);

			if (isDependent())
				setType(MDResourceType.getDependentType());
			else
				setType(MDResourceType.getMainType());
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
		}
		else if (ResourceVersion.HISTORY.equals(version)) {
			createResourceSet();
			mainObjectResource = (MDResource)resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
			mainObjectResource.setResourceController(this);
			setType(MDResourceType.getMainType());
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_HISTORY);
			getType().setHistoricalVersion(input.getHistoryVersion());
			if (mainObjectResource != null)
				setDefaultOptions(mainObjectResource);
		}
		
		// Default options are applied for every branch that created a resource. For HISTORY they
		// are applied a second time, which only overwrites the same map entries with the same
		// values.
		if (mainObjectResource != null)
			setDefaultOptions(mainObjectResource);

		PerformanceLogger.getInstance().endLog(handle);

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
	}
	
	public String getQualifier() {
		return qualifier;
	}
	
	public String getDatabaseName() {
		return databaseName;
	}
	
	public String getObjectName() {
		return objectName;
	}
	
	public String getSystemName() {
		return systemName;
	}

	/**
	 * Completes the initialization of the resource controller, initializing the main model object
	 * and setting its metadata and origin.
	 * @throws ResourceException 
	 */
	@Override
	protected void initializeNewResource() throws ResourceException{
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		
		// The superclass runs first. A missing resource is an error, while a missing model only
		// ends the method early without metadata.
		super.initializeNewResource();

		if (mainObjectResource == null)
			throw new ResourceException(Messages.UNABLE_TO_REINSTANTIATE_RESOURCE_XMSG+ getURI());
		
		if(mainObjectModel==null) return;
				
		// A new object gets its name from the URI and fresh metadata: INACTIVE, status OK, version
		// number 0, package from the URI qualifier.
		mainObjectModel.initializeNewResource();
		mainObjectModel.setName(objectName);
		
		ResourceMetadata resourceMetadata = ResourceFactory.eINSTANCE.createResourceMetadata();
		mainObjectModel.setMetadata(resourceMetadata);
		resourceMetadata.setVersion(Version.INACTIVE);
		resourceMetadata.setStatus(Status.OK);
		resourceMetadata.setPackageName(qualifier);
		resourceMetadata.setVersionNumber(0);
		
		// The origin records the system name that was parsed from the URI.
		Origin origin = ResourceFactory.eINSTANCE.createOrigin();
		origin.setSystem(systemName);
		mainObjectModel.setOrigin(origin);
		
		// The schema version is only stamped when the URI gave a resource type.
		if(resourceType!=null) mainObjectModel.setSchemaVersion(resourceType.getCurrentSchemaVersion());
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");

	}

	@Override
	protected void loadPostProcessing() throws ResourceException{
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");

		super.loadPostProcessing();

		// Virtual resources stop after the superclass post-processing, so their name, metadata and
		// texts are left untouched.
		if(resourceType!=null && resourceType.isVirtual()) {
			/*
			 * Ignore post processing for virtual resources.
			 */
			return;
		}
		
		IResourceObject resourceObject=(IResourceObject) getModelObject();
		
		// The model's name is forced to the object name from the URI, so a mismatch inside the
		// stored content does not survive the load.
		if (resourceObject != null && !getObjectName().equals(resourceObject.getName()))
			resourceObject.setName(getObjectName()); 

		EList<EObject> contents = mainObjectResource.getContents();
		if(contents.size()>0){
				EObject eObject = contents.get(0);
				if(resourceObject != null){
					// Delivery is switched off on the root object while metadata and proxies are
					// adjusted, so these load-time changes are not delivered to its adapters as
					// edits. It is switched back on afterwards.
					eObject.eSetDeliver(false);

					if (!localLoad)
						restoreMetadataProperties(resourceObject);
					
					resourceObject.loadPostProcessing();
					
					// Keep this post processing last: it sets the physical schema for the relevant proxies.
					setPhysicalSchemaGenerically(resourceObject);

					eObject.eSetDeliver(true);
				}
		}
			
		// Repository texts are only mixed in for content read from the repository, not for content
		// given through loadFromXml.
		if(!localLoad) mixTextElementsIntoMainObject();
		

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
	}
	
	@Override
	public IStatusMessage delete() {
		// Returns a status that wraps the exception instead of throwing, so callers have to
		// inspect the returned status.
		IStatusMessage status=new StatusMessage(new UnsupportedOperationException());
		return status;
	}

	@Override
	public IStatusMessage activate(boolean forceActivateDependent) throws InformationModelException, UnsupportedOperationException{
		throw new UnsupportedOperationException();
	}

	/**
	 * The keys match the EMF XMLResource option names. Extended metadata and encoded attribute
	 * style are used in both directions, schema location only on save, and the lexical handler
	 * only on load.
	 */
	private void setDefaultOptions(MDResource resource) {
		resource.getDefaultSaveOptions().put("EXTENDED_META_DATA", Boolean.TRUE); //$NON-NLS-1$
		resource.getDefaultLoadOptions().put("EXTENDED_META_DATA", Boolean.TRUE); //$NON-NLS-1$
		resource.getDefaultSaveOptions().put("SCHEMA_LOCATION", Boolean.TRUE);
		resource.getDefaultLoadOptions().put("USE_ENCODED_ATTRIBUTE_STYLE", Boolean.TRUE); //$NON-NLS-1$
		resource.getDefaultSaveOptions().put("USE_ENCODED_ATTRIBUTE_STYLE", Boolean.TRUE); //$NON-NLS-1$
		resource.getDefaultLoadOptions().put("USE_LEXICAL_HANDLER", Boolean.TRUE);

	}
	
	@Override
	public String getXml() throws IOException{
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		
		// getModelObject is called first so that an unloaded existing object is read from the
		// repository before it is serialized. Without a resource the method returns null.
		if(mainObjectResource!=null){
			try {
				getModelObject();
			}
			catch (ResourceException e) {
				throw new IOException(e);
			}
			ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
	        OutputStreamWriter osWriter;
			// The model is written as UTF-8 bytes into memory and decoded with the same charset,
			// so the returned string matches what was saved.
			osWriter = new OutputStreamWriter(byteOutStream, UTF_8);
	        
			mainObjectResource.save(osWriter, null);
			
			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
	        
	        return byteOutStream.toString(UTF_8);
		}
		
		return null;
	}

	@Override
	public IStatusMessage loadFromXml(String xml) throws IOException {
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		
		// A null or empty string changes nothing and still yields an OK status. Only a missing
		// resource yields ERROR.
		if(xml != null && xml.length()>0){
			InputStream in = new ByteArrayInputStream(xml.getBytes("UTF-8")); //$NON-NLS-1$
			if (mainObjectResource==null)
				return new StatusMessage(IStatusMessage.StatusType.ERROR);
			// The old content is unloaded before the string is parsed into the same resource, so
			// the resource keeps its URI and its place in the shared set.
			mainObjectResource.unload();
			mainObjectResource.loadLocalResource(in);
			// The controller is marked loaded before post-processing. Otherwise getModelObject,
			// called inside loadPostProcessing, would run load() and replace the XML content with
			// the repository version.
			setIsLoaded(true);
			try {
				setMainModelObjectFromEMFResource();
			}
			catch (ResourceException e1) {
				throw new IOException(e1);
			}
			// Set before post-processing so that restoreMetadataProperties and
			// mixTextElementsIntoMainObject are skipped for this local content.
			localLoad = true;
			try {
				// Run post processing code if any
				loadPostProcessing();
			} 
			catch (ResourceException e) {
				throw new IOException(e);
			}
		}

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");

		return new StatusMessage(IStatusMessage.StatusType.OK);
	}

	@Override
	public boolean isModified() {
		// Dependent controllers always report false; only the MAIN resource's own modified flag
		// counts.
		if(!this.getType().getType().equals(MDResourceType.MAIN))
			return false;
		
		return mainObjectResource.isModified();
	}
	
	/**
	 * Passes one EMF notification to each listener in listeners, in the order the collection
	 * iterates.
	 */
	public void emfNotifyChanged(Notification notification) {
		for (IEventListener listener : listeners)
		{
			listener.notify(notification);
		}
	}

	@Override
	protected void createCopy(IResourceObject sourceResourceObject) throws UnsupportedOperationException, ResourceException
	{
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");

		// A copy is only allowed into a non-dependent MAIN controller that has a resource.
		if (isDependent() || mainObjectResource == null || !this.getType().getType().equals(MDResourceType.MAIN))
		{
			throw new UnsupportedOperationException();
		}

		// A deep copy by EcoreUtil, so the source object and its resource are left unchanged.
		IResourceObject newResourceObject = (IResourceObject) EcoreUtil.copy(sourceResourceObject);
		// This object's current metadata is read before setModelObject replaces the contents, then
		// set on the copy. The copy therefore keeps this controller's repository metadata, while
		// its name and package are reset to this URI.
		ResourceMetadata currentResourceMetadata = getModelObject().getMetadata();
		
		setModelObject(newResourceObject);
		getModelObject().setMetadata(currentResourceMetadata);
		IResourceObject resourceObject = getModelObject();
		resourceObject.setName(objectName);
		ResourceMetadata resourceMetadata = resourceObject.getMetadata();
		if (resourceMetadata != null) {
			resourceMetadata.setPackageName(qualifier);
		}

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");

		return;
	}

	@Override
	protected String serializeMainObjectAsText() throws ResourceException {
		try {
			// A new object is saved as CREATE_NEW and an existing one as UPDATE. The saved bytes
			// are then taken from retrieveSavedOutStream and decoded as UTF-8.
			if (isNewRequested)
				mainObjectResource.save(OPERATION_TYPE.CREATE_NEW, null);
			else
				mainObjectResource.save(OPERATION_TYPE.UPDATE, null);
		}
		catch (IOException e1) {
			throw new ResourceException(e1);
		}
		ByteArrayOutputStream outStream = mainObjectResource.retrieveSavedOutStream();
		// Returns null when the save produced no stream or when the charset is not supported.
		if (outStream != null) {
			try {
				String out = new String(outStream.toString(UTF_8));
				return out;
			}
			catch (UnsupportedEncodingException e) {
				return null;
			}
		}
		
		return null;
	}

	@Override
	protected ByteArrayOutputStream serializeMainObjectAsBinary() throws ResourceException {
		// Binary serialization is not provided for this controller and returns null.
		return null;
	}

	@Override
	protected void deserializeRepositoryFile() throws ResourceException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		long handle = PerformanceLogger.getInstance().startLog("MDResourceController.deserializeRepositoryFile");
		try {
			// Loads the EMF resource, wrapping IOException as ResourceException, then takes the
			// first content element as the model.
			loadMainResource();
		}
		catch (IOException e) {
			PerformanceLogger.getInstance().endLog(handle);
			throw new ResourceException(e);
		}
		setMainModelObjectFromEMFResource();
		
		PerformanceLogger.getInstance().endLog(handle);
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
	}
	
	@Override
	public IStatusMessage load() throws IOException {
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		// After the superclass load, the model's metadata is kept in the inherited metadata field,
		// which getResourceMetadata returns.
		IStatusMessage statusMessage = super.load();
		metadata=mainObjectModel.getMetadata();
		
		isMainObjectLoaded=true;
		
		// The content adapter is attached only once, guarded by the null check, even if load runs
		// again.
		if (mainObjectResource != null && getType().getType().equals(MDResourceType.MAIN) && mainObjectModel != null && contentAdapter == null) {
			contentAdapter = new ModelContentAdapter(this);
			contentAdapter.observeResource(mainObjectResource);
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return statusMessage;
	}
	
	/**
	 * Sets the metadata properties received from the repository on the metadata object.
	 * This is important for the UI as it uses metadata object to display repository parameters.
	 * 
	 * @param resourceObject
	 */
	private void restoreMetadataProperties(IResourceObject resourceObject){
		
		// Only runs when the URI converter is a DBRepositoryURIConverter. A file missing from the
		// repository leaves the metadata untouched instead of failing the load.
		if(resourceObject!=null && getURIConverter()!=null && getURIConverter() instanceof DBRepositoryURIConverter){
			
				URI fileURI = getURI();
				IRepositoryFile file;
				try {
					file = getResourceManager().getRepository().getFile(fileURI);
				} catch (FileDoesNotExistException e) {
					//No need to throw. Ignore if file does not exist.
					return;
				}
				/*
				 * If metadata is null assign a new one.
				 */
				ResourceMetadata metadata = resourceObject.getMetadata();
				// Objects stored without metadata get an empty metadata object, so the repository
				// values always have a target.
				if(metadata == null) {
					metadata=ResourceFactory.eINSTANCE.createResourceMetadata();
					resourceObject.setMetadata(metadata);
				}

				// Each value is copied only when the file supplies it, so a null field in the
				// repository keeps the value read from the stored content.
				if(file.getUpdatedBy()!=null) metadata.setChangedBy(file.getUpdatedBy());
			
				Date lastUpdateTime = file.getUpdatedAt();
				if(lastUpdateTime!=null){
					// Dates are stored as Timestamp.toString text, the JDBC escape format
					// yyyy-mm-dd hh:mm:ss.f with trailing zero fractions removed, in the default
					// time zone.
					Timestamp changedAt = new Timestamp(lastUpdateTime.getTime());
					metadata.setChangedAt(changedAt.toString());
				}

				if(file.getCreatedBy()!=null) metadata.setCreatedBy(file.getCreatedBy());
			
				Date createdAt = file.getCreatedAt();
				if(createdAt!=null){
					Timestamp createdOn = new Timestamp(createdAt.getTime());
					metadata.setCreatedAt(createdOn.toString());
				}
				
				// The package name is always overwritten with the qualifier from the URI.
				metadata.setPackageName(qualifier);

				// Activation user and time exist only for files that implement IActivable; the
				// version number exists only for NewDBRepositoryFile.
				if(file instanceof IActivable){
					if(((IActivable)file).getActivatedBy()!=null) metadata.setActivatedBy(((IActivable)file).getActivatedBy());
				
					if(((IActivable)file).getActivatedAt()!=null){
						Timestamp activatedTime = new Timestamp(((IActivable)file).getActivatedAt().getTime());
						metadata.setActivatedAt(activatedTime.toString());
					}
				}
				
				if(file instanceof NewDBRepositoryFile){
					metadata.setVersionNumber(((NewDBRepositoryFile)file).getVersionNumber());
				}
			
			}	
		}
	
	/**
	 * Existence is not checked here; the method returns true for every URI.
	 */
	protected boolean checkExistence(URI object) {
		return true;
	}

	@Override
	protected List<IRepositoryText> retrieveContentTextElementsFromMainObject() {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		// Keyed by text ID, so each ID is stored once. The first element with a non-empty
		// description wins. The returned list follows HashMap order, not document order.
		Map<String,IRepositoryText> processedContentTextToSave = new HashMap<String,IRepositoryText>();
		// Walks every element contained in the resource without resolving proxies.
		TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(mainObjectResource, false);
		IRepositoryText contentText = null;
		String contentTextId = null;
		IResourceObject modelObject = (IResourceObject) mainObjectModel;


		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			// Root IResourceObject nodes are excluded here;
			// retrieveObjectTextElementFromMainObject handles their caption.
			if (eObject instanceof IObjectWithDescription && !(eObject instanceof IResourceObject)){
				contentTextId = modelObject.getTextID((IObjectWithDescription)eObject);
				// Elements without a text ID produce no text. Example: two columns share ID X, the
				// first with an empty description and the second with "Sales"; the first is
				// skipped because its text is empty, and the second is stored under X.
				if(contentTextId != null){
					contentText = RepositoryTextFactory.createText();
					String text = null;
					contentText.setTextId(contentTextId);
					// Content texts are column headings limited to 120 characters.
					contentText.setMaxLength(120);
					contentText.setTextType(TextType.COLUMN_HEADING.getLiteral());

					if(((IObjectWithDescription)eObject).getDescriptions()!=null){
						text = ((IObjectWithDescription)eObject).getDescriptions().getDefaultDescription();
						if(text==null) text="";
					}
					else{
						text = "";
					}
					contentText.setContent(text);

					/*
					 * Eliminate similar text IDs.
					 */
					if(!text.isEmpty() && !processedContentTextToSave.containsKey(contentTextId)) {
						processedContentTextToSave.put(contentTextId, contentText);
					}
				}
			}
		}

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return(new ArrayList<IRepositoryText>(processedContentTextToSave.values()));
	}

	@Override
	protected IRepositoryText retrieveObjectTextElementFromMainObject() {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		IRepositoryText processedObjectTextToSave = null;
		// Looks only at IResourceObject nodes and casts them to IObjectWithDescription, so each
		// resource object is expected to implement that interface as well.
		TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(mainObjectResource, false);
		
		IResourceObject modelObject = (IResourceObject) mainObjectModel;
		
		while (iterator.hasNext()) {
			EObject eObject = iterator.next();
			if (!(eObject instanceof IResourceObject)) {
				continue;
			}
			String tmp = modelObject.getTextID((IObjectWithDescription)eObject); 
			// The first resource object that has a text ID and descriptions produces a "caption"
			// title text of up to 255 characters, and the loop stops there. Without such an object
			// the method returns null.
			if (tmp != null && ((IObjectWithDescription)eObject).getDescriptions() != null) {
				processedObjectTextToSave = RepositoryTextFactory.createText();
				processedObjectTextToSave.setTextId("caption");
				processedObjectTextToSave.setMaxLength(255);
				processedObjectTextToSave.setTextType(TextType.TITLE.getLiteral());

				String text = null;
				if(((IObjectWithDescription)eObject).getDescriptions()!=null){
					text = ((IObjectWithDescription)eObject).getDescriptions().getDefaultDescription();
					if(text==null) text="";
				}
				else{
					text = "";
				}
				processedObjectTextToSave.setContent(text);
				break;
			}
		}

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return processedObjectTextToSave;
	}
	
	@Override
	protected void mixTextElementsIntoMainObject() {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");

		// The repository texts are fetched through the inherited getters.
		getRepositoryObjectContentText();

		getRepositoryObjectText();
		
		EcoreUtil.getAllProperContents(mainObjectResource, false);
		
		try {
			// A ResourceException from getModelObject is swallowed and only skips the exit trace,
			// so text mixing never fails the load that calls it.
			getModelObject();
		}
		catch (ResourceException e) {
			return;
		}

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
	}

	public void setIsActiveRequested(boolean request) {
		// Switches later dependents between ACTIVE and CURRENT versions in fetchRequiredObjects
		// and getRequiredRepositoryObject.
		isActiveRequested = request;
	}

	@Override
	protected boolean isLoaded() {
		// Uses only the inherited loaded flag, which loadFromXml also sets.
		return getIsLoaded();
	}

	@Override
	protected IStatusMessage clientSideActivate(boolean bypassValidation) throws UnsupportedOperationException {
		throw new UnsupportedOperationException(); 
	}

	@Override
	protected IStatusMessage postActivationProcessing() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public ResourceMetadata getResourceMetadata() throws UnsupportedOperationException, ResourceException {
		// Holds the metadata captured in load(); it is not set by any other method of this class.
		return metadata;
	}
	
	@Override
	public void fetchRequiredObjects() throws ResourceException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		
		// Collects the URIs of required objects that could not be found, plus any that the SQL
		// pass reports as missing.
		List<String> missingObjects=new ArrayList<String>();
		
		// Runs once per controller. requiredObjectsFetched only becomes true at the end or when
		// nothing is required, so an early return inside the loop leaves it false and a later call
		// starts over.
		if(requiredObjectsFetched)
			return;
		
		setIsBulkRead(true);
		
		// Bulk-read mode is switched on, and the model is loaded if needed, before anything is
		// fetched.
		if(!(getModelObject() instanceof IResourceObject)) {
			throw new ResourceException(Messages.INVALID_RESOURCE_XMSG);
		}
		
		long handle = PerformanceLogger.getInstance().startLog("MDResourceController.fetchRequiredObjects");
		EList<String> requiredRepositoryObjects = mainObjectModel.getRequiredResources();
		
		// An empty list only sets the flag; the method still continues into
		// fetchRequiredSQLObjects.
		if(requiredRepositoryObjects.size()==0){
			requiredObjectsFetched = true;
		}
		
		URI systemURI;
		try {
			// Required resources may be stored relative to the system, so each one is resolved
			// against this object's system URI.
			systemURI = URIToolKit.getSystemURI(mainObjectURI);
		}
		catch (InvalidURIException e1) {
			PerformanceLogger.getInstance().endLog(handle);
			throw new ResourceException(e1);
		}
		
		Iterator<String> it = requiredRepositoryObjects.iterator();
		while(it.hasNext()){
			String uriString = it.next();
			URI requiredRepositoryObjectFileURI;
			try {
				requiredRepositoryObjectFileURI = URIToolKit.getObjectURI(systemURI, URI.create(uriString));
			}
			catch (InvalidInputException e1) {
				PerformanceLogger.getInstance().endLog(handle);
				throw new ResourceException(e1);
			}
			try {
				// A URI whose suffix, names or type cannot be derived ends the whole method
				// silently instead of throwing.
				requiredRepositoryObjectFileURI = URIToolKit.addFileSuffix(requiredRepositoryObjectFileURI);
			} catch (InvalidURIException e) {
				PerformanceLogger.getInstance().endLog(handle);
				return;
			} catch (InvalidInputException e) {
				PerformanceLogger.getInstance().endLog(handle);
				return;
			}
			String reqDatabase, reqQualifier, reqObjectName;
			try {
				reqDatabase=URIToolKit.getDBName(requiredRepositoryObjectFileURI);
				reqQualifier = URIToolKit.getPackageNameFromURI(requiredRepositoryObjectFileURI);
				reqObjectName = URIToolKit.getObjectNameFromURI(requiredRepositoryObjectFileURI);
			}
			catch (InvalidURIException e) {
				return;
			}

			// Objects already in the shared set are skipped, so no second controller is created
			// for the same object.
			IRepositoryObject requiredRepositoryResourceObject = getRepositoryResourceObjectFromResourceSet(reqDatabase, reqQualifier, reqObjectName);
			if (requiredRepositoryResourceObject != null)
				continue;
			
			IResourceController resourceController=null;
			IResourceControllerFactory resFactory;
			Object resFactoryObject = null;
			
			ResourceType requiredObjectResourceType;
			try {
				requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(requiredRepositoryObjectFileURI);
			}
			catch (InvalidURIException e) {
				PerformanceLogger.getInstance().endLog(handle);
				return;
			}
			
			// The type's own controller factory is preferred. Without one, a plain
			// MDResourceController dependent is created with this as its main controller.
			if (requiredObjectResourceType != null){
				resFactoryObject = requiredObjectResourceType.getResourceFactory();
			}
			resFactory = null;
			if(resFactoryObject!=null && resFactoryObject instanceof IResourceControllerFactory) {
				resFactory=(IResourceControllerFactory) resFactoryObject;
			}
			
			// The dependent loads the ACTIVE version only when this controller was opened for
			// ACTIVE.
			if (isActiveRequested) {
				if (resFactory != null) {
					resourceController = resFactory.createDependent(requiredRepositoryObjectFileURI, ResourceVersion.ACTIVE, this);
				}
				else
					resourceController = new MDResourceController(requiredRepositoryObjectFileURI, ResourceVersion.ACTIVE, this);
			} 
			else {
				if (resFactory != null) {
					resourceController = resFactory.createDependent(requiredRepositoryObjectFileURI, ResourceVersion.CURRENT, this);
				}
				else
					resourceController = new MDResourceController(requiredRepositoryObjectFileURI, ResourceVersion.CURRENT, this);
			}
			
			// A factory that returns no controller counts as a missing object, not as an error.
			if (resourceController == null) {
				missingObjects.add(requiredRepositoryObjectFileURI.toString());
				continue;
			}
			
			try {
				// Loading the dependent here surfaces problems early. A FileNotFoundException root
				// cause marks the object missing, and any other failure is rethrown.
				resourceController.getModelObject();
			}
			catch (ResourceException e) {
				// If the file does not exist, treat the requested object as missing instead of failing.
				if(getRootCause(e) instanceof FileNotFoundException) 
				{
					missingObjects.add(requiredRepositoryObjectFileURI.toString());
					continue;
				}
				else 
					throw e;
			}
			
			// Only dependents that loaded successfully are kept in the required controller list.
			requiredResourceControllerList.add(resourceController);
		}

		try {
			// SQL dependents are fetched next. A DependentObjectNotExistException root cause adds
			// its missing objects to the list, and every other exception propagates.
			fetchRequiredSQLObjects();
		}
		catch (ResourceException e) {
			if(!(getRootCause(e) instanceof DependentObjectNotExistException))
				throw e;
			missingObjects.addAll(((DependentObjectNotExistException)getRootCause(e)).getMissingObjects()); 
		}
		requiredObjectsFetched = true;
		PerformanceLogger.getInstance().endLog(handle);

		/*
		 * Missing objects are collected into an exception that is not thrown.
		 */
		 if(missingObjects.size()>0){
			 DependentObjectNotExistException depEx = new DependentObjectNotExistException();
			 depEx.addMissingObjects(missingObjects);
		 }
		 
		 if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		 
	}

	/**
	 * Fetches the SQL objects required by the main object and adds their controllers to the required controller list.
	 * 
	 * @throws ResourceException 
	 */
	private void fetchRequiredSQLObjects() throws ResourceException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		
		// Guarded by its own flag, independent of the repository flag, so SQL objects are fetched
		// at most once.
		if(sqlRequiredObjectsFetched)
			return;
		
		if(!(getModelObject() instanceof IResourceObject))
			return;
		
		long handle = PerformanceLogger.getInstance().startLog("MDResourceController.fetchRequiredObjects__fetchRequiredSQLObjects");
		IResourceObject resourceObject = (IResourceObject) getModelObject();
		EList<QualifiedSQLObjectName> listOfSQLDependents = (resourceObject).getRequiredSQLObjects();
		// With no SQL dependents the flag is set at once and no database connection is needed.
		if(listOfSQLDependents.size()==0){
			sqlRequiredObjectsFetched=true;
			PerformanceLogger.getInstance().endLog(handle);
			return;
		}
		
		DependentObjectNotExistException depEx=new DependentObjectNotExistException();
		
		try{
			List<String> missingSQLObjects=new ArrayList<String>();
			// Fetches all SQL dependents in one batch. Their catalog controllers are added to
			// requiredResourceControllerList by getRequiredSQLObjectsList, and unresolved objects
			// are recorded in missingSQLObjects.
			getRequiredSQLObjectsList(listOfSQLDependents, missingSQLObjects);
			
			if(missingSQLObjects.size()>0){
				 depEx.addMissingObjects(missingSQLObjects);
			 }
		}
		catch (InformationModelException e) {
			PerformanceLogger.getInstance().endLog(handle);
			throw new ResourceException(e);
		}
		
		sqlRequiredObjectsFetched = true;
		PerformanceLogger.getInstance().endLog(handle);

		// Missing SQL objects do not raise an exception.
		if(depEx.getMissingObjects().size()>0){
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
	}

	/**
	 * Creates a dependent resource controller for a catalog table or view.
	 * 
	 * @param physicalSchemaName
	 * @param columnObjectName
	 * @param tableResourceType
	 * 
	 * @return resourceController
	 * @throws ResourceException 
	 */
	protected IResourceController getNewRequiredCatalogResourceController(String physicalSchemaName, String columnObjectName, ResourceType tableResourceType) throws ResourceException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{physicalSchemaName, columnObjectName, tableResourceType.getName()});

		// Only EXTERNAL_DATABASE_TABLE and EXTERNAL_DATABASE_VIEW types are accepted; any other
		// type, or a type without a controller factory, raises a ResourceException without a
		// message.
		if(tableResourceType != null 
				&& ("EXTERNAL_DATABASE_TABLE".equals(tableResourceType.getName()) || "EXTERNAL_DATABASE_VIEW".equals(tableResourceType.getName()))) {
			URI dependentTableURI = null;
			try {
				String systemName = URIToolKit.getSystemNameFromURI(getURI());
				// The schema argument becomes the package part of the dependent URI.
				// getRequiredSQLObjectsList passes the authoring schema, which is how
				// getCatalogResourceObjectFromResourceSet later finds the controller by authoring
				// schema.
				dependentTableURI = URIToolKit.getURI(systemName, physicalSchemaName, tableResourceType, columnObjectName, true);
			} catch (InvalidURIException e1) {
				throw new ResourceException(e1);
			} catch (InvalidInputException e2) {
				throw new ResourceException(e2);
			}
			IResourceController catalogResourceController=null;

			Object resFactoryObject = tableResourceType.getResourceFactory();
			IResourceControllerFactory resFactory= null;
			if(resFactoryObject!=null && resFactoryObject instanceof IResourceControllerFactory) {
				resFactory=(IResourceControllerFactory) resFactoryObject;
			}
			if (resFactory != null) {
				// Catalog dependents always load the CURRENT version. isViewModelRequested is
				// false in this class, so the view-model request only happens in subclasses that
				// override it.
				catalogResourceController = resFactory.createDependent(dependentTableURI, ResourceVersion.CURRENT, this);
				/*
				 * When a view is requested this transforms it from catalog to view.
				 */
				if(isViewModelRequested() && catalogResourceController instanceof IViewModelSupport) {
					((IViewModelSupport)catalogResourceController).requestViewModel();
				}
			}
			else 
				throw new ResourceException();
		
			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", catalogResourceController.getURI());
			
			return catalogResourceController;
		}
		
		throw new ResourceException();
	}
	
	protected IResourceController getNewRequiredRepositoryResourceController(ResourceType resType, String qualifier, String objectName) 
					throws ResourceException {
		
		// Returns null without tracing when any argument is null.
		if(resType == null || qualifier == null || objectName == null) 
			return null;
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{resType.getName(), qualifier, objectName});
		
		URI dependentObjectURI = null;
		
		try {
			// The system name is taken from this controller's URI and written into the systemName
			// field before the dependent URI is built.
			systemName = URIToolKit.getSystemNameFromURI(getURI());
			dependentObjectURI = URIToolKit.getURI(systemName, qualifier, resType, objectName, true);
		} catch (InvalidURIException e1) {
			throw new ResourceException(e1);
		} catch (InvalidInputException e2) {
			throw new ResourceException(e2);
		}
		IResourceController requiredObjectResourceController=null;

		Object resFactoryObject = resType.getResourceFactory();
		IResourceControllerFactory resFactory= null;
		if(resFactoryObject!=null && resFactoryObject instanceof IResourceControllerFactory) {
			resFactory=(IResourceControllerFactory) resFactoryObject;
		}
		if (resFactory != null) {
			// Like the catalog variant, this needs a controller factory on the type and always
			// creates a CURRENT dependent.
			requiredObjectResourceController = resFactory.createDependent(dependentObjectURI, ResourceVersion.CURRENT, this);
			/*
			 * When a view is requested this transforms it from catalog to view.
			 */
			if(isViewModelRequested() && requiredObjectResourceController instanceof IViewModelSupport) {
				((IViewModelSupport)requiredObjectResourceController).requestViewModel();
			}
		}
	
		else 
			throw new ResourceException();
	
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", requiredObjectResourceController.getURI());
		
		return requiredObjectResourceController;
		
	}
	
	
	protected List<SQLTable> fetchAllTablesList(List<SQLTable> tableList) throws SQLException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", tableList.toString());
		
		Connection dbConnection;
		try {
			// Any failure to get a connection, and a null or closed connection, becomes a plain
			// SQLException without a cause. A usable connection is needed even for an empty list.
			dbConnection = getConnection();	
		}
		catch (Exception e) {
			throw new SQLException();
		}
		
		if(dbConnection==null || dbConnection.isClosed())
			throw new SQLException();
		
		// The list is copied into an array for JdbcExtended.populateTables. The same list is
		// returned, and callers read the populated columns from these SQLTable objects.
		SQLTable[] sqlTablesArray=new SQLTable[tableList.size()];
		int i=0;
		for(SQLTable sqlTable:tableList){
			sqlTablesArray[i++] = sqlTable;
		}
		try {
			JdbcExtended.populateTables(dbConnection,sqlTablesArray);
		}
		catch (SQLException e) {
			throw e;
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", tableList.size());
		
		return tableList;
	}
	
	protected List<SQLTable> fetchAllViewsList(List<SQLTable> viewList) throws SQLException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", viewList.toString());
		
		Connection dbConnection;
		try {
			dbConnection = getConnection();	
		}
		catch (Exception e) {
			throw new SQLException();
		}
		
		if(dbConnection==null || dbConnection.isClosed())
			throw new SQLException();
		
		// Same as fetchAllTablesList, but populateViews is used for objects that were not found as
		// tables.
		SQLTable[] sqlTablesArray=new SQLTable[viewList.size()];
		int i=0;
		for(SQLTable sqlTable:viewList){
			sqlTablesArray[i++] = sqlTable;
		}
		
		try {
			JdbcExtended.populateViews(dbConnection,sqlTablesArray);
		}
		catch (SQLException e) {
			throw e;
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", viewList.size());
		
		return viewList;
	}
	
	
	protected IRepositoryObject getRepositoryResourceObjectFromResourceSet(String database, String qualifier, String objectName) 
					throws ResourceException {
		// Linear scan of every MDResource in the shared set, matching qualifier and object name. A
		// null database matches any database. Example: (null, "a.b", "X") matches a controller for
		// a.b/X in any database.
		for (Resource res : resourceSet.getResources()) {
			
			if (res instanceof MDResource) {
				/*
				 * Only repository resource controllers are looked at.
				 */
				MDResourceController controller = ((MDResource)res).getResourceController();
				if (controller.getQualifier().equals(qualifier) && controller.getObjectName().equals(objectName)) {
					// Returning the model calls getModelObject, which may load the matched
					// controller.
					if (database == null || controller.getDatabaseName().equals(database))
						return controller.getModelObject();
				}
			}
		}
		
		return null;
	}
	
	
	/**
	 * This method looks in the resourceSet and returns any matching MDController with a repositoryObject.
	 * If not found returns a null.
	 * @param database
	 * @param authoringSchemaName
	 * @param objectName
	 * @return repositoryresourceObject
	 * @throws ResourceException
	 */
	protected IRepositoryObject getCatalogResourceObjectFromResourceSet(String database, String authoringSchemaName, String objectName) 
					throws ResourceException {
		// Same matching as the repository lookup, but the caller passes an authoring schema. It
		// matches because catalog controllers are created with the authoring schema as their
		// qualifier.
		for (Resource res : resourceSet.getResources()) {
			
			if (res instanceof MDResource) {
				MDResourceController controller = ((MDResource)res).getResourceController();
				if (controller.getQualifier().equals(authoringSchemaName) 
						&& controller.getObjectName().equals(objectName)) {
					if (database == null || controller.getDatabaseName().equals(database))
						return controller.getModelObject();
				}
			}
		}
		
		return null;
	}

	@Override
	protected IStatusMessage convertToViewModel() throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}

	@Override
	protected IStatusMessage convertFromViewModel() throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}
	
	public IRepositoryObject getRequiredObject(URI requiredObjectURI) throws InformationModelException{
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", requiredObjectURI);
		
		String reqDatabase, reqQualifier, reqObjectName;
		try {
			// The URI is split into database, package and object name, and a malformed URI is
			// reported as an InformationModelException.
			reqDatabase=URIToolKit.getDBName(requiredObjectURI);
			reqQualifier = URIToolKit.getPackageNameFromURI(requiredObjectURI);
			reqObjectName = URIToolKit.getObjectNameFromURI(requiredObjectURI);
		}
		catch (InvalidURIException e) {
			throw new InformationModelException(e);
		}
		/*
		 * A dependent controller does not return one of its own parent objects.
		 */
		if(isDependent()){
			MDResourceController parent=this;
			while(parent.getMainObjectResourceController()!=null){
				parent=(MDResourceController) parent.getMainObjectResourceController();
				if(!(parent instanceof MDResourceController))
					continue;
				if(((MDResourceController)parent).getQualifier().equals(reqQualifier) 
						&& parent.getName().equals(reqObjectName))
					return null;
			}
		}
		ResourceType requiredObjectResourceType;
		try {
			requiredObjectResourceType=URIToolKit.getResourceTypeFromURI(requiredObjectURI);
		}
		catch (InvalidURIException e) {
			throw new InformationModelException(e);
		}
		// Catalog tables and views are looked up by the authoring schema derived from the physical
		// schema in the URI.
		if (requiredObjectResourceType != null &&
				("EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName())
				|| "EXTERNAL_DATABASE_VIEW".equals(requiredObjectResourceType.getName()))) { 
			String physicalSchemaName = reqQualifier;
			String authSchemaName = deriveAuthoringSchemaName(physicalSchemaName, getQualifier());
			/*
			 * Authoring schema has been resolved. Now check if the authoring schema and object exist
			 * in the resource set.
			 */
			IRepositoryObject existingObject = getCatalogResourceObjectFromResourceSet(reqDatabase, authSchemaName, reqObjectName);
			if (existingObject != null)
				return existingObject;
		}
		else {
			// A ResourceException during lookup is only tolerated when its root cause is
			// FileDoesNotExistException and the connected system supports the SP6 modeler
			// features; otherwise it is rethrown.
			try {
				IRepositoryObject existingObject = getRepositoryResourceObjectFromResourceSet(reqDatabase, reqQualifier, reqObjectName);
				if (existingObject != null)
					return existingObject;
			}
			catch (ResourceException e) {
				if (!(getRootCause(e) instanceof FileDoesNotExistException)
					|| !(FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(getURI(), getConnection()))){
					throw e;
				}
			}
		}
		
		// Any known type other than a catalog table or view goes through a repository dependent
		// controller.
		if (requiredObjectResourceType != null && 
				!"EXTERNAL_DATABASE_TABLE".equals(requiredObjectResourceType.getName()) && !"EXTERNAL_DATABASE_VIEW".equals(requiredObjectResourceType.getName())) { 
			return getRequiredRepositoryObject(requiredObjectURI);
		}
		
		// Catalog objects, and URIs without a resource type, are fetched through the SQL path. The
		// first result is returned, or null if nothing was found.
		List<URI> listOfURI = new ArrayList<URI>();
		listOfURI.add(requiredObjectURI);
		List<IRepositoryObject> listOfSQLTableResource=getRequiredSQLObjects(listOfURI, null);
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		return listOfSQLTableResource.size()!=0 ? listOfSQLTableResource.get(0) : null;
		
	}

	/**
	 * Creates a dependent controller for a required repository object and returns its model object.
	 */
	private IResourceObject getRequiredRepositoryObject(URI requiredObjectURI) throws InformationModelException {
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", requiredObjectURI);
		
		try {
			String systemName = URIToolKit.getSystemNameFromURI(requiredObjectURI);
			// A URI without a system name is made absolute against this controller's system, and
			// the file suffix is added before the type is read.
			if(systemName==null){
				URI systemURI = URIToolKit.getSystemURI(getURI());
				requiredObjectURI=URIToolKit.getObjectURI(systemURI, requiredObjectURI);
			}
			requiredObjectURI=URIToolKit.addFileSuffix(requiredObjectURI);
		}
		catch (InvalidURIException e1) {
			throw new InformationModelException(e1);
		}
		catch (InvalidInputException e1) {
			throw new InformationModelException(e1);
		}
		
		IResourceControllerFactory resFactory;
		IResourceController resourceController=null;
		Object resFactoryObject = null;
		ResourceType requiredObjectResourceType;
		try {
			requiredObjectResourceType = URIToolKit.getResourceTypeFromURI(requiredObjectURI);
		}
		catch (InvalidURIException e) {
			throw new InformationModelException(e);
		}
		
		if (requiredObjectResourceType != null){
			resFactoryObject = requiredObjectResourceType.getResourceFactory();
		}
		resFactory = null;
		if(resFactoryObject!=null && resFactoryObject instanceof IResourceControllerFactory) 
			resFactory=(IResourceControllerFactory) resFactoryObject;
		
		// Same choice as in fetchRequiredObjects: the type's factory first, otherwise a plain
		// dependent, with the version following isActiveRequested.
		if (isActiveRequested) {
			if (resFactory != null) 
				resourceController = resFactory.createDependent(requiredObjectURI, ResourceVersion.ACTIVE, this);
			else
				resourceController = new MDResourceController(requiredObjectURI, ResourceVersion.ACTIVE, this);
		} 
		else {
			if (resFactory != null) 
				resourceController = resFactory.createDependent(requiredObjectURI, ResourceVersion.CURRENT, this);
			else
				resourceController = new MDResourceController(requiredObjectURI, ResourceVersion.CURRENT, this);
		}
		
		((MDResourceController)resourceController).setM2MFullProxyResolution(isM2MFullProxyResolve);
		
		IResourceObject resObject=null;
		try {

			// A load failure is tolerated only for a missing file on a system with SP6 modeler
			// features. In that case the method returns null and the controller is not kept.
			resObject=(IResourceObject)resourceController.getModelObject();
		}
		catch (ResourceException e) {
			if(!(getRootCause(e) instanceof FileDoesNotExistException) 
					|| !(FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(getURI(), getConnection()))){
				// Remove the resource of the failed controller from the shared resource set.
				if (resourceController instanceof MDResourceController) {
					// On a rethrown failure, the dependent's resource is removed from the shared
					// set so that later lookups do not find a controller whose load failed.
					Resource res = ((MDResourceController)resourceController).getResource();
					resourceSet.getResources().remove(res);
					resourceController = null;
				}
				throw e;
			}
		}
		
		// Only a loaded model puts its controller into the required controller list.
		if(resObject!=null)
			requiredResourceControllerList.add(resourceController);
		
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return resObject;
	}
	
	/**
	 * Resolves the given catalog object URIs to SQL objects.
	 * 
	 * @param requiredSQLObjectURIList
	 * @param missingSQLObjects
	 * @return the resolved SQL objects
	 */
	private List<IRepositoryObject> getRequiredSQLObjects(List<URI> requiredSQLObjectURIList, List<String> missingSQLObjects) 
				throws InformationModelException{
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{requiredSQLObjectURIList, missingSQLObjects});
		
		List<QualifiedSQLObjectName> requestedSQLObjectList = new ArrayList<QualifiedSQLObjectName>();
	
		/*
		 * Build the qualified names, querying the authoring schema name for the physical schema name.
		 */
		String authSchema = null;
		// Each URI becomes a qualified SQL name whose schema name is the authoring schema derived
		// through the multi-database mapping.
		for(URI requiredSQLObjectURI: requiredSQLObjectURIList){
			String localDatabaseName,databaseName,physicalSchemaName,columnObjectName;
			try {
				localDatabaseName = URIToolKit.getDBName(getURI());
				databaseName = URIToolKit.getDBName(requiredSQLObjectURI);				
				physicalSchemaName = URIToolKit.getPackageNameFromURI(requiredSQLObjectURI);
				columnObjectName = URIToolKit.getObjectNameFromURI(requiredSQLObjectURI);
				// The local database is passed as null.
				MultiDBSchema multiDBAuthSchema;
				String DBName=null;
				// The local database is passed to the mapping as null. Example: this controller is
				// in D1, so a request for D1 uses null, and a request for D2 passes D2.
				if(databaseName!=null && databaseName.equals(localDatabaseName))
					DBName=null;
				else
					DBName=databaseName;
				multiDBAuthSchema = deriveAuthoringSchemaName(DBName, physicalSchemaName, getQualifier());
				
				databaseName = multiDBAuthSchema.getDBName();
				authSchema = multiDBAuthSchema.getSchemaName();
				
			}
			catch (InvalidURIException e1) {
				throw new InformationModelException(e1);
			}
			
			/*
			 * The database name is only set if it is not the local database.
			 */
			QualifiedSQLObjectName sqlObject = BaseFactory.eINSTANCE.createQualifiedSQLObjectName();
			// The database name is only set when the mapping result differs from this controller's
			// database, so local objects stay unqualified.
			if(databaseName !=null && (!databaseName.equals(localDatabaseName))){
				sqlObject.setDatabaseName(databaseName);
			}
			sqlObject.setColumnObjectName(columnObjectName);
			sqlObject.setPhysicalSchemaName(physicalSchemaName);
			sqlObject.setSchemaName(authSchema);
			
			requestedSQLObjectList.add(sqlObject);
		}
		
		// A null list is replaced by a local one. Missing objects are then recorded but not
		// visible to the caller.
		if(missingSQLObjects==null){
			missingSQLObjects = new ArrayList<String>();
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return getRequiredSQLObjectsList(requestedSQLObjectList, missingSQLObjects);
		
	}

	protected List<IRepositoryObject> getRequiredSQLObjectsList(List<QualifiedSQLObjectName> requestedObjects, List<String> missingSQLObjects) 
				throws InformationModelException{
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{requestedObjects, missingSQLObjects});
		/*
		 * Objects already in the resource set are reused; the others are fetched from the database.
		 */
		List<IRepositoryObject> sqlTableResourceObjectList  = new ArrayList<IRepositoryObject>();
		List<IRepositoryObject> resultSqlTableResourceObjectList = new ArrayList<IRepositoryObject>();
		List<SQLTable> sqlObjectsList = new ArrayList<SQLTable>();
		// Objects already in the set are reused. For the others, a bare SQLTable with the physical
		// schema and name is built for the batched fetch.
		for(QualifiedSQLObjectName sqlObject : requestedObjects) {
			
			IRepositoryObject sqlResourceObject = 
						getCatalogResourceObjectFromResourceSet(sqlObject.getDatabaseName(), sqlObject.getSchemaName(), sqlObject.getColumnObjectName());
			if(sqlResourceObject!=null){
				sqlTableResourceObjectList.add(sqlResourceObject);
			}
			else{
				SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
				Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
				schemaObject.setName(sqlObject.getPhysicalSchemaName());
				sqlTable.setSchema(schemaObject);
				sqlTable.setName(sqlObject.getColumnObjectName());
				sqlObjectsList.add(sqlTable);
			}
		}

		try {
			// One JDBC round trip fills every stub. Any failure is wrapped in a ResourceException.
			fetchAllTablesList(sqlObjectsList);
		} catch (Exception e) {
			throw new ResourceException(e);
		}
		/*
		 * Tables without columns are collected and fetched again as views.
		 */
		List<SQLTable> missingSQLTables = new ArrayList<SQLTable>();
		for(SQLTable sqlTable:sqlObjectsList) {
			
			if(sqlTable==null)
				continue;
			
			String physicalSchemaName = sqlTable.getSchema().getName();
			// Each fetched stub gets a catalog controller whose qualifier is the authoring schema
			// derived with this object's package. The stub becomes its model, and the controller
			// is kept even if no columns were found.
			String authSchema = deriveAuthoringSchemaName(physicalSchemaName, getQualifier());
			IResourceController catalogResourceController = 
				getNewRequiredCatalogResourceController(authSchema, sqlTable.getName(), ResourceType.getByName(TYPE_EXTERNAL_DATABASE_TABLE));
			if (catalogResourceController == null) {
				throw new InformationModelException();
			}
			
			if (catalogResourceController instanceof MDResourceController) {
				((MDResourceController)catalogResourceController).setModelObject(sqlTable);
			}
			
			requiredResourceControllerList.add(catalogResourceController);
			
			// A stub with no columns was not found as a table. A fresh stub with the same schema
			// and name is queued for the view query.
			if(sqlTable.getColumns().size()==0){
				SQLTable missingTable = TablesFactory.eINSTANCE.createSQLTable();
				Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
				schemaObject.setName(sqlTable.getSchema().getName());
				missingTable.setSchema(schemaObject);
				missingTable.setName(sqlTable.getName());
				missingSQLTables.add(missingTable);
			}
			else {
				sqlTableResourceObjectList.add(sqlTable);
			}
		}
		/*
		 * Fetch the views for all of them in one call.
		 */
		if(missingSQLTables.size()>0) {
			
			try {
				fetchAllViewsList(missingSQLTables);
			} 
			catch (Exception e) {
				throw new ResourceException(e);
			}
			
			// Each view is matched back to its controller by authoring schema and object name.
			// Here the schema is derived without a package name, and the search covers the whole
			// required controller list.
			for(SQLTable view:missingSQLTables){
				
				MDResourceController resController=null;
				for (IResourceController controller: requiredResourceControllerList) {
					
					if (!(controller instanceof MDResourceController))
						continue;
					
					resController=(MDResourceController) controller;
					
					String physicalSchemaName = view.getSchema().getName();
					String authSchema = deriveAuthoringSchemaName(physicalSchemaName);
					
					if(authSchema.equals(resController.getQualifier()) 
							&& view.getName().equals(resController.getObjectName())){
						break;
					}
					resController=null;
				}
				if(resController!=null) {
					// A view without columns, or one whose table type is not COLUMNSTORE, is
					// reported as missing by its controller's URI and left out of the result.
					if (view.getColumns().size()==0 || !TableType.COLUMNSTORE.equals(view.getTableType())) {
						missingSQLObjects.add(resController.getURI().toString()); 
						continue;
					}
					
					resController.setModelObject(view);
					
					sqlTableResourceObjectList.add(view);
				}
			}
			
		}
		
		// Return the first matching object for each requested object, in the requested order.
		for(QualifiedSQLObjectName requested:requestedObjects){
			for (IRepositoryObject sqlTable:sqlTableResourceObjectList) {
				if(requested.getPhysicalSchemaName().equals(((SQLTable)sqlTable).getSchema().getName()) 
										&& requested.getColumnObjectName().equals(((SQLTable)sqlTable).getName())){
					resultSqlTableResourceObjectList.add(sqlTable);
					break;
				}
			}
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
		
		return resultSqlTableResourceObjectList;
	}

	/**
	 * Resolves the requested objects, reusing objects already in the resource set and fetching
	 * catalog tables and views in one call. The result keeps the requested order.
	 */
	public EList<IRepositoryObject> getRequiredObjects(List<URI> listOfRequestedObjects) throws ResourceException {
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", listOfRequestedObjects);
		
		// Result list in the same order as the requested URIs; it can contain null entries for
		// objects that could not be resolved.
		EList<IRepositoryObject> list = new BasicEList<IRepositoryObject>();
		
		// Per-request holder: the parsed URI parts plus the slot where the resolved object is
		// stored, so results can be put back into the request order.
		class RequiredObject {
			String databaseName;
			String qualifier;
			String objectName;
			IRepositoryObject resourceObject;
			ResourceType resType;
			URI uri;

			public RequiredObject(String database, String qualifier, String objectName, URI uri, ResourceType resType) {
				this.databaseName = database;
				this.qualifier = qualifier;
				this.objectName = objectName;
				this.uri = uri;
				this.resType = resType;
			}

			public String getDatabaseName() {
				return databaseName;
			}

			public String getQualifier() {
				return qualifier;
			}

			public String getObjectName() {
				return objectName;
			}

			public IRepositoryObject getResourceObject() {
				return resourceObject;
			}

			public void setResourceObject(IRepositoryObject resourceObject) {
				this.resourceObject = resourceObject;
			}

			public ResourceType getResType() {
				return resType;
			}

			public URI getUri() {
				return uri;
			}
		}
		
		List<RequiredObject> orderedRequiredObjects = new ArrayList<RequiredObject>();
		List<RequiredObject> fetchLaterSQL = new ArrayList<RequiredObject>();
		List<RequiredObject> fetchLaterRepository = new ArrayList<RequiredObject>();
		
		// All URIs are parsed first, so a malformed URI fails the call before anything is fetched.
		for (URI requestedObjectURI : listOfRequestedObjects) {
			String reqDatabase, reqQualifier, reqObjectName;
			ResourceType reqResourceType;
			try {
				reqDatabase = URIToolKit.getDBName(requestedObjectURI);
				reqQualifier = URIToolKit.getPackageNameFromURI(requestedObjectURI);
				reqObjectName = URIToolKit.getObjectNameFromURI(requestedObjectURI);
				reqResourceType = URIToolKit.getResourceTypeFromURI(requestedObjectURI);
			}
			catch (InvalidURIException e) {
				throw new ResourceException(e);
			}
			RequiredObject reqObject = new RequiredObject(reqDatabase, reqQualifier, reqObjectName, requestedObjectURI, reqResourceType);
			orderedRequiredObjects.add(reqObject);
		}
		
		for (RequiredObject requestedRequiredObject : orderedRequiredObjects) {
			// Repository types are looked up in the set and otherwise resolved one by one later.
			// Catalog tables, views and table functions are looked up by their authoring schema
			// instead.
			if (!"EXTERNAL_DATABASE_TABLE".equals(requestedRequiredObject.getResType().getName())
					&& !"EXTERNAL_DATABASE_VIEW".equals(requestedRequiredObject.getResType().getName())
					&& !"CATALOG_TABLE_FUNCTION".equals(requestedRequiredObject.getResType().getName())) {
				IRepositoryObject existingObject = getRepositoryResourceObjectFromResourceSet(requestedRequiredObject.getDatabaseName(), 
						requestedRequiredObject.getQualifier(), requestedRequiredObject.getObjectName());
				if (existingObject != null) {
					requestedRequiredObject.setResourceObject(existingObject);
					continue;
				}
				fetchLaterRepository.add(requestedRequiredObject);
				continue;
			}
			
			String physicalSchemaName = requestedRequiredObject.getQualifier();
			IRepositoryObject existingObject = null;
			String DBName;
			// A request in this controller's own database is mapped as local by passing null, as
			// in getRequiredSQLObjects.
			if (requestedRequiredObject.getDatabaseName() != null 
					&& !requestedRequiredObject.getDatabaseName().equals(databaseName))
				DBName = requestedRequiredObject.getDatabaseName();
			else
				DBName = null;
			MultiDBSchema multiDBAuthSchema = deriveAuthoringSchemaName(DBName, physicalSchemaName, getQualifier());
			existingObject = getCatalogResourceObjectFromResourceSet(multiDBAuthSchema.getDBName(), 
					multiDBAuthSchema.getSchemaName(), requestedRequiredObject.getObjectName());
			if (existingObject != null) {
				requestedRequiredObject.setResourceObject(existingObject);
				continue;
			}
			// Catalog table functions that are not in the set are resolved individually through
			// getRequiredObject; only tables and views go into the batch.
			if ("CATALOG_TABLE_FUNCTION".equals(requestedRequiredObject.getResType().getName())) {
				fetchLaterRepository.add(requestedRequiredObject);
				continue;
			}
			fetchLaterSQL.add(requestedRequiredObject);
		}
		
		List<URI> fetchLaterSQLURI = new ArrayList<URI>();
		for (RequiredObject req : fetchLaterSQL) {
			fetchLaterSQLURI.add(req.getUri());
		}
		try {
			// All tables and views are fetched in one batch. Fewer results than requests raise a
			// ResourceException naming the request at the first index past the returned results.
			List<IRepositoryObject> sqlResourceList = getRequiredSQLObjects(fetchLaterSQLURI, null);
			if (fetchLaterSQL.size() > sqlResourceList.size()) {
				throw new ResourceException(NLS.bind(Messages.OBJECT_NOT_PRESENT_IN_DB_SCHEMA_XMSG, 
						new String[]{fetchLaterSQL.get(sqlResourceList.size()).getQualifier(), 
						fetchLaterSQL.get(sqlResourceList.size()).getObjectName()}));
			}
			Iterator<RequiredObject> it = fetchLaterSQL.iterator();
			int i = 0;
			// Results are assigned by position, which relies on getRequiredSQLObjectsList keeping
			// the request order.
			while (it.hasNext()) {
				RequiredObject req = it.next();
				req.setResourceObject(sqlResourceList.get(i));
				i++;
			}
		}
		catch (InformationModelException e1) {
			throw new ResourceException(e1);
		}
		
		// Each remaining repository or table-function request goes through getRequiredObject,
		// which may set null, for example for an object that is one of this controller's own
		// ancestors.
		for (RequiredObject requestedObject : fetchLaterRepository) {
			try {
				requestedObject.setResourceObject(getRequiredObject(requestedObject.getUri()));
			}
			catch (InformationModelException e) {
				throw new ResourceException(e);
			}
		}
		
		for (RequiredObject reqObject : orderedRequiredObjects) {
			list.add(reqObject.getResourceObject());
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", list.size());
		
		return list;
	}

	@Override
	public boolean isViewModelRequested() {
		// Always false in this class, which disables the view-model request in the two
		// getNewRequired methods.
		return false;
	}

	@Override
	public void dispose(){
		super.dispose();
		// Only the top main controller of MAIN type unloads the shared set; dependents leave it
		// alone. Delivery is switched off before each unload so adapters get no unload
		// notifications.
		if (getMainObjectResourceController() == null && resourceSet != null && MDResourceType.MAIN.equals(getType().getType())) {
			for (Resource res : resourceSet.getResources()) {
				res.eSetDeliver(false);
				res.unload();
				res = null;
			}
			resourceSet = null;
		}
	}

	/**
	 * Exposes the EMF resource; getRequiredRepositoryObject uses it to remove a failed dependent's
	 * resource from the shared set.
	 */
	public Resource getResource() {
		return mainObjectResource;
	}
	
	/**
	 * Derives the authoring schema name without a package name.
	 * @param physicalSchemaName
	 * @return the authoring schema name
	 */
	protected String deriveAuthoringSchemaName(String physicalSchemaName) {
		// Delegates with a null package name; the view matching in getRequiredSQLObjectsList uses
		// this form.
		return deriveAuthoringSchemaName(physicalSchemaName, null);
	}
	
	protected String deriveAuthoringSchemaName(String physicalSchemaName, String packageName) {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{physicalSchemaName, packageName});
			
		// Exactly one authoring schema for the physical one gives that schema. No mapping, zero or
		// several matches, or an SQLException all give the physical name unchanged. Example: P
		// maps to [A] gives A; P maps to [A, B] gives P.
		ISchemaMapping schemaMapping = getSchemaMapping();
	
		String authSchema = null;
		if (schemaMapping != null) {
	
			List<String> authSchemaList = null ;
			try {
				authSchemaList = schemaMapping.getAuthoringSchemaList(physicalSchemaName, packageName);
			} 
			catch (SQLException e) {
				// Ignored; the physical schema name is used instead.
			}
			if (authSchemaList == null || authSchemaList.size() == 0) {
				authSchema = physicalSchemaName;
			}
			else if(authSchemaList.size()>1){
				authSchema = physicalSchemaName;
			}
			else if (authSchemaList.size() == 1) {
				authSchema = authSchemaList.get(0);
			}
		}
		else {
			authSchema = physicalSchemaName;
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", authSchema);
		
		return authSchema;

	}
	
	protected MultiDBSchema deriveAuthoringSchemaName(String physicalDBName,String physicalSchemaName, String packageName) {
		if (ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{physicalSchemaName, packageName});
				
		// Same rule as the string version, applied to a database and schema pair. With a mapping
		// present, zero or several matches or an SQLException give back the physical pair built
		// here.
		ISchemaMapping schemaMapping = getSchemaMapping();

		MultiDBSchema authSchema = null;
		MultiDBSchema physicalSchema = new MultiDBSchema();
		if (schemaMapping != null) {

			List<MultiDBSchema> authSchemaList = null ;
			physicalSchema.setDBName(physicalDBName);
			physicalSchema.setSchemaName(physicalSchemaName);
			try {
				authSchemaList = schemaMapping.getAuthoringSchemaList(physicalSchema, packageName);
			} 
			catch (SQLException e) {
				e.printStackTrace();
			}
			if (authSchemaList == null || authSchemaList.size() == 0) {
				authSchema = physicalSchema;
			}
			else if(authSchemaList.size()>1){
				authSchema = physicalSchema;
			}
			else if (authSchemaList.size() == 1) {
				authSchema = authSchemaList.get(0);
			}
		}
		else {
			authSchema = physicalSchema;
		}
		
		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug", authSchema);
		
		return authSchema;

	}

	protected String derivePhysicalSchemaName(String authoringSchemaName) {
		
		// Reverse of the mapping: the physical schema for an authoring schema, falling back to the
		// authoring name when there is no mapping or no entry.
		ISchemaMapping schemaMapping = getSchemaMapping();
	
		String physicalSchema = null;
		
		if (schemaMapping != null) {
			physicalSchema = schemaMapping.getPhysicalSchema(authoringSchemaName);
			if(physicalSchema == null){
				physicalSchema = authoringSchemaName;
			}
		}
		else {
			physicalSchema = authoringSchemaName;
		}
		
		return physicalSchema;
	}

	/**
	 * Fetches a catalog object by its authoring schema.
	 * @throws InformationModelException 
	 */
	public IRepositoryObject getRequiredCatalogObjectByAuthoringSchema(String authoringSchemaName, String objectName) throws InformationModelException {

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{authoringSchemaName, objectName});
		
		// The request carries both schema names: the physical one drives the database fetch, and
		// the authoring one matches existing catalog controllers.
		QualifiedSQLObjectName sqlObject = BaseFactory.eINSTANCE.createQualifiedSQLObjectName();
		sqlObject.setColumnObjectName(objectName);
		sqlObject.setSchemaName(authoringSchemaName);
		String physicalSchemaName=derivePhysicalSchemaName(authoringSchemaName);
		sqlObject.setPhysicalSchemaName(physicalSchemaName);
		
		// Looks in the shared set first, with a null database so the object matches in any
		// database.
		IRepositoryObject requiredObject=getCatalogResourceObjectFromResourceSet(null, authoringSchemaName, objectName);
		if (requiredObject != null) {
			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
			return requiredObject;
		}

		List<QualifiedSQLObjectName> requestedSQLObjectList=new ArrayList<QualifiedSQLObjectName>();
		requestedSQLObjectList.add(sqlObject);
		
		ArrayList<String> missingSQLObjects = new ArrayList<String>();
		// A result is only returned when nothing is reported missing and at least one object came
		// back; otherwise the method returns null.
		List<IRepositoryObject> requiredSQLObjects = getRequiredSQLObjectsList(requestedSQLObjectList, missingSQLObjects);

		if(missingSQLObjects.size()==0 && requiredSQLObjects.size()>0){

			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
			
			return requiredSQLObjects.get(0);
		}
		return null;
	}
	
	/**
	 * Fetches a catalog object by its physical schema.
	 * @throws InformationModelException 
	 */
	public IRepositoryObject getRequiredCatalogObjectByPhysicalSchema(String physicalSchemaName, String objectName) throws InformationModelException {

		if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[]{physicalSchemaName, objectName});
		
		QualifiedSQLObjectName sqlObject = BaseFactory.eINSTANCE.createQualifiedSQLObjectName();
		sqlObject.setColumnObjectName(objectName);
		sqlObject.setPhysicalSchemaName(physicalSchemaName);
		// Mirror of the method above: the authoring schema is derived from the physical one with
		// this object's package, then the set is searched before the database.
		String authSchemaName=deriveAuthoringSchemaName(physicalSchemaName, getQualifier());
		sqlObject.setSchemaName(authSchemaName);
		
		IRepositoryObject requiredObject=getCatalogResourceObjectFromResourceSet(null, authSchemaName, objectName);
		if (requiredObject != null) {
			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
			return requiredObject;
		}

		List<QualifiedSQLObjectName> requestedSQLObjectList=new ArrayList<QualifiedSQLObjectName>();
		requestedSQLObjectList.add(sqlObject);
		
		ArrayList<String> missingSQLObjects = new ArrayList<String>();
		List<IRepositoryObject> requiredSQLObjects = getRequiredSQLObjectsList(requestedSQLObjectList, missingSQLObjects);

		if(missingSQLObjects.size()==0 && requiredSQLObjects.size()>0){

			if(ResourceRepositoryActivator.isDebug()) ResourceRepositoryActivator.getTracer().traceExit("/debug");
			
			return requiredSQLObjects.get(0);
			
		}
		return null;
	}

	/**
	 * Returns the text (xml) of the resource.
	 */
	public String getTextContent(boolean oneView) throws IOException{
		// The flag is not used; the text is always the full XML from getXml.
		return getXml();
	}

	public EObject getModelElement(String uriFragment) {
		// Single elements cannot be looked up by URI fragment here; the method always throws.
		throw new UnsupportedOperationException();
	}
	
}
