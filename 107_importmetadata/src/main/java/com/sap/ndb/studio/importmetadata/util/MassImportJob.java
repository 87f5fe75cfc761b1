/*
 * Background job that runs one load controller command on a host through SAPControl. run checks
 * the status carried in MassImportJobData, executes the command with the data's async flag,
 * timeout and log file, and turns the outcome into an IStatus through the inherited jobResult and
 * getStatusFromStatusMessage.
 */
package com.sap.ndb.studio.importmetadata.util;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * job for mass import step
 * 
 */
public class MassImportJob extends ModelerJob{
	
	private static final String MASS_IMPORT = Messages.MASS_IMPORT_XMSG;
	private MassImportJobData executeJobData;
	private SAPControl sapControl;

	public MassImportJob(String systemURI, String jobName, MassImportJobData executeJobData,SAPControl sapControl)throws InvalidURIException {
		super(jobName, URIToolKit.getURIfromString(systemURI));
		this.executeJobData = executeJobData;
		this.sapControl = sapControl;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try{
			// the command runs only when the load controller status is "I"
			if(executeJobData.getLoadControlerStatus().equalsIgnoreCase("I")){
			sapControl.osExecute(executeJobData.getCommand(), executeJobData.getAsynchron(), executeJobData.getTimeout(), executeJobData.getLogFile());
				// OK means only that osExecute returned without throwing a SAPControlException.
				jobResult = new StatusMessage(com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType.OK);
			return getStatusFromStatusMessage(jobResult, getClass().getName(), "");
			}else{
				// Any other status yields ERROR without a message and without contacting the host.
				jobResult= new StatusMessage(IStatusMessage.StatusType.ERROR);
				return getStatusFromStatusMessage(jobResult, getClass().getName(), "");
			}
		}catch(SAPControlException e){
			// The exception is logged first, then wrapped in the ERROR status so the job result
			// carries the cause.
			Activator.getLogger().log(e.getMessage(), e);
			jobResult = new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.MIJ_EXCEPTION_XMSG, e);
			return getStatusFromStatusMessage(jobResult,getClass().getName(),Messages.MIJ_EXCEPTION_XMSG);
		}		
	}

}
