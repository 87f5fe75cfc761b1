/*
 * Holds the outcome of one modeler job step for one object: the system and user that ran it, the
 * operation type, the object's type, name, status and message, and optionally the object's URI.
 * ExecuteResultSetManager detects duplicates by URI plus operation type, or by name plus operation
 * type when the stored result has no URI.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.net.URI;

public class ExecuteResult implements IExecuteResult {
	
	private String type;
	private String name;
	private String status;
	private String message;
	private String systemId;
	private String user;
	private JobType operationType;
	private URI uri;
	
	public ExecuteResult(URI uri, String systemId, String user, JobType operationType, String type, 
			             String name, String status, String message) {
		
		this.systemId = systemId;
		this.user = user;
		this.operationType = operationType;
		this.type = type;
		this.name = name;
		this.status = status;
		this.message = message;
		this.uri = uri;		
	}
	
	/**
	 * Leaves uri null, so ExecuteResultSetManager matches results made this way by
	 * case-insensitive name instead of by URI.
	 */
	public ExecuteResult(String systemId, String user, JobType operationType, String type, 
			             String name, String status, String message) {
		
		this.systemId = systemId;
		this.user = user;
		this.operationType = operationType;
		this.type = type;
		this.name = name;
		this.status = status;
		this.message = message;
	}
	
	public String getType() {
		return type;
	}
	
	public String getName() {
		return name;
	}
	
	public String getStatus() {
		return status;
	}
	
	public String getMessage() {
		return message;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getSystemId() 
	{
		return systemId;
	}
	
	public String getUser() 
	{
		return this.user;
	}
	
	/**
	 * Delegates to JobType's display name, so operationType must be non-null before this is
	 * called; either constructor accepts null.
	 */
	public String getOperationName() 
	{
		return this.operationType.getDisplayName();
	}
	
	public void setSystemId(String systemId)
	{
		this.systemId = systemId;
	}
	
	public void setUser(String user)
	{
		this.user = user;
	}
	
	public void setOperationType(JobType operationType)
	{
		this.operationType = operationType;
	}

	public JobType getOperationType() {
		return operationType;
	}

	public URI getURI() {
		return this.uri;
	}

	public void setURI(URI uri) {
		this.uri = uri;
	}
}
