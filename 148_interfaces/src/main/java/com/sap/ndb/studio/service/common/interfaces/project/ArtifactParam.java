/*
 * One request for getInstantiatedArtifacts: artifact type and sub-type plus the name/value
 * parameters to substitute into its template.
 */
package com.sap.ndb.studio.service.common.interfaces.project;

import java.util.List;

public class ArtifactParam {
	
	private String type;
	private String subType;
	@SuppressWarnings("javadoc")
	private List<TemplateParam> templateParams;
	
	public String getType(){
		return type;
	}
	public void setType(String artifactType){
		type = artifactType;
	}
	public String getSubType(){
		return subType;
	}
	public void setSubType(String artifactSubType){
		subType = artifactSubType;
	}
	/**
	 * Null until setParam is called; getter and setter use different names for this one field.
	 */
	public List<TemplateParam> getTemplateParam() {
		return templateParams;
	}
	public void setParam(List<TemplateParam> templateParams) {
		this.templateParams = templateParams;
	}
}
