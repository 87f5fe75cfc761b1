/*
 * New-view details for an analytic view that add only a schema; the second constructor presets the
 * resource type.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;

public class NewAnalyticViewInfo extends NewViewInfo {

	private String schema;

	/**
	 * Constructor
	 */
	public NewAnalyticViewInfo() {

	}

	public NewAnalyticViewInfo(ResourceType resourceType) {
		this.setResourceType(resourceType);
	}

	public String getSchema() {
		return this.schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

}
