/*
 * Holds one template definition: the type and sub-type that identify it, display name, group,
 * description, version, accepted parameters and optionally the raw template text. IProjectTemplate
 * returns these objects, and ProjectArtifactTemplate extends this class with project-specific
 * flags. Every field starts null, or 0 for the version, until its setter runs.
 */
package com.sap.ndb.studio.service.common.interfaces.project;

import java.util.List;

/**
 * Represents a single artifact template details/definition
 * 
 */
public class ArtifactTemplate {
	
	private String type;
	private String subType;
	private String name;
	private String groupName;
	private String desc;
	/**
	 * Kept as a float, so a version is compared numerically rather than as text.
	 */
	private float  version;
	/**
	 * Stored as given, not copied, so changes to the caller's list show through getTemplateParam.
	 */
	private List<TemplateParam> templateParam;
    private String templateContent;
    
	public String getArtifactType() {
		return this.type;
	}
	
	public void setArtifactType(String type){
		this.type = type;
	}

	public String getArtifactSubType() {
		return this.subType;
	}
	
	public void setArtifactSubType(String subType){
		this.subType = subType;
	}
	public String getArtifactName() {
		return this.name;
	}
	public void setArtifactName(String name){
		this.name = name;
	}
	public String getArtifactGroupName() {
		return this.groupName;
	}
	
	public void setArtifactGroupName(String groupName){
		this.groupName = groupName;
	}
	public String getArtifactDesc() {
		return this.desc;
	}
	
	public void setArtifactDesc(String desc){
		this.desc = desc;
	}
	
	public float getArtifactVersion() {
		return this.version;
	}
	
	public void setArtifactVersion(float version){
		this.version = version;
	}
	
	public List<TemplateParam> getTemplateParam(){
		return this.templateParam;
	}
	
	public void setTemplateParam(List<TemplateParam> templateParam){
		this.templateParam = templateParam;
	}
	
	public String getArtifactTemplateContent() {
		return templateContent;
	}

	public void setArtifactTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}

}
