/*
 * Read-only record of one match from an existence check. It gives the match's namespace, base
 * local name and base type, plus its own type and mode. Only getters are declared.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

public class MetadataExistElement {
	private String namespace;
	private String baseLocalName;
	private String baseType;
	private String type;
	private String mode;
	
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
}
