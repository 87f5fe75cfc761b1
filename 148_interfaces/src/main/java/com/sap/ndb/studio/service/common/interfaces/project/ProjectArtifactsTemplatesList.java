package com.sap.ndb.studio.service.common.interfaces.project;

import java.util.List;

/**
 * Class represents and stores the list of ProjectArtifactTemplate objects.
 * 
 */
public class ProjectArtifactsTemplatesList {

	/**
	 * Returned as stored, not copied; null until populated.
	 */
	private List<ProjectArtifactTemplate> artifact;
	
	/**
     * @return all ProjectArtifactTemplate of a project 
     */
	public List<ProjectArtifactTemplate> getArtifactTemplates(){
		return artifact;
	}
}
