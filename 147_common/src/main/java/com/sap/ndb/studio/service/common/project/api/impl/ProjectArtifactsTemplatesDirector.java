package com.sap.ndb.studio.service.common.project.api.impl;

import org.eclipse.core.runtime.IStatus;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * This is the Concrete ServiceCommon Request Director for project artifacts
 * templates. Information about supported artifacts templates
 * will be available the result of <code> getProjectArtifactTemplate()
 * </code>.
 */
public class ProjectArtifactsTemplatesDirector implements IServiceCommonRequestDirector {

	private String projectType;
	private String projectLocation;
	/**
	 * The two-argument constructor leaves this at false, so template contents are not requested.
	 */
	private boolean isTemplateContentRequired = false;

	/**
	 * Constructor to require artifacts template information for a given type of
	 * project. Information about mandatory and optional parameters can be found
	 * via the instance of <code>ArtifactParameterList</code> by calling
	 * getArtifactType() from Object <code>
	 * com.sap.ndb.studio.service.common.interfaces.project.
	 * ProjectArtifactsTemplatesList</code>
	 * 
	 * @param p_projectType
	 *            [in] - Type of the project um0b, uicontrols This parameter is
	 *            mandatory
	 * @param p_projectLocation
	 *            [in] Location of the project. This parameter is mandatory
	 * 
	 */
	public ProjectArtifactsTemplatesDirector(String p_projectType, String p_projectLocation) {

		// Neither value is checked for null; nulls are passed on to the builder unchanged.
		this.projectType = p_projectType;
		this.projectLocation = p_projectLocation;

	}

	/**
	 * Constructor to require artifacts template information for a given type of
	 * project. Information about mandatory and optional parameters can be found
	 * via the instance of <code>ArtifactParameterList</code> by calling
	 * getArtifactType() from Object <code>
	 * com.sap.ndb.studio.service.common.interfaces.project.
	 * ProjectArtifactsTemplatesList</code>
	 * 
	 * @param p_projectType
	 *            [in] - Type of the project um0b, uicontrols. This parameter is
	 *            mandatory
	 * @param p_projectLocation
	 *            [in] Location of the project. This parameter is mandatory
	 * @param p_isTemplateContentRequired
	 *            <b> [in] </b> set to true to retrieve the template content
	 */
	public ProjectArtifactsTemplatesDirector(String p_projectType, String p_projectLocation, boolean p_isTemplateContentRequired) {

		this.projectType = p_projectType;
		this.projectLocation = p_projectLocation;
		this.isTemplateContentRequired = p_isTemplateContentRequired;

	}

	/**
	 * Get the concrete Product from the builder with all the configuration it
	 * received from this director.
	 * 
	 * 
	 * @return IServiceCommonRequest
	 * @exception ServiceCommonException
	 */
	@Override
	public IServiceCommonRequest build(IServiceCommonRequestBuilder builder) throws ServiceCommonException {
		// Any other builder type is rejected with a ServiceCommonException rather than failing the
		// cast.
		if (!(builder instanceof ProjectArtifactsTemplatesBuilder)) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.INVALID_BUILDER_XMSG));

		}

		ProjectArtifactsTemplatesBuilder projectArtifactsTemplatesBuilder = (ProjectArtifactsTemplatesBuilder) builder;

		// All three values are always pushed to the builder, including a false content flag.
		projectArtifactsTemplatesBuilder.setProjectType(projectType);
		projectArtifactsTemplatesBuilder.setProjectLocation(projectLocation);
		projectArtifactsTemplatesBuilder.setIsTemplateContentRequired(isTemplateContentRequired);

		return projectArtifactsTemplatesBuilder.getProduct();
	}
}
