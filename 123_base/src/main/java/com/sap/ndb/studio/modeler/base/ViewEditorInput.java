/*
 * Holds the state an editor keeps for one view: the view info it takes its name from, the object
 * URI, resource type, locale and workspace, and flags for new, active, read-only and debug mode.
 * It also carries debug extras: a schema set, a SQL query and a companion editor part. Only the
 * constructor derives a value, taking the resource type from the view info; every other field is
 * stored and read back through plain accessors. Identity rests on the URI together with the debug
 * flag.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.view.ui.base.resource.IDebugEditorProperties;

import java.net.URI;
import java.util.Locale;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ViewEditorInput implements IEditorInput, IDebugEditorProperties {

	private INewViewInfo newViewInfo = null;
	private boolean isNewModel = false;
	private boolean isActiveVersion = false;
	private String packageName;
	private boolean readOnly = false;
	private boolean isDebugMode = false;
	private IWorkspace foreignWorkspace;
	private Locale locale;
	private URI objectUri;
	private ResourceType resourceType;
	private String[] schemaset;
	private String sqlQuery;
	private IEditorPart planvizEditor;
	private boolean isMainEditorClosing;

	/**
	 * newViewInfo must not be null, because its resource type is read here; that type later
	 * selects the editor icon.
	 */
	public ViewEditorInput(URI objectUri, INewViewInfo newViewInfo, Locale locale) {
		this.objectUri = objectUri;
		this.newViewInfo = newViewInfo;
		this.locale = locale;
		this.resourceType = newViewInfo.getResourceType();
	}

	/**
	 * @return Returns the newViewInfo.
	 */
	public INewViewInfo getNewViewInfo() {
		return newViewInfo;
	}

	/**
	 * @param newViewInfo
	 *            The newViewInfo to set.
	 */
	public void setNewViewInfo(INewViewInfo newViewInfo) {
		this.newViewInfo = newViewInfo;
	}

	/**
	 * @return Returns the isNewModel.
	 */
	public boolean isNewModel() {
		return isNewModel;
	}

	/**
	 * @param isNewModel
	 *            The isNewModel to set.
	 */
	public void setNewModel(boolean isNewModel) {
		this.isNewModel = isNewModel;
	}

	/**
	 * @return Returns the isActiveVersion.
	 */
	public boolean isActiveVersion() {
		return isActiveVersion;
	}

	/**
	 * @param isActiveVersion The isActiveVersion to set.
	 */
	public void setActiveVersion(boolean isActiveVersion) {
		this.isActiveVersion = isActiveVersion;
	}

	/**
	 * @return Returns the name of the package.
	 */
	public String getPackageName() {
		return packageName;
	}

	/**
	 * @param packageName
	 *            The packageName to set.
	 */
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @return Returns the readOnly.
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * @param readOnly
	 *            The readOnly to set.
	 */
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public IWorkspace getForeignWorkspace() {
		return foreignWorkspace;
	}

	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspace = foreignWorkspace;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public URI getObjectUri() {
		return this.objectUri;
	}

	public void setObjectUri(URI objectUri) {
		this.objectUri = objectUri;
	}

	public Object getAdapter(Class adapter) {
		return null;
	}

	public boolean exists() {
		return false;
	}

	/**
	 * This returns the icon for the editor.
	 */
	public ImageDescriptor getImageDescriptor() {
		// Loads the icon from the bundle and path that the resource type names; a null resource
		// type throws NullPointerException.
		return AbstractUIPlugin.imageDescriptorFromPlugin(resourceType.getBundleName(), resourceType.getIconPath());
	}

	public String getName() {
		// The editor title comes from the view info, so replacing it through setNewViewInfo
		// changes the name.
		return newViewInfo.getName();
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return "";
	}

	/**
	 * @return Returns the resourceType.
	 */
	public ResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * @param resourceType the resourceType to set
	 */
	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * 
	 * @return the schemaset - current selected schemaset, only for debugging, otherwise null
	 */
	public String[] getSchemaset() {
		// Hands out a copy so that callers cannot change the stored array; a null schema set is
		// returned as null.
		return schemaset == null ? null : schemaset.clone();
	}
	
	/**
	 * Set the current schema set for debugging.
	 * @param schemaset
	 */
	public void setSchemaSet(String[] schemaset) {
		// Stores a copy of the argument. A null array throws NullPointerException here, so this
		// setter cannot clear the schema set.
		this.schemaset = schemaset.clone();
	}

	public boolean isDebugMode() {
		return isDebugMode;
	}

	public void setDebugMode(boolean isDebugMode) {
		this.isDebugMode = isDebugMode;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example: with
		// debug mode on and a null URI, 31 times 1 plus 1231 gives 1262, and 31 times 1262 plus 0
		// gives 39122.
		result = prime * result + (isDebugMode ? 1231 : 1237);
		result = prime * result
				+ ((objectUri == null) ? 0 : objectUri.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ViewEditorInput other = (ViewEditorInput) obj;
		// The same URI in debug mode and in normal mode gives two unequal inputs, which matches
		// hashCode because it also mixes in the debug flag.
		if (isDebugMode != other.isDebugMode)
			return false;
		if (objectUri == null) {
			if (other.objectUri != null)
				return false;
		} else if (!objectUri.equals(other.objectUri))
			return false;
		return true;
	}

	public void setDebugSqlQuery(String sqlQuery) {
		this.sqlQuery = sqlQuery;
	}
	
	public String getDebugSqlQuery() {
		return this.sqlQuery;
	}

	public IEditorPart getPlanvizEditorPart() {
		return planvizEditor;
	}

	/**
	 * Stored as given; this input keeps only a reference to the other editor part.
	 */
	public void setPlanvizEditorPart(IEditorPart editorPart) {
		this.planvizEditor = editorPart;
	}

	public boolean isMainEditorClosing() {
		return isMainEditorClosing;
	}

	public void setMainEditorClosing(boolean isClosing) {
		isMainEditorClosing = isClosing;
	}

}
