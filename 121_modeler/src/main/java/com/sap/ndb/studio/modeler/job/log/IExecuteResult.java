/*
 * Read-only view of one job step result, with setters for the fields a job updates as it runs.
 */
package com.sap.ndb.studio.modeler.job.log;

import com.sap.ndb.studio.modeler.job.log.ui.JobType;

import java.net.URI;

public interface IExecuteResult {
	
	public String getSystemId();
	public String getUser();
	public String getOperationName();
	public String getType();		
	public String getName();	
	public String getStatus();	
	public String getMessage();
	public JobType getOperationType();
	public void setType(String newType);
	public void setName(String newName);	
	public void setStatus(String newStatus);	
	public void setMessage(String newMessage);
	/**
	 * Can be null; the manager then falls back to matching by name.
	 */
	public URI getURI();

}
