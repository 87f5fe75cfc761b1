package com.sap.ndb.studio.view.resource;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.InputStreamRemoteWrapper;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IDBConnectionProvider;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.exception.ResourceResolutionException;
import com.sap.ndb.studio.view.resource.i18n.Messages;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.FeatureNotFoundException;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.osgi.util.NLS;
import org.osgi.service.log.LogService;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The BIObjectResourceImpl class is the resource implementation of Repository Analysis Objects
 */
public class BIObjectResourceImpl extends XMLResourceImpl implements IAdaptable {
	/**
	 * The manager that loads and saves required objects
	 */
	private IRequiredObjectsManager requiredObjectsManager; 

	/**
	 * File URI scheme (w/o : mark)
	 */
	private static String FILE_SCHEME = Messages.FILE_SCHEME_NOTR;
	
	/**
	 * UTF-8 encoding string
	 */
	private static String ENCODING_UTF8 = Messages.ENCODING_UTF8_NOTR;	
	
	/**
	 * The Load options
	 */
	protected Map<?,?> loadOptions;
	
	/**
	 * The Hana project
	 */
	protected IHanaProject hanaProject;	

	private static String NEWDB_SCHEME_FRAGMENT = "newdb://"; //$NON-NLS-1$

	private static final String OPTION_FULL_RESOLUTION = "OPTION_FULL_RESOLUTION";
	String OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION = "OPTION_SKIP_REQUIREDOBJECTS_RESOLUTION"; //$NON-NLS-1$

	/**
	 * The input stream legacy model
	 */
	protected EObject legacyModel;
	
	/**
	 * The boolean indicating whether the resource instance currently loaded is a required object
	 */
	private boolean isRequiredObject = false;

	/**
	 * The boolean indicating whether the resource instance currently loaded is a platform specific resource
	 */
	private boolean isPlatformResource = true;

	/**
	 * The cached connection, replaced only when it is null or closed.
	 */
	private Connection connection = null;
	
	/**
	 * The database connection provider
	 */
	private IDBConnectionProvider connectionProvider = null;

	/**
	 * Constructor
	 */
	public BIObjectResourceImpl() {
		// Unlike the URI constructor, this one sets no default options, and the resource counts as
		// platform-specific.
		super();
		//use UTF-8 encoding
		setEncoding(ENCODING_UTF8);
	}

	/**
	 * @param uri
	 */
	public BIObjectResourceImpl(URI uri) {
		super(uri);
		//set specific load and save options
		setDefaultLoadAndSaveOptions();
		
		// Check if the resource is not a platform specific resource
		if (FILE_SCHEME.equals(getURI().scheme())) {
			// A file: URI marks the resource as not platform-specific, which makes it unsaveable.
			isPlatformResource = false;
		}

		//use UTF-8 encoding
		setEncoding(ENCODING_UTF8);

	}
	
	/**
	 * Sets the default load and save options		
	 */
	public void setDefaultLoadAndSaveOptions() {
		//Use of the EXTENDED metadata when serializing data
		//Doc: If it is set to true, common meta data will be used
		getDefaultSaveOptions().put(OPTION_EXTENDED_META_DATA, Boolean.TRUE);

		//Ensure the Schema Location is properly set
		//Doc: Save the schema location
		getDefaultSaveOptions().put(OPTION_SCHEMA_LOCATION, Boolean.TRUE);		
		
		// Encoded attribute style is set on both the save and the load side, so references are
		// read the same way they are written.
		getDefaultSaveOptions().put(OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
				
		//Tell the loader not to raise an error when it encounters features that it doesn't understand
		getDefaultLoadOptions().put(OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);

		//Use of the EXTENDED metadata when parsing data
		getDefaultLoadOptions().put(OPTION_EXTENDED_META_DATA, Boolean.TRUE);
		
		getDefaultLoadOptions().put(OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);

		//Use a lexical handler when parsing the data
		getDefaultLoadOptions().put(OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
	}
	
	/**
	 * Marking the resource as a required object makes isSaveable return false.
	 */
	public void setIsRequiredObject(boolean value) {
		this.isRequiredObject = value;
	}


	/**
	 * Indicates whether the resource instance currently loaded is a required object
	 */
	public boolean isRequiredObject() {
		return this.isRequiredObject;
	}

	/**
	 * Indicates whether the resource associated with the URI is saveable
	 */
	public boolean isSaveable() {	
		//Required objects cannot be saved
		if (!isPlatformResource || isRequiredObject) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * This operation saves the legacy model of the resource, using the default save options
	 * @param options
	 * @throws IOException
	 */
	@Override
	public void save(Map<?, ?> options) throws java.io.IOException {
		   if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		   
		   //If the resource is not saveable: throw an UnsupportedOperationException	
		   if (!isSaveable()) {
			throw new IOException(new UnsupportedOperationException());
		   }

		    try {
		    	//Transform the view into a legacy model
				transformViewToLegacyModel();
			} catch (TransformationException e) {
				//log the message and throw a IOException
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
				throw new IOException(e);
			}
			
			//Prevent Deliver notification when the resource is being transformed
			try {			 
				//Deactivate Notification
				eSetDeliver(false);	
				legacyModel.eSetDeliver(false);
				
				//Store the view model pointer into rootEObject
				EObject rootEObject = (EObject) this.getContents().get(0);
				// The saved file must hold the legacy root, not the view.
				// transformViewToLegacyModel wraps each new legacy model in a fresh root object,
				// so eContainer() yields that root; for a privilege it yields the RootPrivilege
				// already in the contents. The view is put back after the save.
				this.getContents().set(0, this.legacyModel.eContainer());
				
				if (legacyModel instanceof IRepositoryObject) {
					//update the resource's schema version
					updateSchemaVersion((IRepositoryObject)legacyModel);
				}
				
				//Persist the inner entities unknown features at their respective place 
				//in the EObjectToExtensionMap
				adjustEObjectToExtensionMap();
				
				//save the legacy model
				super.save(getDefaultSaveOptions());			

				//restore contents to its original pointer (since a save operation shouldn't change the pointer to representing view model)
				getContents().set(0, rootEObject);
				
			} finally {
				//Reactivate Notification
				eSetDeliver(true);
				legacyModel.eSetDeliver(true);
			}	
			
			//trace the message 
			if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}
	

	/**
	 * Re-maps the keys of the EObjectToExtensionMap (the EObjects holding unknown features) to the
	 * EObjects currently found in this resource under the same URI fragment and of the same class
	 */
	private void adjustEObjectToExtensionMap() 
	{
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
	
		// Only an InformationModel has its unknown-feature keys re-mapped; for any other legacy
		// model the map is left as it is.
		if (this.legacyModel!=null && this.legacyModel instanceof InformationModel) {
			//this method only adjust unknownFeatures keys
			//i.e. replace those old EObjects (unknownFeature keys) with the new EObjects
			Map<EObject, AnyType> mapUnknownFeatures = this.getEObjectToExtensionMap();
			
			// Replacements are collected first and applied in a second loop, because changing the
			// map's keys while iterating over its entry set would break the iterator.
			Map<EObject, EObject> mapContainerReplacement = new HashMap<EObject, EObject>(5);
			if (mapUnknownFeatures != null && mapUnknownFeatures.size() > 0) {
				for (Iterator<Entry<EObject, AnyType>> iterator = mapUnknownFeatures.entrySet().iterator(); iterator.hasNext(); ) {
					Map.Entry<EObject, AnyType> entryUnknownFeature = (Map.Entry<EObject, AnyType>)iterator.next();

					EObject entityOld = entryUnknownFeature.getKey();
					
					try {							
						//Use EMF Utility class to get the URI of the EObject
						URI uri = EcoreUtil.getURI(entityOld);
					
						if (uri!=null) {			
							//get the fragment of the URI to find EObject container of the unknown features of the key eobject
							String fragment = uri.fragment();
							
							//For some Objects, the fragment starts with "///"
							if (fragment.startsWith("///")) {
								fragment = fragment.substring(1);
							}
							
							if (fragment!=null && !fragment.isEmpty()) {

								//retrieve the new EObject and ensure the old key entityOld has the same class as the newEntity
								EObject newEntity = getEObject(fragment);
								
								// Class names must match, so an object found under the same
								// fragment but of another type leaves the old entry in place.
								if (newEntity!=null && newEntity.getClass().getName().equals(entityOld.getClass().getName())) {
									mapContainerReplacement.put(entityOld, newEntity); 
								}
						
							}
						}
					} catch (Exception ex) {
						ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, ex.getMessage());
						ViewResourceActivator.getTracer().trace("/debug", ex.getMessage()); //$NON-NLS-1$
					}
				}
				
				for (Iterator<Entry<EObject, EObject>> iterator1 = mapContainerReplacement.entrySet().iterator(); iterator1.hasNext(); ) {
					Map.Entry<EObject, EObject> containerReplacement = (Map.Entry<EObject, EObject>)iterator1.next();
					
					AnyType unknownFeatures = mapUnknownFeatures.get(containerReplacement.getKey());
					
					//remove old key entry
					mapUnknownFeatures.remove(containerReplacement.getKey()); 

					//add new entry
					mapUnknownFeatures.put(containerReplacement.getValue(), unknownFeatures);
				}

			} //end if
			
		} // end if

		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	} //end adjustEObjectToExtensionMap

	/** 
	 * This operation populates a resource by loading from a specified input source
	 * @param inputSource
	 * @param options
	 * @throws IOException
	 */
	@Override
	public void doLoad(InputSource inputSource, Map<?, ?> options) throws IOException {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		try {
			super.doLoad(inputSource, options);
		} 
		catch(Resource.IOWrappedException e) {
			if (e.getCause() instanceof FeatureNotFoundException) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage()));
				ViewResourceActivator.getTracer().trace("/debug", NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage())); //$NON-NLS-1$
			} else {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage());
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			}
		}


		//save the load options
		this.loadOptions = options;
		
		//Handle the post loading process 
		loadPostProcessing(options);
		   
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}
	
	/**
	 * This operation populates a resource by loading from a specified input stream
	 */
	@Override
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		try {
			super.doLoad(inputStream, options);
		} 
		catch(Resource.IOWrappedException e) {
			if (e.getCause() instanceof FeatureNotFoundException) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage()));
				ViewResourceActivator.getTracer().trace("/debug", NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage())); //$NON-NLS-1$
			} else {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage());
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			}
		}


		// Only a remote wrapper carries a project; for any other stream the field keeps whatever
		// value it had before.
		if (inputStream instanceof InputStreamRemoteWrapper) {
			// If a wrapper for our InputStream class is used, obtain the Hana Project from there
			hanaProject = ((InputStreamRemoteWrapper) inputStream).getHanaProject();
		}

		//save the load options
		this.loadOptions = options;
				
		//Handle the post loading process with the accessing project instance
		loadPostProcessing(options, hanaProject);
		   
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}
	
	/**
	 * This operation populates a resource by loading from a DOM node
	 */
	@Override
	public void doLoad(Node node, Map<?, ?> options) throws IOException  {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		//we handle now a resource instance that is built from a DOM  			
		
		try {
			super.doLoad(node, options);
		} 
		catch(Resource.IOWrappedException e) {
			if (e.getCause() instanceof FeatureNotFoundException) {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage()));
				ViewResourceActivator.getTracer().trace("/debug", NLS.bind(Messages.FEATURE_NOT_SUPPORTED_XMSG, e.getMessage())); //$NON-NLS-1$
			} else {
				ViewResourceActivator.getLogService().log(LogService.LOG_ERROR, e.getMessage());
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			}
		}

		//save the load options
		this.loadOptions = options;
		
		//Handle the post loading process 
		loadPostProcessing(options);

		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}

	/**
	 * @return the required objects manager, created on first use; null if it cannot be created
	 */
	private IRequiredObjectsManager getRequiredObjectsManager() {
		// The manager is created on first use. A failed creation is not remembered, so the next
		// call tries again.
		if (this.requiredObjectsManager == null) {
			//Initialize the required objects resolver
			try {				
				requiredObjectsManager = RequiredObjectsManagerFactory.getRequiredObjectsManager(getConnectionProvider(getProject()), getProject());
			} catch (Exception e) {
				requiredObjectsManager = null; 
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			}
		}
		
		return this.requiredObjectsManager;
	}
	
	/**
	 * Performs post load processing which consists of the
	 * resource type transformation "from legacy view model to ColumnView model"
	 * 
	 * @param options
	 * @throws IOException
	 */
	private void loadPostProcessing(Map<?, ?> options) throws IOException {
		loadPostProcessing(options, null);
	}

	/**
	 * Performs post load processing which consists of the
	 * resource type transformation "from legacy view model to ColumnView model"
	 * 
	 * @param options
	 * @param absProject The Hana project instance
	 * @throws IOException
	 */
	private void loadPostProcessing(Map<?, ?> options, IHanaProject absProject) throws IOException {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$

		//Transform the file contents from a Legacy view model to a ColumnView model
	    try {
			transformLegacyToViewModel(options);
		} catch (TransformationException e) {
			//log the message and throw a IOException
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new IOException(e);
		}

		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}
	
	/** 
	 * Resolve the cross resource proxies 
	 * @throws IOException 
	 */
	public void resolveCrossResourceProxies() throws ResourceResolutionException, IOException {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
	      
		if (getRequiredObjectsManager() == null) {
			throw new IOException("RequiredObjectsManager cannot be initiantiated");
		}
		
 		//Resolve the cross resource proxies
		// For view model
		Object dataModel = null; 				
				
		// Only a view or a privilege root yields a data model; for any other root, null is handed
		// to the manager.
		if (getContents().get(0) instanceof ColumnView) {
			dataModel = (ColumnView)getContents().get(0);
		}
		// For analytic privilege
		else if (getContents().get(0) instanceof RootPrivilege) {
			dataModel = ((RootPrivilege)getContents().get(0)).getAnalyticPrivilege();
		}

		getRequiredObjectsManager().prepareRequiredEntities((IRepositoryObject)dataModel);
		getRequiredObjectsManager().resolveRequiredEntities();
		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}

	
	/**
	 * Transforms the resource type into a ColumnView after parsing has completed
	 */
	protected void transformLegacyToViewModel() throws TransformationException { 
		transformLegacyToViewModel(null);
	}

	/**
	 * Transforms the resource type into a ColumnView after parsing has completed
	 * 
	 * @param loadOptions
	 */
	protected void transformLegacyToViewModel(Map<?,?> loadOptions) throws TransformationException {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		ITransformation trf = null;  
		EObject legModel = null;
		boolean isDerivedView = false;
		String objectName = null;
		String packageName = null;

		if (this.getURI() == null) {   
			throw new TransformationException(Messages.INVALID_URI_XMSG);
		}
		// Only platform URIs give an object name and a package name. For other URIs both stay null
		// and the names inside the model are left unchanged.
		if (this.getURI().isPlatform()) {
			//TODO: Examine why the resource wouldn't be found in some cases
			//URI of this resource implementation
			IResource resource = HanaProjectUtil.getResourceByFilePlatformUri(this.getURI());
			if (resource != null) {
				objectName = resource.getName();
				String fileExtension = resource.getFileExtension();
				if (fileExtension != null && !fileExtension.isEmpty()) {
					// The name is cut at the last dot, so "Sales.view" gives "Sales".
					objectName = objectName.substring(0, objectName.lastIndexOf(".")); //$NON-NLS-1$
				}
				packageName = HanaProjectUtil.getRepositoryPackageName(resource);
			} else { 
				throw new TransformationException(Messages.RESOURCE_NOT_FOUND_XMSG);
			}
		}
		
		// Distinguish between view types
		if (getContents().get(0) instanceof RootPrivilege) {
			// Analytic Privilege
			EObject privilegeObject = ((RootPrivilege)getContents().get(0)).getAnalyticPrivilege();
			
			if (objectName != null && !objectName.equals(((AnalyticPrivilege)privilegeObject).getName())) {
				((AnalyticPrivilege)privilegeObject).setName(objectName);
			}

			return;
		}
		else try {
			TransformationType transformType = null;
			// Distinguish between view types
			if (getContents().get(0) instanceof RootDimension) {
				// Attribute View
				legModel = ((RootDimension) this.getContents().get(0)).getDimension();
				if (legModel instanceof DerivedDimension) {
					// Derived Dimension
					if (objectName != null && !objectName.equals(((DerivedDimension)legModel).getName())) {
						((DerivedDimension)legModel).setName(objectName);
					}

					isDerivedView = true;
					transformType = TransformationType.DerivedAttributeViewToOneModel;
				} else {
					// Standard Dimension
					transformType = TransformationType.AttributeViewToOneModel;
					if (objectName != null && !objectName.equals(((Dimension)legModel).getName())) {
						((Dimension)legModel).setName(objectName);
					}
				}

				// Only the Boolean.TRUE instance itself enables full resolution. Any other value,
				// including another Boolean holding true, creates the transformation without the
				// required objects manager.
				if (loadOptions != null && (loadOptions.get(OPTION_FULL_RESOLUTION) == Boolean.TRUE)) {
					trf = TransformationFactory.getTransformation(transformType, (IDataTypeProvider)getRequiredObjectsManager());
				} else {
					trf = TransformationFactory.getTransformation(transformType);
				}
			} else if (getContents().get(0) instanceof RootCube) {
				// Analytic View
				transformType = TransformationType.AnalyticViewToOneModel;
				legModel = ((RootCube) this.getContents().get(0)).getCube();
				if (objectName != null && !objectName.equals(((Cube)legModel).getName())) {
					((Cube)legModel).setName(objectName);
				}

				if (loadOptions != null && (loadOptions.get(OPTION_FULL_RESOLUTION) == Boolean.TRUE)) {
					trf = TransformationFactory.getTransformation(transformType, (IDataTypeProvider)getRequiredObjectsManager());
				} else {
					trf = TransformationFactory.getTransformation(transformType);
				}
			} else if (getContents().get(0) instanceof RootCalculation) {
				// Calculation View
				transformType = TransformationType.CalculationViewToOneModel;
				legModel = ((RootCalculation) this.getContents().get(0)).getScenario();
				if (objectName != null && !objectName.equals(((CalculationScenario)legModel).getName())) {
					((CalculationScenario)legModel).setName(objectName);
				}

				if (loadOptions != null && (loadOptions.get(OPTION_FULL_RESOLUTION) == Boolean.TRUE)) {
					trf = TransformationFactory.getTransformation(transformType, (IDataTypeProvider)getRequiredObjectsManager());
				} else {
					trf = TransformationFactory.getTransformation(transformType);
				}
			}
			
			// This is reached when the root is none of the three view roots. trf is still null
			// then, so this check keeps the canTransform call below from running without a
			// transformation.
			if (transformType == null) {
				// If no known transformation type was found, stop here
				throw new TransformationException(Messages.UNKNOWN_TRF_TYPE_XMSG);
			}
		} catch (UnsupportedTransformationException e) {
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new TransformationException(e);
		}
		

		//Create the targetModel
		EObject targetModel;
		if (!isDerivedView) {
			targetModel = ViewFactory.eINSTANCE.createColumnView();
		} else {
			targetModel = ViewFactory.eINSTANCE.createDerivedColumnView();
		}		
		
		//Initialize the new ColumnView resource - this needs to be set before calling the transformation
		((ColumnView)targetModel).initializeNewResource();

		//Check if it is possible to transform the legacy model from/to
		if (!trf.canTransform(legModel, targetModel)) {   
			throw new TransformationException(Messages.ERROR_TRF_XMSG);
		}

		//Set the package name on the legacy model
		if (legModel instanceof IResourceObject && packageName != null) {
			ResourceMetadata resourceMetadata = ((IResourceObject)legModel).getMetadata();
			if (resourceMetadata == null) {
				resourceMetadata = ResourceFactory.eINSTANCE.createResourceMetadata();
				((IResourceObject)legModel).setMetadata(resourceMetadata);
			}
			
			resourceMetadata.setPackageName(packageName);
		}
		
		
		IStatusMessage st;
		
		//Perform the transformation
		try {
			st = trf.transform(legModel, targetModel);
		}
		catch(InvalidModelTypeException e) {
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new TransformationException(e);
		}
		
		// An error status becomes an exception, preferring the status's exception over its
		// message. The contents then still hold the legacy root.
		if(IStatusMessage.StatusType.ERROR.equals(st.getStatus())){
			if (st.getExceptionObject() != null) {
				throw new TransformationException(st.getExceptionObject());
			} else {
				throw new TransformationException(st.getMessage());
			}
		}

		//Persist the legacy model as a private property
		this.legacyModel = legModel;

		// From here on the contents hold the view model. The legacy model is kept only in the
		// field, still inside its original root.
		this.getContents().set(0, targetModel);
		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}

	
	/**
	 * Transform the view data of this resource into a legacy model
	 */
	protected void transformViewToLegacyModel() throws TransformationException {		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		
		ITransformation trf = null;
		EObject legModel = null;
		ColumnView view = null;

		// Read view data from resource
		if (getContents().get(0) instanceof RootPrivilege) {
			// analytic privilege
			legacyModel = ((RootPrivilege)getContents().get(0)).getAnalyticPrivilege();
			// For a privilege, the legacy model is the privilege object already in the contents;
			// nothing new is created.
			return;
		}
		if (!(getContents().get(0) instanceof ColumnView)) { 
			throw new TransformationException();
		}

		try {
			// view data
			view = (ColumnView) this.getContents().get(0);
			if (view == null) { 
				throw new TransformationException();
			}

			//Distinguish between view types
			if (ColumnEngine.JOIN.equals(view.getExecutionHints().getEngine())) {
				// Attribute View		
				RootDimension theXMLDimension = DimensionFactory.eINSTANCE.createRootDimension();
				Dimension neoDim;
				if (view instanceof DerivedColumnView) {
					trf = TransformationFactory.getTransformation(TransformationType.OneModelToDerivedAttributeView);
					neoDim = (Dimension)DimensionFactory.eINSTANCE.createDerivedDimension();
				} else {
					trf = TransformationFactory.getTransformation(TransformationType.OneModelToAttributeView);
					neoDim = (Dimension)DimensionFactory.eINSTANCE.createDimension();
				}
		
				// The new root becomes the container that save() writes in place of the view.
				theXMLDimension.setDimension(neoDim);
				neoDim.initializeNewResource();
				legModel = neoDim;
			}
			else if (ColumnEngine.OLAP.equals(view.getExecutionHints().getEngine())) {
				// Analytic View
				trf = TransformationFactory.getTransformation(TransformationType.OneModelToAnalyticView);
				
				RootCube theXMLCube = CubeFactory.eINSTANCE.createRootCube();
				Cube cube = CubeFactory.eINSTANCE.createCube();
				theXMLCube.setCube(cube);
				cube.initializeNewResource();
				legModel = cube;
			}
			else if (ColumnEngine.CALC.equals(view.getExecutionHints().getEngine())) {
				// Calculation View
				trf = TransformationFactory.getTransformation(TransformationType.OneModelToCalculationView);
				
				RootCalculation theXMLCalculation = CalculationFactory.eINSTANCE.createRootCalculation();
				CalculationScenario cal = CalculationFactory.eINSTANCE.createCalculationScenario();
				theXMLCalculation.setScenario(cal);
				cal.initializeNewResource();
				legModel = cal;
			}
			else {
				// Unsupported view type
				throw new TransformationException(new UnsupportedTransformationException());
			}
		} catch(UnsupportedTransformationException e) {
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new TransformationException(e);
		}
		
		if(trf== null){
			throw new TransformationException(new UnsupportedTransformationException());
		}

		

		// Check if it is possible to transform the model from/to
		if (!trf.canTransform(view, legModel)) {   
			throw new TransformationException(Messages.ERROR_TRF_XMSG);
		}
		
		IStatusMessage st;
		//Perform the transformation
		try {
			st = trf.transform(view, legModel);
		}
		catch(InvalidModelTypeException e) {
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new TransformationException(e);
		}
	
		if(IStatusMessage.StatusType.ERROR.equals(st.getStatus())){
			if (st.getExceptionObject() != null) {
				throw new TransformationException(st.getExceptionObject());
			} else {
				throw new TransformationException(st.getMessage());
			}
		}
		
		//Persist the legacy model as a private property
		this.legacyModel = legModel;
		

		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
	}
		
	/**
	 * Returns the Hana project related to the URI of this resource
	 * 
	 * @return the Hana project to which the resource URI belongs
	 * @throws Exception
	 */
	public IHanaProject getProject() throws Exception {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$
		
		URI resourceUri = getURI();
		if (resourceUri == null) {
			throw new Exception(Messages.RESOURCE_NO_URI_XMSG);
		}
			
		// Only platform URIs map to a workspace file; file: URIs and other schemes are rejected.
		if (resourceUri.isPlatform() == false) {
			throw new Exception(Messages.OPEN_NOT_SUPPORTED_XMSG);
		}

		
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(resourceUri.toPlatformString(true)));
		if (file == null) {
			throw new Exception(Messages.OBJECT_NOT_FOUND_XMSG);
		}
		
		IProject project  = file.getProject();
		if (project == null) {
			throw new Exception(Messages.ERROR_ACQUIRE_PROJECT_XMSG);
		}
		
		// The adapter is null for a project that is not a HANA project; getConnection() turns that
		// into a HANANatureException.
		IHanaProject hanaProject = (IHanaProject)project.getAdapter(IHanaProject.class);
		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$
		return hanaProject;
	}
	
	/**
	 * @return the open database connection, reused while it is not closed
	 */
	private Connection getConnection(IHanaProject absProject) throws Exception {
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug"); } //$NON-NLS-1$

		// The cached connection is reused while it is open; a null or closed one is replaced by a
		// new one from the provider.
		if (this.connection != null && !this.connection.isClosed()) {
			return this.connection;
		}
		this.connection = getConnectionProvider(absProject).getConnection();
		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceExit("/debug"); } //$NON-NLS-1$		
		return this.connection;
	}
	
	
	/**
	 * @return the database connection provider for the system of the project's destination
	 * @throws Exception 
	 */
	private IDBConnectionProvider getConnectionProvider(IHanaProject hanaProject) throws Exception {
		
		IDestination conDestination = null; 
		String systemId = null;
		java.net.URI dbUri = null;
		
		// The provider is created once and reused, whatever project is passed later. Without a
		// destination it stays null and null is returned, so the next call tries again.
		if (connectionProvider == null) {
			conDestination = hanaProject.getDestination(); 
			if(conDestination != null) {
				systemId = conDestination.getId();  
				dbUri = java.net.URI.create((new StringBuilder(NEWDB_SCHEME_FRAGMENT)).append(systemId).toString());
				connectionProvider = new MultiDBConnectionProvider(dbUri);
			} 
		}

		return connectionProvider;
	}
	
	/**
	 * @return the database connection of the resource's Hana project
	 * @throws Exception 
	 */
	public Connection getConnection() throws Exception {
		IHanaProject hanaProject = getProject();
		if (hanaProject == null) {
			throw new HANANatureException("Project doesn't have HANA nature.");
		}
		return getConnection(hanaProject);
	}
	
	/**
	 * Update the schema version from IRepositoryObject
	 * @param modelObjectToSave
	 */
	private void updateSchemaVersion(IRepositoryObject modelObjectToSave ) {
		//get the resource's extension
		String fileExtension = getURI().fileExtension();
		
		//get the corresponding Resource Type 
		ResourceType resourceType = ResourceType.getBySuffix(fileExtension);
		
		//update the Object's version
		modelObjectToSave.setSchemaVersion(resourceType.getCurrentSchemaVersion()); 
	}
	
	/** 
	 * Resolves the given fully qualified names into new required entities
	 */
	public Map<String, Entity> getNewRequiredObjects(List<String> fullyQualifiedNames) throws IOException { 
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug", fullyQualifiedNames); } //$NON-NLS-1$
		
		Object dataModel = null; 
		Map<String, Entity> requiredEntities = new HashMap<String, Entity>(3);		
		
		//If view data
		if (getContents().get(0) instanceof ColumnView) {
			dataModel = (ColumnView)getContents().get(0);
		}
		//if analytic privilege data
		else if (getContents().get(0) instanceof RootPrivilege) {
			dataModel = ((RootPrivilege)getContents().get(0)).getAnalyticPrivilege();
		}
		
		IRequiredObjectsManager manager = null;
		try {				
			manager = getRequiredObjectsManager();
		} catch (Exception ex) { 
			ViewResourceActivator.getTracer().trace("/debug", ex.getMessage()); //$NON-NLS-1$
			throw new IOException(ex);
		}

		//Resolve each of the provided required entities
		requiredEntities = manager.getNewRequiredObjects((IRepositoryObject)dataModel, fullyQualifiedNames);
		
		if (ViewResourceActivator.isDebug()) { ViewResourceActivator.getTracer().traceEntry("/debug", requiredEntities.size()); } //$NON-NLS-1$
		return requiredEntities;
		
	}



	/**
	 * Returns the legacy model wrapped in its root object.
	 * @return
	 */
	private EObject getLegacyModelWithRoot(EObject eo) {
		EObject root = null;
		
		// Distinguish between view types
		if (this.legacyModel instanceof Dimension) {
			root = DimensionFactory.eINSTANCE.createRootDimension();
			((RootDimension)root).setDimension((Dimension)this.legacyModel);
		} else if (this.legacyModel instanceof Cube) {
			root = CubeFactory.eINSTANCE.createRootCube();
			((RootCube)root).setCube((Cube)this.legacyModel);
		} else if (this.legacyModel instanceof CalculationScenario) {
			root = CalculationFactory.eINSTANCE.createRootCalculation();
			((RootCalculation)root).setScenario((CalculationScenario)this.legacyModel);
		} else if (this.legacyModel instanceof AnalyticPrivilege) {
			root = PrivilegeFactory.eINSTANCE.createRootPrivilege();
			((RootPrivilege)root).setAnalyticPrivilege((AnalyticPrivilege)this.legacyModel);
		}
		
		return root;
	}

	/**
	 * Returns the legacy model being represented by this resource. Transforms view model to legacy model, if
	 * necessary. 
	 * 
	 * @return legacy model
	 * @throws IOException 
	 */
	public EObject getLegacyModel() throws IOException {
		// Each call rebuilds the legacy model from the current view.
		try {
			// Transform view model to legacy model
			transformViewToLegacyModel();
		} catch (TransformationException e) {
			ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			throw new IOException(e);
		}
		
		// Return legacy model, add common root first
		return this.getLegacyModelWithRoot(this.legacyModel);
	}

	/**
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Only Connection is supported. A failure to connect is traced and null is returned, as
		// for any other adapter type.
		if (adapter == Connection.class) {
			try {
				return this.getConnection();
			} catch (Exception e) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage()); //$NON-NLS-1$
			}
		}
		return null;
	}
	
	/**
	 * @see XMLResourceImpl#getEObject(String)
	 */
	@Override
	public EObject getEObject(String uriFragment)
	{
		
		// An empty fragment makes charAt throw. A fragment starting with '/' is first matched
		// against the IDs of logical columns, hierarchies, elements and data sources; any other
		// fragment goes straight to the default lookup.
		if (uriFragment.charAt(0) == '/') {
			EObject eObject = null;
			
			TreeIterator<EObject> iterator = getAllProperContents(getContents());

			while (iterator.hasNext()) {
				eObject = (EObject) iterator.next();
				
				if (eObject instanceof LogicalColumn || eObject instanceof Hierarchy || eObject instanceof Element || eObject instanceof DataSources) {
					// Look up the data sources by their IDs
					if (eObject instanceof DataSources) {
						// Only the first DataSources found is searched. The break below ends the
						// whole tree walk, so objects after it are not matched by ID and the
						// default lookup decides.
						DataSources dss = (DataSources)eObject;
						for (int j=0; j<dss.getDataSource().size(); j++) {

							eObject = (EObject) dss.getDataSource().get(j);

							String eObjectId = EcoreUtil.getID(eObject);
							if (eObjectId.equals(uriFragment)) {
								return eObject;								
							}

						}
						
						//exit here
						break;
					}
					
					String eObjectId = EcoreUtil.getID(eObject);
					if (eObjectId != null) {
						//if the ID matches, return the object
						if (eObjectId.equals(uriFragment)) {
							return eObject;
						}
					}
				}	
			}
		
			// The standard fragment lookup is used when no ID matched.
			EObject e = super.getEObject(uriFragment);
			
			return e;
		}
		
		return super.getEObject(uriFragment);
	}

}
