/*
 * Eclipse Job that holds an ObjectHandler set through setObjectHandler; the constructor passes
 * only the job name to Job, and run returns OK status without doing any work.
 */
package com.sap.ndb.studio.importmetadata.deploy;

import com.sap.ndb.studio.sql.model.tables.SQLTable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class ExecuteJob extends Job {

	private ObjectHandler objHandler;
	private String URIString = null;

	public ExecuteJob(String jobName, ImportMetadataJobData executeJobData, String URIString) {
		super(jobName);

		

	}
	
	public void setObjectHandler(ObjectHandler objHandler){
		
		this.objHandler = objHandler;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor)
	{
		
		return Status.OK_STATUS;	
	}
	
	private void	writeErrorLog(Exception e, SQLTable sqlTable){
		
	}
}
