package com.sap.ndb.studio.bi.sdk.resource;

import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

import java.io.InputStream;
import java.util.Date;

/**
 * The interface of sdk object of repository object
 * 
 */
public interface ISDKObject extends ISDKResource {

	/**
	 * @return the owner's name
	 */
	public String getOwner();

	/**
	 * Get who created this object
	 * 
	 * @return the owner
	 */
	public String createdBy();

	/**
	 * Get the time when this object was created
	 * 
	 * @return the datetime
	 */
	public Date createdAt();

	/**
	 * Get the last activation datetime
	 * 
	 * @return null if not activated yet
	 */
	public Date getActivatedAt();

	/**
	 * Get the last activator,if not activated yet, return <code>null</code>.
	 * 
	 * @return the activator
	 */
	public String getActivatedBy();

	/**
	 * Get the last version in timestamp
	 * 
	 * @return the timestamp
	 */
	public Date getLastUpdateTime();

	/**
	 * Get the current version number
	 * 
	 * @return the version
	 */
	public int getVersionNumber();

	/**
	 * Get the workspace instance to which this object belongs
	 * 
	 * @return the workspace
	 */
	public IWorkspace getWorkspace();

	/**
	 * Get the tenant
	 * 
	 * @return the tenant
	 */
	public String getTenant();

	/**
	 * Get the submitter of last saved version,if not saved yet, return
	 * <code>null</code>
	 * 
	 * @return the last submitter
	 */
	public String getLastSubmitter();

	/**
	 * Get the package name of this object
	 * 
	 * @return the fully qualified package name
	 */
	public String getPackage();

	/**
	 * Check if the object is in active state
	 * 
	 * @return true if is active
	 */
	public boolean isActive();

	/**
	 * Activate the repository object
	 * 
	 * @return the execution status message
	 */
	public IStatusMessage activate();

	/**
	 * Get the ecore model representing the sdk object
	 * 
	 * @return the emf model
	 */
	public ResourceObject getEMFModel();

	/**
	 * Load model content of IResourceObject object from xml string
	 * 
	 * @param stream
	 * @return IStatusMessage object
	 */
	public IStatusMessage loadFromXML(InputStream stream);

	/**
	 * Convert the current sdkobject to XML string
	 * 
	 * @return the xml
	 */
	public String getXML();

}
