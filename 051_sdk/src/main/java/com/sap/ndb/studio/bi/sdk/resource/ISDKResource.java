package com.sap.ndb.studio.bi.sdk.resource;

import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * The interface of resources existing in repository, for example: package, object.
 * 
 */
public interface ISDKResource {

	/**
	 * @return the name of object
	 */
	public String getName();

	/**
	 * Get the resource type
	 * 
	 * @return the resource type
	 */
	public SDKResourceType getResourceType();

	/**
	 * Create an resource in underlying repository storage
	 * 
	 * @return the status message of create operation
	 */
	public IStatusMessage create();

	/**
	 * Update an resource in repository storage
	 * 
	 * @return the staus message of update operation
	 */
	public IStatusMessage update();

	/**
	 * Delete an object from repository storage
	 * 
	 * @return status message of delete operation
	 */
	public IStatusMessage delete();

	/**
	 * Dispose the resource
	 */
	public void dispose();

}
