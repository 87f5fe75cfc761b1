/*
 * Runs one OS command on the host of an SAP system through SAPControl and keeps the result, which
 * callers read with getResult after execute. The connection uses the public host name, instance
 * number and secure flag of the system object found by the system's name. It authenticates with
 * the credentials given to the constructor.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class ExecuteOSCommandOperation extends DataModelOperation {

	private BaseCredentials credentials;
	
	private String command;
	
	private boolean asynchron;
	
	private int timeout;
	
	private String logFile;
	
	/**
	 * Stays null until osExecute returns, including when the call throws.
	 */
	private OSExecuteOperation.OSExecuteResult result;
	
	/**
	 * Constructor.
	 */
	public ExecuteOSCommandOperation(ISAPSystem sapSystem, BaseCredentials credentials, String command, boolean asynchron, int timeout, String logFile) {
		// getTaskText is static because it runs inside the super call, before any instance field
		// is set.
		super(sapSystem, getTaskText(sapSystem));
		this.credentials = credentials;
		this.command = command;
		this.asynchron = asynchron;
		this.timeout = timeout;
		this.logFile = logFile;
	}

	public ISAPSystem getSAPSystem() {
		return (ISAPSystem) element;
	}

	public OSExecuteOperation.OSExecuteResult getResult() {
		return result;
	}

	@Override
	public IDataModelOperation.CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.MISC;
	}
	
	@Override
	public IStatus execute(IProgressMonitor monitor) {

		SAPSystemObject sapSystemObject = getSAPSystemObject();
		
		try {
			aboutToRun();
			
			// Execute operation.
			SAPControl control = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getPublicHostName(), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), new SAPControlCredentials(credentials.getUsername(), credentials.getPassword()));
			// The asynchron, timeout and logFile values pass through to SAPControl unchanged.
			result = control.osExecute(command, asynchron, timeout, logFile);
	        
		} catch (SAPControlException e) {
			// The failure is kept in the inherited status field rather than in the returned
			// status.
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, getErrorText(), e);
			
		} finally {
			// Runs on both success and SAPControlException, so the operation is always marked
			// finished.
			done();
		}
		
		return Status.OK_STATUS;
	}

	private SAPSystemObject getSAPSystemObject() {
		
		// The system object is looked up by the element's name at each call; nothing is cached.
		return SAPSystemManager.getInstance().getSAPSystem(getSAPSystem().getName());
	}

	private String getErrorText() {
		return NLS.bind(Messages.ERR_EXECUTING_OS_CMD_xmsg, LabelUtil.getSAPSystemLabel(getSAPSystem()));
	}

	private static String getTaskText(ISAPSystem sapSystem) {
		return NLS.bind(Messages.EXECUTING_OS_CMD_xmsg, LabelUtil.getSAPSystemLabel(sapSystem));
	}
}
