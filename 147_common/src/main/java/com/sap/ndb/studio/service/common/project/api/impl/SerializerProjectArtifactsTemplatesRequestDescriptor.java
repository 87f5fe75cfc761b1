package com.sap.ndb.studio.service.common.project.api.impl;

/**
 * This class is used to serialize the input parameters of the project artifacts templates service
 * to the JSON request using Gson lib. The field names are the names the service reads.
 */
public class SerializerProjectArtifactsTemplatesRequestDescriptor {

	private String projectType;
	private String projectLocation;
	/**
	 * Template contents are not requested unless this is set to true.
	 */
	private boolean isTemplateContentRequired = false;

	public void setProjectType(String projectType) {
		this.projectType = projectType;
	}

	public void setProjectLocation(String projectLocation) {
		this.projectLocation = projectLocation;
	}

	public void setIsTemplateContentRequired(boolean isTemplateContentRequired) {
		this.isTemplateContentRequired = isTemplateContentRequired;
	}

}
