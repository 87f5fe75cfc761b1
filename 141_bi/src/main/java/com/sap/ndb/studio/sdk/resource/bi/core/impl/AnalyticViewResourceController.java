/*
 * Manages an analytic view stored as an EMF resource whose first content object is a RootCube that
 * wraps the Cube used as mainObjectModel. Loading reads the cube out of that root, creation builds
 * an empty root and cube pair, and setModelObject swaps the cube inside the existing root.
 * fetchRequiredObjects adds a repository shape to the private measure group layout for each
 * required resource not yet drawn there. convertToViewModel and convertFromViewModel run
 * transformations between the cube and the one-view model, switching to authoring-schema-only mode
 * when the connected system supports the SP6 modeler features.
 */
package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.transformation.ITransformation;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationFactory;
import com.sap.ndb.studio.view.model.transformation.TransformationType;
import com.sap.ndb.studio.view.model.transformation.UnsupportedTransformationException;

import java.net.URI;
import java.sql.SQLException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public class AnalyticViewResourceController extends BIResourceController
{	
	/**
	 * Constructor for AnalyticView resource controller
	 * @param mainObjectURI
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticViewResourceController(final URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticView resource controller
	 * @param mainObjectURI
	 * @param resourceVersion
	 * @param historyVersion
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticViewResourceController(final URI mainObjectURI, ResourceVersion resourceVersion,
											   int historyVersion, final IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticView resource controller
	 * @param mainObjectURI
	 * @param resourceVersion
	 * @param resourceManager
	 * @throws ResourceException
	 */
	public AnalyticViewResourceController(final URI mainObjectURI, ResourceVersion resourceVersion,
											    final IResourceManager resourceManager) throws ResourceException
	{
		super( mainObjectURI, resourceVersion, resourceManager);
	}
	
	/**
	 * Constructor for AnalyticView resource controller
	 * @param dependentObjectURI
	 * @param resourceVersion
	 * @param mainResource
	 * @throws ResourceException
	 */
	public AnalyticViewResourceController(final URI dependentObjectURI, ResourceVersion resourceVersion, final IResourceController mainResource) throws ResourceException
	{
		super( dependentObjectURI, resourceVersion, mainResource);
	}
	
	/**
	 * Constructor for AnalyticView resource controller
	 * @param sourceResource
	 * @param mainObjectURI
	 * @throws ResourceException
	 */
	public AnalyticViewResourceController(final IResourceController sourceResource, final URI mainObjectURI ) throws ResourceException
	{
		super( sourceResource, mainObjectURI );
	}

	@Override
	protected void setMainModelObjectFromEMFResource() throws ResourceException 
	{
		// Without a loaded resource there is nothing to read, and mainObjectModel keeps its
		// previous value.
		if(mainObjectResource == null)
			return;
		
		EList<EObject> listOfContents = mainObjectResource.getContents();
		if(listOfContents.size() == 0)//Object is not created yet. 
			return;
		EObject rootObject = listOfContents.get(0);
		// Any other root type leaves mainObjectModel unchanged instead of failing.
		if(rootObject instanceof RootCube)
		{
			this.mainObjectModel =  ((RootCube)rootObject).getCube();
		}
	}	
	
	@Override
	protected void setModelObject(IResourceObject newResourceObject) 
	{
		// Non-cube input is ignored silently, so the root and mainObjectModel stay as they were.
		if(!(newResourceObject instanceof Cube))
		{
			//we got anything else than an analytic view.
			return;
		}
		// Requires the resource to already hold a root object, either loaded or added by
		// createEmptyMainModelObject, because get(0) is read without a size check.
		EObject rootObject = mainObjectResource.getContents().get(0);
		if(!(rootObject instanceof RootCube))
		{
			//the EMF object under the resource is not of the ROOT type. Corrupt file?
			return;
		}
		((RootCube)rootObject).setCube((Cube)newResourceObject);
		// The root is updated before the field, so the resource and mainObjectModel end up
		// referring to the same cube.
		this.mainObjectModel = newResourceObject;
	}
	
	@Override
	protected void createEmptyMainModelObject() 
	{
		// The root is added to the resource as its first content, which is where
		// setMainModelObjectFromEMFResource and setModelObject look for it later;
		// mainObjectResource must be non-null here.
		RootCube rootCube = CubeFactory.eINSTANCE.createRootCube();
		Cube cube = CubeFactory.eINSTANCE.createCube();
		rootCube.setCube(cube);
		this.mainObjectModel = cube;
		mainObjectResource.getContents().add(rootCube);
	}
	
	@Override
	public void fetchRequiredObjects() throws ResourceException
	{
		// The base class fetch runs first, so the required resources are read from the model it
		// leaves in place.
		super.fetchRequiredObjects();
		EList<String> requiredResources = getModelObject().getRequiredResources();
		for (String dependentURIString : requiredResources) 
		{
			URI relativeURI = URIToolKit.getURIfromString(dependentURIString);
			// These checks return rather than continue, so once one entry cannot be parsed, the
			// entries after it are not processed either.
			if(!URIToolKit.isValid(relativeURI))
			{
				//probably the relative URI is a resource name
				return;
			}
			
			String packageName = null;
			ResourceType rs = null;
			String objectName = null;
			try {
				packageName = URIToolKit.getPackageNameFromURI(relativeURI);
				rs = URIToolKit.getResourceTypeFromURI(relativeURI);
				objectName = URIToolKit.getObjectNameFromURI(relativeURI);
			} catch (InvalidURIException e) {
				return;
			}
			if(packageName == null || rs == null || objectName == null)
				return;
			
			URI relativeURIWSuffix = null;
			URI relativeURIWOSuffix = null;
			try {
				// Both the suffixed and the unsuffixed form of the URI are built, so a shape
				// recorded in either form counts as already present.
				relativeURIWSuffix = URIToolKit.getURI(null, packageName, rs, objectName, true);
				relativeURIWOSuffix = URIToolKit.getURI(null, packageName, rs, objectName, false);
			} catch (InvalidInputException e) {
				return;
			}
			
			if(relativeURIWOSuffix == null || relativeURIWSuffix == null)
				return;
			
			Cube cube = (Cube)getModelObject();
			boolean exists = false;
			// Linear scan of the layout shapes; the first name match ends the search.
			for (Shape dimensionShape : cube.getPrivateMeasureGroup().getLayout().getShapes().getShape()) 
			{
				if(dimensionShape.getModelObjectName().equals(relativeURIWOSuffix.toString()) ||
						dimensionShape.getModelObjectName().equals(relativeURIWSuffix.toString()))
				{
					exists = true;
					break;
				}
			}
			if(!exists)
			{
				Shape shape = DatafoundationFactory.eINSTANCE.createShape();
				// The new shape stores the required resource string as given, not one of the
				// normalized forms built above.
				shape.setModelObjectName(relativeURI.toString());
				shape.setModelObjectType(ModelObjectType.REPOSITORY);
				cube.getPrivateMeasureGroup().getLayout().getShapes().getShape().add(shape);
			}
		}
	}

	/*
	 * 
	 * @see com.sap.ndb.studio.sdk.resource.bi.core.impl.BIResourceController#convertToViewModel()
	 */
	@Override
	protected IStatusMessage convertToViewModel() throws UnsupportedOperationException,  ResourceException
	{
		// The flag is set after the first transformation, so later calls return OK without
		// transforming again, even if that first run reported an error.
		if (convertedToViewModel)
		{
			return new StatusMessage(IStatusMessage.StatusType.OK);
		}

		IStatusMessage status = new StatusMessage();
		if (mainObjectModel == null)
		{
			throw new ResourceException();
		}
		try
		{
			// The one-view model is only built while it is missing or unnamed; otherwise the empty
			// StatusMessage created above is returned.
			if (mainOneViewObjectModel == null || "".equals(mainOneViewObjectModel.getName())
					|| mainOneViewObjectModel.getName() == null)
			{
				// the one view model is only built when it has not been initialized yet;
				// with full proxy resolving the transformation uses this controller to resolve references
				ITransformation transformation = null;
				// With full proxy resolving, the transformation receives this controller so it can
				// resolve references; otherwise it gets null.
				if (isM2MFullProxyResolve)
				{
					transformation = TransformationFactory.getTransformation(
							TransformationType.AnalyticViewToOneModel, this);
				}
				else
				{
					transformation = TransformationFactory.getTransformation(
							TransformationType.AnalyticViewToOneModel, null);
				}
				try
				{
					// missing elements are not reported as errors
					transformation.setShowErrorForMissingElement(false);	
					try {
						// The SP6 feature check needs an open connection; without one, the default
						// authoring-schema setting of the transformation is kept.
						if(getConnection() != null && !getConnection().isClosed())
						{
							String systemName = URIToolKit.getSystemNameFromURI(getURI());
							
							if(FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection()))
							{								
								transformation.setUseAuthoringSchemaOnly(true);	
							}
						}
					} catch (SQLException e1) {
						// Connection and URI failures are wrapped as ResourceException, so callers
						// only see that one checked type.
						throw new ResourceException(e1);
					} catch (InvalidURIException e) {
						throw new ResourceException(e);
					}
					// The cube is the source and the one-view model is the target; the flag is set
					// right after this call, whatever status it returns.
					status = transformation.transform(mainObjectModel, mainOneViewObjectModel);
					convertedToViewModel = true;
					// An error status is not returned here, but it still reaches the final return
					// unchanged.
					if (!IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
					{
						return status;
					}
				}
				catch (InvalidModelTypeException exception)
				{
					throw new ResourceException(exception);
				}
			}
		}
		catch (UnsupportedTransformationException unsupportedTransformationException)
		{
			throw new ResourceException(unsupportedTransformationException);
		}
		return status;
	}
	
	@Override
	protected IStatusMessage convertFromViewModel() throws UnsupportedOperationException,  ResourceException
	{
		IStatusMessage status = new StatusMessage();
		// The reverse conversion needs an existing one-view model; without one it throws at the
		// else branch.
		if (mainOneViewObjectModel != null)
		{
			try
			{
				// Unlike convertToViewModel, this direction always passes this controller to the
				// transformation.
				ITransformation transformation = TransformationFactory.getTransformation(
						TransformationType.OneModelToAnalyticView, this);

				try
				{					
					if(getConnection() != null && !getConnection().isClosed())
					{
						String systemName = URIToolKit.getSystemNameFromURI(getURI());						
						if(FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection()))
						{
							transformation.setUseAuthoringSchemaOnly(true);						
						}
					}
				} catch (SQLException e1) {
					throw new ResourceException(e1);
				} catch (InvalidURIException e) {
					throw new ResourceException(e);
				}

				try
				{
					// the transformation writes into a freshly created cube,
					// which replaces the old root object in the resource
					if   (mainObjectModel instanceof Cube 
							&& mainObjectModel.eContainer() instanceof RootCube)
					{
						// The resource is captured before mainObjectModel is replaced, because the
						// new cube is not attached to any resource yet.
						Resource resource = mainObjectModel.eResource();

						RootCube rootCubeNewInstance = CubeFactory.eINSTANCE.createRootCube();
						Cube cubeNewInstance = CubeFactory.eINSTANCE.createCube();
						// The fresh cube is initialized before the transformation fills it, so the
						// target does not keep content from the previous cube.
						cubeNewInstance.initializeNewResource();
						rootCubeNewInstance.setCube(cubeNewInstance);
						mainObjectModel = cubeNewInstance;

						if   (resource != null && resource.getContents() != null 
								&& resource.getContents().size() > 0 
								&& resource.getContents().get(0) instanceof RootCube)
						{
							// Slot 0 is overwritten so the resource root now wraps the new cube;
							// the old RootCube is no longer in the resource contents.
							resource.getContents().set(0, rootCubeNewInstance);
						}
					}
					// When the old cube was not inside a RootCube, no fresh instance is made and
					// the transformation writes into the existing mainObjectModel.
					status = transformation.transform(mainOneViewObjectModel, mainObjectModel);
				}
				catch (InvalidModelTypeException modelTypeException)
				{
					throw new ResourceException(modelTypeException);
				}
			}
			catch (UnsupportedTransformationException unsupportedTransformationException)
			{
				throw new ResourceException(unsupportedTransformationException);
			}
		}
		else //mainOneViewModel == null
		{
			// Reached only when mainOneViewObjectModel is null; the exception carries no cause.
			throw new ResourceException();
		}
		
		return status;
	}

}
