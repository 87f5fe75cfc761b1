package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * A pseudo folder, implementing this interface, holds all objects of a specific resource type (e.g. grammars) on one package level.
 */
public interface IObjectTypeFolder extends ILogicalFolder {

	/**
	 * Get the the resource type for objects in this folder.
	 * 
	 * @return The resource type of all objects in this folder.
	 */
	public ResourceType getResourceType();

}
