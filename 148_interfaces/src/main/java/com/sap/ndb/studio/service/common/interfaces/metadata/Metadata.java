/*
 * Holds a single metadata lookup: a local name, lists of scopes to include and to exclude, and
 * lists of type and mode strings. Each getter returns the stored list itself rather than a copy. A
 * caller that changes a returned list therefore changes this object's state, and the setters store
 * the caller's list the same way.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

import java.util.List;

public class Metadata{
	private String localName;
	private List<MetadataScope> scope;
	private List<MetadataScope> scopeExclude;
	private List<String> metadataType;
	private List<String> metadataMode;
	
	public String getLocalName() {
		return localName;
	}
	public void setLocalName(String localName) {
		this.localName = localName;
	}
	public List<MetadataScope> getScope() {
		return scope;
	}
	public void setScope(List<MetadataScope> scope) {
		this.scope = scope;
	}	
	public List<MetadataScope> getScopeExclude() {
		return scopeExclude;
	}
	public void setScopeExclude(List<MetadataScope> scopeExclude) {
		this.scopeExclude = scopeExclude;
	}	
	public List<String> getMetadataType() {
		return metadataType;
	}
	public void setMetadataType(List<String> metadataType) {
		this.metadataType = metadataType;
	}
	public List<String> getMetadataMode() {
		return metadataMode;
	}
	public void setMetadataMode(List<String> metadataMode) {
		this.metadataMode = metadataMode;
	}	
}
