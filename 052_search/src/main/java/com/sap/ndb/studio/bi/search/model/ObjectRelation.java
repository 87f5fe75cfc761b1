/*
 * Holds a named relation to a target object type, linking a source attribute to a target
 * attribute.
 */
package com.sap.ndb.studio.bi.search.model;

/**
 * Model class for Object Relations between ObjectTypes.
 *
 */
public class ObjectRelation {
	
	public String name;
	public ObjectType tgtObjectType;
	public SearchAttribute srcAttribute;
	public SearchAttribute tgtAttribute;
	
	public String description;
	
	public void setText(String language, String text){
	}

	/**
	 * Ignores the language and always returns an empty string.
	 */
	public String getText(String language){
	  String relText = "";
	  return relText;
	}

}
