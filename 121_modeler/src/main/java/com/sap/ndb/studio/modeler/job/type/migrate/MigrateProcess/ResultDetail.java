/*
 * Describes the migration outcome for one object: its name, resource type, URI, schema, an error
 * flag and a status message, each null or false until set.
 */
package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;

import java.net.URI;

public class ResultDetail {
	private String name = null;
	private BIResourceType resourceType = null;
	/**
	 * This is a java.net.URI, not the EMF URI type that MigrationManager keeps for resources.
	 */
	private URI uri = null;
	private String schema = null;
	/**
	 * Stays false unless setError is called, so a new detail reads as not failed.
	 */
	private boolean isError = false;
	private String statusMessage = null;
	
	
	public ResultDetail() {
		
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public BIResourceType getResourceType() {
		return resourceType;
	}
	public void setResourceType(BIResourceType resourceType) {
		this.resourceType = resourceType;
	}
	public URI getUri() {
		return uri;
	}
	public void setUri(URI uri) {
		this.uri = uri;
	}
	public String getSchema() {
		return schema;
	}
	public void setSchema(String schema) {
		this.schema = schema;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	public void setError(boolean isError) {
		this.isError = isError;
	}
	public boolean isError() {
		return isError;
	}
	
}
