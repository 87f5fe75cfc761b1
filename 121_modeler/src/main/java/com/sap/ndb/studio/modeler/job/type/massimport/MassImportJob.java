/*
 * Runs a mass import as an Eclipse job and reports the outcome as a status tree. The tree's first
 * two children show the target schema and the source system, both taken from the essential
 * parameter list. A single job object, keyed by the mass import text, is registered and moved from
 * RUNNING to COMPLETED. The stored command goes to SAPControl.osExecute only when the first
 * parameter matches Messages.I_XTXT, ignoring case; otherwise an error summary is added. run
 * stores the tree in jobResult and returns OK_STATUS whatever the outcome.
 */
package com.sap.ndb.studio.modeler.job.type.massimport;

import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.step.IJobObjectData.JobObjectState;
import com.sap.ndb.studio.modeler.job.step.JobObjectData;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MassImportJob extends ModelerJob {

    private SAPControl sapControl;
    String command;
    boolean asynchron;
    int timeout;
    String logFile;
    private URI systemURI = null;
    /**
     * Read by position: index 0 selects whether the command runs, indexes 1 and 2 form the source
     * system line and index 3 the target schema, so at least four entries are needed.
     */
    private List<String> essentialParameterList;
    private static final String MassImport = Messages.MASS_IMPORT_XTXT;

    public MassImportJob(URI systemURI, String jobName, SAPControl sapControl, List<String> essentialParameterList, String command, boolean asynchron, int timeout, String logFile)
	    throws InvalidURIException {
	super(jobName, systemURI);
	this.systemURI = systemURI;
	this.sapControl = sapControl;
	this.essentialParameterList = essentialParameterList;
	this.command = command;
	this.asynchron = asynchron;
	this.timeout = timeout;
	this.logFile = logFile;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
	// The base job runs first, and then the service result replaces jobResult.
	super.run(monitor);
	jobResult = massImportService();
	return Status.OK_STATUS;
    }

    private IStatusMessage massImportService() {
	StatusMessage massImportMessage = null;
	try {
	    massImportMessage = new StatusMessage(StatusType.NONE, MassImport);
	    StatusMessage targetSchema = new StatusMessage();
	    // A list shorter than four entries throws here, and the exception is handled by the catch
	    // block below.
	    targetSchema.setMessage(Messages.TARGET_SCHEMA_COLON_XMSG + essentialParameterList.get(3));
	    targetSchema.setStatus(StatusType.OK);
	    StatusMessage sourceSystemDetails = new StatusMessage();
	    sourceSystemDetails.setMessage(Messages.SOURCE_SYSTEM_COLON_XMSG + essentialParameterList.get(1) + " : " + essentialParameterList.get(2));
	    sourceSystemDetails.setStatus(StatusType.OK);
	    massImportMessage.getChildren().add(targetSchema);
	    massImportMessage.getChildren().add(sourceSystemDetails);
	    // The object is registered under the same MassImport key that getObject uses on the next
	    // lines.
	    objectListWithStatus.add(new JobObjectData(this, MassImport));
	    IStatusMessage objectValidationStatus = new StatusMessage(StatusType.NONE, MassImport, null);
	    JobObjectData jobObjectData = (JobObjectData) getObject(MassImport);
	    jobObjectData.updateStatus(JobObjectState.RUNNING, getStatusFromStatusMessage(objectValidationStatus, getClass().getName(), Messages.RUNNING_XTXT));
	    // Example: a first parameter equal to I_XTXT in any letter case runs the command; any
	    // other value, including a different string, takes the error branch without executing
	    // anything.
	    if (Messages.I_XTXT.equalsIgnoreCase(essentialParameterList.get(0))) {
		sapControl.osExecute(command, asynchron, timeout, logFile);
		// The object is marked completed as soon as osExecute returns without throwing.
		jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, getClass().getName(), Messages.COMPLETED_XTXT));
		StatusMessage overAllStatus = new StatusMessage();
		overAllStatus.setMessage(Messages.OVERALL_STATUS_SUCCESS_XMSG);
		overAllStatus.setStatus(StatusType.OK);
		massImportMessage.getChildren().add(overAllStatus);
	    } else {
		// In this branch the object's status is built from an ERROR message rather than the NONE
		// one used while running.
		objectValidationStatus = new StatusMessage(StatusType.ERROR, MassImport, null);
		jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, getClass().getName(), Messages.COMPLETED_XTXT));
		massImportMessage.setStatus(StatusType.ERROR);
		StatusMessage overAllStatus = new StatusMessage();
		overAllStatus.setMessage(Messages.OVERALL_STATUS_FAILED_XMSG + Messages.INVALID_LOAD_CONTROLLER_XMSG);
		overAllStatus.setStatus(StatusType.ERROR);
		massImportMessage.getChildren().add(overAllStatus);
	    }
	} catch (Exception e) {
	    // Any exception from building the messages or from osExecute ends up here, and the job
	    // object is marked completed with errors.
	    JobObjectData jobObjectData = (JobObjectData) getObject(MassImport);
	    IStatusMessage objectValidationStatus = new StatusMessage(StatusType.ERROR, MassImport, null);
	    jobObjectData.updateStatus(JobObjectState.COMPLETED, getStatusFromStatusMessage(objectValidationStatus, getClass().getName(), Messages.COMPLETED_WITH_ERRORS_XMSG));

	    // massImportMessage is null only if its constructor threw, and in that case null is
	    // returned without a summary line.
	    if (massImportMessage != null) {
		massImportMessage.setStatus(StatusType.ERROR);
		StatusMessage overAllStatus = new StatusMessage();
		// The exception text is appended to the failed-status prefix so the cause appears in the
		// tree.
		overAllStatus.setMessage(Messages.OVERALL_STATUS_FAILED_XMSG + e.getMessage());
		overAllStatus.setStatus(StatusType.ERROR);
		massImportMessage.getChildren().add(overAllStatus);
	    }
	}
	return massImportMessage;
    }

    @Override
    public JobType getJobType() {
	return JobType.MASS_IMPORT_TYPE;
    }

}
