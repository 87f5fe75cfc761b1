/*
 * Describes where a search looks: a namespace, a base local name, and lists of base types, types
 * and modes that narrow the match. Lists of these go into the scope overloads of IMetadataSearch
 * and into the scope lists of Metadata.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

import java.util.List;

public class MetadataScope {
	private String namespace;
	private String baseLocalName;
	private List<String> baseType;
	private List<String> type;
	private List<String> mode;
		
	public String getMetadataScopeNamespace() {
		return namespace;
	}
	public void setMetadataScopeNamespace(String metadataScopeNamespace) {
		this.namespace = metadataScopeNamespace;
	}	
	public String getMetadataScopeBaseLocalName() {
		return baseLocalName;
	}
	public void setMetadataScopeBaseLocalName(String metadataScopeBaseLocalName) {
		this.baseLocalName = metadataScopeBaseLocalName;
	}	
	/**
	 * The accessor names differ from the field names; for example, getMetadataBaseScopeType reads
	 * baseType. Search by accessor name when tracing where a field is used.
	 */
	public List<String> getMetadataBaseScopeType() {
		return baseType;
	}
	public void setMetadataBaseScopeType(List<String> metadataScopeBaseType) {
		this.baseType = metadataScopeBaseType;
	}	
	public List<String> getMetadataType() {
		return type;
	}
	public void setMetadataType(List<String> metadataType) {
		this.type = metadataType;
	}	
	public List<String> getMetadataMode() {
		return mode;
	}
	public void setMetadataMode(List<String> metadataMode) {
		this.mode = metadataMode;
	}	
}
