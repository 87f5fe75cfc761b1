/*
 * Adapts an analytic privilege editor context to the resource controller interface, offering read
 * access only. getModelObject fetches the privilege from the context on its first call and caches
 * it, and getAdapter answers ResourceMetadata requests with the context's package name. dispose
 * clears the cached object and sets the disposed flag but leaves the loaded flag set, so later
 * getModelObject calls return null instead of reloading. Editing, activation, versioning, takeover
 * and XML operations throw UnsupportedOperationException, either directly or wrapped in the
 * checked exception their signature declares, while simple queries return null or false.
 */
package com.sap.ndb.studio.bi.analyticprivilege.controller;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.resource.base.BooleanStatus;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.ResourceVersion;
import com.sap.ndb.studio.sdk.resource.base.events.IEventListener;
import com.sap.ndb.studio.sdk.resource.base.exception.HistoricalVersionNotExistsException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.base.exception.ToggleActiveInactiveNotPossibleException;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Implements IAdaptable so that callers can request metadata through getAdapter as well as through
 * the controller interface.
 */
public class ResourceAdapterController implements IResourceController, IAdaptable {
	
	/** The privilege context. */
	private final IPrivilegeContext context;
	
	/** Flag if model data were loaded. */
	private boolean resourcesLoaded = false;
	
	/** The model object. */
	private IResourceObject modelObject = null;
	
	/** Flag if the controller is disposed. */
	private boolean isDisposed  = false;

	/**
	 * Constructor.
	 * 
	 * @param context The context for which the controller is instantiated.
	 */
	public ResourceAdapterController(final IPrivilegeContext context) {
		this.context = context;
	}

	/**
	 * Any exception from the context is logged and swallowed, leaving modelObject as it was, which
	 * is null on a first load.
	 */
	private void loadResources() {
		try {
			modelObject = context.getAnalyticPrivilege();
		} catch (final Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
		}
		// Set outside the try block so that a failed load still counts as done; the load is never
		// retried and later calls get null.
		resourcesLoaded = true;
	}

	/**
	 * Resolves nothing: every URI yields null.
	 */
	public IRepositoryObject getRequiredObject(final URI uri) {
		return null;
	}

	@Override
	public IResourceObject getModelObject() throws ResourceException {
		// Only the first call reaches the context; every later call returns the cached value,
		// including a null left by a failed load or by dispose.
		if (!resourcesLoaded) {
			loadResources();
		}
		return modelObject;
	}

	public EList<IResourceObject> getRequiredObjects() throws ResourceException {
		// Wrapped in ResourceException because that is the checked type the signature declares, so
		// callers catching ResourceException also see this refusal.
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	public EList<IRepositoryObject> getRequiredObjects(final List<URI> listOfRequestedObjects) throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	public void fetchAdditionalObjects(final List<URI> listOfObjects) throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	public EObject getAdditionalObject(final URI additionalObjectURI) throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	public void removeAdditionalObject(final URI additionalObjectURI) throws ResourceException {
		throw new ResourceException(new UnsupportedOperationException());
	}
	
	/**
	 * The listener is not stored, so registered listeners never receive events.
	 */
	public void registerListener(final IEventListener listener) {
		// ignore
	}
	
	public void unregisterListener(final IEventListener listener) {
		// ignore
	}
	
	/**
	 * Thrown unchecked and unwrapped, unlike the ResourceException-wrapped refusals above.
	 */
	public void save() throws IOException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage delete() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage activate() throws InformationModelException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage activateBypassingValidation() throws InformationModelException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage activate(final boolean forceActivateDependent) throws InformationModelException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * The context reference and resourcesLoaded are kept, so getModelObject after dispose returns
	 * null without reloading.
	 */
	public void dispose() {
		modelObject = null;
		isDisposed = true;
	}
	
	@Override
	public URI getURI() {
		return null;
	}
	
	/**
	 * Reports toggling as disallowed, which matches toggleActiveInactive below throwing on every
	 * call.
	 */
	public boolean isToggleActiveInactiveAllowed() {
		return false;
	}
	
	public boolean existsHistoricalVersions() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public ResourceVersion getCurrentVersion() {
		return null;
	}
	
	public IStatusMessage toggleActiveInactive() throws ToggleActiveInactiveNotPossibleException, UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage toggleToHistoricalVersion(final int versionNumber) throws HistoricalVersionNotExistsException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage revertToActive() throws RevertToActiveNotPossibleException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public boolean isRevertToActivePossible() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public boolean isTakeoverNeeded() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public boolean isForeignVersion() throws UnsupportedOperationException, ResourceException {
		throw new UnsupportedOperationException();
	}
	
	public IWorkspace getTakeOverInformation() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IStatusMessage takeOver() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	public IWorkspace getCurrentWorkspaceInfo() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns null instead of a BooleanStatus, so callers must handle a null result.
	 */
	public BooleanStatus isEditable() {
		return null;
	}
	
	@Override
	public IResourceManager getResourceManager() {
		return null;
	}

	public boolean isDisposed() {
		return isDisposed;
	}
	
	public String getXml() throws IOException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Wrapped in IOException because that is the only checked exception this signature declares.
	 */
	public IStatusMessage loadFromXml(final String xml) throws IOException {
		throw new IOException(new UnsupportedOperationException());
	}
	
	/**
	 * Always false because nothing in this controller can change the model or save it.
	 */
	public boolean isModified() {
		return false;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object getAdapter(final Class adapter) {
		// Compares class objects by identity; only ResourceMetadata is handled, and the context's
		// package name is returned as the adapter value.
		if (adapter == ResourceMetadata.class) {
			try {
				return context.getPackageName();
			} catch (final Exception e) {
				// The failure is logged and execution falls through to return null, the same
				// result as for an unsupported adapter class.
				AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			}
		}
		return null;
	}

	public IRepositoryObject getRequiredCatalogObjectByAuthoringSchema(final String authoringSchemaName, final String objectName) throws InformationModelException {
		// Wrapped in InformationModelException because that is the only checked exception
		// declared, for any schema and object name.
		throw new InformationModelException(new UnsupportedOperationException());
	}

	public IRepositoryObject getRequiredCatalogObjectByPhysicalSchema(final String physicalSchemaName, final String objectName) throws InformationModelException {
		throw new InformationModelException(new UnsupportedOperationException());
	}

	/**
	 * Returns null rather than an empty map.
	 */
	public Map<String, String> getConcurrentInactiveWorkspaces() {
		return null;
	}
	
	/**
	 * Throws for both values of oneView.
	 */
	public String getTextContent(final boolean oneView) throws IOException, UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}
}
