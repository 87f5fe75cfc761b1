package com.sap.ndb.studio.service.common.interfaces.project;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.util.List;

/**
 * Overloads without isWithContent return templates without content; the others let the caller
 * choose. Instantiation replaces template parameters by name, and "schema_name"
 * (IArtifactTemplateConstants.TEMPLATE_PARAM_SCHEMA) is the reserved one. Project types are
 * strings such as ProjectTypeConstants.XS, "XS". Every failure surfaces as ServiceCommonException.
 * Instances come from IProjectTemplateFactoryService.
 */
public interface IProjectTemplate {

	/**
	 * Get list of full project artifact templates according to specific project type.
	 * 
	 * @param projectType - project type
	 * @param projectVersion - project version
	 * @return the list of project artifact template objects
	 * @throws ServiceCommonException
	 */
	public List<ProjectArtifactTemplate> getProjectArtifactsTemplates(
			String projectType, String projectVersion)
			throws ServiceCommonException;
	
	/**
	 * Get list of project artifact templates according to project type and according to the parameter "withContent".
	 * 
	 * @param projectType - project type
	 * @param projectVersion - project version
	 * @param isWithContent - true - get project artifacts with templates' content; false - without templates' content 
	 * @return the list of project template objects
	 * @throws ServiceCommonException
	 */
	public List<ProjectArtifactTemplate> getProjectArtifactsTemplates(
			String projectType, String projectVersion, boolean isWithContent)
			throws ServiceCommonException;

	/**
	 * Get specific artifact template (without content) according to template type and sub type.
	 * 
	 * @param artifactType
	 * @param artifactSubType
	 * @return ArtifactTemplate object
	 * @throws ServiceCommonException
	 */
	public ArtifactTemplate getArtifactTemplate(String artifactType,
			String artifactSubType) throws ServiceCommonException;
    
	/**
	 * Get specific artifact template according to template type and sub type and according to the parameter "withContent".
	 * 
	 * @param artifactType
	 * @param artifactSubType
	 * @param isWithContent - true - get artifact with template content; false - without template content
	 * @return ArtifactTemplate object
	 * @throws ServiceCommonException
	 */
	public ArtifactTemplate getArtifactTemplate(String artifactType,
			String artifactSubType, boolean isWithContent)
			throws ServiceCommonException;

	/**
	 * Get batch of specific artifacts templates (without content) according to list of given artifacts (each artifact defined by artifact type and sub type).
	 * 
	 * @param artifacts list of Artifact objects
	 * @return the list of ArtifactTemplate objects
	 * @throws ServiceCommonException
	 */
	public List<ArtifactTemplate> getArtifactsTemplates(List<Artifact> artifacts) throws ServiceCommonException;
    
	/**
	 * Get batch of specific artifacts templates according to list of given artifacts (each artifact defined by artifact type and sub type) and according to the parameter "withContent".
	 * 
	 * @param artifacts - list of Artifact objects
	 * @param isWithContent - true - get artifacts with template content; false - without template content
	 * @return the list of ArtifactTemplate objects
	 * @throws ServiceCommonException
	 */
	public List<ArtifactTemplate> getArtifactsTemplates(List<Artifact> artifacts, boolean isWithContent) throws ServiceCommonException;

	/**
	 * Get the template of specific artifact by given artifact type and sub type and the project name. The returned template is fulfilled.
	 * 
	 * @param artifactType
	 * @param artifactSubType
	 * @param projectName
	 * @return InstantiatedArtifact object
	 * @throws ServiceCommonException
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType,
			String artifactSubType, String projectName)
			throws ServiceCommonException;

	/**
	 * Get the fulfilled template of specific artifact by given artifact type and sub type, the project name and the file name.
	 * 
	 * @param artifactType
	 * @param artifactSubType
	 * @param projectName
	 * @param fileName
	 * @return InstantiatedArtifact object
	 * @throws ServiceCommonException
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, String artifactSubType, String projectName, String fileName) throws ServiceCommonException;

	/**
	 * Get fulfilled template of given artifact type and list of parameters to replace.
	 * @param artifactType
	 * @param templateParameters
	 * @return InstantiatedArtifact object
	 * @throws ServiceCommonException
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, List<TemplateParam> templateParameters) throws ServiceCommonException;

	/**
	 * Get fulfilled template of specific artifact by given artifact type and sub type, and list of parameters to replace.
	 * 
	 * @param artifactType
	 * @param artifactSubType
	 * @param entity2ProjectMappingParams
	 * @return InstantiatedArtifact object
	 * @throws ServiceCommonException
	 */
	public InstantiatedArtifact getInstantiatedArtifact(String artifactType, String artifactSubType, List<TemplateParam> entity2ProjectMappingParams) throws ServiceCommonException;

	/**
	 * Get batch of fulfilled template of specific artifacts by given list artifact template descriptors.
	 * 
	 * @param templateDescriptors
	 * @return list of InstantiatedArtifact objects
	 * @throws ServiceCommonException
	 */
	public List<InstantiatedArtifact> getInstantiatedArtifacts(List<ArtifactParam> templateDescriptors) throws ServiceCommonException;
}
