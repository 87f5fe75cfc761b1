/*
 * Runs one operating-system command on the host of an SAP system through SAPControl and keeps the
 * outcome. The constructor only stores the arguments. execute() resolves the system by name
 * through SAPSystemManager, opens a SAPControl for that host, instance number and secure flag with
 * the given credentials, and stores what osExecute returns, which getResult() then hands back.
 */
package com.sap.ndb.studio.bi.dataprovisioning;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ExecuteCommand {

	private SAPControlCredentials credentials;
	private String command;
	private boolean asynchron;
	private int timeout;
	private String logFile;
	/**
	 * Null until execute() succeeds, and stays null when osExecute throws.
	 */
	private OSExecuteOperation.OSExecuteResult result;
	private ISAPSystem sapSystem;

	public ExecuteCommand(ISAPSystem systemName, SAPControlCredentials credentials, String command, boolean asynchron, int timeout, String logFile) {
		super();
		this.sapSystem = systemName;
		this.credentials = credentials;
		this.command = command;
		this.asynchron = asynchron;
		this.timeout = timeout;
		this.logFile = logFile;
	}


	public OSExecuteOperation.OSExecuteResult getResult() {
		return result;
	}

	public IDataModelOperation.CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.MISC;
	}
	
	private IStatus status;


	/**
	 * Returns OK_STATUS in every case, also when the SAPControl call fails, so a caller can only
	 * tell failure from a null getResult(). The monitor argument is not read.
	 */
	public IStatus execute(IProgressMonitor monitor) {
		SAPSystemObject sapSystemObject = getSAPSystemObject();
		try {
			SAPControl control = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostName(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), credentials);
        	result = control.osExecute(command, asynchron, timeout, logFile);
        } catch (SAPControlException e) {
	         DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
	    }
	    return Status.OK_STATUS;
	}

	/**
	 * Looks the system up again by the name of the stored ISAPSystem, so host, instance number and
	 * secure flag come from the SAPSystemManager entry rather than from the passed object.
	 */
	private SAPSystemObject getSAPSystemObject() {
		// will find the linked SAP System Object
		return SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getName());
	}

	
	private ISAPSystem getSAPSystem() {
		return this.sapSystem;
	}
	

}
