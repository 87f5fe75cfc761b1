package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.modeler.base.common.BIResourceType;

import java.net.URI;

/**
 * A result detail returned by the View Creator with name , type, url and status of
 * resource 
 */
public class ResultDetail {

	/**
	 * Every field stays null, and isError stays false, until the creator sets it.
	 */
	private String name = null;
	private BIResourceType resourceType = null;
	private URI uri = null;
	private String schema = null;
	/**
	 * The error flag and the status message are set separately, so a message can be present while
	 * isError is false.
	 */
	private boolean isError = false;
	private String statusMessage = null;
	
	/**
	 * 
	 * @return name of the resource
	 */
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 
	 * @return type of resource
	 */
	public BIResourceType getResourceType() {
		return resourceType;
	}
	
	public void setResourceType(BIResourceType resourceType) {
		this.resourceType = resourceType;
	}
	
	/**
	 * 
	 * @return resource uri
	 */
	public URI getUri() {
		return uri;
	}
	
	public void setUri(URI uri) {
		this.uri = uri;
	}
	
	/**
	 * 
	 * @return activation schema
	 */
	public String getSchema() {
		return schema;
	}
	
	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	/**
	 * 
	 * @return resource activation and save status
	 */
	public String getStatusMessage() {
		return statusMessage;
	}
	
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	
	/**
	 * 
	 * @param isError error flag during save and activation process
	 */
	public void setError(boolean isError) {
		this.isError = isError;
	}
	
	/**
	 * 
	 * @return status of save and activation process
	 */
	public boolean isError() {
		return isError;
	}


}
