package com.sap.ndb.studio.modeler.editor.impl;

import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * Name, description, package and resource type of a modeler object the new-object wizard creates.
 */
public class NewModelInfo implements INewModelerObjectInfo {

	private final String name;
	private final String description;
	private final String packageName;
	private final ResourceType resourceType;

	/**
	 * @param name
	 *            the object name
	 * @param description
	 *            the object description
	 * @param packageName
	 *            the package the object goes to
	 * @param resourceType
	 *            the type of the object
	 */
	public NewModelInfo(String name, String description, String packageName, ResourceType resourceType) {
		this.name = name;
		this.description = description;
		this.packageName = packageName;
		this.resourceType = resourceType;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public ResourceType getResourceType() {
		return resourceType;
	}

	@Override
	public String getPackage() {
		return packageName;
	}
}
