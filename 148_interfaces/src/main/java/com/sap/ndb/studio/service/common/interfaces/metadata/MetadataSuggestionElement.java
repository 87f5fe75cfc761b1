/*
 * One suggested metadata object with its name, namespace, base object, type, mode, description and
 * fuzzy score. Its fields are protected and only getters are declared.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataSuggestionElement {
	protected String localName;
	protected String namespace;
	protected String baseLocalName;
	protected String baseType;
	protected String type;
	protected String mode;
	protected String desc;
	protected Float fuzzyScore;
	
	public String getMetadataLocalName(){
		return this.localName;
	}	
	public String getMetadataNamespace(){
		return this.namespace;
	}
	public String getMetadataBaseLocalName(){
		return this.baseLocalName;
	}	
	public String getMetadataBaseType(){
		return this.baseType;
	}	
	public String getMetadataType(){
		return this.type;
	}	
	public String getMetadataMode(){
		return this.mode;
	}
	public String getMetadataDesc(){
		return this.desc;
	}
	/**
	 * Unboxes fuzzyScore into a float. A score that was never set therefore throws
	 * NullPointerException here instead of returning zero.
	 */
	public float getFuzzyScore(){
		return this.fuzzyScore;
	}	
}
