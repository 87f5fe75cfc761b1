/*
 * Existence result for one local name: a flag and the matching MetadataExistElement records.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata;

import java.util.List;

public class MetadataExistenceElement {
	protected String localName;	
	protected Boolean isExist;
	protected List<MetadataExistElement> exist;
	
	public String getMetadataLocalName(){
		return this.localName;
	}
	public List<MetadataExistElement> getMetadataExist(){
		return this.exist;
	}	
	/**
	 * Unboxes the Boolean field, so a null value throws NullPointerException instead of returning
	 * false.
	 */
	public boolean isMetadataExist(){
		return this.isExist;
	}
}
