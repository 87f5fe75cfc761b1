package com.sap.ndb.studio.rules.wizard;

import com.sap.ndb.studio.modeler.base.INewModelerObjectInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * Values entered in the creation wizard for a new decision table: its name, description and
 * package. Every field stays null until its setter runs; the resource type is always the decision
 * table type.
 */
public class DecisionTableObjectInfo implements INewModelerObjectInfo {

	private String name;
	private String description;
	private String objPackage;
	private final ResourceType resourceType = BIResourceType.DECISIONTABLE.getBaseResourceType();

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
		return objPackage;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setPackage(String objPackage) {
		this.objPackage = objPackage;
	}
}
