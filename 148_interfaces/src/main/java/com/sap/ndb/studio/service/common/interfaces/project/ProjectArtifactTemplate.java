package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * ProjectArtifactTemplate contains an ArtifactTemplate's details and a set of flags: isMandatory, isRecommended, isExist.
 * These flags indicate if current artifact is mandatory or recommended for current project and if the corresponding artifact already exists or missing in the project.
 * 
 */
public class ProjectArtifactTemplate extends ArtifactTemplate {
	
	/**
	 * All three flags default to false. A template whose flags were never set reads as optional,
	 * not recommended and missing from the project.
	 */
	private boolean isMandatory;
	private boolean isRecommended;
	/**
	 * Describes the project the template was fetched for, not the template itself.
	 */
	private boolean isExist;

	/**
	 * @return true - the artifact is mandatory in this project; false - the artifact is not mandatory in this project; 
	 */
	public boolean isArtifactMandatory(){
		return this.isMandatory;
	}
	
	public void setArtifactMandatory(boolean isMandatory){
		this.isMandatory = isMandatory;
	}
    /**
     * @return true - the artifact is recommended in this project; false - the artifact is not recommended in this project; 
     */
	public boolean isArtifactRecommended(){
		return this.isRecommended;
	}
	
	public void setArtifactRecommended(boolean isRecommended){
		this.isRecommended = isRecommended;
	}
    /**
     * @return true - artifact exist in the project; 
     * false - artifact not exists in the project; 
     */
	public boolean isArtifactExist(){
		return this.isExist;
	}
	
	public void setArtifactExist(boolean isExist){
		this.isExist = isExist;
	}
}
