/*
 * Runs a start, stop or restart on the first selected system. For stop and restart it first reads
 * a termination timeout over a short-lived JDBC connection under a busy cursor. It then opens the
 * control wizard with that timeout, gets host-control credentials from stored values or a login
 * dialog, and schedules the operation as a background job. The job listener opens the
 * administration command on success and drops stored credentials on an invalid-credentials result.
 * prepare(event) is called before firstElement and shell are read, and subclasses choose the
 * operation type through the constructor.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.common.IErrorConstants;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationJob;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.dialogs.SAPSystemLoginDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperation;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions;
import com.sap.ndb.studio.navigator.operations.ControlSAPSystemOperationOptions.SAP_SYSTEM_OPERATION_TYPE;
import com.sap.ndb.studio.navigator.sql.TerminationTimeoutSQL;
import com.sap.ndb.studio.navigator.wizards.controlsapsystem.ControlSAPSystemWizard;
import com.sap.ndb.studio.navigator.wizards.controlsapsystem.ControlSAPSystemWizardDialog;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Command handler for starting, stopping or restarting an SAP system.
 * 
 * 
 */
public abstract class ControlSAPSystemHandler extends AbstractSAPSystemHandler {

	private SAP_SYSTEM_OPERATION_TYPE operationType;
	
	/**
	 * Starts at the default and is replaced only when the timeout query reports OK. It is a field
	 * so the anonymous runnable can write it, and it is never reset, so a later run whose query
	 * fails keeps the value from an earlier run of the same handler.
	 */
	private int timeOutValue = TerminationTimeoutSQL.DEFAULT_TIMEOUT_VALUE;

	/**
	 * Creates command handler.
	 * 
	 * @param operationType
	 *            type of operation.
	 */
	public ControlSAPSystemHandler(SAP_SYSTEM_OPERATION_TYPE operationType) {
		this.operationType = operationType;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>
	 * <b>Note:</b> opens the control SAP system wizard and runs the chosen
	 * operation.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		prepare(event);
	
		// Only the first selected element is used; anything that is not an ISAPSystem falls
		// through to the no-valid-input message.
		if (firstElement instanceof ISAPSystem) {
			final ISAPSystem sapSystem = (ISAPSystem) firstElement;
			if (operationType != SAP_SYSTEM_OPERATION_TYPE.START) {
				// read termination timeout only if not start operation
				IProgressService progressService = PlatformUI.getWorkbench()
						.getProgressService();

				try {
					// busyCursorWhile returns only after the runnable ends, so timeOutValue is
					// settled before the wizard is built below; any exception is logged and the
					// current value kept.
					progressService.busyCursorWhile(new IRunnableWithProgress() {
						public void run(final IProgressMonitor monitor)
								throws InvocationTargetException,
								InterruptedException {

							Connection connection = null;
							Object adapter = sapSystem.getAdapter(IJDBCConnectionProps.class);
							if (adapter instanceof IJDBCConnectionProps) {
								IJDBCConnectionProps props = (IJDBCConnectionProps) adapter;
								try {
									// If the connection cannot be created, the failure is logged
									// and connection stays null but is still passed to
									// TerminationTimeoutSQL; timeOutValue changes only when its
									// update returns an OK status.
									connection = JDBCPlugin.createConnection(props, monitor);
								} catch (JDBCConnectionStatus e) {
									NavigatorPlugin.getLogger().log(e.toString(), e);
								}
								
								TerminationTimeoutSQL terminationTimeoutSQL = new TerminationTimeoutSQL(
										connection);
								IStatus terminationTimeouInformation = terminationTimeoutSQL.update(monitor);
								if (terminationTimeouInformation.isOK()) {
									timeOutValue = terminationTimeoutSQL.getTimeOutValue();
								}
									
								try {
									if (connection != null) {
										// close the connection
										connection.close();
									}
								} catch (Exception e) {
									NavigatorPlugin.getLogger().log(e.toString(), e);
								}
							} else {
								NavigatorPlugin.getLogger().log(Messages.ERR_NO_JDBC_CONNECTION_PROPERTIES_FOUND_notr);
							}
						}
					});
				} catch (Exception e) {
					NavigatorPlugin.getLogger().log(e.toString(), e);
				}
			}
			
			// For START no query runs, so the wizard receives the default timeout or whatever an
			// earlier run on this handler stored.
			ControlSAPSystemWizard wizard = new ControlSAPSystemWizard(
					operationType, timeOutValue);
			wizard.init(PlatformUI.getWorkbench(), new StructuredSelection(
					firstElement));
			ControlSAPSystemWizardDialog wizradDialog = new ControlSAPSystemWizardDialog(
					shell, wizard);
			wizradDialog.create();
			// Everything below runs only when the wizard closes with OK; any other result ends the
			// command with null.
			if (wizradDialog.open() == WizardDialog.OK) {
				IStatus status = Status.OK_STATUS;
				final ControlSAPSystemOperationOptions options = wizard.getOptions();
				
				SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem
						.getData();
				SAPControlCredentials credentials = null;
				boolean needCredentials = false;
				// Asks whether the host controller needs credentials for the single method
				// matching the operation type, so STOP checks only STOP_SYSTEM. A
				// SAPControlException becomes an error status, which is shown as a warning and
				// ends the command.
				try {
					// Have to know whether HostController credentials are
					// required or not
					needCredentials = SAPControlManager.getInstance()
							.needCredentials(
									sapSystemObject.getHostNames(),
									sapSystemObject.getInstanceNumber(),
									sapSystemObject.isSecure(), getMethods());

				} catch (SAPControlException e) {
					status = NavigatorPlugin.getStatusUtil().getStatus(
							IStatus.ERROR,
							ControlSAPSystemOperation.getErrorText(
									sapSystemObject, operationType), e);
				}

				if (!status.isOK()) {
					MessageDialog.openWarning(shell, "System", status
							.getMessage());
					return null;
				}

				// Credentials already held by the system object are copied into new
				// SAPControlCredentials and used without prompting.
				if (needCredentials
						&& sapSystemObject.getCredentials() != null) {
					// We may have already stored credentials and can use them
					credentials = new SAPControlCredentials(sapSystemObject
							.getCredentials().getUsername(), sapSystemObject
							.getCredentials().getPassword());
				}
				// The login dialog appears only when nothing is held. Entered credentials are set
				// on the system object either way, and the keep flag decides whether they are
				// saved to storage or removed from it.
				if (needCredentials && credentials == null) {
					SAPSystemLoginDialog logonDialog = new SAPSystemLoginDialog(
							shell, sapSystemObject.getSystemName(),
							sapSystemObject.getCredentials(), sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.OS));
					if (logonDialog.open() == Dialog.OK) {
						// We will have to use login credentials
						// Use these credentials for control operations
						credentials = new SAPControlCredentials(
								logonDialog.getCredentials().getUsername(),
								logonDialog.getCredentials().getPassword());
						sapSystemObject.setCredentials(logonDialog
								.getCredentials());
						if (logonDialog.isKeep()) {
							sapSystemObject.saveCredentials();
						} else {
							sapSystemObject.removeCredentials();
						}
					}
				}
				// The operation is scheduled only when credentials were obtained; cancelling the
				// login dialog leaves nothing scheduled.
				if (needCredentials && credentials != null) {
					final ControlSAPSystemOperation operation = new ControlSAPSystemOperation(
							sapSystem, credentials, options);
					// All host roles are passed to the operation.
					operation.setRoles(SAPSystemHost.ROLE.values());
					DataModelOperationJob operationJob = new DataModelOperationJob(
							operation);
					operationJob
							.addJobChangeListener(new JobChangeAdapter() {
								public void done(IJobChangeEvent event) {
									// openAdministration posts its work with asyncExec, so the
									// command runs on the display thread whichever thread calls
									// done.
									if (event.getResult().isOK()) {
										openAdministration(shell, sapSystem);
									} else if (event.getResult().getCode() == IErrorConstants.ERROR.INVALID_CREDENTIALS
											.code()) {
										// Clears both saved and in-memory credentials, so the next
										// run finds none and shows the login dialog again.
										operation.getSAPSystemObject().removeCredentials();
										// Reset credentials
										operation.getSAPSystemObject()
												.setCredentials(null);
									}

									super.done(event);
								}
							});
					// Scheduling returns at once; the handler does not wait for the operation and
					// returns null.
					operationJob
							.execute(DataModelOperationJob.SCHEDULING_RULE_TYPE.ELEMENT);
				}
			}
		}else{
			this.showNoValidInputMessage("System");
		}
		return null;
	}

	/**
	 * Maps the operation type to the one SAPControl method used for the credentials check; any
	 * other type yields an empty array.
	 */
	private SAPControl.METHOD[] getMethods() {

		switch (operationType) {

		case START:
			return new SAPControl.METHOD[] { SAPControl.METHOD.START_SYSTEM };
		case STOP:
			return new SAPControl.METHOD[] { SAPControl.METHOD.STOP_SYSTEM };
		case RESTART:
			return new SAPControl.METHOD[] { SAPControl.METHOD.RESTART_SYSTEM };
		}
		return new SAPControl.METHOD[] {};
	}

	/**
	 * Runs the administration command with its autorefresh parameter set to "true" and the system
	 * as the selection.
	 */
	private void openAdministration(Shell shell, final ISAPSystem sapSystem) {
		shell.getDisplay().asyncExec(new Runnable() {
			public void run() {
				CommandUtil
						.execute(
								"com.sap.ndb.studio.admin.command.administrationsapsystem", //$NON-NLS-1$
								new String[] { "com.sap.ndb.studio.admin.command.parameter.autorefresh" }, //$NON-NLS-1$
								new Object[] { "true" }, //$NON-NLS-1$
								new StructuredSelection(sapSystem));
			}
		});
	}
}
