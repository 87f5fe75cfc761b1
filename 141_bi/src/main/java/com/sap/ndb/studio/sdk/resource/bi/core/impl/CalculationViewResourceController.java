package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.i18n.Messages;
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

/**
 * This class represents the resource controller for calculation view artifacts.
 */
public class CalculationViewResourceController extends BIResourceController
{
    /**
     * Creates a controller for the given resource.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceManager
     *            The resource manager.
     * @throws ResourceException
     *             To address failure
     */
    public CalculationViewResourceController(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException
    {
        super(mainObjectURI, resourceManager);
    }

    /**
     * Creates a controller that deals with a specific version of a resource.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceVersion
     *            The version of the object required.
     * @param historyVersion
     *            The version of the history object required.
     * @param resourceManager
     *            The resource manager.
     * @throws ResourceException
     *             To address failure
     */
    public CalculationViewResourceController(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException
    {
        super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
    }

    /**
     * Creates a controller for a specific version of a resource.
     * 
     * @param mainObjectURI
     *            The resource URI of the data object.
     * @param resourceVersion
     *            The version of the object required.
     * @param resourceManager
     *            The resource manager.
     * @throws ResourceException
     *             To address failure
     */
    public CalculationViewResourceController(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException
    {
        super(mainObjectURI, resourceVersion, resourceManager);
    }

    /**
     * Creates a controller that represents a resource dependent on another resource.
     * 
     * @param dependentObjectURI
     *            The resource URI of the dependent object.
     * @param resourceVersion
     *            The version of the object required
     * @param mainResource
     *            The resource that the dependent object is dependent upon.
     * @throws ResourceException
     *             To address failure
     */
    public CalculationViewResourceController(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException
    {
        super(dependentObjectURI, resourceVersion, mainResource);
    }

    /**
     * Creates a controller that represents a copy of another resource.
     * 
     * @param sourceResource
     *            The resource controller of the source to be copied
     * @param mainObjectURI
     *            The resource URI of the data object to be created
     * @throws ResourceException
     *             To address failure
     */
    public CalculationViewResourceController(IResourceController sourceResource, URI mainObjectURI) throws ResourceException
    {
        super(sourceResource, mainObjectURI);
    }

    /**
     * Get the main model object from the file and initialize attributes. Must be protected to be overridden by subclass
     * 
     * @throws ResourceException
     *             To address failure
     */

    protected void setMainModelObjectFromEMFResource() throws ResourceException
    {
        // Without a loaded resource the main model stays as it is, and no exception is raised.
        if (mainObjectResource == null)
        {
            return;
        }
        EList<EObject> listOfContents = mainObjectResource.getContents();
        // An empty resource also leaves the main model unchanged. Only the first content object is
        // considered below.
        if (listOfContents.size() == 0)
        {
            return;
        }
        EObject rootObject = listOfContents.get(0);
        if (rootObject instanceof RootCalculation)
        {
            // The main model is the scenario held by the root, not the RootCalculation itself.
            mainObjectModel = ((RootCalculation) rootObject).getScenario();
            return;
        }
        else
        {
            // Any other root type at index 0 is rejected, so such files never get a main model.
            throw new ResourceException(Messages.DEPRECATED_MODEL_XMSG);
        }
    }

    /**
     * Set the model object. For classes with more than one model object, the class type is used to set the correct model object. Must be protected to be overridden by subclass
     * 
     * @param newResourceObject
     *            The model object to be set
     */
    protected void setModelObject(IResourceObject newResourceObject)
    {
        // Objects that are not a CalculationScenario are ignored silently, and the current model
        // stays.
        if (!(newResourceObject instanceof CalculationScenario))
        {
            return;
        }
        // This requires mainObjectResource to be set and to hold at least one object. Unlike the
        // load path, there is no empty check here.
        EObject rootObject = mainObjectResource.getContents().get(0);
        if (!(rootObject instanceof RootCalculation))
        {
            return;
        }
        ((RootCalculation) rootObject).setScenario((CalculationScenario) newResourceObject);
        // The field is updated only after the root holds the scenario, so the resource and the
        // field point to the same object.
        mainObjectModel = newResourceObject;
    }

    /**
     * Creates in memory resource instance without any data
     */
    protected void createEmptyMainModelObject()
    {
        // The scenario is wrapped in a RootCalculation so that loading and setModelObject find the
        // root at index 0, as they expect. This requires mainObjectResource to exist already.
        RootCalculation rootCalculation = CalculationFactory.eINSTANCE.createRootCalculation();
        CalculationScenario scenario = CalculationFactory.eINSTANCE.createCalculationScenario();
        rootCalculation.setScenario(scenario);
        mainObjectModel = scenario;
        mainObjectResource.getContents().add(rootCalculation);
    }

    /**
     * Client-side activation is not supported for this resource type.
     * 
     * @throws UnsupportedOperationException
     *             always
     */
    @Override
    protected IStatusMessage clientSideActivate(boolean bypassValidation) throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Convert the main model object into the view model and keep the new model in memory
     * 
     * @return the IStatusMessage containing the results of the transformations working
     * @throws UnsupportedOperationException
     *             The exception is thrown when the type of resource does not support this transformation
     * @throws ResourceException
     *             thrown by failing to transform from one model to another
     */
    @Override
    protected IStatusMessage convertToViewModel() throws UnsupportedOperationException, ResourceException
    {
        // Don't execute if already converted
        if (convertedToViewModel)
        {
            // Repeated calls return OK without transforming again. The flag is set only after a
            // transform has run.
            return new StatusMessage(IStatusMessage.StatusType.OK);
        }
        // Initialize status object:
        IStatusMessage status = new StatusMessage();
        // Convert to view model
        if (mainObjectModel != null)
        {
            try
            {
                // Get CalculationViewToOneModel transformation instance
                ITransformation transformation = null;
                // With full proxy resolving, this controller is passed to the transformation.
                // Otherwise none is passed: dependent resources use the overload without a
                // controller, and others pass null explicitly.
                if (isDependent())
                {
                    if (isM2MFullProxyResolve)
                    {
                        transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel, this);
                    }
                    else
                    {
                        transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel);
                    }
                }
                else
                {
                    // full proxy resolving uses this controller
                    if (isM2MFullProxyResolve)
                    {
                        transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel, this);
                    }
                    else
                    {
                        transformation = TransformationFactory.getTransformation(TransformationType.CalculationViewToOneModel, null);
                    }
                }
                try
                {
                    // don't report missing elements
                    transformation.setShowErrorForMissingElement(false);

                    // The authoring-schema-only option is set only with an open connection to a
                    // system that supports the SP6 modeler features. Otherwise the transformation
                    // keeps its own default. SQL and URI failures are wrapped as
                    // ResourceException.
                    try
                    {
                        // initialize targets version
                        if ((getConnection() != null) && (!getConnection().isClosed()))
                        {
                            String systemName = URIToolKit.getSystemNameFromURI(getURI());
                            // systems supporting the SP6 modeler features use the authoring schema only
                            if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection()))
                            {
                                transformation.setUseAuthoringSchemaOnly(true);
                            }
                        }
                    }
                    catch (SQLException e1)
                    {
                        throw new ResourceException(e1);
                    }
                    catch (InvalidURIException e)
                    {
                        throw new ResourceException(e);
                    }
                    // The main model is the source and the view model is the target of this
                    // transformation.
                    status = transformation.transform(mainObjectModel, mainOneViewObjectModel);
                    // Set main model has been transformed flag
                    convertedToViewModel = true;
                    // An ERROR status is returned like any other. The converted flag is already
                    // set by then, so a later call returns OK without retrying.
                    if (IStatusMessage.StatusType.ERROR.equals(status.getStatus()))
                    {
                        return status;
                    }
                    return status;
                }
                catch (InvalidModelTypeException e)
                {
                    throw new ResourceException(e);
                }
            }
            catch (UnsupportedTransformationException e)
            {
                throw new ResourceException(e);
            }
        }
        else
        {
            // There is no main model to convert, so a ResourceException without a message is
            // thrown.
            throw new ResourceException();
        }
    }

    /**
     * Convert the view model into the main model object and return normal status for success and error status for failure
     * 
     * @return the IStatusMessage containing the results of the transformations working
     * @throws UnsupportedOperationException
     *             The exception is thrown if the resource does not support this transformation
     * @throws ResourceException
     *             thrown by failing to transform from one model to another
     */
    @Override
    protected IStatusMessage convertFromViewModel() throws UnsupportedOperationException, ResourceException
    // Initialize status object:
    {
        IStatusMessage status = new StatusMessage();
        // A view model is required. Without one, a ResourceException without a message is thrown
        // below.
        if (mainOneViewObjectModel != null)
        {
            try
            {
                // Get one model to calculation view transformation
                ITransformation transformation = TransformationFactory.getTransformation(TransformationType.OneModelToCalculationView, this);
                try
                {
                    // initialize targets version
                    if ((getConnection() != null) && (!getConnection().isClosed()))
                    {
                        // The same rule applies as in convertToViewModel. The option is set only
                        // for an open connection to a system with SP6 modeler features.
                        String systemName = URIToolKit.getSystemNameFromURI(getURI());
                        // systems supporting the SP6 modeler features use the authoring schema only
                        if (FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES.isSupported(systemName, getConnection()))
                        {
                            // set property for transformation
                            transformation.setUseAuthoringSchemaOnly(true);
                        }
                    }
                }
                catch (SQLException e1)
                {
                    throw new ResourceException(e1);
                }
                catch (InvalidURIException e)
                {
                    throw new ResourceException(e);
                }
                try
                {
                    // replace the existing scenario with a fresh instance before transforming
                    if ((mainObjectModel instanceof CalculationScenario) && (mainObjectModel.eContainer() instanceof RootCalculation))
                    {
                        // The resource is read before mainObjectModel is reassigned, because the
                        // new scenario is not yet contained in any resource. The transform then
                        // fills a fresh scenario instead of the old content.
                        Resource resource = mainObjectModel.eResource();
                        RootCalculation rootCalcNewInstance = CalculationFactory.eINSTANCE.createRootCalculation();
                        CalculationScenario calcNewInstance = CalculationFactory.eINSTANCE.createCalculationScenario();
                        calcNewInstance.initializeNewResource();
                        rootCalcNewInstance.setScenario(calcNewInstance);
                        // remember the object
                        mainObjectModel = calcNewInstance;
                        // The new root replaces index 0 only when the resource's first object is a
                        // RootCalculation. Otherwise the fresh scenario is left outside any
                        // resource.
                        if ((resource != null) && (resource.getContents() != null) && (resource.getContents().size() > 0) && (resource.getContents().get(0) instanceof RootCalculation))
                        {
                            resource.getContents().set(0, rootCalcNewInstance);
                        }
                    }
                    // transform models
                    status = transformation.transform(mainOneViewObjectModel, mainObjectModel);
                }
                catch (InvalidModelTypeException e)
                {
                    throw new ResourceException(e);
                }
            }
            catch (UnsupportedTransformationException e)
            {
                throw new ResourceException(e);
            }
        }
        else
        {
            throw new ResourceException();
        }
        // The transformation status is returned unchanged, including an ERROR status.
        return status;
    }

    /**
     * Fetches the required objects. A dependent resource only marks them as fetched.
     * 
     * @throws ResourceException
     *             To address failure
     */
    @Override
    public void fetchRequiredObjects() throws ResourceException
    {
        // A dependent resource fetches nothing itself. It only sets the flag, so callers treat its
        // required objects as fetched.
        if (isDependent())
        {
            requiredObjectsFetched = true;
        }
        else
        {
            super.fetchRequiredObjects();
        }
    }

    /**
     * Updates the schema version unless the object already has schema version 2.3 or later
     * 
     * @param eObject
     *            the object to be processed
     */
    @Override
    protected void updateSchemaVersion(IResourceObject eObject)
    {
        // A null schema version always goes to the superclass update.
        String schemaVersionString = eObject.getSchemaVersion();
        // without a schema version, we go to the original code
        if (schemaVersionString == null)
        {
            super.updateSchemaVersion(eObject);
        }
        else
        {
            try
            {
                // keep versions of 2.3 and later
                Float schemaVersion = Float.valueOf(schemaVersionString);
                // Both values are compared as floats, so "2.3" itself is kept. For example, "2.2"
                // and "2.10" (parsed as 2.1) are updated, while "2.3" and "3.0" are returned
                // unchanged.
                Float fixedFloat = new Float(2.3);
                if (schemaVersion.floatValue() >= fixedFloat.floatValue())
                {
                    // Versions of 2.3 and later are kept as they are. A non-numeric value such as
                    // "abc" throws inside the try, and the exception is swallowed so that the
                    // superclass update still runs.
                    return;
                }
            }
            catch (Exception e)
            {
            }
            // call original code for any cases of old versions or unparsable version values
            super.updateSchemaVersion(eObject);
        }
    }
}
