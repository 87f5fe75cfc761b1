package com.sap.ndb.studio.service.common.interfaces.project;

/**
 * Class represents details for artifact template param (name and value)
 * 
 */
public class TemplateParam {

	/**
	 * Names a parameter to replace in a template; "schema_name" is reserved.
	 */
	private String name;
	private String val;
	
	public String getName(){
		return name;
	}
	public void setName(String paramName){
		name = paramName;
	}
	public String getValue(){
		return val;
	}
	public void setValue(String value){
		val = value;
	}
}
