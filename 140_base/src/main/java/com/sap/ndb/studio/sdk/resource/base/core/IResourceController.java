package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.resource.base.BooleanStatus;
import com.sap.ndb.studio.sdk.resource.base.events.IEventProvider;
import com.sap.ndb.studio.sdk.resource.base.exception.HistoricalVersionNotExistsException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.base.exception.RevertToActiveNotPossibleException;
import com.sap.ndb.studio.sdk.resource.base.exception.ToggleActiveInactiveNotPossibleException;

import java.io.IOException;
import java.net.URI;
import java.util.Map;

/**
 * Controls one loaded resource. It is owned by its parent IResourceManager, and operations
 * declaring UnsupportedOperationException may not be offered for every resource type.
 */
public interface IResourceController extends ITypeSpecificCapability, IEventProvider {
	
	public void save() throws IOException, UnsupportedOperationException;
	
	/*
	 * Delete is only possible for objects in workplace of Tenant System
	 */
	public IStatusMessage delete() throws UnsupportedOperationException;

	public IStatusMessage activate() throws InformationModelException, UnsupportedOperationException;
	public IStatusMessage activateBypassingValidation() throws InformationModelException, UnsupportedOperationException;
	/**
	 * bypassValidation chooses between the two variants above.
	 */
	public IStatusMessage activate(boolean bypassValidation) throws InformationModelException, UnsupportedOperationException;
	
	public IStatusMessage validate() throws UnsupportedOperationException, InformationModelException;

	public void dispose();

	public URI getURI ();


	/**
	 * Returns whether the Active to Inactive or Inactive to Active operation is possible.
	 * This might not be possible if for example if inactive versions of required objects do not exist.
	 * @return true if operation is possible
	 */
	public boolean isToggleActiveInactiveAllowed ();


	/**
	 * Returns whether the resource could have historical versions.
	 * E.g. Attributeview.getCurrentVersion == ResourceVersion.ACTIVE can
	 * have historical versions.
	 */
	public boolean existsHistoricalVersions() throws UnsupportedOperationException;
	
	/**
	 * Tells which version (for example active or inactive) this controller has loaded.
	 */
	public ResourceVersion getCurrentVersion ();
	
	/**
	 * Switches between active and inactive; check isToggleActiveInactiveAllowed first.
	 */
	public IStatusMessage toggleActiveInactive () throws ToggleActiveInactiveNotPossibleException, UnsupportedOperationException, ResourceException;

	public IStatusMessage toggleToHistoricalVersion (int historyVersion ) throws HistoricalVersionNotExistsException, UnsupportedOperationException;
	
	/**
	 * Check isRevertToActivePossible first.
	 */
	public IStatusMessage revertToActive () throws RevertToActiveNotPossibleException, UnsupportedOperationException;

	public boolean isRevertToActivePossible() throws UnsupportedOperationException;

	/*
	 * Returns true if user is opening model on/from Tenant System
	 */	
	public boolean isTakeoverNeeded() throws UnsupportedOperationException;
	
	/*
	 * Returns true if version is inactive version and it is not opened in current workspace on workbench
	 */
	public boolean isForeignVersion() throws UnsupportedOperationException, ResourceException;
	
	/*
	 * returns Workspace information object which holds Workspace Name and Client Name where Active version exists on other workbench
	 */
	public IWorkspace getTakeOverInformation() throws UnsupportedOperationException;

	public IStatusMessage takeOver() throws UnsupportedOperationException;

	public IWorkspace getCurrentWorkspaceInfo() throws UnsupportedOperationException;

	/**
	 * The returned message explains the flag.
	 */
	public BooleanStatus isEditable();

	/*
	 * returns parent ResourceManager of this ResourceController 
	 */
	public IResourceManager getResourceManager();

	/*
	 * returns true if ResourceController is disposed, false otherwise
	 */
	public boolean isDisposed();

	/*
	 * This method provides the xml representation of the model,which was loaded by controller 
	 */
	public String getXml() throws IOException, UnsupportedOperationException;
	
	/*
	 * This method provides the text representation of the model,which was loaded by controller 
	 * @param includeCommentsInXML if it is true, system replaces the comment text from xml with the comment text from DB, and appends the keys from DB if the keys of commented column does not exist inside the column of XML 
	 */
	public String getTextContent(boolean includeCommentsInXML) throws IOException, UnsupportedOperationException;

	/**
	 * Replaces the loaded model with the given XML; the returned status reports the result.
	 */
	public IStatusMessage loadFromXml(String xmlContent) throws IOException;

	/**
	 * True when the loaded model has unsaved changes.
	 */
	public boolean isModified();
	
	/*
	 * This method provides the list of workspaces where there are concurrent inactive objects of the given URI
	 */
	public Map<String, String> getConcurrentInactiveWorkspaces();
	
}
