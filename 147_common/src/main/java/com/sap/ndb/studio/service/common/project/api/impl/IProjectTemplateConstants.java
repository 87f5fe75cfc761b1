package com.sap.ndb.studio.service.common.project.api.impl;

/**
 * Common Constants
 * 
 */
public interface IProjectTemplateConstants {

	/** Service name to get the instantiated artifacts */
	final static String SERVICE_NAME_INSTANTIATED_ARTIFACT = "getInstantiatedArtifact"; //$NON-NLS-1$

	/** Service path for instantiated artifact */
	final static String INSTANTIATED_ARTIFACT_SERVICE_PATH = "/sap/hana/xs/dt/base/workspace"; //$NON-NLS-1$

	/**
	 * Service name to get the artifacts template details for a given type of
	 * project
	 */
	final static String SERVICE_NAME_PROJECT_ARTIFACTS_TEMPLATES = "getProjectArtifactTemplate"; //$NON-NLS-1$

	/** Service path for project artifacts templates */
	final static String PROJECT_ARTIFACTS_TEMPLATES_SERVICE_PATH = "/sap/hana/xs/dt/base/workspace"; //$NON-NLS-1$

}
