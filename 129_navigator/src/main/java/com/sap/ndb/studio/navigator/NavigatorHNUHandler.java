/*
 * Adds a system to the navigator from command-line arguments, reusing the flow of
 * NavigatorAddSystemHandler. doHandleHNUCall runs the inherited execute inside a workbench
 * progress dialog. The prepare step parses the arguments into fields, which the superclass reads
 * through the overridden getters. Dialogs handle the initial credential prompt, retries after an
 * invalid login, and required password changes, and each stores the new credentials through
 * setCredentials. The final result is logged, and an error dialog is shown when its severity is
 * ERROR.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.common.CommandLineArguments.CMD_LINE_ARG;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.datamodel.manager.SAPSystemSAPControl.SAP_CONTROL_STATE;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.widgets.ChangePasswordDialog;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.login.BaseLoginDialog;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

public class NavigatorHNUHandler extends NavigatorAddSystemHandler {
	
	private String hostname;
	/**
	 * Stays -1 until an instance number is parsed; the parser rejects the argument set if it is
	 * still -1.
	 */
	private int instanceNumber;
	private DATABASE_TYPE databaseType;
	private String databaseName;
	private boolean secure;
	private String username;
	/**
	 * Starts as ON and is switched only to DISABLED or OFF by the sapcontrol argument.
	 */
	private SAP_CONTROL_STATE sapControlState;
	/**
	 * Outcome of the last doHandleHNUCall, returned by getStatus.
	 */
	private IStatus status;
	
	public NavigatorHNUHandler() {
	}
	
	public IStatus getStatus() {
		return status;
	}
	
	public void dispose() {
	}
	
	public void doHandleHNUCall() {
		status = Status.OK_STATUS;
		
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			// With fork false, execute runs on the UI thread, so the login and password dialogs it
			// opens can be created directly; true makes the run cancelable.
			progressService.run(false, true, new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor aProgressMonitor) throws InvocationTargetException, InterruptedException {
					// The task declares 10 work units in total.
					aProgressMonitor.beginTask(NLS.bind(Messages.INITIATE_HNU_CONNECTION_TO_xtxt, getSystemLabel()), 10);
					status = execute(aProgressMonitor);
					aProgressMonitor.done();
				}
			});
		} catch (InterruptedException e) {
			// Cancellation becomes a CANCEL status; for failures, the exception thrown inside
			// execute is unwrapped from InvocationTargetException.
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr, e);
		} catch (InvocationTargetException e) {
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INITIATING_HNU_CONNECTION_notr, e.getTargetException());
		}
		
		// Logs and shows the superclass result, to which prepare appends its step, rather than the
		// status field; the dialog includes error, warning, info and cancel details.
		NavigatorPlugin.getLogger().log(getResult());
		if (getResult().getSeverity() == IStatus.ERROR) {
			ErrorDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.HNU_CONNECTION_xtit, getResult().getMessage(), status, IStatus.ERROR | IStatus.WARNING | IStatus.INFO | IStatus.CANCEL);
		}
	}
	
	@Override
	protected IStatus prepare(IProgressMonitor progressMonitor) {
		IStatus status = Status.OK_STATUS;
		
		progressMonitor.subTask(Messages.ANALYSE_CMD_LINE_PARAMS_xtxt);
		// The parse status is appended to the result under the parse step's label and also
		// returned to the caller.
		status = analyzeCommandLineArgs();
		appendResult(Messages.ANALYSE_CMD_LINE_PARAMS_xtxt, status);
		
		return status;
	}
	
	@Override
	protected String getHostname() {
		return hostname;
	}
	
	@Override
	protected int getInstanceNumber() {
		return instanceNumber;
	}
	
	@Override
	protected DATABASE_TYPE getDatabaseType() {
		return databaseType;
	}
	
	@Override
	protected String getDatabaseName() {
		return databaseName;
	}
	
	@Override
	protected String getUsername() {
		return username;
	}
	
	@Override
	protected SAP_CONTROL_STATE getSAPControlState() {
		return sapControlState;
	}
	
	@Override
	protected String getResultTitleMessage() {
		return NLS.bind(Messages.ADD_SYS_CMD_LINE_RES_xtxt, getSystemLabel());
	}
	
	@Override
	protected boolean getSAPControlHTTPS() {
		return secure;
	}
	
	@Override
	protected IStatus requestCredentials(BaseCredentials credentials) {
		IStatus status = Status.OK_STATUS;
		
		BaseLoginDialog dialog = new BaseLoginDialog(NavigatorPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(), NLS.bind(Messages.DatabaseUserLoginDialog_xtit, getSystemLabel()), Messages.DatabaseUserLoginDialog_ytxt, credentials, true, true, false, true);
		
		// OK stores the entered credentials and returns OK; closing or cancelling the dialog
		// yields CANCEL.
		if (dialog.open() == Window.OK) {
			setCredentials(dialog.getCredentials());
		} else {
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr);
		}
		
		return status;
	}
	
	@Override
	protected IStatus handleChangePasswordRequired(JDBCConnectionStatus jdbcConnectionStatus, BaseCredentials credentials) {
		DialogHandlerForExceptions dialogHandler = new DialogHandlerForExceptions();
		MessageDialog dialog = dialogHandler.getMessagesDialog(jdbcConnectionStatus, false);
		// The new password is applied only when the handler reports OK and the dialog was a
		// ChangePasswordDialog; the username is kept, and the handler's status is returned either
		// way.
		if (dialogHandler.getStatus().isOK() && dialog instanceof ChangePasswordDialog) {
			ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) dialog;
			setCredentials(new BaseCredentials(credentials.getUsername(), changePasswordDialog.getPassword()));
		}
		return dialogHandler.getStatus();
	}
	
	@Override
	protected IStatus handleInvalidUsernamePassword(IStatus statusJDBC, BaseCredentials credentials) {
		IStatus status = Status.OK_STATUS;
		
		// Same login dialog as requestCredentials, but with the invalid-login text shown at ERROR
		// level.
		BaseLoginDialog dialog = new BaseLoginDialog(NavigatorPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell(), NLS.bind(Messages.DatabaseUserLoginDialog_xtit, getSystemLabel()), Messages.DatabaseUserInvalidLoginDialog_ytxt, IStatus.ERROR, credentials, true, true, false, true);
		if (dialog.open() == Window.OK) {
			setCredentials(dialog.getCredentials());
		} else {
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.CANCELED_notr);
		}
		
		return status;
	}
	
	private IStatus analyzeCommandLineArgs() {
		IStatus status = Status.OK_STATUS;
		
		// Defaults are reset on every parse so values from an earlier run cannot leak into this
		// one.
		this.hostname = null;
		this.instanceNumber = -1;
		this.databaseType = DATABASE_TYPE.SINGLE_DB;
		this.databaseName = null;
		this.username = null;
		this.sapControlState = SAP_CONTROL_STATE.ON;
		
		/*
		 * parse command line arguments
		 */
		String intHostname = CommandLineArguments.getInstance().getValue(CMD_LINE_ARG.H);
		String intInstanceNumber = CommandLineArguments.getInstance().getValue(CMD_LINE_ARG.N);
		String intDatabase = CommandLineArguments.getInstance().getValue(CMD_LINE_ARG.D);
		String intUsername = CommandLineArguments.getInstance().getValue(CMD_LINE_ARG.U);
		String intSapcontrolState = CommandLineArguments.getInstance().getValue(CMD_LINE_ARG.SAPCONTROL);
		
		// A host is required; a missing or empty host fails before any other argument is checked.
		if (intHostname == null || intHostname.length() == 0) {
			status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_HOST_xtxt);
			return status;
		}
		
		// check if an instance number has been given within the hostname
		int colonPosition = intHostname.indexOf(":");
		// "host:NN" carries the instance number in the host, so "dbhost:00" gives host "dbhost"
		// and instance 0; "dbhost:" fails because the empty suffix cannot be parsed.
		if (colonPosition >= 0) {
			this.hostname = intHostname.substring(0, colonPosition);
			try {
				this.instanceNumber = Integer.parseInt(intHostname.substring(colonPosition + 1));
			} catch (NumberFormatException e) {
				return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_VALID_INST_NUM_xtxt);
			}
		} else {
			this.hostname = intHostname;
		}
		
		// parse the instance number
		if (intInstanceNumber != null && intInstanceNumber.length() != 0) {
			try {
				this.instanceNumber = Integer.parseInt(intInstanceNumber);
			} catch (NumberFormatException e) {
				return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_VALID_INST_NUM_xtxt);
			}
		} else {
			// no instance number was given
			// check if an instance number has been already inside the host entry
			if (this.instanceNumber == -1) {
				return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_INST_NUM_xtxt);
			}
		}
		
		// parse the database
		if (intDatabase != null && intDatabase.length() > 0) {
			// check if separator is available,
			// => if yes, the value is <type>:<name>
			// => otherwise, the value is a database type key or a database name
			int colonPosition2 = intDatabase.indexOf(":");
			// In "<type>:<name>" form, a USER_DB key keeps the text after the colon as the name,
			// while a SYSTEM_DB or SINGLE_DB key discards it.
			if (colonPosition2 >= 0) {
				String dbtype = intDatabase.substring(0, colonPosition2);
				String dbname = intDatabase.substring(colonPosition2 + 1);
				
				try {
					this.databaseType = DATABASE_TYPE.keyOf(dbtype);
				} catch (IllegalArgumentException e) {
					// An unknown type key, which makes keyOf throw IllegalArgumentException, is
					// reported as an invalid database.
					return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_VALID_DB_xtxt);
				}
				
				switch (this.databaseType) {
					case SYSTEM_DB:
					case SINGLE_DB:
						this.databaseName = null;
						break;
					case USER_DB:
						this.databaseName = dbname;
						break;
					default:
						break;
				}
			} else {
				// no separator has been found
				String dbname = intDatabase;
				// Without a colon, the value is compared case-insensitively with the SINGLE_DB and
				// SYSTEM_DB keys; anything else is taken as a user database name. With no database
				// argument, the SINGLE_DB default stays.
				if (dbname.equalsIgnoreCase(DATABASE_TYPE.SINGLE_DB.key())) {
					this.databaseType = DATABASE_TYPE.SINGLE_DB;
					this.databaseName = null;
				} else if (dbname.equalsIgnoreCase(DATABASE_TYPE.SYSTEM_DB.key())) {
					this.databaseType = DATABASE_TYPE.SYSTEM_DB;
					this.databaseName = null;
				} else {
					// the dbname contains the database name
					this.databaseType = DATABASE_TYPE.USER_DB;
					this.databaseName = dbname;
				}
			}
		}
		
		// parse the username
		if (intUsername != null && intUsername.length() != 0) {
			// The username is checked only after host and instance, so the first missing item is
			// the one reported.
			this.username = intUsername;
		} else {
			return NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_HNU_NO_USER_xtxt);
		}
		
		// parse the SAPControl web service call state
		if (intSapcontrolState != null && intSapcontrolState.length() > 0) {
			// "disabled" in any case gives DISABLED; "off", "false" or "no" in any case, or
			// exactly "0", gives OFF; any other value, such as "on" or "1", keeps ON.
			if (intSapcontrolState.equalsIgnoreCase(SAP_CONTROL_STATE.DISABLED.name())) {
				this.sapControlState = SAP_CONTROL_STATE.DISABLED;
			} else if (intSapcontrolState.equalsIgnoreCase("off") || //$NON-NLS-1$
					intSapcontrolState.equalsIgnoreCase("false") || //$NON-NLS-1$
					intSapcontrolState.equalsIgnoreCase("no") || //$NON-NLS-1$
					intSapcontrolState.equals("0")) { //$NON-NLS-1$
				this.sapControlState = SAP_CONTROL_STATE.OFF;
			}
		}
		
		// parse the secure option
		this.secure = CommandLineArguments.getInstance().isOption(CMD_LINE_ARG.SECURE);
		
		return status;
	}
	
	
}
