/*
 * Binds one repository object, addressed by URI, to its in-memory resource model and drives that
 * object's lifecycle against the repository. A constructor fills a ResourceControllerInput and
 * passes it to initialize, which fixes the requested version, the main or dependent type and the
 * repository version to read. After that, load has the subclass deserialize the file, and save
 * runs savePreProcessing, serializes text and optional binary content, and creates or updates the
 * repository file. Activate, delete, validate, toggle and revert all work on the file the resource
 * manager finds for the same URI. Dependent controllers point at a main controller and borrow its
 * handle, bulk-read parameters and resource manager. Subclasses supply serialization, model
 * creation, copying, view-model conversion and client-side activation, while shared helpers fill
 * authoring and physical schemas across the model tree.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.torvevia.dsl.commons.monitor.NullTaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.RepositoryFileContent;
import com.sap.ndb.studio.sdk.resource.base.BooleanStatus;
import com.sap.ndb.studio.sdk.resource.base.DBRepositoryURIConverter;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;
import com.sap.ndb.studio.sdk.resource.base.exception.HistoricalVersionNotExistsException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.base.exception.ToggleActiveInactiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.base.exception.ViewModelToLegacyException;
import com.sap.ndb.studio.sdk.resource.repository.ResourceRepositoryActivator;
import com.sap.ndb.studio.sdk.resource.repository.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("deprecation")
public abstract class AbstractResourceController implements IResourceController {

	/**
	 * Resource type name used by getDependentObjects to build a URI for each required SQL object,
	 * so database tables appear in the dependency list.
	 */
	protected String TYPE_EXTERNAL_DATABASE_TABLE = "EXTERNAL_DATABASE_TABLE";
	/**
	 * Joins package and object names in validation headers, e.g. package "p.q" and object "V" give
	 * "p.q::V".
	 */
	private static final String REPOSITORY_OBJECT_SEPERATOR = "::";
	/**
	 * Parameters handed to the URI converter for bulk reads. Dependent controllers read and write
	 * their main controller's map instead, so all objects read for one main object share a single
	 * map. It must stay a HashMap because getInputStream and setHandleParameters cast it.
	 */
	private HashMap<String,Object> handleParameter = new HashMap<String,Object>(2);
	
	/**
	 * Carries the arguments of one initialize call; the constructors, toggleActiveInactive and
	 * revertToActive each build a fresh instance and then pass it to initialize.
	 */
	public class ResourceControllerInput {
		
		private URI mainObjectURI;

		private ResourceVersion requestedResourceVersion;

		private IResourceManager resourceManager;

		private boolean isDerived;

		private int historyVersion;

		/**
		 * Set only for dependent objects; a non-null value makes initialize mark the controller
		 * dependent, which forbids a NEW request.
		 */
		private IResourceController mainObjectResourceController;

		/**
		 * Must be set exactly when the derived flag is true; the derived constructor rejects any
		 * other combination before initialize runs.
		 */
		private URI baseObjectURI;

		public URI getMainObjectURI() {
			return mainObjectURI;
		}

		public void setMainObjectURI(URI mainObjectURI) {
			this.mainObjectURI = mainObjectURI;
		}

		public ResourceVersion getRequestedResourceVersion() {
			return requestedResourceVersion;
		}

		public void setRequestedResourceVersion(
				ResourceVersion requestedResourceVersion) {
			this.requestedResourceVersion = requestedResourceVersion;
		}

		public IResourceManager getResourceManager() {
			return resourceManager;
		}

		public void setResourceManager(IResourceManager resourceManager) {
			this.resourceManager = resourceManager;
		}

		public void setDerived(boolean isDerived) {
			this.isDerived = isDerived;
		}

		public int getHistoryVersion() {
			return historyVersion;
		}

		public void setHistoryVersion(int historyVersion) {
			this.historyVersion = historyVersion;
		}

		public IResourceController getMainObjectResourceController() {
			return this.mainObjectResourceController;
		}

		public void setMainObjectResourceController(
				IResourceController mainObjectResourceController) {
			this.mainObjectResourceController = mainObjectResourceController;
		}

		public void setBaseObjectURI(URI baseObjectURI) {
			this.baseObjectURI = baseObjectURI;
		}

		public URI getBaseObjectURI() {
			return baseObjectURI;
		}
	}

	/**
	 * Boxed request flags set by initialize from the requested version. isNewRequested stays true
	 * until the first successful save and decides between repository create and update, activation
	 * refusal and the delete shortcut.
	 */
	protected Boolean isNewRequested = false;

	/**
	 * Set when ACTIVE was requested; only dispose(true) clears it again.
	 */
	protected Boolean isActiveRequested = false;

	protected Boolean isHistoryRequested = false;

	/**
	 * Set only by dispose(false); dispose(true) leaves it false so the same object can be
	 * initialized again.
	 */
	private boolean disposed = false;

	/**
	 * Version this controller currently represents. initialize sets it from the request,
	 * loadPostProcessing and save refine it from the repository version, and delete and
	 * forceDelete set it to DELETED.
	 */
	protected ResourceVersion version;
	
	protected int versionNumber;

	protected URI mainObjectURI;

	protected URI baseObjectURI;

	private IResourceManager resourceManager;

	/**
	 * Main or dependent type chosen by initialize; its repository version string selects which
	 * file version getInputStream reads.
	 */
	private MDResourceType controllerType = null;

	/**
	 * Top-level model object; savePreProcessing returns early when it is null, and validate asks
	 * getModelObject to fill it first.
	 */
	protected IResourceObject mainObjectModel;
	
	/**
	 * Input of the resource manager, filled by initialize and refilled lazily by
	 * getResourceManagerInput when still null.
	 */
	private IResourceManagerInput resourceManagerInput;

	protected boolean requiredObjectsFetched = false;
	
	protected boolean sqlRequiredObjectsFetched = false;

	/**
	 * Controllers of required objects, disposed together with this controller; dispose(true)
	 * replaces the list with an empty one and dispose(false) sets it to null.
	 */
	protected List<IResourceController> requiredResourceControllerList = new ArrayList<IResourceController>();

	protected List<IResourceController> additionalResourceList = new ArrayList<IResourceController>();

	/**
	 * Main controller of a dependent object, null for main objects; getHandle, getInputStream and
	 * the bulk-read settings delegate to it.
	 */
	private IResourceController mainObjectResourceController = null;

	private boolean dependent = false;

	protected boolean isLoaded = false;
	
	protected boolean derived = false;

	/**
	 * Set by loadFromXml; while true, savePreProcessing swallows a NullPointerException raised
	 * during schema handling instead of rethrowing it.
	 */
	protected boolean localLoad = false;
	
	/**
	 * Workspace set from outside through setCurrentWorkspace; when present it takes precedence
	 * over the workspace read from the repository file.
	 */
	private IWorkspace currentWorkspaceInfo;

	protected List<IEventListener> listeners = new ArrayList<IEventListener>();
	
	protected final String CAPTION="caption";

	protected final int MAX_LENGTH_OBJECT_TEXT = 255;

	protected final int MAX_LENGTH_CONTENT_TEXT = 120;

	/**
	 * Cache for getTakeOverInformation; only a non-null workspace is kept, so a null answer is
	 * asked for again on the next call.
	 */
	private IWorkspace workspaceOfForeignVersion = null;

	/**
	 * Handle returned by getHandle for main controllers; dependents report their main controller's
	 * handle instead.
	 */
	private int handleId;

	/**
	 * Default false; when true, load calls fetchRequiredObjects right after deserialization and
	 * post-processing.
	 */
	private boolean autoFetchRequiredObjects = false;
	
	/**
	 * Default true; selects the createInputStream variants that pass the shared handle parameters.
	 */
	private boolean isBulkRead = true;
	
	protected boolean isM2MFullProxyResolve = false;
	
	/**
	 * Created lazily by getURIConverter; getInputStream must run before its file version and
	 * content are read, because that call performs the read.
	 */
	private DBRepositoryURIConverter uriConverter;
	
	protected boolean viewModelRequested = false;
	
	protected boolean convertedToViewModel = false;

	/**
	 * True by default; when false, validate skips the server-side check and returns the client
	 * result on its own. Changed through setServerSideValidation.
	 */
	public boolean validationFlag = true;

	/**
	 * Metadata object last prepared by savePreProcessing.
	 */
	protected ResourceMetadata metadata;

	/**
	 * Cached by getSchemaMapping once a non-null mapping has been read.
	 */
	private ISchemaMapping schemaMapping = null;
	
	 private final String COMMA = ",";
	 private final String SPACE = " ";
	 private final String OPEN_BRACE = "[";
	 private final String CLOSE_BRACE = "]";
	 /**
	  * Workspace label used in concurrent-workspace keys when the repository reports an empty
	  * workspace name; isEditable turns it back into a display text.
	  */
	 private final String DEFAULT_WS_KEY = "DEFAULT";
	 
	/**
	 * Load existing artifact given the repository URI and a required version
	 * 
	 * @param mainObjectURI
	 *            a reference to an existing repository artifact
	 * @throws ResourceException Resource Exception
	 */
	public AbstractResourceController(URI mainObjectURI, ResourceVersion resourceVersion,
			IResourceManager resourceManager) throws ResourceException {
		// Wraps the arguments in an input object and runs initialize; only a NEW request also
		// creates an empty main model object. Both calls run inside the superclass constructor, so
		// subclass fields that have initialisers are still unset when createEmptyMainModelObject
		// executes.
		ResourceControllerInput input = new ResourceControllerInput();
		input.setMainObjectURI(mainObjectURI);
		input.setRequestedResourceVersion(resourceVersion);
		input.setResourceManager(resourceManager);
		initialize(input);
		if (this.isNewRequested) {
			initializeNewResource();
		}
	}
	/**
	 * Load existing artifact given the repository URI and a required version
	 * 
	 * @param mainObjectURI
	 *            a reference to an existing repository artifact
	 * @throws ResourceException Resource Exception
	 */
	public AbstractResourceController(URI mainObjectURI, ResourceVersion resourceVersion,
			IResourceManager resourceManager, boolean isDerived, URI baseObjectURI) throws ResourceException {
		ResourceControllerInput input = new ResourceControllerInput();
		input.setMainObjectURI(mainObjectURI);
		input.setRequestedResourceVersion(resourceVersion);
		input.setResourceManager(resourceManager);
		// Derived controllers need a base object and non-derived ones must not have one; e.g.
		// isDerived true with a null base URI fails here, before initialize changes any state.
		if ((isDerived && baseObjectURI == null) || (!isDerived && baseObjectURI != null))
		{
			throw new ResourceException();
		}
		input.setDerived(isDerived);
		input.setBaseObjectURI(baseObjectURI);
		if (isDerived)
		{
			// Set before initialize and initializeNewResource run, so any override reached from
			// them already sees isDerived() as true.
			derived = true;
		}
		initialize(input);
		if (this.isNewRequested) {
			initializeNewResource();
		}
	}


	public AbstractResourceController(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion,
			IResourceManager resourceManager) throws ResourceException {
		ResourceControllerInput input = new ResourceControllerInput();
		input.setMainObjectURI(mainObjectURI);
		input.setRequestedResourceVersion(resourceVersion);
		input.setHistoryVersion(historyVersion);
		input.setResourceManager(resourceManager);
		initialize(input);
		if (this.isNewRequested) {
			initializeNewResource();
		}
	}
	
	public AbstractResourceController(URI mainObjectURI, IResourceManager resourceManager)
			throws ResourceException {
		// Shortcut that requests the CURRENT version, which initialize maps to the latest
		// repository version.
		this(mainObjectURI, ResourceVersion.CURRENT, resourceManager);
	}

	/**Constructor to facilitate loading/creating of Dependent Objects in a Resource File 
	 * @param dependentObjectURI URI of the Dependent Object
	 * @param resourceVersion API call specific version flag
	 * @param mainResource Controller of the object that is aggregated 
	 * @throws ResourceException Resource Exception
	 */
	public AbstractResourceController(URI dependentObjectURI, ResourceVersion resourceVersion,
			IResourceController mainResource) throws ResourceException {
		ResourceControllerInput input = new ResourceControllerInput();
		input.setMainObjectURI(dependentObjectURI);
		input.setRequestedResourceVersion(resourceVersion);
		// The resource manager comes from the main controller, so a dependent object reads through
		// the same repository and connection as its main object.
		if (mainResource != null) {
			input.setResourceManager(mainResource.getResourceManager());
		}
		input.setMainObjectResourceController(mainResource);
		// Passing the main controller makes initialize mark this controller dependent, which
		// refuses NEW and picks the dependent type.
		initialize(input);
		if (this.isNewRequested) {
			initializeNewResource();
		}
	}

	public AbstractResourceController(IResourceController sourceResource, URI mainObjectURI)
			throws ResourceException {
		// Starts as a NEW controller on the target URI with the source's resource manager, so the
		// copy is created, not updated, on its first save.
		this(mainObjectURI, ResourceVersion.NEW, sourceResource.getResourceManager());
		
		// A view-model request on the source is passed on before createCopy runs, so the copy is
		// made with the request already in place.
		if(sourceResource instanceof MDResourceController)
		{
			if(((MDResourceController)sourceResource).isViewModelRequested() && this instanceof IViewModelSupport)
			{
				((IViewModelSupport)this).requestViewModel();
			}
		}
		
		// Only resource objects can be copied; this check runs after the NEW controller and its
		// empty model already exist.
		if (!(sourceResource.getModelObject() instanceof IResourceObject)) {
			throw new ResourceException(Messages.UNSUPPORTED_NON_RESOURCE_OBJECT_XMSG);
		}		
		createCopy(sourceResource.getModelObject());
	}
	
	protected abstract IStatusMessage convertToViewModel() throws UnsupportedOperationException, ResourceException;
	
	/**
	 * savePreProcessing calls convertFromViewModel whenever isViewModelRequested is true and
	 * aborts the save when the returned status is ERROR.
	 */
	protected abstract IStatusMessage convertFromViewModel() throws UnsupportedOperationException, ResourceException;
	
	protected abstract boolean isViewModelRequested();
	
	/** Perform actions after Repository deserialization 
	 */
	protected void loadPostProcessing() throws ResourceException {
		// Maps the repository version reported after deserialization onto the controller version;
		// e.g. an inactive file turns a CURRENT request into INACTIVE, while any other string,
		// including the latest marker, leaves the version unchanged.
		String repositoryType = getType().getRepositoryVersion();
		if (MDResourceType.REPOSITORY_ACTIVE.equals(repositoryType)) {
			version = ResourceVersion.ACTIVE;
		} else if (MDResourceType.REPOSITORY_INACTIVE.equals(repositoryType)) {
			version = ResourceVersion.INACTIVE;
		} else if (MDResourceType.REPOSITORY_HISTORY.equals(repositoryType)) {
			version = ResourceVersion.HISTORY;
		} 
	}

	/** Actions to be applied to model before initiating save operations, such as checks if new/modified etc ....
	 * Updates metadata with CreatedAt/CreatedBy or UpdatedAt/UpdatedBy details
	 * @throws ResourceException Resource Exception 
	 */
	protected void savePreProcessing() throws ResourceException {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}
		// View-model edits are written back into the legacy model first, so the metadata and
		// schema steps below work on the current model; an ERROR status aborts with
		// ViewModelToLegacyException and an UnsupportedOperationException becomes a
		// ResourceException.
		if(isViewModelRequested())
		{
			try {
				IStatusMessage statusMessage = convertFromViewModel();
				if(IStatusMessage.StatusType.ERROR.equals(statusMessage.getStatus())){
					throw new ViewModelToLegacyException(statusMessage);
				}
			} catch (UnsupportedOperationException e1) {
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().trace("/debug",
								e1.getMessage(), e1);
				}
				throw new ResourceException(e1);
			}
		}
		IResourceObject resourceObject = mainObjectModel;
		// Without a model there is nothing to prepare and the save continues with what the
		// subclass serializes.
		if (resourceObject == null) {
			return;
		}
		updateSchemaVersion(resourceObject);
		// A missing metadata object is created and attached, so the stamps below always have a
		// target.
		ResourceMetadata resourceMetadata = resourceObject.getMetadata();
		if(resourceMetadata == null){
			resourceMetadata = ResourceFactory.eINSTANCE.createResourceMetadata();
			resourceObject.setMetadata(resourceMetadata);
		}
		try {
			// New objects get creation and change stamps from the clock and the connection's user
			// name; existing objects get fresh change stamps and their activation stamps are
			// cleared. The times are stored as strings in the JDBC escape form produced by
			// Timestamp.toString, and an SQLException from the metadata lookup becomes a
			// ResourceException.
			if (isNewRequested) {
				 resourceMetadata.setCreatedAt(new Timestamp(System.currentTimeMillis()).toString());
				 resourceMetadata.setCreatedBy(getConnection().getMetaData().getUserName());
				 resourceMetadata.setChangedBy(getConnection().getMetaData().getUserName());
				 resourceMetadata.setChangedAt(new Timestamp(System.currentTimeMillis()).toString());
			} else {
				 resourceMetadata.setChangedAt(new Timestamp(System.currentTimeMillis()).toString());
				 resourceMetadata.setChangedBy(getConnection().getMetaData().getUserName());
				 resourceMetadata.setActivatedAt(null);
				 resourceMetadata.setActivatedBy(null);
			}
		} catch (SQLException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new ResourceException(e);
		}
		metadata = resourceMetadata;
		Origin origin = resourceObject.getOrigin();
		// An origin without entity name and entity type also loses its system, so no bare system
		// reference is saved.
		if (origin != null && origin.getEntityName() == null
				&& origin.getEntityType() == null) {
			origin.setSystem(null);
			resourceObject.setOrigin(origin);
		}

		try {
			// Schema and model preprocessing run only on an open connection: authoring schema
			// names are filled across the whole model tree, and the model's own savePreProcessing
			// runs only when SP6_MODELER_FEATURES is not supported.
			if (getConnection() != null && !getConnection().isClosed()){
				setAuthoringSchemaGenerically(resourceObject);
				if(!isSP6ModelerFeaturesSupported()){
					resourceObject.savePreProcessing();
				}
			}
		} catch (NullPointerException e) {
			if (!localLoad) {
				throw e;
			}
		} catch (SQLException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new ResourceException(e);
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit(
					"/debug");
		}
	}

	/**
	 * Stamps the model with the current schema version of the resource type taken from this
	 * controller's URI; an invalid URI or an unknown type leaves the model untouched.
	 */
	protected void updateSchemaVersion(IResourceObject eObject) {
		if(eObject instanceof IResourceObject){
			ResourceType resType = null;
			try {
				resType = URIToolKit.getResourceTypeFromURI(getURI());
			} catch (InvalidURIException e) {
				return;
			}
			if(resType != null){
				eObject.setSchemaVersion(resType.getCurrentSchemaVersion());
			}
		}
	}

	/**
	 * Validates the request and sets version, type and repository version. dependent must be known
	 * before the version dispatch, because the dispatch picks the dependent type from it and
	 * refuses NEW for dependents.
	 */
	protected void initialize(ResourceControllerInput input) throws ResourceException {

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug",
					input.getMainObjectURI());
		}
		// A null version and a HISTORY request are both refused before any field changes, so a
		// failed call leaves earlier state intact.
		if (input.getRequestedResourceVersion() == null) {
			throw new ResourceException(Messages.VERSION_NOT_SUPPORTED_XMSG);
		}
			
		if (ResourceVersion.HISTORY.equals(input.getRequestedResourceVersion())) {
			throw new ResourceException(Messages.UNSUPPORTED_OP_XMSG);
		}

		if (input.getMainObjectResourceController() != null) {
			dependent = true;
			mainObjectResourceController = input.getMainObjectResourceController();
		}

		mainObjectURI = input.getMainObjectURI();
		baseObjectURI = input.getBaseObjectURI();
		// Requires a non-null resource manager in the input; its input is cached for
		// getConnection.
		resourceManagerInput = input.getResourceManager().getInput();
		resourceManager = input.getResourceManager();
		version = input.getRequestedResourceVersion();

		// NEW marks the controller new with the main type; CURRENT uses the latest repository
		// version; ACTIVE sets isActiveRequested and the active repository version. CURRENT and
		// ACTIVE pick the dependent type for dependents.
		if (ResourceVersion.NEW.equals(version)) {
			if (dependent) {
				throw new ResourceException(Messages.UNSUPPORTED_OP_XMSG);
			}
			isNewRequested = true;
			setType(MDResourceType.getMainType());
		} else if (ResourceVersion.CURRENT.equals(version)) {
			if (dependent) {
				setType(MDResourceType.getDependentType());
			} else {
				setType(MDResourceType.getMainType());
			}
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_LATEST);
		} else if (ResourceVersion.ACTIVE.equals(version)) {
			isActiveRequested = true;
			if (dependent) {
				setType(MDResourceType.getDependentType());
			} else {
				setType(MDResourceType.getMainType());
			}
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
		} else if (ResourceVersion.HISTORY.equals(version)) {
			if (input.getHistoryVersion() <= 0) {
				throw new ResourceException(Messages.VERSION_NOT_SUPPORTED_XMSG);
			}

			if (input.getMainObjectResourceController() != null) {
				throw new ResourceException(Messages.UNSUPPORTED_OP_XMSG);
			}

			isHistoryRequested = true;
			setType(MDResourceType.getMainType());
			getType().setRepositoryVersion(MDResourceType.REPOSITORY_HISTORY);
			getType().setHistoricalVersion(input.getHistoryVersion());
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
	}

	/** Invoke model creation and setting the type of version within the resource controller
	 * @throws ResourceException Resource Exception
	 */
	protected void initializeNewResource() throws ResourceException{
		createEmptyMainModelObject();
	}

	/**Create an empty object of any resource type and set in image
	 * 
	 */
	protected abstract void createEmptyMainModelObject();

	/** Get text content from uri converter
	 * @return List containing additional text elements from repository object 
	 */
	protected List<IRepositoryText> getRepositoryObjectContentText() {
		return getURIConverter().getContentText();
	}

	/** Get text content from respective repository file. 
	 * @return repository object text object 
	 */
	protected IRepositoryText getRepositoryObjectText() {
		// Returns null when the file does not exist; an existing file is cast to
		// INewDBRepositoryFile without a check before its text is read.
		IRepositoryFile repositoryFile;
		try {
			repositoryFile = getResourceManager().getRepository().getFile(getURI());
		} catch (FileDoesNotExistException e) {
			return null;
		}
		IRepositoryText repositoryObjectText = ((INewDBRepositoryFile) repositoryFile).getText();
		return repositoryObjectText;
	}

	/** @throws ResourceException Resource Exception
	 *  @return serialization of the resource object into text 
	 */
	protected abstract String serializeMainObjectAsText() throws ResourceException;
	
	/** @throws ResourceException Resource Exception
	 *  @return serialization of the resource object into binary
	 */
	protected abstract ByteArrayOutputStream serializeMainObjectAsBinary() throws ResourceException;
	
	/** @throws ResourceException
	 * Throws ResourceException in case of fatal error. Converts the repository content to Resource object. 
	 */
	protected abstract void deserializeRepositoryFile() throws ResourceException;

	/** Overriding IResourceController method
	 * Load/Deserialize resource content from the repository. Also loads dependent resource objects if AutoFetchRequiredObjects is set.
	 *  
	 * @throws IOException Resource Exception in case of fatal error
	 * @return SUCCESS status if resource was successfully deserialized.
	 */
	public IStatusMessage load() throws IOException {
		// Returns OK at once when the model is already loaded, so repeated calls do not
		// deserialize twice. A ResourceException from deserialization or post-processing is
		// rethrown as IOException.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		if (isLoaded()) {
			return new StatusMessage(IStatusMessage.StatusType.OK);
		}
		try {
			deserializeRepositoryFile();
			//This is set here instead of loadPostProcessing()because isLoaded should be set to true
			//before loadPostProcessing is executed.
			setIsLoaded(true); 
			long handle = PerformanceLogger.getInstance().startLog("AbstractResourceController.load__loadPostProcessing");
			loadPostProcessing();
			
			PerformanceLogger.getInstance().endLog(handle);
		} catch (ResourceException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new IOException(e);
		}
		// The fetch is timed separately, and the finally block closes its log handle even when the
		// fetch throws.
		if (isAutoFetchRequiredObjects() ){
			long handle = PerformanceLogger.getInstance().startLog("AbstractResourceController.load__Auto fetch required Objects");
			try {

				fetchRequiredObjects();
			} catch (ResourceException e) {
				/*
				 * A missing required object (FileDoesNotExistException as root
				 * cause) is tolerated when SP6 modeler features are supported,
				 * e.g. when the required objects exist only as inactive versions.
				 */
				if((getRootCause(e) instanceof FileDoesNotExistException) && FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(getURI(), getConnection())){  
					// NOOP
				}
				else{					
					throw new IOException(e);
				}
			}finally{
				PerformanceLogger.getInstance().endLog(handle);
			}
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
		return new StatusMessage(IStatusMessage.StatusType.OK);
	}

	/**
	 * load returns early while this reports true, so subclasses decide when the model counts as
	 * loaded.
	 */
	protected abstract boolean isLoaded();

	/** 
	 * @return repository text element from main object 
	 */
	protected abstract IRepositoryText retrieveObjectTextElementFromMainObject();

	/** 
	 * @return repository text content element from main object *
	 */
	protected abstract List<IRepositoryText> retrieveContentTextElementsFromMainObject();

	protected abstract void mixTextElementsIntoMainObject();

	/**
	 * A client-side activation of a repository object. This happens before
	 * application of the respective checks.
	 * 
	 * @param ignoreValidationErrors
	 *            indicating whether the activation shall only be aborted in the
	 *            case of an error or whether complete client-site model check
	 *            (e.g. model integrity) shall be performed
	 * @return status message indicating the success of failure of the
	 *         activation
	 * @throws UnsupportedOperationException
	 */
	protected abstract IStatusMessage clientSideActivate(boolean ignoreValidationErrors) throws UnsupportedOperationException;

	/**
	 * Actual server-side activation of repository object
	 * 
	 * @return status message indicating the success of failure of the
	 *         activation
	 */
	protected IStatusMessage serverSideActivate() {
		// Collects outcomes under a NONE-status header: a missing file or a file that is not
		// IActivable adds an ERROR child, otherwise the repository's own activation status is
		// added. None of these cases throws.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}
		IStatusMessage serverSideActivationStatus = new StatusMessage(
				IStatusMessage.StatusType.NONE, Messages.SERVER_SIDE_ACTIVATION_XMSG);

		IRepositoryFile repoFile;
		try {
			repoFile = getResourceManager().getRepository().getFile(getURI());
		} catch (FileDoesNotExistException e) {
			IStatusMessage errorStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.ERROR_ACCESSING_REPO_XMSG);
			serverSideActivationStatus.getChildren().add(errorStatus);
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			return serverSideActivationStatus;
		}
		if (repoFile instanceof IActivable) {
			// activate server side
			IStatusMessage serverStatus = ((IActivable) repoFile).activate();
			serverSideActivationStatus.getChildren().add(serverStatus);
		} else {
			IStatusMessage errorStatus = new StatusMessage(IStatusMessage.StatusType.ERROR,
					Messages.OBJECT_CANNOT_BE_ACTIVATED_XMSG);
			serverSideActivationStatus.getChildren().add(errorStatus);
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
		return serverSideActivationStatus;
	}

	/**
	 * Actions to be performed after activation has been successfully performed
	 * by the repository. This has for example dependent objects included
	 * 
	 * @return status message indicating the success of failure of the
	 *         post-activation
	 * @throws UnsupportedOperationException unsupported Exception
	 */
	protected abstract IStatusMessage postActivationProcessing() throws UnsupportedOperationException;

	/** Implementation of IResource Controller Interface API 
	 * @return the Text objects of repository object 
	 */
	public String getRepositoryObjectTextContent() {
		// Reads the file through getInputStream only for its effect on the URI converter, records
		// whether the active or inactive file was found, and returns its text, or null when no
		// content was read.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		getInputStream();
		
		// uriConverter is assigned inside getInputStream, which is why that call must come first.
		IActivable.ObjectVersion fileVersion = uriConverter.getCurrentFileVersion();
		
		if (IActivable.ObjectVersion.Active.equals(fileVersion)) {
			this.getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
		} else if (IActivable.ObjectVersion.Inactive.equals(fileVersion)) {
			this.getType().setRepositoryVersion(MDResourceType.REPOSITORY_INACTIVE);
		}
		
		IRepositoryFileContent content =  uriConverter.getRepositoryFileContent();
		if(content == null)
			return null;
		
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}

		return content.getTextData();

	}

	/**
	 * Opens the repository file with the URI converter, choosing the read variant from bulk or
	 * single read, latest or explicit repository version, and own or foreign workspace. Every
	 * exception is traced and turned into a null return.
	 */
	private InputStream getInputStream() {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}
		InputStream inputStream = null;
		org.eclipse.emf.common.util.URI resourceURI = EmfURIToolkit.getResourceURI(getURI());
		
		uriConverter = getURIConverter();
		
		if(uriConverter instanceof DBRepositoryURIConverter) {

			HashMap<String,Object> param = null ;
			
			// Dependents use the main controller's parameter map, so their reads join the main
			// object's bulk read.
			if(getMainObjectResourceController() == null){
				param = (HashMap<String, Object>) getHandleParameters();
			}
			else{
				param = (HashMap<String, Object>) ((AbstractResourceController) getMainObjectResourceController()).getHandleParameters();
			}
			
			// Bulk mode applies when either this controller or its main controller has it switched
			// on.
			boolean isBulkRead = isBulkRead() || ((getMainObjectResourceController() != null) && ((AbstractResourceController) getMainObjectResourceController()).isBulkRead());   
			
			// For the latest version, a non-null workspace from getForeignWorkspace is passed to
			// the converter; otherwise the plain read is used.
			if (MDResourceType.REPOSITORY_LATEST.equals(getType().getRepositoryVersion())) {
				if (getForeignWorkspace() == null) {
					try {
						if(isBulkRead)
							inputStream = uriConverter.createInputStream(resourceURI, true, param);
						else
							inputStream = uriConverter.createInputStream(resourceURI);
					} catch (Exception e) {
						if (ResourceRepositoryActivator.isDebug()) {
							ResourceRepositoryActivator.getTracer().trace("/debug",
									e.getMessage(), e);
						}
						return null;
					}
				} else {
					try {
						if(isBulkRead)
							inputStream = uriConverter.createInputStream(resourceURI, getForeignWorkspace(), true, param);
						else
							inputStream = uriConverter.createInputStream(resourceURI, getForeignWorkspace());
					} catch (Exception e) {
						if (ResourceRepositoryActivator.isDebug()) {
							ResourceRepositoryActivator.getTracer().trace("/debug",
									e.getMessage(), e);
						}
						return null;
					}
				}
			} else {
				// Explicit versions pass the repository version string and the historical number;
				// the single-read variant passes false and no parameters.
				try {
					if(isBulkRead)
						inputStream = uriConverter.createInputStream(resourceURI, getType().getRepositoryVersion(),
								getType().getHistoricalVersion(), null, true, param);
					else
						inputStream = uriConverter.createInputStream(resourceURI, getType().getRepositoryVersion(),
								getType().getHistoricalVersion(), null, false, null);
				} catch (Exception e) {
					if (ResourceRepositoryActivator.isDebug()) {
						ResourceRepositoryActivator.getTracer().trace("/debug",
								e.getMessage(), e);
					}
					return null;
				}
			}
			
			// Only a main controller in bulk mode stores the parameter map back; dependents
			// already work on their main controller's map object.
			if(isBulkRead() && getMainObjectResourceController() == null){
				setHandleParameters(param);				
			}
			
			if (inputStream == null) {
				return null;
			}
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
		return inputStream;
	}

	/** Implementation of IResource Controller Interface API 
	 * @return the Binary objects of repository object 
	 */
	public ByteArrayInputStream getRepositoryObjectBinaryContent() {
		// Runs the text read first because that call fills the URI converter whose content also
		// carries the binary data; a file without binary data yields null.
		this.getRepositoryObjectTextContent();
		byte[] byteArray = uriConverter.getRepositoryFileContent().getBinaryData();
		if (byteArray != null) {
			return new ByteArrayInputStream(byteArray);
		} else {
			return null;
		}

	}

	/** Implementation of IResource Controller Interface API 
	 * @return the URI of the repository object 
	 */
	@Override
	public URI getURI() {
		return mainObjectURI;
	}

	/** Implementation of IResource Controller Interface API
	 * @return the Resource Manager 
	 */
	@Override
	public IResourceManager getResourceManager() {
		return resourceManager;
	}

	/** Implementation of IResource Controller Interface API
	 * @return the Top level Model Object of the Resource 
	 */
	@Override
	public abstract IResourceObject getModelObject() throws ResourceException;

	public abstract void fetchRequiredObjects() throws ResourceException;

	/** Implementation of IResource Controller Interface API
	 * @return true if autofetch of required objects has been set 
	 */
	public boolean isAutoFetchRequiredObjects() {
		return autoFetchRequiredObjects;
	}

	/** Setter for autofetch of required objects
	 * @param autoFetchRequiredObjects
	 */
	public void setAutoFetchRequiredObjects(boolean autoFetchRequiredObjects) {
		this.autoFetchRequiredObjects = autoFetchRequiredObjects;
	}

	/**Method if overriden will return complete list of required objects as an EList.
	 * @throws ResourceException Resource Exception : Method not overriden
	 * @return EList
	 */
	public EList<IResourceObject> getRequiredObjects() throws ResourceException {
		// Unsupported in this base class and reported as a ResourceException wrapping
		// UnsupportedOperationException; subclasses that track required objects override it.
		throw new ResourceException(new UnsupportedOperationException());
	}

	/**
	 * Only stored here; subclasses read the flag when resolving proxies.
	 */
	public  void setM2MFullProxyResolution (boolean fullResolve) {
		isM2MFullProxyResolve = fullResolve;
	}

	public void fetchAdditionalObjects(List<URI> listOfObjects)
			throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}

	public EObject getAdditionalObject(URI additionalObjectURI) throws ResourceException{
		throw new ResourceException(new UnsupportedOperationException());
	}

	/**
	 * A relative URI is completed with the system part of this controller's URI before comparing,
	 * so relative and absolute forms match the same entry. URI parsing errors become
	 * ResourceException.
	 */
	public void removeAdditionalObject(URI additionalObjectURI) throws ResourceException{
		try {
			// if second URI relative, make it absolute by taking
			// system from first (main)
			// URI
			if (URIToolKit.isRelativeURI(additionalObjectURI)) {
				additionalObjectURI = URIToolKit.getObjectURI(URIToolKit
						.getSystemURI(getURI()), additionalObjectURI);
			}
		} catch (InvalidURIException e1) {
			throw new ResourceException(e1);
		} catch (InvalidInputException e1) {
			throw new ResourceException(e1);
		}

		IResourceController resourceToRemove = null;
		// The loop keeps the last match and removes only that one entry, so a URI listed twice
		// leaves one copy behind.
		for (IResourceController additionalResource : additionalResourceList) {
			if (additionalResource.getURI().equals(additionalObjectURI)) {
				resourceToRemove = additionalResource;
			}
		}
		if (resourceToRemove != null) {
			additionalResourceList.remove(resourceToRemove);
		}		
	}

	/** Listener interface to be implemented by contract 
	 * @param listener
	 */
	public void registerListener(IEventListener listener) {
		listeners.add(listener);
	}

	/** Removal of listener from controller list 
	 * @param listener
	 */
	public void unregisterListener(IEventListener listener) {
		// Stops after the first equal listener, so a listener registered twice has to be
		// unregistered twice.
		for (Iterator<IEventListener> it = listeners.iterator(); it.hasNext();) {
			IEventListener registeredListener = it.next();

			if (registeredListener.equals(listener)) {
				it.remove();
				break;
			}
		}
	}

	/** Implementation of IResource Controller Interface API
	 * save resourcefile (contained to repositoryFile) in its text and binary representation 
	 * creates the resource file in the repository if new , otheriwse updates it.
	 */
	@Override
	public void save() throws IOException, UnsupportedOperationException {
		// Steps in order: preprocess the model, get the new or existing repository file, store
		// dependency URIs unless the server computes references, serialize text and optional
		// binary content, attach content texts for older servers, set the object text, then create
		// or update and read back the resulting version.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}
		try {
			savePreProcessing();
		} catch (ResourceException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new IOException(e);
		}

		IRepositoryFile file = null;

		if (isNewRequested) {
			// New objects request a new file handle; metadata-based properties are copied only
			// onto files that are not INewDBRepositoryFile.
			file = (IRepositoryFile) getResourceManager().getRepository().getNewFile(getURI());
			if (!(file instanceof INewDBRepositoryFile)) {
				setFileProperties(file);
			}
		} else {
			try {
				file = getResourceManager().getRepository().getFile(getURI());
			} catch (FileDoesNotExistException e) {
				throw new IOException(e);
			}
			if (!(file instanceof INewDBRepositoryFile)) {
				setFileProperties(file);
			}
		}

		if (file == null) {
			return;
		}

		try {
			// Dependencies are written by the client only when the server lacks
			// SERVERSIDE_REF_CALCULATION; passing false builds the SQL URIs with authoring schema
			// names.
			if (!FeatureCompatibilityCheckerService.SERVERSIDE_REF_CALCULATION.isSupportServerFeature(URIToolKit.getSystemURI(getURI()), getConnection())) {
				try {
					saveDependentObjects(file, getDependentObjects(false));
				} catch (ResourceException e) {
					throw new IOException(e);
				}
			}
		} catch (InvalidURIException e1) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e1.getMessage(), e1);
			}
			throw new IOException(e1);
		}
		IStatusMessage status = null;

		IRepositoryFileContent fileContent = new RepositoryFileContent();
		String maxServerVersion;

		try {
			fileContent.setTextData(serializeMainObjectAsText());
		} catch (ResourceException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new IOException(e);
		}
		ByteArrayOutputStream byteOutStream = null;
		// Binary content is optional: a ResourceException from binary serialization is ignored and
		// the file is saved with text only.
		try {
			byteOutStream = serializeMainObjectAsBinary();
		} catch (ResourceException e) {
			//Do Nothing
		}

		if (byteOutStream != null) {
			fileContent.setBinaryData(byteOutStream.toByteArray());
		}
		String systemName = null;
		try{
			systemName = URIToolKit.getSystemNameFromURI(getURI());
		}
		catch(InvalidURIException e){
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			throw new IOException(e);
		}

		maxServerVersion = CompatibilityCheckerService.getInstance().getMaximumSupportedVersion(systemName, getConnection());

		// The server's maximum supported version is parsed as a decimal integer; e.g. "122" is
		// below 130, so content texts go into the file content, while "130" or higher leaves them
		// out.
		int maxVersion = Integer.parseInt(maxServerVersion);
		if (maxVersion < 130) {

			fileContent.setContentText(retrieveContentTextElementsFromMainObject());
		}

		((INewDBRepositoryFile) file).setText(retrieveObjectTextElementFromMainObject());		

		// isNewRequested chooses create or update; an ERROR status aborts with its message before
		// any controller state changes.
		if (isNewRequested) {
			status = ((INewDBRepositoryFile) file).create(fileContent);
		} else {
			status = ((INewDBRepositoryFile) file).update(fileContent);
		}

		if (status.getStatus() == IStatusMessage.StatusType.ERROR) {
			throw new IOException(status.getMessage());
		}
		
		// Takes the version the repository reports after writing, e.g. an Inactive file sets the
		// inactive repository version and INACTIVE.
		if (file instanceof INewDBRepositoryFile) {
			IActivable.ObjectVersion fileVersion = ((INewDBRepositoryFile) file).getVersion();
			if (IActivable.ObjectVersion.Active.equals(fileVersion)) {
				this.getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
				this.version = ResourceVersion.ACTIVE;
			} else if (IActivable.ObjectVersion.Inactive.equals(fileVersion)) {
				this.getType().setRepositoryVersion(MDResourceType.REPOSITORY_INACTIVE);
				this.version = ResourceVersion.INACTIVE;
			}
		}
		
		// After the first successful save the controller is no longer new, so a later save updates
		// the file; the version becomes INACTIVE whatever the repository reported.
		if (isNewRequested) {
			isNewRequested = false;
			version = ResourceVersion.INACTIVE;
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
	}

	/**
	 * Copies the URI list into a new list before handing it to the file; a null list leaves the
	 * file's dependencies unchanged.
	 */
	protected void saveDependentObjects(IRepositoryFile file, List<URI> depObjList){
		List<URI> depObjUris = null;	

		if(depObjList != null){
			depObjUris = new ArrayList<URI>(depObjList.size());
			for(URI depObj : depObjList){
				depObjUris.add(depObj);
			}
			file.setDependentObjects(depObjUris);
		} else {
			return;
		}
	}

	/**
	 * Builds the dependency list from the model: each required resource string becomes a URI, and
	 * each required SQL object becomes an EXTERNAL_DATABASE_TABLE URI without system, using the
	 * physical schema when the flag is true and the authoring schema otherwise. SQL names that
	 * URIToolKit rejects are skipped.
	 */
	protected List<URI> getDependentObjects(boolean dbObjectURIWithPhysicalSchema) throws ResourceException {

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug", new Boolean(
					dbObjectURIWithPhysicalSchema));
		}

		List<URI> depObjList = new ArrayList<URI>();

		List<String> depObjStringList = null;

		EList<QualifiedSQLObjectName> depSQLObjList = null;

		URI mainObjectURI = getURI();

		if (!this.getURI().equals(mainObjectURI)) {
			return new ArrayList<URI>();
		}

		// getModelObject returns an IResourceObject, so this test fails only for null, and then
		// null is returned instead of a list.
		if(!(getModelObject() instanceof IResourceObject)){
			return null;
		}
		IResourceObject modelResourceObject = (IResourceObject) getModelObject();


		depObjStringList = modelResourceObject.getRequiredResources();

		for (String uriString : depObjStringList) {

			depObjList.add(URIToolKit.getURIfromString(uriString));
		}

		depSQLObjList = modelResourceObject.getRequiredSQLObjects();

		for (QualifiedSQLObjectName sqlObject : depSQLObjList) {
			// e.g. with the flag false, an object in authoring schema A with physical schema P
			// gets a URI built from A.
			String schemaName = (dbObjectURIWithPhysicalSchema ? sqlObject.getPhysicalSchemaName() : sqlObject.getSchemaName());

			URI dbURI;
			try {
				dbURI = URIToolKit.getURI(null, schemaName, ResourceType.getByName(TYPE_EXTERNAL_DATABASE_TABLE),
						sqlObject.getColumnObjectName());
			} catch (InvalidInputException e) {
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().trace("/debug",
							e.getMessage(), e);
				}
				continue;
			}
			if (depObjList == null) {
				depObjList = new ArrayList<URI>();

			}
			depObjList.add(dbURI);
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug",
					depObjList);
		}

		return depObjList;

	}

	/**
	 * Copies metadata onto files that keep their own properties: new files get one timestamp for
	 * both created and updated times, existing files get the changed user and, when the stored
	 * change time parses, the updated time. A parse failure leaves the updated time as it was.
	 */
	protected void setFileProperties(IRepositoryFile file) {
		IResourceObject resourceObject;
		try {
			// Without a model, or when reading it fails, nothing is copied.
			resourceObject = (IResourceObject) getModelObject();
		} catch (ResourceException e) {
			return;
		}
		if(resourceObject != null){
			ResourceMetadata metadata = resourceObject.getMetadata();
			if(metadata == null){
				metadata = ResourceFactory.eINSTANCE.createResourceMetadata();
				resourceObject.setMetadata(metadata);
			}
				
			if(isNewRequested){
				Timestamp timestamp = new Timestamp(System.currentTimeMillis());
				file.setCreatedAt(timestamp);
				file.setCreatedBy(metadata.getCreatedBy());
				file.setUpdatedBy(metadata.getChangedBy());
				file.setUpdatedAt(timestamp);
			}
			else{
				file.setUpdatedBy(metadata.getChangedBy());
				String changedAt = metadata.getChangedAt();
				if(changedAt != null){
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd hh:mm:ss.SSS");
					try {
						Date date = dateFormat.parse(changedAt);
						Timestamp timest = new Timestamp(date.getTime());
						file.setUpdatedAt(timest);
					} catch (ParseException e) {
					}
				}
			}
		}
	}

	/** delete the resource from the repository 
	 * @return status message indicating the success of failure of the deletion *
	 * @throws UnsupportedOperationException unsupported Exception
	 */
	public IStatusMessage delete() throws UnsupportedOperationException {
		// Builds a NONE-status header named after package and object and adds a child for each
		// failure. Objects never saved skip the repository and are only marked DELETED. Saved
		// objects are refused while another user's workspace holds an inactive version or active
		// objects still use them; only then is the file deleted and the deletion activated.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		String packageName = null;
		String objectName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(getURI());
			objectName = URIToolKit.getObjectNameFromURI(getURI());
		} catch (InvalidURIException e2) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e2.getMessage(), e2);
			}
			return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.INVALID_URI_XMSG + ":"
					+ getURI());
		}

		IStatusMessage deletionResult = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.DELETION_OF_OBJECT_XMSG + packageName + "." + objectName);
		IRepositoryFile file = null;

		// Boolean.TRUE.equals also treats a null flag as not new.
		if (!Boolean.TRUE.equals(isNewRequested)) {
			try {
				file = (IRepositoryFile) resourceManager.getRepository().getFile(mainObjectURI);
			} catch (FileDoesNotExistException e1) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.CANT_FIND_REPO_OBJECT_XMSG, (FileDoesNotExistException) e1));
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().trace("/debug",
							e1.getMessage(), e1);
				}
				return deletionResult;
			}

			if (file == null) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_ACCESSING_OBJECT_XMSG));
				return deletionResult;
			}

			IWorkspace ws = getTakeOverInformation();
			if (ws != null) {
				IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.OBJECT_BELONGS_TO_XMSG + ws.getUser() + Messages.TAKE_OVER_THEN_DELETE_XMSG);
				deletionResult.getChildren().add(statMsg);
				return deletionResult;
			}
			if(file instanceof INewDBRepositoryFile){
				List<URI> depObjList = new ArrayList<URI>();
				// Each using object becomes an INFORMATION child showing display name and
				// package.object; URIs that cannot be parsed or have no resource type are left out
				// of the list but still block the deletion.
				depObjList = ((INewDBRepositoryFile) file).getRelatedObjects(RelationType.USED_BY_ACTIVE_OBJECTS_XMSG);
				if (depObjList != null && depObjList.size()>0) {
					IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,
							Messages.DEPENDENT_OBJECTS_EXIST_XMSG);
					for(URI depObjURI : depObjList){
						try {
							ResourceType rt = URIToolKit.getResourceTypeFromURI(depObjURI);
							String objectPackageName = URIToolKit.getPackageNameFromURI(depObjURI);
							String nameOfObject = URIToolKit.getObjectNameFromURI(depObjURI);
							if(rt != null) {
								IStatusMessage missingStatus = new StatusMessage(IStatusMessage.StatusType.INFORMATION, rt.getDisplayName() + ": " + objectPackageName + "." + nameOfObject);
								statMsg.getChildren().add(missingStatus);
							}
						} catch (InvalidURIException e) {
						}
					}
					deletionResult.getChildren().add(statMsg);
					return deletionResult;
				}
			}

			IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.OK);
			try {
				statMsg = serverSideDeleteAndActivation(mainObjectURI, true);
				deletionResult.getChildren().add(statMsg);
			} catch (FileDoesNotExistException e) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_DELETING_OBJECT_XMSG));
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().trace("/debug",
							e.getMessage(), e);
				}
				return deletionResult;
			}
			// Anything other than OK counts as failure here, unlike forceDelete, which fails only
			// on ERROR.
			if (statMsg.getStatus() != IStatusMessage.StatusType.OK) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_DELETING_OBJECT_XMSG));
				return deletionResult;
			}
		}
		version = ResourceVersion.DELETED;

		// A header whose status reads INFORMATION is reported to the caller as OK.
		if (deletionResult.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
			((StatusMessage) deletionResult).setStatus(IStatusMessage.StatusType.OK);
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
		return deletionResult;
	}

	/** Force deletion of the resource from the repository 
	 * @return status message indicating the success of failure of the deletion
	 * @throws UnsupportedOperationException Unsupported Exception
	 */
	public IStatusMessage forceDelete() throws UnsupportedOperationException {
		// Same flow as delete, but without the check for active objects using this one, and with
		// the deletion left unactivated because false is passed.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		String packageName = null;
		String objectName = null;
		try {
			packageName = URIToolKit.getPackageNameFromURI(getURI());
			objectName = URIToolKit.getObjectNameFromURI(getURI());
		} catch (InvalidURIException e) {
			return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.INVALID_URI_XMSG + ":"
					+ getURI());

		}

		IStatusMessage deletionResult = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.DELETION_OF_OBJECT_XMSG + packageName + "." + objectName);
		IRepositoryFile file = null;

		if (!Boolean.TRUE.equals(isNewRequested)) {
			try {
				file = (IRepositoryFile) resourceManager.getRepository().getFile(mainObjectURI);
			} catch (FileDoesNotExistException e1) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.CANT_FIND_REPO_OBJECT_XMSG, (FileDoesNotExistException) e1));
				return deletionResult;
			}

			if (file == null) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_ACCESSING_OBJECT_XMSG));
				return deletionResult;
			}

			IWorkspace ws = getTakeOverInformation();
			if (ws != null) {
				IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,
						Messages.OBJECT_BELONGS_TO_XMSG + ws.getUser() + Messages.TAKE_OVER_THEN_DELETE_XMSG);
				deletionResult.getChildren().add(statMsg);
				return deletionResult;
			}


			IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.OK);
			try {
				statMsg = serverSideDeleteAndActivation(mainObjectURI, false);
				deletionResult.getChildren().add(statMsg);
			} catch (FileDoesNotExistException e) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_DELETING_OBJECT_XMSG));
				return deletionResult;
			}
			// Only an ERROR status counts as failure here, so a warning from the repository still
			// ends with DELETED.
			if (IStatusMessage.StatusType.ERROR.equals(statMsg.getStatus())) {
				deletionResult.getChildren().add(
						new StatusMessage(IStatusMessage.StatusType.ERROR,
								Messages.ERROR_DELETING_OBJECT_XMSG));
				return deletionResult;
			}
		}
		this.version = ResourceVersion.DELETED;

		if (deletionResult.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
			((StatusMessage) deletionResult).setStatus(IStatusMessage.StatusType.OK);
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}
		return deletionResult;
	}

	/** Check if the resource model is semantically valid 
	 * @return SUCCESS if the object's consistency can be confirmed
	 * @throws UnsupportedOperationException Unsupported Exception
	 * @throws InformationModelException Invalid model
	 */
	@Override
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException {
		// Loads the model if needed, then nests client-side rule checks and, when validationFlag
		// is set, the repository's server-side check under a header named package::object. Client
		// rules run only when ApplicableRules is initialized.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		IStatusMessage finalStatus;
		IStatusMessage clientValidation;

		if (mainObjectModel == null) {
			this.getModelObject();
		}

		if (mainObjectModel == null) {
			throw new InformationModelException(Messages.MAIN_OBJECT_NOT_DETERMINED_XMSG);
		}

		String pkgName = null;
		String objectName = null;
		IStatusMessage serversideMsg = null;

		try {
			pkgName = URIToolKit.getPackageNameFromURI(getURI());
			objectName = URIToolKit.getObjectNameFromURI(getURI());
		} catch (InvalidURIException e) {
			throw new InformationModelException(e);
		}
		String resourceName = pkgName + REPOSITORY_OBJECT_SEPERATOR
				+ objectName;
		finalStatus = new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(Messages.VALIDATION_XMSG,
				(Object) resourceName));
		if(ApplicableRules.getInstance().isInitialized()){

			// When SP7_MODELER_FEATURES are supported, a controller with view-model support
			// requests its view model before the rules run.
			if(this instanceof IViewModelSupport && FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(getConnection())) {
				((IViewModelSupport) this).requestViewModel();
			}
			clientValidation = validateObject();
			// With server validation off, the client result replaces the header and is returned as
			// is; if ApplicableRules is also uninitialized, the empty NONE header is returned.
			if (validationFlag) {
				finalStatus.getChildren().add(clientValidation);
			} else {
				finalStatus = clientValidation;
			}
		}

		if (validationFlag) {
			try {
				serversideMsg = new StatusMessage(IStatusMessage.StatusType.NONE,
						Messages.SERVER_SIDE_VALIDATION_XMSG);
				// A missing file becomes an error child built from the exception instead of
				// aborting validation; an existing file is cast to INewDBRepositoryFile without a
				// check.
				serversideMsg.getChildren().add(
						((INewDBRepositoryFile) getResourceManager().getRepository().getFile(getURI()))
						.check());
			} catch (FileDoesNotExistException e) {
				serversideMsg.getChildren().add(new StatusMessage(e));
			}

			finalStatus.getChildren().add(serversideMsg);
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug", finalStatus.getStatus().toString());
		}
		return finalStatus;
	}

	/** Activate the resource after validation */
	@Override
	public IStatusMessage activate() throws InformationModelException, UnsupportedOperationException {
		return activateInternal(false);
	}

	/**
	 * This activates, without performing any validation
	 */
	public IStatusMessage activateBypassingValidation() throws InformationModelException, UnsupportedOperationException {
		return activateInternal(true);
	}

	/**
	 * Refuses unsaved objects, then gathers client-side activation, server-side activation and
	 * post-processing under one header. Client and post steps that throw
	 * UnsupportedOperationException are skipped, while server activation always runs; the
	 * repository version is set to active unless the combined status is ERROR.
	 */
	private IStatusMessage activateInternal(boolean bypassValidation) throws InformationModelException, UnsupportedOperationException{
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Boolean(bypassValidation));
		}

		if (isNewRequested) {
			throw new InformationModelException(Messages.ERROR_ACTIVATE_UNSAVEDOBJECT_XMSG);
		}

		IStatusMessage activationStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.ACTIVATING_XMSG + this.getName());
		try {
			IStatusMessage clientActivationStatus;

			// bypassValidation becomes the ignoreValidationErrors argument of the subclass hook.
			clientActivationStatus = clientSideActivate(bypassValidation);

			activationStatus.getChildren().add(clientActivationStatus);

		} catch (UnsupportedOperationException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
		}

		activationStatus.getChildren().add(serverSideActivate());
		try {
			IStatusMessage postActivationStatus;
			postActivationStatus = postActivationProcessing();
			activationStatus.getChildren().add(postActivationStatus);
		} catch (UnsupportedOperationException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
		}
		if (!activationStatus.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
			setActivated();
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug", activationStatus.getStatus().toString());
		}
		return activationStatus;
	}

	/**
	 * Object name taken from the URI, or an empty string when the URI cannot be parsed.
	 */
	public String getName(){
		try {
			return URIToolKit.getObjectNameFromURI(getURI());
		} catch (InvalidURIException e) {
			return "";
		}
	}

	/**
	 * Only the type's repository version changes; the version field keeps its value.
	 */
	protected void setActivated(){
		this.getType().setRepositoryVersion(MDResourceType.REPOSITORY_ACTIVE);
	}

	@Override
	public IStatusMessage activate(boolean forceActivateDependent) throws InformationModelException,
	UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	@Override
	public void dispose() {
		dispose(false);
	}

	/**
	 * Decides editability in order: a valid package URI, edit rights in an INewDBRepository, more
	 * than one concurrent inactive workspace, a pending takeover, and finally the current version.
	 * An AuthorizationException is logged at level 1 and then treated as allowed.
	 */
	public BooleanStatus isEditable() {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}

		URI packageURI = null;
		try {
			packageURI = URIToolKit.getPackageURI(getURI());
		} catch (InvalidURIException e) {
			return new BooleanStatus(false, Messages.INVALID_URI_ERROR_XMSG);
		}
		if (packageURI == null) {
			return new BooleanStatus(false, Messages.NULL_PACKAGE_URI_ERROR_XMSG);
		}

		if (getResourceManager().getRepository() instanceof INewDBRepository) {
			try {
				boolean canEdit = (((INewDBRepository) getResourceManager().getRepository())
						.canEditFile(getURI()));
				if (!canEdit) {
					if (ResourceRepositoryActivator.isDebug()) {
						ResourceRepositoryActivator.getTracer().traceExit("/debug");
					}
					return new BooleanStatus(false, Messages.NO_EDIT_AUTH_XMSG);
				}
			} catch (AuthorizationException e) {
				ResourceRepositoryActivator.getLogService().log(1,
						e.getMessage(),
						e);
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().trace("/debug",
							e.getMessage(), e);
				}
			}
		}

		Map<String,String> concurrentUserDetails = getConcurrentInactiveWorkspaces();

		// Two or more inactive versions in different workspaces block editing, and each is listed
		// as [user, workspace].
		if (concurrentUserDetails.size() > 1) {

			Iterator it = concurrentUserDetails.entrySet().iterator();

			StringBuilder workspaces = new StringBuilder();

			while (it.hasNext()) {
				Map.Entry pairs = (Map.Entry)it.next();

				workspaces.append(OPEN_BRACE);
				workspaces.append(Messages.USER_YMSG + pairs.getValue());
				workspaces.append(COMMA);
				workspaces.append(SPACE);

				// keys have the form "<user>.<workspace>"
				String[] getWS = ((String)pairs.getKey()).split("\\.");
				int length = getWS.length;
				// The second dot-separated part of the key is the workspace; e.g. key "U1.DEFAULT"
				// yields "DEFAULT", which is shown as the default-workspace text.
				String workspace = getWS[1];
				if(workspace.equals(DEFAULT_WS_KEY)){
					workspace = Messages.DEFAULT_WS_YMSG;
				}
				workspaces.append(Messages.WORKSPACE_YMSG + workspace);
				workspaces.append(CLOSE_BRACE);
				workspaces.append(COMMA);		
				workspaces.append(SPACE);
				
			}

			int length = workspaces.length();
			//remove the last two characters (COMMA and SPACE).
			workspaces.replace(length-2, length,"");

			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().traceExit("/debug");
			}

			return new BooleanStatus(false, Messages.MULTIPLE_WS_YMSG + workspaces);


		} else {
			// With at most one concurrent workspace, a foreign inactive version blocks editing and
			// names its workspace and user, an empty workspace shown as the default text.
			if (isTakeoverNeeded()) {

				String user = getTakeOverInformation().getUser();
				String ws = getTakeOverInformation().getWorkspace();

				if("".equals(ws)){
					ws = new String(Messages.DEFAULT_WS_YMSG); 
				}
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().traceExit("/debug");
				}
				return new BooleanStatus(false, NLS.bind(Messages.BELONGS_TO_USER_XMSG, ws, user));
			} else if (this.getCurrentVersion().equals(ResourceVersion.INACTIVE)) {
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().traceExit("/debug");
				}
				return new BooleanStatus(true, null);
			} else if (this.getCurrentVersion().equals(ResourceVersion.ACTIVE) && !isToggleActiveInactiveAllowed()) {
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().traceExit("/debug");
				}
				return new BooleanStatus(true, null);
			} else {
				if (ResourceRepositoryActivator.isDebug()) {
					ResourceRepositoryActivator.getTracer().traceExit("/debug");
				}
				return new BooleanStatus(false, Messages.VIEW_ONLY_MODE_XMSG);
			}
		}
	}

	public boolean isDerived(){
		return derived;
	}
	
	public boolean isDependent() {
		return dependent;
	}

	protected void setIsDependent(boolean flag) {
		dependent = flag;
	}

	/**
	 * Allowed only when the opposite version exists in the repository; e.g. an ACTIVE controller
	 * on a file that also has an inactive version may toggle. Any other current version gives
	 * false.
	 */
	public boolean isToggleActiveInactiveAllowed() {
		if (getCurrentVersion().equals(ResourceVersion.ACTIVE)) {
			return existsVersion(MDResourceType.REPOSITORY_INACTIVE);
		} else if (getCurrentVersion().equals(ResourceVersion.INACTIVE)) {
			return existsVersion(MDResourceType.REPOSITORY_ACTIVE);
		} else {
			return false;
		}
	}

	/**
	 * False for a missing file, a file that is not IActivable, or any repository type other than
	 * the active and inactive markers.
	 */
	public boolean existsVersion(String repositoryType) {
		IRepositoryFile file;
		try {
			file = (IRepositoryFile) getResourceManager().getRepository().getFile(getURI());
		} catch (FileDoesNotExistException e) {
			return false;
		}

		if (file instanceof IActivable) {
			if (MDResourceType.REPOSITORY_ACTIVE.equals(repositoryType)) {
				return ((IActivable) file).versionExists(IActivable.ObjectVersion.Active);
			} else if (MDResourceType.REPOSITORY_INACTIVE.equals(repositoryType)) {
				return ((IActivable) file).versionExists(IActivable.ObjectVersion.Inactive);
			}
		}
		return false;
	}

	public boolean existsHistoricalVersions() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Requires edit rights plus both an active and an inactive version in the repository.
	 */
	public boolean isRevertToActivePossible() throws UnsupportedOperationException {
		if (isEditable().getStatus() && existsVersion(MDResourceType.REPOSITORY_ACTIVE)
				&& existsVersion(MDResourceType.REPOSITORY_INACTIVE)) {
			return true;
		} else {
			return false;
		}
	}

	public ResourceVersion getCurrentVersion() {
		return version;
	}

	/**
	 * Dependents cannot toggle. Otherwise child controllers are disposed with reset and initialize
	 * runs again with the opposite version on the same URI and resource manager; this method does
	 * not reload the model.
	 */
	public IStatusMessage toggleActiveInactive() throws ToggleActiveInactiveNotPossibleException,
	UnsupportedOperationException, ResourceException {
		if(dependent){
			throw new ToggleActiveInactiveNotPossibleException();
		}
		if (isToggleActiveInactiveAllowed()) {
			this.dispose(true);
			ResourceControllerInput input = new ResourceControllerInput();
			input.setMainObjectURI(getURI());
			// getCurrentVersion still returns the old version here, because dispose(true) does not
			// change it.
			if (getCurrentVersion().equals(ResourceVersion.INACTIVE)) {
				input.setRequestedResourceVersion(ResourceVersion.ACTIVE);
			} else if(getCurrentVersion().equals(ResourceVersion.ACTIVE)){
				input.setRequestedResourceVersion(ResourceVersion.INACTIVE);
			}
			input.setResourceManager(this.getResourceManager());
			this.initialize(input);
			if (this.isNewRequested) {
				this.initializeNewResource();
			}
			return new StatusMessage(IStatusMessage.StatusType.OK, Messages.TOGGLE_SUCCESSFUL_XMSG);
		} else {
			throw new ToggleActiveInactiveNotPossibleException();
		}
	}

	public IStatusMessage toggleToHistoricalVersion(int versionNumber)
	throws HistoricalVersionNotExistsException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public IStatusMessage revertToActive() throws RevertToActiveNotPossibleException,
	UnsupportedOperationException {
		if (!isRevertToActivePossible()) {
			throw new RevertToActiveNotPossibleException();
		}

		try {
			IRepositoryFile file = (IRepositoryFile) getResourceManager().getRepository().getFile(
					getURI());
			if (!(file instanceof INewDBRepositoryFile)) {
				throw new RevertToActiveNotPossibleException();
			}
			// A repository ERROR is returned unchanged and leaves the controller as it was; on
			// success the controller is reset and reinitialized for CURRENT, and initialize
			// failures become RevertToActiveNotPossibleException.
			IStatusMessage revertStatus = ((INewDBRepositoryFile) file).revert();

			if (IStatusMessage.StatusType.ERROR.equals(revertStatus.getStatus())) {
				return revertStatus;
			}

			this.dispose(true);
			ResourceControllerInput input = new ResourceControllerInput();
			input.setMainObjectURI(getURI());
			input.setRequestedResourceVersion(ResourceVersion.CURRENT);
			input.setResourceManager(this.getResourceManager());
			try {
				this.initialize(input);
			} catch (ResourceException e) {
				throw new RevertToActiveNotPossibleException(e);
			}
			if (this.isNewRequested) {
				try {
					this.initializeNewResource();
				} catch (ResourceException e) {
					throw new RevertToActiveNotPossibleException(e);
				}
			}
			return new StatusMessage(IStatusMessage.StatusType.OK,
					Messages.REVERT_TO_ACTIVE_SUCCESSFUL_XMSG);
		} catch (FileDoesNotExistException e) {
			return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FILE_NOT_FOUND_XMSG);
		}
	}

	/**
	 * Searches all users' workspaces through the wildcard workspace for files with the same type,
	 * name and package, keeps each inactive one once, and maps a key user.workspace, with DEFAULT
	 * for an empty workspace name, to its user. Returns null when the URI or the repository search
	 * fails.
	 */
	public Map<String,String> getConcurrentInactiveWorkspaces() {
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug");
		}
		URI uri = getURI();
		Map<String,String> concurrentUsers = new HashMap<String, String>();
		try {
			String objectName = URIToolKit.getObjectNameFromURI(uri);
			String packageName = URIToolKit.getPackageNameFromURI(uri);
			ResourceType resType = URIToolKit.getResourceTypeFromURI(uri);

			ArrayList<ResourceType> resTypes = new ArrayList<ResourceType>();
			resTypes.add(resType);

			List<IRepositoryFile> inactiveFiles = new ArrayList<IRepositoryFile>();
			List<IRepositoryFile> results = getResourceManager().getRepository().findFiles(resTypes,
					objectName, packageName, new Workspace("*", "*"));
			for (IRepositoryFile repoFile : results) {
				if (repoFile instanceof IActivable) {
					boolean isActive = (((IActivable) repoFile).isActive());
					if (!isActive && !inactiveFiles.contains(repoFile)) {
						inactiveFiles.add(repoFile);
					}
				}

			}
			concurrentUsers.clear();

			for (IRepositoryFile file : inactiveFiles) {
				if (file instanceof IWorkspaceAware) {
					IWorkspace ws = ((IWorkspaceAware) file).getWorkspace();
					String key = ws.getUser() + "." + ((ws.getWorkspace().equals("")) ? DEFAULT_WS_KEY : ws.getWorkspace());
					concurrentUsers.put(key, ws.getUser());
				}
			}
		} catch (InvalidURIException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			return null;
		} catch (RepositoryException e) {
			if (ResourceRepositoryActivator.isDebug()) {
				ResourceRepositoryActivator.getTracer().trace("/debug",
						e.getMessage(), e);
			}
			return null;
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug");
		}

		return concurrentUsers;
	}

	public boolean isTakeoverNeeded() throws UnsupportedOperationException {
		if (getTakeOverInformation() == null) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Throws when no foreign version exists; otherwise true only when the current workspace equals
	 * the foreign version's workspace.
	 */
	public boolean isForeignVersion() throws UnsupportedOperationException, ResourceException {

		if (!isTakeoverNeeded()) {
			throw new ResourceException(Messages.NO_FOREIGN_VERSION_EXISTS_XMSG);
		} else {
			if (!getCurrentWorkspaceInfo().equals(getTakeOverInformation())) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Reads and caches the workspace holding a foreign inactive version. A file that is not
	 * IWorkspaceAware is unsupported, and a missing file yields null only when
	 * SP6_MODELER_FEATURES are supported, otherwise UnsupportedOperationException wrapping the
	 * cause.
	 */
	public IWorkspace getTakeOverInformation() throws UnsupportedOperationException {

		if (workspaceOfForeignVersion != null) {
			return workspaceOfForeignVersion;
		}

		IRepositoryFile repoFile;

		try {
			repoFile = getResourceManager().getRepository().getFile(getURI());
			if (!(repoFile instanceof IWorkspaceAware)) {
				throw new UnsupportedOperationException();
			} else {
				workspaceOfForeignVersion = ((IWorkspaceAware) repoFile).getWorkspaceOfForeignVersion();
			}
		} catch (FileDoesNotExistException e) {
			if(FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(getURI(),getConnection())){
				return null;
			} else { 
				throw new UnsupportedOperationException(e);
			}
		}
		return workspaceOfForeignVersion;
	}

	/**
	 * Asks the file to move its inactive version using the workspace from getTakeOverInformation
	 * and adds the result as a child. A missing file adds an error child, but the null file is
	 * then not IWorkspaceAware, so the method ends with UnsupportedOperationException.
	 */
	public IStatusMessage takeOver() throws UnsupportedOperationException {
		IRepositoryFile repoFile = null;
		IStatusMessage finalStatus = new StatusMessage();

		try {
			repoFile = getResourceManager().getRepository().getFile(getURI());
		} catch (FileDoesNotExistException e) {
			finalStatus.getChildren().add(new StatusMessage(e));
		}
		if (repoFile instanceof IWorkspaceAware) {
			finalStatus.getChildren().add(
					((IWorkspaceAware) repoFile).moveInactiveFile(getTakeOverInformation()));

		} else {
			throw new UnsupportedOperationException();
		}
		return finalStatus;
	}

	/**
	 * An explicitly set workspace wins; otherwise the file's workspace is read on every call
	 * without caching. A missing file leaves repoFile null, which leads to
	 * UnsupportedOperationException.
	 */
	public IWorkspace getCurrentWorkspaceInfo() throws UnsupportedOperationException {
		IWorkspace wsInfo = null;

		if (currentWorkspaceInfo == null) {
			IRepositoryFile repoFile = null;
			try {
				repoFile = getResourceManager().getRepository().getFile(getURI());
			} catch (FileDoesNotExistException e) {
				wsInfo = null;
			}
			if (!(repoFile instanceof IWorkspaceAware)) {
				throw new UnsupportedOperationException();
			} else {
				wsInfo = ((IWorkspaceAware) repoFile).getWorkspace();
			}
		} else {
			wsInfo = currentWorkspaceInfo;
		}

		return wsInfo;
	}

	public void setCurrentWorkspace(IWorkspace workspaceInfo) {
		currentWorkspaceInfo = workspaceInfo;
	}

	public abstract boolean isModified();

	/**
	 * Create copy of source resource in the scope of current resource
	 * controller.
	 * 
	 * @param source
	 * @throws UnsupportedOperationException
	 * @throws ResourceException
	 */
	protected abstract void createCopy(IResourceObject source) throws UnsupportedOperationException,
	ResourceException;

	/**
	 * Sets the model object for the controller
	 * 
	 * @param modelObject
	 *            concrete model object to be set.
	 */
	protected abstract void setModelObject(IResourceObject modelObject);

	protected void setType(MDResourceType resType) {
		controllerType = resType;
	}

	public MDResourceType getType() {
		return controllerType;
	}

	/**
	 * Returns null for every URI in this base class; subclasses that hold additional objects
	 * override it.
	 */
	protected EObject getAdditionalObject(URI additionalObjectURI, boolean force)throws ResourceException {
		return null;

	}

	/**
	 * Activation of several controllers is not available in this base class; each variant throws
	 * InformationModelException wrapping UnsupportedOperationException.
	 */
	protected IStatusMessage activateObjects(List<IResourceController> resControllerList,
			boolean forceActivateDependent) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	protected IStatusMessage activateObjects(List<IResourceController> resControllerList,
			boolean forceActivateDependent, boolean performActivationOfDependents) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	protected IStatusMessage checkAndActivateDependents(IResourceController mainObjectResController,
			boolean forceActivateDependent) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	/**
	 * Disposes every required and additional controller first. With reset the request flags are
	 * cleared and empty lists installed so initialize can run again on this object; without reset
	 * the lists become null and the controller is marked disposed, which is why both loops check
	 * for null.
	 */
	protected void dispose(boolean reset) {

		if (requiredResourceControllerList != null) {
			for (IResourceController resource : requiredResourceControllerList) {
				resource.dispose();
			}
		}

		if (additionalResourceList != null) {
			for (IResourceController resource : additionalResourceList) {
				resource.dispose();
			}
		}

		if (reset) {
			isActiveRequested = false;
			isNewRequested = false;
			isHistoryRequested = false;
			requiredResourceControllerList = new ArrayList<IResourceController>();
			additionalResourceList = new ArrayList<IResourceController>();
		} else {
			requiredResourceControllerList = null;
			additionalResourceList = null;
			disposed = true;
		}

	}

	/**
	 * Prefers the DB connection provider when it yields a connection and falls back to the general
	 * connection provider; any exception, including a missing provider, turns into null.
	 */
	protected Connection getConnection() {

		Connection dbConnection = null;

		try {
			if (getResourceManagerInput().getDBConnectionProvider() != null && getResourceManagerInput().getDBConnectionProvider().getConnection()!=null) {
				dbConnection = getResourceManagerInput().getDBConnectionProvider().getConnection();
			} else {
				dbConnection = getResourceManagerInput().getConnectionProvider().getConnection();
			}
		} catch (Exception e) {
			return null;
		}		
		return dbConnection;
	}

	/**Get ResourceManagerInput Instance 
	 * @return resourceManagerInput
	 */
	protected IResourceManagerInput getResourceManagerInput() {

		// Falls back to the resource manager when initialize has not set the input.
		if (resourceManagerInput == null) {
			resourceManagerInput = getResourceManager().getInput();
		}
		return resourceManagerInput;
	}

	/**Check if the controller has been disposed
	 * @return true if disposed=true , otherwise false
	 */
	@Override
	public boolean isDisposed() {
		return disposed;
	}

	/**Get the Model as an XML String
	 * @return always null here
	 */
	@Override
	public String getXml() throws IOException{
		return null;
	}

	/**Load the Model from an XML String
	 * @param xml repository object serialized as XML
	 * @return always null here; only marks the controller as locally loaded
	 * @throws IOException declared for implementations
	 */
	@Override
	public IStatusMessage loadFromXml(String xml) throws IOException {
		// Marks the controller as locally loaded, which makes savePreProcessing tolerate a
		// NullPointerException; the XML itself is not read here.
		localLoad = true;
		return null;
	}

	/**
	 * Activates the file at fileUri, which need not be this controller's URI; a file that is not
	 * IActivable yields an ERROR status instead of an exception.
	 */
	protected IStatusMessage repositoryActivate(URI fileUri) throws FileDoesNotExistException{
		IStatusMessage statusMsg = new StatusMessage(IStatusMessage.StatusType.OK);
		IRepositoryFile repoFile = getResourceManager().getRepository().getFile(fileUri);
		if (repoFile instanceof IActivable) {
			statusMsg = ((IActivable) repoFile).activate();
		}
		else{
			statusMsg = new StatusMessage(IStatusMessage.StatusType.ERROR,Messages.OBJECT_CANNOT_BE_ACTIVATED_XMSG);
		}

		return statusMsg;
	}

	/**
	 * Deletes the object in the repository and, if requested, activates the deletion
	 */
	private IStatusMessage serverSideDeleteAndActivation(URI uri, boolean isActivate) throws FileDoesNotExistException {

		// Looks the file up again, deletes it and adds the delete status as a child; when
		// isActivate is true and the file is IActivable, the activation status is added only if
		// its message is not empty. A null file returns a FILE_NOT_FOUND error status in place of
		// the header.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug", new Object[] { uri,
					new Boolean(isActivate) });
		}

		IStatusMessage statMsg = new StatusMessage(IStatusMessage.StatusType.NONE,
				Messages.DELETE_N_ACTIVATE_XMSG);
		IRepositoryFile repositoryFile = resourceManager.getRepository().getFile(uri);
		if (repositoryFile == null) {
			statMsg = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.FILE_NOT_FOUND_XMSG);
			return statMsg;
		}

		IStatusMessage deleteStatus = repositoryFile.delete();
		statMsg.getChildren().add(deleteStatus);

		if (isActivate && repositoryFile instanceof IActivable) {
			IStatusMessage activateStatus = ((IActivable) repositoryFile).activate();
			if (!activateStatus.getMessage().equals("")) {
				statMsg.getChildren().add(activateStatus);
			}
		}
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug", statMsg.getStatus().toString());
		}
		return statMsg;

	}

	/**
	 * Implementation for model validation -> Generic check
	 * 
	 * @return SUCCESS if the object's consistency can be confirmed or ERROR
	 *         otherwise
	 * @throws ResourceException
	 *             Resource Exception
	 * @throws UnsupportedOperationException
	 *             Unsupported Exception
	 * 
	 */
	private IStatusMessage validateObject() throws UnsupportedOperationException,
	ResourceException {
		// Runs every applicable integrity rule and collects non-OK results under a NONE header,
		// which becomes OK when no ERROR or WARNING child exists. An unparsable URI returns null.
		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceEntry("/debug", getURI());
		}
		boolean isSP7Feature = FeatureCompatibilityCheckerService.SP7_MODELER_FEATURES.isSupported(getConnection());
		
		URI uri = getURI();
		String pkgName = null;
		String objectName = null;
		try {
			pkgName = URIToolKit.getPackageNameFromURI(uri);
			objectName = URIToolKit.getObjectNameFromURI(uri);
		} catch (InvalidURIException e) {
			return null;
		}

		String resourceName = pkgName + REPOSITORY_OBJECT_SEPERATOR + objectName;

		IStatusMessage objectValidationStatus = new StatusMessage(IStatusMessage.StatusType.NONE,
				NLS.bind(Messages.VALIDATION_XMSG, (Object) resourceName));

		RuleRegistry ruleRegistry = RuleRegistry.getInstance();

		List<Rule> rules = null;
		
		// With SP7_MODELER_FEATURES the rules are looked up for the model object, or for the view
		// model when one is requested and the subclass supplies it; without them they are looked
		// up for this controller.
		if(isSP7Feature){
			IRepositoryObject repositoryObject = null;
			if (this instanceof IViewModelSupport && this instanceof AbstractResourceController
					&& isViewModelRequested()) {
				try{
					repositoryObject = ((IViewModelSupport) this).getViewModelObject();
				}catch(UnsupportedOperationException e){
					repositoryObject = (IRepositoryObject) getModelObject();
				}
			}
			else{
				repositoryObject = (IRepositoryObject) getModelObject();
			}
			rules = ruleRegistry.getRulesForElement(repositoryObject);
		}
		else {
			rules = ruleRegistry.getRulesForElement(this);
		}

		IStatusMessage statusMessage = null;
		IStatus status;
		boolean ruleEnabled = false;

		//Reusing the executor for Column check.
		//TODO Need to check if there is a better mechanism to support this.
		Object validationContext = null;

		// Each rule must also be listed as applicable. The first executor checks this controller;
		// if it is Adaptable, its IResourceController adapter becomes the checked object for every
		// later executor.
		for (Rule rule : rules) {
			if(ApplicableRules.getInstance().isApplicable(rule.getId())){
				//at least one applicable rule registered for this type
				ruleEnabled = true;
				IRuleExecutor executor = rule.createExecutor();
				if(validationContext == null){
					executor.setCheckedObject(this);
				}
				else {
					executor.setCheckedObject(validationContext);
				}
				status = executor.execute(this, new NullTaskMonitor());
				Severity severity = status.getSeverity();
				if(!Severity.OK.equals(severity)){
					objectValidationStatus.getChildren().add(convertIntegrityStatusToStatusMessage(null,status));
				}

				if(validationContext == null && executor instanceof Adaptable){
					validationContext = ((Adaptable)executor).getAdapter(IResourceController.class);
				}	
			}
		}

		// No registered rules and registered but unselected rules add different INFORMATION
		// children, so callers can tell the two cases apart.
		if(rules.size() <= 0){
			statusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
					Messages.NO_RULE_REGISTERED_XMSG);
			objectValidationStatus.getChildren().add(statusMessage);
		}
		else if(rules.size() > 0 && !ruleEnabled){
			statusMessage = new StatusMessage(IStatusMessage.StatusType.INFORMATION,
					Messages.NO_RULE_SELECTED_XMSG);
			objectValidationStatus.getChildren().add(statusMessage);
		}

		if((objectValidationStatus.getChildren(IStatusMessage.StatusType.ERROR) == null || objectValidationStatus.getChildren(IStatusMessage.StatusType.ERROR).size()==0) && 
				(objectValidationStatus.getChildren(IStatusMessage.StatusType.WARNING) == null || objectValidationStatus.getChildren(IStatusMessage.StatusType.WARNING).size()==0) ){
			((StatusMessage)objectValidationStatus).setStatus(IStatusMessage.StatusType.OK);
		}

		if (ResourceRepositoryActivator.isDebug()) {
			ResourceRepositoryActivator.getTracer().traceExit("/debug", objectValidationStatus.getStatus().toString());
		}

		return objectValidationStatus;
	}

	/** 
	 * @param status
	 * @param parentStatusMessage
	 * @return status message
	 */
	private IStatusMessage convertIntegrityStatusToStatusMessage(IStatusMessage parentStatusMessage, IStatus status){
		// Translates an integrity status tree into status messages: a cause is wrapped as the
		// exception, severity maps one to one onto the status type, and children are converted
		// recursively with the new message as parent. With a null parent the new message is
		// returned, otherwise it is added to the parent and the parent is returned; e.g. a status
		// with two children gives a message holding two child messages.
		IStatusMessage statusMessage = null;
		Throwable ex = status.getCause();
		if (ex != null) {
			statusMessage = new StatusMessage(new Exception(ex));

		} else {
			statusMessage = new StatusMessage();
		}

		Severity severity = status.getSeverity();
		if (Severity.OK.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.OK);
		} else if (Severity.ERROR.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.ERROR);
		} else if (Severity.WARNING.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.WARNING);
		} else if (Severity.INFO.equals(severity)) {
			((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.INFORMATION);
		}

		String msg = status.getMessage();
		if (msg != null) {
			((StatusMessage) statusMessage).setMessage(msg);
		}

		if (status.hasChildren()) {
			IStatus childStatus[] = status.getChildren();
			for(int i =0 ; i< childStatus.length;i++){
				convertIntegrityStatusToStatusMessage(statusMessage, childStatus[i]);
			}
		}

		if(parentStatusMessage == null){
			return statusMessage;
		}

		parentStatusMessage.getChildren().add(statusMessage);
		return parentStatusMessage;
	}
	/**
	 * Returns the URI converter, creating it on first use.
	 */
	public DBRepositoryURIConverter getURIConverter() {

		// Created once per controller with the resource URI and this controller; later calls
		// return the same instance, so its file version and content are those of the last read.
		if (uriConverter == null) {			
			uriConverter = new DBRepositoryURIConverter(EmfURIToolkit.getResourceURI(getURI()), this);
		}
		return uriConverter;
	}

	/**
	 * Returns the current workspace only when a foreign version exists and the current workspace
	 * equals it; every other case, exceptions included, gives null, and getInputStream then reads
	 * without a workspace.
	 */
	private IWorkspace getForeignWorkspace() {

		if (isTakeoverNeeded()) {
			try {
				if (isForeignVersion()) {
					return getCurrentWorkspaceInfo();
				} else {
					return null;
				}
			} catch (UnsupportedOperationException e) {
				return null;
			} catch (ResourceException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**Set the workspace isLoaded flags
	 * @param value
	 */
	protected void setIsLoaded(boolean value){
		this.isLoaded = value;
	}

	/**Get the workspace isLoaded flags
	 * @return boolean value
	 */
	protected boolean getIsLoaded(){
		return isLoaded;
	}

	/**Get the controller handle Id
	 * @return handle Id
	 */
	public int getHandle(){
		// Dependents report the main controller's handle, following the chain up to a main
		// controller.
		if(getMainObjectResourceController() == null){
			return handleId;
		}
		else{
			return ((AbstractResourceController)getMainObjectResourceController()).getHandle();
		}
	}

	/**Set if the deserialization needs to be done using bulk IO 
	 * @param value (default is true)
	 */
	public void setIsBulkRead(boolean value){
		isBulkRead = value;
	}

	/**Check if the  mode is Bulk Read
	 * @return value
	 */
	public boolean isBulkRead(){
		return isBulkRead;
	}

	/** Needed for dependent objects to get the model from the main object
	 * @return Main Object Resource Controller
	 */
	public IResourceController getMainObjectResourceController(){
		return mainObjectResourceController;
	}

	/**
	 * Returns the live map; getInputStream hands it straight to the URI converter.
	 */
	public Map<String,Object> getHandleParameters(){
		return handleParameter;
	}

	public void setHandleParameters(Map<String,Object> param){
		// The argument must be a HashMap because it is cast.
		handleParameter = (HashMap<String, Object>) param;
	}

	public void setServerSideValidation(boolean validationFlag){
		this.validationFlag = validationFlag;
	}

	/**
	 * Follows getCause until a throwable without cause is reached; e.g. a ResourceException
	 * wrapping FileDoesNotExistException yields the FileDoesNotExistException, which is what load
	 * checks for.
	 */
	public Throwable getRootCause(Throwable e) {
		if(e.getCause()!=null){
			return getRootCause(e.getCause());
		} else {
			return e;
		}	
	}

	/**
	 * Returns the live list, which is null after dispose(false).
	 */
	public List<IResourceController> getRequiredResourceControllerList() {
		return requiredResourceControllerList;
	}

	/** Get the Schemamapping of this controller's Db connection
	 * Fetches the schemamapping object for the controller
	 * @return SchemaMapping, or null if it cannot be read */
	protected ISchemaMapping getSchemaMapping(){
		// Fetched for the current connection once and cached; after an SQLException, or while the
		// service returns null, the next call tries again.
		try {
			if(schemaMapping==null){
				schemaMapping = SchemaMappingService.getSchemaMapping(getConnection());
			}
		} catch (SQLException e) {
			return null;
		}
		return schemaMapping;
	}

	/**
	 * Fills a missing physical schema from the authoring schema and database name through the
	 * schema mapping, leaving objects that already have one alone. When no mapping exists or it
	 * maps to null or an empty name, the authoring name is used; e.g. authoring A mapped to P
	 * gives P, while an unmapped A gives A.
	 */
	protected void hlpSetPhysicalSchema(SchemaMappingBasedObject schemaBasedObject){
		if(schemaBasedObject == null){
			return;
		}
		if(schemaBasedObject.getPhysicalSchemaName() != null){
			return;
		}		
		String physicalSchemaName = null;
		MultiDBSchema MultiDBphysicalSchemaName = null;

		if(getSchemaMapping()!=null && schemaBasedObject.getSchemaName() != null){
			MultiDBSchema authSchema = new MultiDBSchema();
			authSchema.setSchemaName(schemaBasedObject.getSchemaName());
			authSchema.setDBName(schemaBasedObject.getDatabaseName());
			MultiDBphysicalSchemaName = getSchemaMapping().getPhysicalSchema(authSchema);
			if(MultiDBphysicalSchemaName != null)
				physicalSchemaName = MultiDBphysicalSchemaName.getSchemaName();
		}

		if(physicalSchemaName == null || "".equals(physicalSchemaName)){
			physicalSchemaName = schemaBasedObject.getSchemaName();
		}

		schemaBasedObject.setPhysicalSchemaName(physicalSchemaName);
	}

	/**
	 * Fills a missing authoring schema from the physical one, using the authoring schemas the
	 * mapping lists for that physical schema and this object's package. No candidates or no
	 * mapping gives the physical name, exactly one candidate is taken, and several fall back to
	 * the physical name; e.g. P with [A] gives A, with [A, B] gives P.
	 */
	protected void hlpSetAuthoringSchema(SchemaMappingBasedObject schemaBasedObject){
		if(schemaBasedObject == null){
			return;
		}
		if(schemaBasedObject.getPhysicalSchemaName() == null){
			return;
		}
		if(schemaBasedObject.getSchemaName() != null){
			return;
		}

		List<String> authoringSchemaList = null;

		if(getSchemaMapping() != null){
			String pkg = null;
			try {
				// An unparsable URI leaves the package null, and the mapping is asked without it.
				pkg = URIToolKit.getPackageNameFromURI(getURI());
			} catch (InvalidURIException e) {
				//do nothing here.
			}
			try {
				authoringSchemaList = getSchemaMapping().getAuthoringSchemaList(schemaBasedObject.getPhysicalSchemaName(),pkg);
			} catch (SQLException e) {
				authoringSchemaList = new ArrayList<String>();
			}
		}
		else{
			authoringSchemaList = new ArrayList<String>();
		}

		if(authoringSchemaList.size() == 0){
			schemaBasedObject.setSchemaName(schemaBasedObject.getPhysicalSchemaName());
			return;
		}

		if(schemaBasedObject.getSchemaName() != null && authoringSchemaList.contains(schemaBasedObject.getSchemaName())){
			return;
		}

		if(authoringSchemaList.size() == 1){
			schemaBasedObject.setSchemaName(authoringSchemaList.get(0));
			return;
		}

		schemaBasedObject.setSchemaName(schemaBasedObject.getPhysicalSchemaName());		
	}

	/**
	 * Walks the contained objects of the model without resolving proxies and fills the physical
	 * schema of each schema-mapped object.
	 */
	protected void setPhysicalSchemaGenerically(EObject repositoryObject){
		TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(repositoryObject, false);
		while (iterator.hasNext())
		{
			EObject eObject =  iterator.next();
			if (!(eObject instanceof SchemaMappingBasedObject))
			{
				continue;
			}
			SchemaMappingBasedObject schemaBasedObject = (SchemaMappingBasedObject) eObject;
			hlpSetPhysicalSchema(schemaBasedObject);
		}
	}

	/**
	 * Counterpart used by savePreProcessing, filling authoring schemas over the same tree walk.
	 */
	protected void setAuthoringSchemaGenerically(EObject repositoryObject){
		TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(repositoryObject, false);
		while (iterator.hasNext())
		{
			EObject eObject =  iterator.next();
			if (!(eObject instanceof SchemaMappingBasedObject))
			{
				continue;
			}
			SchemaMappingBasedObject schemaBasedObject = (SchemaMappingBasedObject) eObject;
			hlpSetAuthoringSchema(schemaBasedObject);
		}
	}
	
	/**
	 * False when the URI has no parsable system name; otherwise the compatibility service decides
	 * for that system and the current connection.
	 */
	protected  boolean isSP6ModelerFeaturesSupported(){
		boolean isSupported = false;
		String systemName;
		try {
			systemName = URIToolKit.getSystemNameFromURI(getURI());
		} catch (InvalidURIException e) {
			return isSupported;
		}
		isSupported = FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection());

		return isSupported;
	}
	
}
