package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Creation details for a new analytic privilege: name, description and
 * package, and the information models it secures (relative URIs without
 * extension).
 */
public class PrivilegeObjectInfo implements INewModelerObjectInfo {

	private String name;
	private String description;
	private ResourceType resourceType;
	private String packageName;
	private List<String> selectedInformationModels = new ArrayList<String>();

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public ResourceType getResourceType() {
		return resourceType;
	}

	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	@Override
	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * @return the relative URIs of the secured information models
	 */
	public List<String> getSelectedInformationModels() {
		return selectedInformationModels;
	}

	/**
	 * Replaces the secured information models.
	 */
	public void setSelectedInformationModels(List<String> selectedInformationModels) {
		this.selectedInformationModels = selectedInformationModels == null ? new ArrayList<String>()
				: selectedInformationModels;
	}
}
