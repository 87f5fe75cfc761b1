/*
 * Type and sub-type pair naming an artifact, passed in lists when templates are requested in
 * batches.
 */
package com.sap.ndb.studio.service.common.interfaces.project;

public class Artifact {
	
	private String type;
	private String subType;
	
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
}
