package com.sap.ndb.studio.service.common.project.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequestBuilder;

/**
 * This is the Concrete ServiceCommon Request Builder for project artifacts
 * templates service. This builder builds the request for requested URI and
 * Command
 * 
 */
public class ProjectArtifactsTemplatesBuilder extends ServiceCommonOrionRequestBuilder {

	private SerializerProjectArtifactsTemplatesRequestDescriptor projectArtifactsTemplatesRequestDescriptor;

	public ProjectArtifactsTemplatesBuilder() {
		super(IHttpConstants.HTTP_GET, IProjectTemplateConstants.PROJECT_ARTIFACTS_TEMPLATES_SERVICE_PATH,
				IProjectTemplateConstants.SERVICE_NAME_PROJECT_ARTIFACTS_TEMPLATES);

		// The inherited descriptor and the typed field refer to the same object, so the setters
		// below change what the base builder holds.
		descriptor = projectArtifactsTemplatesRequestDescriptor = new SerializerProjectArtifactsTemplatesRequestDescriptor();
	}

	/**
	 * It sets the type of the project
	 * 
	 * @param p_projectType
	 *            [in] - Type of the project um0b, uicontrols This parameter is
	 *            mandatory
	 */
	public void setProjectType(String p_projectType) {
		// The value is passed through to the descriptor without a null check.
		projectArtifactsTemplatesRequestDescriptor.setProjectType(p_projectType);
	}

	/**
	 * sets the location of the project
	 * 
	 * @param p_projectLocation
	 *            [in] Location of the project. This parameter is mandatory
	 */
	public void setProjectLocation(String p_projectLocation) {
		projectArtifactsTemplatesRequestDescriptor.setProjectLocation(p_projectLocation);
	}

	/**
	 * sets to retrieve template contents in the service call and defaults to
	 * <b>false</b>.
	 * 
	 * @param p_isTemplateContentRequired
	 *            <b> [in] </b> set to true to retrieve the content, otherwise
     *          defaults to <b>false</b>
	 */
	public void setIsTemplateContentRequired(boolean p_isTemplateContentRequired) {
		// The descriptor's flag keeps its default unless this is called. The director always calls
		// it, so an explicit false is also set.
		projectArtifactsTemplatesRequestDescriptor.setIsTemplateContentRequired(p_isTemplateContentRequired);
	}
}
