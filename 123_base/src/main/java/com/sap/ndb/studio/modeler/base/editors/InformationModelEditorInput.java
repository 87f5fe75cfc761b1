package com.sap.ndb.studio.modeler.base.editors;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * An abstract class to provide Information Model specific data to its related
 * editors
 * 
 */
public abstract class InformationModelEditorInput implements IEditorInput {

	/**
	 * Model object name is initially empty, when model is created, user need to
	 * input the name.
	 */
	protected String name = "";

	/**
	 * Whether this editor launches for an existing artifact or a new artifact
	 */
	protected boolean existingResource = false;

	protected String description;

	/**
	 * The model loaded in editors or created by default
	 */
	private Resource resource;

	/**
	 * The information model URI
	 */
	protected URI uri;

	/**
	 * Information model package name. Only get while needed
	 */
	protected String packageName;

	/**
	 * Associated tables
	 */
	protected ArrayList<String> tables;

	/**
	 * copy from model
	 */
	protected String copyFrom;

	/**
	 * whether the model is current unit version
	 */
	protected boolean isActiveVersion = false;

	/**
	 * No adapters are offered; every adapter request gets null.
	 */
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		// Returns the shared placeholder image instead of null.
		return ImageDescriptor.getMissingImageDescriptor();
	}

	/**
	 * Null means this input cannot be saved, so the workbench does not restore the editor in a new
	 * session.
	 */
	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return "";
	}

	/**
	 * This method always returns false.
	 */
	@Override
	public boolean exists() {
		// Inputs that do not exist are left out of the workbench's recently used list.
		return false;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Final so subclasses cannot change how "existing" is reported; only setIsExist changes the
	 * flag.
	 */
	public final boolean isExistingResource() {
		return existingResource;
	}

	/**
	 * Set the model resource
	 * 
	 * @param resource
	 */
	public void setResource(Resource resource) {
		this.resource = resource;
	}

	public Resource getResource() {
		return resource;
	}

	/**
	 * Get the model URI
	 * 
	 * @return the model URI
	 */
	public URI getURI() {
		return uri;
	}

	public void setIsExist(boolean isexist) {
		this.existingResource = isexist;
	}

	/**
	 * Gets the information model package name, and initialize if not yet.
	 * 
	 * @return the package name
	 * @throws InvalidURIException
	 */
	public String getPackageName() throws InvalidURIException {
		// The package name is derived from uri once and cached, so a later change to uri is not
		// reflected. If the lookup throws, the field stays null and the next call tries again.
		if (packageName == null) {
			packageName = URIToolKit.getPackageNameFromURI(uri);
		}
		return packageName;
	}

	/**
	 * Gets the associated tables, or null if none are set.
	 * 
	 * @return the associated tables
	 */
	public ArrayList<String> getTables() {
		// Returns the live list rather than a copy, so changes by the caller show up in this
		// input.
		return tables;
	}

	/**
	 * get copy from
	 * 
	 * @return Returns the copyFrom.
	 */
	public final String getCopyFrom() {
		return copyFrom;
	}

	/**
	 * set copy from
	 * 
	 * @param copyFrom
	 *            The copyFrom to set.
	 */
	public void setCopyFrom(String copyFrom) {
		this.copyFrom = copyFrom;
	}

	/**
	 * get isActiveVersion
	 * 
	 * @return Returns the isActiveVersion.
	 */
	public boolean isActiveVersion() {
		return isActiveVersion;
	}

}
