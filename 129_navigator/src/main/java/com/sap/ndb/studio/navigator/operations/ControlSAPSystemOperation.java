/*
 * Sends a start, stop or restart request for a whole SAP system through SAPControl, using the type
 * and parameters held in ControlSAPSystemOperationOptions. execute first connects to the hosts of
 * the selected roles, then marks the operation as in progress, issues the request and clears the
 * flag in a finally block. Failures come back as error statuses, and invalid credentials are
 * reported under their own error constant. The static helpers build localized task and error
 * messages for each operation type.
 */
package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Job class used to start, stop or restart a SAP system
 */
public class ControlSAPSystemOperation extends SAPSystemOperation {
		
	/**
	 * Passed to SAPControlManager when the connection is opened.
	 */
	private SAPControlCredentials credentials;
	private ControlSAPSystemOperationOptions options;
	/**
	 * Roles whose host names are used for the connection; only MASTER unless setRoles is called.
	 */
	private SAPSystemHost.ROLE[] roles;
	
	
	public ControlSAPSystemOperation(ISAPSystem sapSystem, SAPControlCredentials credentials, ControlSAPSystemOperationOptions options) {
		
		super(sapSystem, getTaskText(sapSystem, options));
		
		this.credentials = credentials;
		this.options = options;
		this.roles = new SAPSystemHost.ROLE[] { SAPSystemHost.ROLE.MASTER };
	}
	
	
	/**
	 * Also read by ControlSAPInstanceProgress to choose its task text and end condition.
	 */
	public ControlSAPSystemOperationOptions getOptions() {
		return options;
	}
	
	
	public void setRoles(SAPSystemHost.ROLE[] roles) {

		// Copies the array so that later changes to the caller's array leave the roles unchanged;
		// a null argument throws NullPointerException.
		this.roles = new SAPSystemHost.ROLE[roles.length];
		System.arraycopy(roles, 0, this.roles, 0, this.roles.length);
	}
	
	
	@Override
	public CATEGORY getCategory() {
		return IDataModelOperation.CATEGORY.STATE;
	}	

	@SuppressWarnings("deprecation")
	@Override
	public IStatus execute(IProgressMonitor monitor) {
		
		SAPControl control = null;
		SAPSystemObject sapSystemObject = (SAPSystemObject)getSAPSystemObject();
		
		try {
			// A connection failure returns before setInProgress and aboutToRun, so neither the
			// in-progress flag nor done() is touched.
			control = SAPControlManager.getInstance().getSAPControl(sapSystemObject.getHostNames(roles), sapSystemObject.getInstanceNumber(), sapSystemObject.isSecure(), credentials);
		}
		catch (SAPControlException e) {
			return NavigatorPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, getErrorText(sapSystemObject, options.getOperationType()), e);
		}				
		
		try {
			
			// Cleared in the finally block, so the flag is reset after success and after failure.
			setInProgress(true);
			
			// inform that we are about to execute an operation
			aboutToRun();
			
			switch (options.getOperationType()) {
				case START:
					// START passes no soft timeout, while STOP and RESTART pass both timeouts.
					control.startSystem(options.getOption(), options.getPriority(), options.getWaitTimeout());
					break;
										
				case STOP:
					control.stopSystem(options.getOption(), options.getPriority(), options.getSoftTimeout(), options.getWaitTimeout());
					break;
					
				case RESTART:
					control.restartSystem(options.getOption(), options.getPriority(), options.getSoftTimeout(), options.getWaitTimeout());
					break;
				
				default:
					break;
			}	
		}		
		catch (SAPControlException e) {
			
			// Invalid credentials are reported under INVALID_CREDENTIALS with the navigator plugin
			// id, and any other exception becomes a generic error status; both use the same
			// message text.
			if (SAPControl.isInvaidCredentialsException(e))
				return IErrorConstants.ERROR.INVALID_CREDENTIALS.status("com.sap.ndb.studio.navigator", getErrorText(getSAPSystemObject(), options.getOperationType()), e);
			else
				return NavigatorPlugin.getStatusUtil().getStatus(
						IStatus.ERROR, getErrorText(getSAPSystemObject(), options.getOperationType()), e);
		}
		finally {
			
			setInProgress(false);
			
			// inform that the operation is finished
			done();
		}
		
		return Status.OK_STATUS;
	}
	
	
	/**
	 * Builds the localized error message with the full system label, or an empty string for a type
	 * not listed.
	 */
	public static String getErrorText(SAPSystemObject sapSystemObject, ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE operation) {
		
		String result = "";
		
		switch (operation) {
			case START:
				result = NLS.bind(Messages.ERR_STARTING_SYS_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL));
				break;
				
			case STOP:
				result = NLS.bind(Messages.ERR_STOPPING_SYS_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL));
				break;
				
			case RESTART:
				result = NLS.bind(Messages.ERR_RESTARTING_SYS_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL));
				break;
	
			default:
				break;
		}
		
		return result;
	}	
	
	
	/**
	 * The task name uses only the system name and is empty for a type not listed.
	 */
	private static String getTaskText(ISAPSystem sapSystem, ControlSAPSystemOperationOptions options) {
				
		String result = "";
		
		switch (options.getOperationType()) {
			case START:
				result = NLS.bind(Messages.STARTING_SYS_xmsg, sapSystem.getSystemName());
				break;
			case STOP:
				result = NLS.bind(Messages.STOPPING_SYS_xmsg, sapSystem.getSystemName());
				break;				
			case RESTART:
				result = NLS.bind(Messages.RESTARTING_SYS_xmsg, sapSystem.getSystemName());
				break;					
			default:
				break;
		}
				
		return result;
		
	}
		
		
}
