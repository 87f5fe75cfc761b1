package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.MDResourceType;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Attribute view resource controller.
 */
public class AttributeViewResourceController extends BIResourceController {

	/**
	 * The resource controller of base dimension which is required by a derived
	 * dimension.
	 */
	private IResourceController baseDimensionResourceController;

	/**
	 * URI constructor.
	 * 
	 * @param mainObjectURI - URI of the main object
	 * @param resourceManager
	 * @throws ResourceException if resource URI is invalid
	 */
	public AttributeViewResourceController(URI mainObjectURI,
			IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceManager);
	}

	/**
	 * Constructor.
	 * 
	 * @param mainObjectURI - URI of the main object
	 * @param resourceVersion - <tt>ResourceVersion</tt> of the base object
	 * @param resourceManager
	 * @throws ResourceException if resource URI is invalid.
	 */
	public AttributeViewResourceController(URI mainObjectURI, ResourceVersion resourceVersion,
			int historyVersion, IResourceManager resourceManager)
			throws ResourceException {
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Constructor.
	 * 
	 * @param mainObjectURI - URI of the main object
	 * @param resourceVersion - <tt>ResourceVersion</tt> of the other object
	 * @param resourceManager
	 * @throws ResourceException if resource URI is invalid.
	 */
	public AttributeViewResourceController(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager)
			throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager);
	}

	/**
	 * Constructor - necessary to implement create copy.
	 * 
	 * @param sourceResource - original resource controller
	 * @param mainObjectURI - target URI
	 * @throws ResourceException if resource URI is invalid.
	 */
	public AttributeViewResourceController(
			IResourceController sourceResource, URI mainObjectURI)
			throws ResourceException {
		super(sourceResource, mainObjectURI);
		// A copy of a derived controller is marked derived as well, so later steps that branch on
		// isDerived(), such as model creation and the choice of transformation, pick the derived
		// variants.
		if (((MDResourceController) sourceResource).isDerived()) {
			this.derived = true;
		}
	}

	/**
	 * Constructor for derived attribute views.
	 * 
	 * @param mainObjectURI
	 * @param resourceVersion
	 * @param resourceManager
	 * @param isDerived
	 * @param baseObjectURI
	 * @throws ResourceException
	 */
	public AttributeViewResourceController(URI mainObjectURI,
			ResourceVersion resourceVersion, IResourceManager resourceManager,
			boolean isDerived, URI baseObjectURI) throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager, isDerived, baseObjectURI);
		if (isDerived) {
			this.derived = true;
		}
	}

	public AttributeViewResourceController(URI dependentObjectURI,
			ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException {
		super(dependentObjectURI, resourceVersion, mainResource);
	}

	protected void setMainModelObjectFromEMFResource()
			throws ResourceException {

		// With no resource or no content, mainObjectModel is left as it is. Only a RootDimension
		// root yields a model.
		if (mainObjectResource==null) {
			return;
		}

		EList<EObject> listOfContents = mainObjectResource.getContents();
		if (listOfContents.size()==0) {
			return;
		}

		EObject rootObject = listOfContents.get(0);

		if (rootObject instanceof RootDimension) {
			mainObjectModel = ((RootDimension) rootObject).getDimension();
		}
	}

	/**
	 * This replaces the dimension held by the RootDimension at index 0 of mainObjectResource and
	 * keeps mainObjectModel in step. Non-Dimension input, or a first object that is not a
	 * RootDimension, leaves both unchanged. get(0) requires at least one content object.
	 */
	protected void setModelObject(IResourceObject newResourceObject) {

		//let's deal only with correct instance
		if (!(newResourceObject instanceof Dimension)) {
			return;
		}

		EObject rootObject = mainObjectResource.getContents().get(0);
		if (!(rootObject instanceof RootDimension)) {
			return;
		}
		((RootDimension) rootObject).setDimension((Dimension) newResourceObject);
		mainObjectModel = newResourceObject;
	}

	/**
	 * This builds a RootDimension wrapping a Dimension, or a DerivedDimension when isDerived() is
	 * true. The dimension becomes mainObjectModel and the root is appended to mainObjectResource,
	 * which must be non-null.
	 */
	protected void createEmptyMainModelObject() {

		//create empty repository root object
		RootDimension rootDimension = DimensionFactory.eINSTANCE.createRootDimension();

		//create empty business dimension object
		IResourceObject object;
		if (isDerived()) {
			object = DimensionFactory.eINSTANCE.createDerivedDimension();
		} else {
			object = DimensionFactory.eINSTANCE.createDimension();
		}
		((RootDimension) rootDimension).setDimension((Dimension) object);

		mainObjectModel = (IResourceObject) object;

		//add these objects to main model resource
		mainObjectResource.getContents().add(rootDimension);
	}

	/**
	 * <b>This method should not be called from outside.</b>
	 */
	@Override
	protected void initializeNewResource() throws ResourceException {

		super.initializeNewResource();

		if (isDerived()) {

			URI baseDimRelativeURI;
			try {
				// Only the relative form without extension is stored in the model;
				// loadPostProcessing and convertToViewModel resolve it back against the system
				// URI.
				baseDimRelativeURI = URIToolKit
						.getRelativeURIWithoutExtension(baseObjectURI);
			} catch (InvalidURIException e) {
				throw new ResourceException(e);
			}
			// The cast relies on mainObjectModel being the DerivedDimension that
			// createEmptyMainModelObject builds when isDerived() is true.
			DerivedDimension derivedDimension = (DerivedDimension) mainObjectModel;
			derivedDimension.setBaseDimensionUri(baseDimRelativeURI.toString());

			IResourceController baseDimensionResource = null;
			Dimension baseDimension = null;
			try {
				//we want basic resource object not with view model
				baseDimensionResource = getResourceManager().get(baseObjectURI);
				baseDimension = (Dimension) baseDimensionResource
						.getModelObject();
			} catch (InformationModelException e) {
				// can't do much -> user will be informed by client
				return;
			}
			// A failed lookup or a missing model leaves the derived dimension with its base URI
			// but no base copy, and no error is raised.
			if (baseDimension == null) {
				return;
			}
			// Only a plain Dimension can be a base.
			if (baseDimension instanceof DerivedDimension) {
				//it is not possible to use derived dimension as a base of
				//another derived dimension
				throw new ResourceException(
						Messages.DERIVED_ATTRIBUTE_VIEW_CREATION_ERROR_XMSG);
			}

			//copy base dimension elements to be cache synchronized with
			//base dimension
			//use ECoreUtil - does not clone cross references (like dependency model object
			//after clone is still original != cloned dependent model object)
			Dimension copiedBaseDimension = (Dimension) EcoreUtil
					.copy(baseDimension);
			// The derived dimension holds a detached copy; the base controller is not kept after
			// this.
			derivedDimension.setBaseDimension(copiedBaseDimension);
			//we don't need base resource any more
			baseDimensionResource.dispose();
		}
	}
	
	/**
	 * <b>This method should not be called from outside.</b>
	 */
	@Override
	protected void loadPostProcessing() throws ResourceException {
		
		super.loadPostProcessing();
		
		// The derived flag follows the loaded model type, so a controller created without the flag
		// still acts as derived after load.
		if (getModelObject() instanceof DerivedDimension) {
			this.derived=true;
			
			// With a view model requested, the base copy is not attached here; convertToViewModel
			// loads the base controller itself.
			if (isViewModelRequested()) {
				return;
			}
			
			URI systemURI;
			try {
				systemURI = URIToolKit.getSystemURI(getURI());
			} catch (InvalidURIException e) {
				throw new ResourceException(e);
			}
			
			DerivedDimension derivedDimension = (DerivedDimension) getModelObject();
			// This is the relative form stored by initializeNewResource, resolved against this
			// object's system URI.
			URI baseDimRelativeURI = URI.create(derivedDimension.getBaseDimensionUri());
			URI baseDimURI;
			Dimension baseDimension = null;
			try {
				baseDimURI = URIToolKit.getObjectURI(systemURI, baseDimRelativeURI);
			} catch (InvalidInputException e) {
				//invalid relative URI within derived dimension
				return;
			}
			
			try {
				// A failure is reported as "package.name" of the base. For example, package "p"
				// and name "Base" give "p.Base", and a null package gives "null.Base" through
				// String.valueOf.
				baseDimension = (Dimension) getRequiredObject(baseDimURI);				
			} catch (InformationModelException e) {
				try {
					String baseObjName = URIToolKit.getObjectNameFromURI(baseDimURI);
					String packageName = URIToolKit.getPackageNameFromURI(baseDimURI);
					String objWithPack = new StringBuilder(String.valueOf(packageName)).append(".").append(baseObjName).toString();
					throw new ResourceException(NLS.bind(Messages.BASE_ATTRIBUTE_VIEW_LOAD_ERROR_XMSG, objWithPack));
				} catch (InvalidURIException uriException) {
					throw new ResourceException(uriException);
				}
			}
			
			//copy base dimension elements to be cache synchronized with
			//base dimension
			//use ECoreUtil - does not clone cross references (like dependency model object
			//after clone is still original != cloned dependent model object)
			Dimension copiedBaseDimension = (Dimension) EcoreUtil
					.copy(baseDimension);
			derivedDimension.setBaseDimension(copiedBaseDimension);			
		}
		
	}	

	@Override
	protected IStatusMessage convertToViewModel()
			throws UnsupportedOperationException, ResourceException {

		// Conversion runs once per controller.
		if (convertedToViewModel) {
			return new StatusMessage(IStatusMessage.StatusType.OK);
		}
		
		IStatusMessage status = new StatusMessage();

		if (mainObjectModel != null) {
			
			if (isDerived()) {
				// This is cleared before each attempt, so a lookup that throws leaves null here.
				baseDimensionResourceController=null;
				//we have to bring up base dimension transformation
				//at first we have to get base dimension resource

				URI systemURI;
				try {
					systemURI = URIToolKit.getSystemURI(getURI());
				} catch (InvalidURIException e) {
					throw new ResourceException(e);
				}

				DerivedDimension derivedDimension = null;
				// The model is used only when loaded or new; otherwise the call fails.
				if (isLoaded() || ResourceVersion.NEW.equals(this.version)) {
					derivedDimension = (DerivedDimension) mainObjectModel;
				}
				if (derivedDimension == null) {
					throw new ResourceException();
				}
				URI baseDimRelativeURI;
				baseDimRelativeURI = URI
						.create(derivedDimension.getBaseDimensionUri());
				URI baseDimURI;
				try {
					baseDimURI = URIToolKit.getObjectURI(systemURI,
							baseDimRelativeURI);
					// Unlike loadPostProcessing, the base is resolved to its file URI here, so the
					// suffix is added.
					baseDimURI = URIToolKit.addFileSuffix(baseDimURI);
				} catch (InvalidInputException e) {
					//invalid relative URI within derived dimension
					throw new ResourceException(e);
				} catch (InvalidURIException e) {
					throw new ResourceException(e);
				}			

				// The base must request its view model before load(true) so that it loads with
				// one. An IOException from that load is ignored and conversion goes on. The
				// controller is kept in the field and disposed in dispose().
				try {
					this.baseDimensionResourceController = getResourceManager()
							.getWithRequiredObjects(baseDimURI);
					((IViewModelSupport)this.baseDimensionResourceController).requestViewModel();
					
					//load the base dimension together with its view model
					((BIResourceController) this.baseDimensionResourceController).load(
							true);
				} catch (InformationModelException e) {
					throw new ResourceException(e);
				} catch (IOException e) {
					//a failed load is ignored here
				}

				//create new column view
				EObject viewObject;
				if (isDerived()) {
					viewObject = ViewFactory.eINSTANCE.createDerivedColumnView();
				} else {
					viewObject = ViewFactory.eINSTANCE.createColumnView();
				}

				mainOneViewObjectModel = (IRepositoryObject) viewObject;
				mainOneViewObjectModel.initializeNewResource();

				EmfURIToolkit.getResourceURI(getURI());

				// The resource must already exist, for example from requestViewModel, and its
				// contents are replaced by the new view.
				if (mainViewObjectResource == null) {
					throw new ResourceException();
				}

				//clear resource
				mainViewObjectResource.getContents().clear();

				mainViewObjectResource.getContents().add(viewObject);

				//store information about resource controller within resource
				mainViewObjectResource.setResourceController(this);
			}

			try {
				//perform transformation
				ITransformation transformation = null;
				if (isDerived()) {
					// The controller is passed to the transformation only with
					// isM2MFullProxyResolve; otherwise null is passed.
					if (isM2MFullProxyResolve) {
						transformation = TransformationFactory.getTransformation(TransformationType.DerivedAttributeViewToOneModel, this);
					} else {
						transformation = TransformationFactory.getTransformation(TransformationType.DerivedAttributeViewToOneModel, null);
					}
				} else {
					if (isM2MFullProxyResolve) {
						transformation = TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel, this);
					} else {
						transformation = TransformationFactory.getTransformation(TransformationType.AttributeViewToOneModel, null);
					}
				}
				if (transformation == null) {
					throw new UnsupportedOperationException();
				} else {					
					try {
						//missing elements are not reported as errors for attribute views
						transformation.setShowErrorForMissingElement(false);
						//use only the authoring schema if the system supports SP6 modeler features
						try {
							// The authoring-schema switch needs an open connection; without one
							// the transformation keeps its default.
							if ((getConnection() != null) && !getConnection().isClosed() ) {
								String systemName = URIToolKit.getSystemNameFromURI(getURI()); 
								if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection())) {
									transformation.setUseAuthoringSchemaOnly(true);
								}
							}
						} catch (SQLException sqlException) {
							throw new ResourceException(sqlException);
						} catch (InvalidURIException e) {
							throw new ResourceException(e);
						}
						status = transformation.transform(mainObjectModel,
								mainOneViewObjectModel);
						// This flag is set whatever the returned status is, including ERROR, so
						// later calls return OK without transforming again.
						convertedToViewModel = true;
						if (!IStatusMessage.StatusType.ERROR.equals(status.getStatus())) {
							return status;
						}
						return status;
					} catch (InvalidModelTypeException e) {
						throw new ResourceException(e);
					}
				}
			} catch (UnsupportedTransformationException e) {
				throw new ResourceException(e);
			}
		}
		// This is reached only when mainObjectModel is null.
		throw new ResourceException();
	}

	@Override
	protected IStatusMessage convertFromViewModel()
			throws UnsupportedOperationException, ResourceException {

		IStatusMessage status = new StatusMessage();

		if (mainOneViewObjectModel != null) {

			try {
				//perform transformation
				ITransformation transformation = null;

				// Unlike convertToViewModel, the controller is always passed here.
				if (isDerived()) {
					transformation = TransformationFactory.getTransformation(TransformationType.OneModelToDerivedAttributeView, this);
				} else {
					transformation = TransformationFactory.getTransformation(TransformationType.OneModelToAttributeView, this);
				}
				
				try {
					//use only the authoring schema if the system supports SP6 modeler features
					if ((getConnection() != null) && !getConnection().isClosed() ) {
						String systemName = URIToolKit.getSystemNameFromURI(getURI()); 
						if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection())) {
							transformation.setUseAuthoringSchemaOnly(true);
						}
					}
				} catch (SQLException sqlException) {
					throw new ResourceException(sqlException);
				} catch (InvalidURIException e) {
					throw new ResourceException(e);
				}
				
				try {
					/*
					 * Correcting problem of copy and deleting one view when
					 * mainObjectResource and mainObjectModel are properly set, but the model object is not
					 * in resource (mainObjectResource)
					 */
					if (mainObjectModel instanceof Dimension && mainObjectModel.eContainer() instanceof RootDimension) {
						Resource resource = mainObjectModel.eResource();
						
						// A fresh root with an initialized dimension of the same kind replaces the
						// old pair, so the transform writes into a new model object.
						RootDimension rootDimensionNewInstance = DimensionFactory.eINSTANCE.createRootDimension();
						Dimension dimensionNewInstance = null;
						if (mainObjectModel instanceof DerivedDimension) {
							dimensionNewInstance = DimensionFactory.eINSTANCE.createDerivedDimension();
							dimensionNewInstance.initializeNewResource();
						} else {
							dimensionNewInstance = DimensionFactory.eINSTANCE.createDimension();
							dimensionNewInstance.initializeNewResource();
						}
						rootDimensionNewInstance.setDimension(dimensionNewInstance);
						
						//set mainObjectModel to the newly created DimensionNewInstance
						this.mainObjectModel = dimensionNewInstance;
						
						if (resource != null && resource.getContents() != null 
								&& resource.getContents().size()>0 && resource.getContents().get(0) instanceof RootDimension) {
							// Only a RootDimension at index 0 is replaced. Otherwise only
							// mainObjectModel refers to the new instance.
							resource.getContents().set(0, rootDimensionNewInstance);
						}				
					}
					
					status = transformation.transform(mainOneViewObjectModel,
							mainObjectModel);
					return status;
				} catch (InvalidModelTypeException e) {
					throw new ResourceException(e);
				}
			} catch (UnsupportedTransformationException e) {
				throw new ResourceException(e);
			}
		}
		// This is reached only when no view model exists.
		throw new ResourceException();
	}

	@Override
	protected void createCopy(IResourceObject sourceResourceObject)
			throws UnsupportedOperationException, ResourceException {

		// Copies go only into a main resource that already has an EMF resource.
		if (mainObjectResource == null || !this.getType().getType().equals(MDResourceType.MAIN)) {
			throw new UnsupportedOperationException();
		}

		if (sourceResourceObject instanceof DerivedDimension) {
			DerivedDimension sourceDerivedDimension = (DerivedDimension) sourceResourceObject;
			//derived attribute view copy
			String sourceDerivedDimBaseURIString = sourceDerivedDimension
			.getBaseDimensionUri();

			try {
				URI sourceDerivedDimBaseRelativeURI = URIToolKit
						.getURIfromString(sourceDerivedDimBaseURIString);
				// Here the base is resolved against this object's URI, not the system URI used
				// elsewhere.
				URI sourceDerivedDimBaseDimURI = URIToolKit.getObjectURI(
						getURI(), sourceDerivedDimBaseRelativeURI);

				//create required(base) object and the derived dimension resource
				IResourceController newDerivedDimensionResource = getResourceManager()
				.createNew(getURI(), true,
						sourceDerivedDimBaseDimURI);

				//now we have to fix newly created target derived dimension as a copy
				DerivedDimension newDerivedDimension = (DerivedDimension) newDerivedDimensionResource
				.getModelObject();
				//set base dimension to null (newly created derived dimension has set base dimension
				//from base URI passed to resource manager)
				newDerivedDimension.setBaseDimension(null);
				DerivedDimension copiedNewDerivedDimension = (DerivedDimension)EcoreUtil.copy(newDerivedDimension);
				
				//now copied source base dimension has to be set
				Dimension baseDimension = sourceDerivedDimension.getBaseDimension();
				//clone base dimension
				Dimension copiedBaseDimension = (Dimension)EcoreUtil.copy(baseDimension);
				
				copiedNewDerivedDimension.setBaseDimension(copiedBaseDimension);				
				
				// The model is only swapped when the first object of mainObjectResource is a
				// RootDimension.
				setModelObject(copiedNewDerivedDimension);

				//also create copy/clone of view model
				if (isViewModelRequested()) {

					// The source must sit in an MDResource whose controller supports and has
					// requested a view model; otherwise UnsupportedOperationException.
					IRepositoryObject newViewModelObject = null;

					//get source one view model
					if (sourceResourceObject.eResource() == null
							| !(sourceResourceObject.eResource() instanceof MDResource)) {
						throw new UnsupportedOperationException();
					}

					IResourceController sourceController = ((MDResource) sourceResourceObject
							.eResource()).getResourceController();

					if (!(sourceController instanceof IViewModelSupport)) {
						throw new UnsupportedOperationException();
					}

					IViewModelSupport viewModelSource = (IViewModelSupport) sourceController;

					//does source support view model?
					if (!((MDResourceController) sourceController)
							.isViewModelRequested()) {
						throw new UnsupportedOperationException();
					}
					IRepositoryObject sourceViewModel = viewModelSource
							.getViewModelObject();

					newViewModelObject = (IRepositoryObject) EcoreUtil
							.copy(sourceViewModel);

					setViewModelObject(newViewModelObject);
					
					// set appropriate name also for copy in view model
					mainOneViewObjectModel.setName(objectName);

				}

				return;

			} catch (InformationModelException e) {
				throw new ResourceException(e);
			} catch (InvalidInputException inputException) {
				throw new ResourceException(inputException);
			}
		} else {
			// Non-derived sources are copied by the superclass.
			super.createCopy(sourceResourceObject);
		}
	}

	/**
	 * Activates the AttributeView.
	 * 
	 * @return status message
	 * @throws UnsupportedOperationException
	 *             if server-side attribute view deployment is supported.
	 */
	@Override
	protected IStatusMessage clientSideActivate(boolean bypassValidation)
			throws UnsupportedOperationException {

		// Client-side activation is refused when the server supports server-side attribute view
		// deployment.
		if (FeatureCompatibilityCheckerService.SERVERSIDE_ATTVIEW_DEPLOYMENT
				.isSupported(getURI(), getConnection())) {
			throw new UnsupportedOperationException();
		}

		return super.clientSideActivate(bypassValidation);

	}

	@Override
	public void requestViewModel() throws UnsupportedOperationException,
			ResourceException {

		//set flag that the view model is required at the end
		viewModelRequested = true;

		//create main object resource in resource set
		EObject viewObject;
		// Only the first call creates the view object and its resource; later calls only set the
		// flag.
		if (mainOneViewObjectModel == null) {
			if (isDerived()) {
				viewObject = ViewFactory.eINSTANCE.createDerivedColumnView();
			} else {
				viewObject = ViewFactory.eINSTANCE.createColumnView();
			}

			mainOneViewObjectModel = (IRepositoryObject) viewObject;
			mainOneViewObjectModel.initializeNewResource();
			// The resource set is created on first need.
			if (this.resourceSet == null) {
				createResourceSet();
			}
			//create new resource in resource set
			org.eclipse.emf.common.util.URI mainObjectResourceURI = EmfURIToolkit
			.getResourceURI(getURI());
			mainViewObjectResource = (MDResource) resourceSet.createResource(
					mainObjectResourceURI, resourceType.getFileSuffix());
			//clear resource
			mainViewObjectResource.getContents().clear();
			//add these objects to main model resource
			mainViewObjectResource.getContents().add(viewObject);

			//store information about resource controller within resource
			mainViewObjectResource.setResourceController(this);
		}


	}

	public IResourceController getBaseDimensionResourceController() {
		return baseDimensionResourceController;
	}

	@Override
	public void dispose() {
		// This releases the base controller loaded by convertToViewModel.
		if (baseDimensionResourceController!= null) {
			baseDimensionResourceController.dispose();
		}
		super.dispose();
	}

}
