/*
 * Result of filling a template: the artifact type and sub-type it was produced for and the
 * generated text, as the getInstantiatedArtifact methods of IProjectTemplate return it. All three
 * fields stay null until set.
 */
package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * Contains the new generated content by template and the artifact details.
 * 
 */
public class InstantiatedArtifact {

	private String type;
	private String subType;
	private String instantiatedContent;
	
    public String getArtifactType(){
		return type;
	}
    public void setArtifactType(String artifactType){
		type = artifactType;
	}
    public String getArtifactSubType(){
		return subType;
	}
    public void setArtifactSubType(String artifactSubType){
		subType = artifactSubType;
	}
    public String getArtifactInstantiatedContent(){
		return instantiatedContent;
	}
    public void setArtifactInstantiatedContent(String artifactInstantiatedContent){
    	instantiatedContent = artifactInstantiatedContent;
	}
}
