package com.sap.ndb.studio.sdk.resource.bi.core.impl;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IViewModelSupport;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentExecutor;
import com.sap.ndb.studio.sdk.resource.repository.MDResource;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.MDResourceController;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.resource.IEntityProvider;
import com.sap.ndb.studio.view.resource.catalog.CatalogServiceFactory;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base of the resource controllers for BI model objects (attribute, analytic and calculation
 * views, analytic privileges, decision tables). Besides the main BI model it holds the one-view
 * model in a resource of its own, and it serves the model transformations as the provider of
 * the data types and entities that the model refers to, and navigator-based editors as the
 * provider of their required objects' models.
 */
public class BIResourceController extends MDResourceController implements IViewModelSupport, IDataTypeProvider, IEntityProvider {

	// Resource holding the view model.
	protected MDResource mainViewObjectResource;

	// View model:
	protected IRepositoryObject mainOneViewObjectModel;

	// Deployment executor of the main model, created on first request.
	private DeploymentExecutor deploymentExecutor;

	// Plain EMF object that carries the EObject side of the data type provider.
	private final EObject providerObject = new EObjectImpl() {
	};

	/**
	 * Creates the control object of a new or existing resource.
	 * 
	 * @param mainObjectURI
	 *            The resource URI of the object
	 * @param resourceManager
	 *            The resource manager
	 * @throws ResourceException
	 *             To address failure
	 */
	public BIResourceController(URI mainObjectURI, IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceManager);
	}

	/**
	 * Creates the control object of a given version of a resource.
	 */
	public BIResourceController(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager);
	}

	/**
	 * Creates the control object of a derived resource, based on the object at baseObjectURI.
	 */
	public BIResourceController(URI mainObjectURI, ResourceVersion resourceVersion, IResourceManager resourceManager, boolean isDerived, URI baseObjectURI) throws ResourceException {
		super(mainObjectURI, resourceVersion, resourceManager, isDerived, baseObjectURI);
	}

	/**
	 * Creates the control object of a history version of a resource.
	 */
	public BIResourceController(URI mainObjectURI, ResourceVersion resourceVersion, int historyVersion, IResourceManager resourceManager) throws ResourceException {
		super(mainObjectURI, resourceVersion, historyVersion, resourceManager);
	}

	/**
	 * Creates the control object of a resource that is dependent on another resource.
	 */
	public BIResourceController(URI dependentObjectURI, ResourceVersion resourceVersion, IResourceController mainResource) throws ResourceException {
		super(dependentObjectURI, resourceVersion, mainResource);
	}

	/**
	 * Creates the control object of a copy of the source resource.
	 */
	public BIResourceController(IResourceController sourceResource, URI mainObjectURI) throws ResourceException {
		super(sourceResource, mainObjectURI);
	}

	/**
	 * Get the view model
	 * 
	 * @return The view model
	 * @throws ResourceException
	 *             if there is no view model or it has no name
	 */
	@Override
	public IRepositoryObject getViewModelObject() throws UnsupportedOperationException, ResourceException {
		// A requested view model is filled from the repository model on first read; a stored
		// object that nothing has loaded yet is read first.
		if (viewModelRequested && !convertedToViewModel && mainObjectModel == null && !isNewRequested
				&& !ResourceVersion.NEW.equals(version)) {
			getModelObject();
		}
		if (viewModelRequested && !convertedToViewModel && mainObjectModel != null) {
			IStatusMessage status = convertToViewModel();
			if (IStatusMessage.StatusType.ERROR.equals(status.getStatus())) {
				throw new LegacyToViewModelException(status);
			}
			// The tables and views the model uses are read with it, so that its checks see them.
			resolveCrossResourceProxies();
		}
		// A view model that is missing or has a null or empty name is treated as unavailable.
		if ((mainOneViewObjectModel == null) || (mainOneViewObjectModel.getName() == null) || ("".equals(mainOneViewObjectModel.getName()))) { //$NON-NLS-1$
			throw new ResourceException();
		}
		return mainOneViewObjectModel;
	}

	/**
	 * Create the view model (a column view) with its resource, if not yet created.
	 */
	@Override
	public void requestViewModel() throws UnsupportedOperationException, ResourceException {
		// mark that view model has been requested
		viewModelRequested = true;
		if (mainOneViewObjectModel == null) {
			ColumnView view = ViewFactory.eINSTANCE.createColumnView();
			mainOneViewObjectModel = view;
			mainOneViewObjectModel.initializeNewResource();
			attachViewModelToResource();
		}
	}

	/**
	 * Replaces the view model with the given object, the only root of the view model resource.
	 * 
	 * @param viewModelObject
	 *            The new view model
	 */
	public void setViewModelObject(IRepositoryObject viewModelObject) {
		mainOneViewObjectModel = viewModelObject;
		attachViewModelToResource();
	}

	/**
	 * Places the view model as only root object into its resource, creating the resource (and
	 * the resource set) on first use.
	 */
	private void attachViewModelToResource() {
		if (mainViewObjectResource == null) {
			if (resourceSet == null) {
				createResourceSet();
			}
			org.eclipse.emf.common.util.URI mainObjectResourceURI = EmfURIToolkit.getResourceURI(getURI());
			mainViewObjectResource = (MDResource) resourceSet.createResource(mainObjectResourceURI, resourceType.getFileSuffix());
			// Attach Resource Controller to resource
			mainViewObjectResource.setResourceController(this);
		}
		mainViewObjectResource.getContents().clear();
		if (mainOneViewObjectModel != null) {
			mainViewObjectResource.getContents().add(mainOneViewObjectModel);
		}
	}

	/**
	 * Resolves all proxies between the resources of this controller's resource set.
	 */
	@Override
	public void resolveCrossResourceProxies() throws UnsupportedOperationException {
		if (resourceSet != null) {
			EcoreUtil.resolveAll(resourceSet);
		}
		// The view model's entity proxies (its tables and views) are replaced by the entities this
		// controller provides.
		if (mainOneViewObjectModel instanceof IProxyEnabled) {
			((IProxyEnabled) mainOneViewObjectModel).resolveCrossResourceProxies(this, true);
		}
	}

	/**
	 * The required objects as the model editors take them: catalog tables and views as their
	 * model entities (with their columns), repository models as their view models.
	 */
	@Override
	public EList<IRepositoryObject> getRequiredObjects(List<URI> listOfRequestedObjects) throws ResourceException {
		EList<IRepositoryObject> objects = super.getRequiredObjects(listOfRequestedObjects);
		for (int i = 0; i < objects.size() && i < listOfRequestedObjects.size(); i++) {
			URI uri = listOfRequestedObjects.get(i);
			IRepositoryObject object = objects.get(i);
			if (object != null && !(object instanceof Entity)) {
				try {
					if (URIToolKit.getResourceTypeFromURI(uri).getName().startsWith("EXTERNAL_DATABASE_")) { //$NON-NLS-1$
						Entity entity = readCatalogEntity(FullQualifiedName.createForCatalogObject(
								URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri)));
						if (entity != null) {
							objects.set(i, entity);
						}
					} else if (object.eResource() instanceof MDResource
							&& ((MDResource) object.eResource()).getResourceController() instanceof IViewModelSupport) {
						IViewModelSupport viewModelSupport = (IViewModelSupport) ((MDResource) object.eResource()).getResourceController();
						viewModelSupport.requestViewModel();
						objects.set(i, viewModelSupport.getViewModelObject());
					}
				} catch (ResourceException e) {
					throw e;
				} catch (Exception e) {
					throw new ResourceException(e);
				}
			}
		}
		return objects;
	}

	/**
	 * The model entity of a catalog table or view, read through the catalog service on this
	 * controller's connection, or null.
	 */
	private Entity readCatalogEntity(FullQualifiedName name) {
		Connection connection = getConnection();
		if (connection == null) {
			return null;
		}
		try {
			return CatalogServiceFactory.INSTANCE.createCatalogService(connection).readObject(Entity.class, name, null);
		} catch (CoreException e) {
			return null;
		}
	}

	/**
	 * Get status of whether or not the view model has been requested.
	 */
	@Override
	public boolean isViewModelRequested() {
		return viewModelRequested;
	}

	/**
	 * Loads the resource. With reload set, the controller forgets that it was loaded, converted
	 * and had its required objects fetched, so the main model is read again and a requested view
	 * model is built anew with the current settings.
	 * 
	 * @param reload
	 *            true to read the resource again even if it is loaded
	 * @return the status of the load
	 * @throws IOException
	 *             if the resource could not be read
	 */
	public IStatusMessage load(boolean reload) throws IOException {
		if (reload) {
			setIsLoaded(false);
			isMainObjectLoaded = false;
			convertedToViewModel = false;
			requiredObjectsFetched = false;
		}
		return load();
	}

	/**
	 * The executor that deploys the main model over this controller's connection. It is created
	 * on first request; null while there is no main model or when the type is not deployed from
	 * the client.
	 * 
	 * @return the deployment executor, or null
	 */
	protected DeploymentExecutor getDeploymentExecutor() {
		if ((deploymentExecutor == null) && (mainObjectModel != null)) {
			deploymentExecutor = DeploymentExecutor.factory(mainObjectModel, this);
		}
		return deploymentExecutor;
	}

	// ---- IDataTypeProvider: looks the names up among the required objects ----

	@Override
	public RepositoryObject getRepositoryObject(String fullyQualifiedName) {
		return getEntity(fullyQualifiedName);
	}

	@Override
	public DataType getDataType(String fqn) {
		return getEntity(fqn);
	}

	@Override
	public Entity getEntity(String entityFqn) {
		FullQualifiedName fqName;
		try {
			fqName = FullQualifiedName.create(entityFqn);
		} catch (Exception e) {
			// not a valid name: nothing to find
			return null;
		}
		IRepositoryObject object;
		if (fqName.isCatalogRTType()) {
			// The repository gives catalog objects as tables; the models take their entities.
			return readCatalogEntity(fqName);
		} else {
			try {
				object = getRepositoryResourceObjectFromResourceSet(fqName.getDatabaseName(), fqName.getNameQualifier(), fqName.getName());
				if (object == null && !requiredObjectsFetched) { // the required views are read on first request
					fetchRequiredObjects();
					object = getRepositoryResourceObjectFromResourceSet(fqName.getDatabaseName(), fqName.getNameQualifier(), fqName.getName());
				}
				// A required view's model is taken as its view model, the entity that the checks read.
				if (object != null && !(object instanceof Entity) && object.eResource() instanceof MDResource
						&& ((MDResource) object.eResource()).getResourceController() instanceof IViewModelSupport) {
					IViewModelSupport viewModelSupport = (IViewModelSupport) ((MDResource) object.eResource()).getResourceController();
					viewModelSupport.requestViewModel();
					object = viewModelSupport.getViewModelObject();
				}
			} catch (ResourceException e) {
				return null;
			}
		}
		return (object instanceof Entity) ? (Entity) object : null;
	}

	@Override
	public Entity getCatalogEntity(String entityFqn, String id) {
		return getEntity(entityFqn);
	}

	// ---- IEntityProvider: the required objects of a navigator-based editor ----

	@Override
	public Map<String, RepositoryObject> getEntityModels(List<String> fqEntityNames, IProgressMonitor monitor, boolean create) {
		Map<String, RepositoryObject> models = new HashMap<String, RepositoryObject>();
		for (String fqName : fqEntityNames) {
			RepositoryObject object = getRepositoryObject(fqName);
			if (object != null) {
				models.put(fqName, object);
			}
		}
		return models;
	}

	// ---- EObject side of the data type provider, handed on to a plain EMF object ----

	@Override
	public EClass eClass() {
		return providerObject.eClass();
	}

	@Override
	public Resource eResource() {
		return mainViewObjectResource;
	}

	@Override
	public EObject eContainer() {
		return providerObject.eContainer();
	}

	@Override
	public EStructuralFeature eContainingFeature() {
		return providerObject.eContainingFeature();
	}

	@Override
	public EReference eContainmentFeature() {
		return providerObject.eContainmentFeature();
	}

	@Override
	public EList<EObject> eContents() {
		return providerObject.eContents();
	}

	@Override
	public TreeIterator<EObject> eAllContents() {
		return providerObject.eAllContents();
	}

	@Override
	public boolean eIsProxy() {
		return providerObject.eIsProxy();
	}

	@Override
	public EList<EObject> eCrossReferences() {
		return providerObject.eCrossReferences();
	}

	@Override
	public Object eGet(EStructuralFeature feature) {
		return providerObject.eGet(feature);
	}

	@Override
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		return providerObject.eGet(feature, resolve);
	}

	@Override
	public void eSet(EStructuralFeature feature, Object newValue) {
		providerObject.eSet(feature, newValue);
	}

	@Override
	public boolean eIsSet(EStructuralFeature feature) {
		return providerObject.eIsSet(feature);
	}

	@Override
	public void eUnset(EStructuralFeature feature) {
		providerObject.eUnset(feature);
	}

	@Override
	public Object eInvoke(EOperation operation, EList<?> arguments) throws InvocationTargetException {
		return providerObject.eInvoke(operation, arguments);
	}

	@Override
	public EList<Adapter> eAdapters() {
		return providerObject.eAdapters();
	}

	@Override
	public boolean eDeliver() {
		return providerObject.eDeliver();
	}

	@Override
	public void eSetDeliver(boolean deliver) {
		providerObject.eSetDeliver(deliver);
	}

	@Override
	public void eNotify(Notification notification) {
		providerObject.eNotify(notification);
	}
}
