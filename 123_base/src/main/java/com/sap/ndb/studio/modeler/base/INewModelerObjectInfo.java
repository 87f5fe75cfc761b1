/*
 * Read-only description of an object to be created: name, description, resource type and package.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;

public interface INewModelerObjectInfo {

	public String getName();

	public String getDescription();

	public ResourceType getResourceType();

	public String getPackage();
}
