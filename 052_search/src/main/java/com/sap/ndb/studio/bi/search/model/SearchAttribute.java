package com.sap.ndb.studio.bi.search.model;

/**
 * Model class for Object Type attributes.
 *
 */
public class SearchAttribute {

	private String atrName;
	private ObjectType atrObjType;
	private boolean multivalued;
	private String description;
	
	/**
	 * Attribute names used as keys into SearchResult.atrValues. SearchResult reads Package,
	 * Schema, Version and IsBroken by these names.
	 */
	public static final String PACKAGE = "Package";
	public static final String WORKSPACE = "Workspace";
	public static final String NAME = "Name";
	public static final String SCHEMA = "Schema";
	public static final String TYPE = "Type";
	public static final String URI = "Uri";
	public static final String VERSION = "Version";
	public static final String IS_BROKEN = "IsBroken";
	public static final String DATABASE = "Database";
	
	/**
	 * atrObjType and description stay null until their setters are called.
	 */
	public SearchAttribute(String attributeName, boolean multiValued){
		this.atrName = attributeName;
		this.multivalued = multiValued;
	}
	
	public void setDescription(String text) {
		this.description = text;
	}
	
	public String getDescription() {
		// Falls back to the attribute name when the description is null or empty. The result is
		// null only if both are null.
		if (this.description != null && ! this.description.equals("")) {
			return this.description;
		} else {
			return this.atrName;
		}
	}
	
	/**
	 * Sets the attribute to be of multi valued type.
	 * 
	 * @param value
	 */
	public void setMultiValued(boolean value){
		this.multivalued= value;
	}
	/**
	 * Checks whether attribute is of multi valued type.
	 * 
	 * @return boolean for multi-valued attribute
	 */
	public boolean isMultiValued(){
		return this.multivalued;
	}
	
	/**
	 * Sets ObjectType of the SearchAttribute 
	 * 
	 * @param atrObjType
	 */
	public void setAtrObjType(ObjectType atrObjType){
		this.atrObjType= atrObjType;
	}

	/**
	 * Returns the ObjectType for the SearchAttribute
	 * 
	 * @return the atrObjType
	 */
	public ObjectType getAtrObjType() {
		return this.atrObjType;
	}

	/**
	 * Returns the name of the ObjectAttribute
	 * 
	 * @return atrName.
	 */
	public String getAtrName() {
		return atrName;
	}

	/**
	 * Sets the name of the ObjectAttribute
	 * 
	 * @param atrName the name of the ObjectAttribute
	 */
	public void setAtrName(String atrName) {
		this.atrName = atrName;
	}
}
