/*
 * Opens the closed SAP systems chosen in the navigator, together with every other closed system in
 * the tree that has the same name as one of them. For each one, a database login dialog is shown
 * first when the system is internal, not a cloud system and has no DB credentials on its data
 * object. The login is checked by opening a JDBC connection briefly under a busy cursor and
 * closing it again. After a successful login, or when no login is needed, the system is opened in
 * the data model, the view is refreshed, and a background update is queued for non-cloud systems.
 * The shared fields hold the current login dialog and the result of the last connection attempt.
 */
package com.sap.ndb.studio.navigator.commands;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelOperationQueueJob;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.widgets.DialogHandlerForExceptions;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.dialogs.DatabaseUserLoginDialog;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.navigator.operations.UpdateSAPSystemOperation;
import com.sap.ndb.studio.navigator.util.NavigatorUtil;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Command handler for opening a SAP System in the Systems View
 * 
 */
public class OpenSAPSystemHandler extends AbstractSAPSystemHandler {

	/**
	 * A system counts as a cloud system only when its data object has a value under this key; such
	 * systems skip the login dialog and the background refresh.
	 */
	private static final String PROP_CLOUD_HOST = "cloudHost"; //$NON-NLS-1$
	/**
	 * The anonymous runnable in openSQLConnection cannot assign a local variable, so it writes the
	 * connection result into this field.
	 */
	private IStatus statusSQLConnection;
	/**
	 * Held across the retry loop so the same dialog instance is reopened after a failed login. It
	 * is set back to null once a system is done or the user cancels, so the next system gets a
	 * fresh dialog.
	 */
	private DatabaseUserLoginDialog logonDialog;

	/**
	 * The command has been executed, so extract the needed information
	 * from the application context.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		prepare(event);

		ArrayList<ISAPSystemClosed> sapSystemToOpenList = new ArrayList<ISAPSystemClosed>();
		boolean credentialsOK = false;
		IStatus status = Status.OK_STATUS;

		sapSystemToOpenList.addAll(getSelected(event, ISAPSystemClosed.class));
		// With an empty selection, the warning below is shown and OK is returned.
		if (sapSystemToOpenList.size() > 0) {
			// add all other closed systems with the same name
			ISAPSystemClosed[] sapSystemCloseds = sapSystemToOpenList
					.toArray(new ISAPSystemClosed[sapSystemToOpenList.size()]);
			// The loop runs over an array copy because new entries are added to the list while it
			// is read. For example, if one closed system named "A" is selected and another closed
			// "A" sits in a different folder, both are opened.
			for (ISAPSystemClosed sapSystemClosed : sapSystemCloseds) {
				Collection<ISAPSystemClosed> list = DataModel
						.getTree().getElements(DataModel.getTree().getRoot(),
								ISAPSystemClosed.class, sapSystemClosed.getName());
				for (ISAPSystemClosed anotherSAPSystemClosed : list) {
					if (!sapSystemToOpenList.contains(anotherSAPSystemClosed)) {
						sapSystemToOpenList.add(anotherSAPSystemClosed);
					}
				}
			}

			int n = 0;
			for (ISAPSystemClosed sapSystemClosed : sapSystemToOpenList) {
				ISAPSystem sapSystem = sapSystemClosed.getSAPSystem();
				boolean doOpen = false;
				SAPSystemObject sapSystemObject = (SAPSystemObject) sapSystem.getData();
				BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
				BaseCredentials keyStoreCredentials = sapSystemObject
						.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE);
				boolean noPwdStore = CommandLineArguments.getInstance().isOption(
						CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE);
				boolean cloudSystem = sapSystemObject.getData(PROP_CLOUD_HOST) != null;
				// A login is needed only when all three conditions hold; external systems, systems
				// that already hold DB credentials, and cloud systems are opened directly.
				if (!sapSystemObject.getSystemJDBC().isExternally() && (credentials == null) && !cloudSystem) {
					// System is not opened yet, or does not have credentials
					// saved (internal system)
					boolean keep = sapSystemObject.areCredentialsInSecureStore(SAPSystemObject.CREDENTIALS_TYPE.DB);
					// The no-password-store command-line option always clears the keep choice,
					// whatever the secure store holds.
					if (noPwdStore) {
						keep = false;
					}
					if (credentials == null) {
						// The dialog is pre-filled with the stored user name and an empty
						// password.
						credentials = new BaseCredentials(sapSystemObject.getUserName(), ""); //$NON-NLS-1$
					}
					if (keyStoreCredentials == null) {
						keyStoreCredentials = new BaseCredentials("", ""); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// This loop leaves only through a successful check or a cancelled dialog. A
					// cancelled connection attempt shows no error but leaves credentialsOK false,
					// so the dialog opens again.
					while (!credentialsOK) {
						logonDialog = this.getUserLoginDialog(sapSystem, credentials, noPwdStore, keep);
						// open the login dialog
						if (logonDialog.open() != Window.OK) {
							logonDialog = null;
							// Cancelling stops the whole command, so systems later in the list
							// stay closed.
							return Status.CANCEL_STATUS;
						}
						credentials = logonDialog.getCredentials();
						sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB, credentials);
						sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE, keyStoreCredentials);

						status = checkDatabaseLogon(sapSystemObject);
						if (!status.isOK()) {
							// Failed DB credentials are removed from the data object so they are
							// not left on a system that never opened.
							sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB, null);
						}

						if (!status.isOK() && (status.getSeverity() != IStatus.CANCEL)) {
							ErrorDialog.openError(shell, Messages.SAP_SYSTEM_xtit, Messages.ERRO_OPEN_SYSTEM_xmsg,
									status);
							credentialsOK = false;
						}
						if (status.isOK()) {
							// The secure-store flag follows the dialog's keep choice, and the DB
							// credentials are then saved or removed to match.
							sapSystemObject.getSystemJDBC().setSecureStoreEnabled(logonDialog.isKeep());
							if (logonDialog.isKeep()) {
								sapSystemObject.saveCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
							} else {
								sapSystemObject.removeCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
							}
							credentialsOK = true;
						}
						doOpen = true;
					} // while (!credentialsOK) {
					logonDialog = null;
				} else {
					doOpen = true;
				}
				if (doOpen) {
					// DatabaseUserLogin dialog was processed with OK, or
					// the system was opened already
					DataModel.openSAPSystem(sapSystemClosed);
					// The parent container is refreshed so the view picks up the system's new
					// opened state.
					IContainer container = DataModel.getTree().getParent(sapSystem);
					DataModelPublisher.getInstance().refreshElement(container);

					DataModelPublisher.getInstance().openElement(sapSystem);

					// if the FIRE_ADD_ELEMENT flag is set, the
					// add event has to be fired at this time
					Object oShouldFireAddElement = sapSystemObject.getData("FIRE_ADD_ELEMENT"); //$NON-NLS-1$
					// The event fires only when the flag is a Boolean true. The flag is cleared
					// before the event so it fires once.
					if (oShouldFireAddElement instanceof Boolean && ((Boolean) oShouldFireAddElement).booleanValue()) {
						// reset it to null and fire the event
						sapSystemObject.setData("FIRE_ADD_ELEMENT", null); //$NON-NLS-1$
						DataModelPublisher.getInstance().addElement(sapSystem);
					}

					// Only the first entry in the list, which is a selected system, is expanded
					// and revealed.
					if (n == 0) {
						DataModelPublisher.getInstance().expandElement(sapSystem);
						NavigatorUtil.selectAndReveal(new IElement[] { sapSystem }, window);
					}

					if (!cloudSystem) { // check if this is a cloud system
						// refresh the sapSystem in the background
						IDataModelOperation operation = new UpdateSAPSystemOperation(sapSystem);
						operation.setLogErrorsOnly(true);
						DataModelOperationQueueJob job = new DataModelOperationQueueJob(
								Messages.REFRESHING_SYSTEMS_xtxt, new IDataModelOperation[] { operation }, 1);
						job.execute();
					}
				} // if (doOpen) {
				n++;
			} // for (ISAPSystemClosed sapSystemClosed: sapSystemToOpenList)

			// This returns the status of the last login check. A system that needed no login
			// leaves the previous value, or OK if no check ran.
			return status;
		} else { // if (sapSystemToOpenList.size()>0) {
			this.showNoValidInputMessage(Messages.SAP_SYSTEM_xtit);
		} // if (sapSystemToOpenList.size()>0) {
		return status;
	}

	private DatabaseUserLoginDialog getUserLoginDialog(ISAPSystem sapSystem, BaseCredentials credentials,
			boolean noPwdStore, boolean keep) {
		// A dialog set through setUserLoginDialog, or one still held from an earlier pass of the
		// loop, is reused. In that case the credentials and keep arguments are ignored.
		if (this.logonDialog == null) {
			logonDialog = new DatabaseUserLoginDialog(shell, sapSystem, credentials, true, keep, noPwdStore);
		}
		return this.logonDialog;
	}

	/**
	 * Sets the dialog that the next getUserLoginDialog call returns instead of building a new one.
	 */
	void setUserLoginDialog(DatabaseUserLoginDialog logonD) {
		this.logonDialog = logonD;
	}

	private IStatus checkDatabaseLogon(SAPSystemObject sapSystemObject) {
		IStatus status;
		status = this.openSQLConnection(sapSystemObject);
		// A CANCEL status passes through untouched, so execute shows no error for it.
		if (!status.isOK() && (status.getSeverity() != IStatus.CANCEL)) {
			// only JDBC errors with message code 10 keep the logon from succeeding
			Throwable throwable = status.getException();
			if (throwable instanceof JDBCConnectionStatus) {
				JDBCConnectionStatus jdbcConnectionStatus = (JDBCConnectionStatus) throwable;
				DialogHandlerForExceptions dialog = new DialogHandlerForExceptions();
				// For this message code, a messages dialog is shown, and the connection is tried
				// again only if that dialog ends with an OK status.
				if (jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() == 414) {
					dialog.getMessagesDialog(jdbcConnectionStatus, false);
					if (dialog.getStatus().isOK()) {
						status = openSQLConnection(sapSystemObject);
					}
				}
				// This check reads the first attempt's exception. Any code other than 10 therefore
				// turns the result into OK, whatever the retry returned.
				if (jdbcConnectionStatus.getJDBCExceptionHandler().getMessageCode() != 10) {
					status = Status.OK_STATUS;
				}
			}
		}
		return status;
	}

	private IStatus openSQLConnection(final SAPSystemObject sapSystemObject) {
		// The field is reset so a result from an earlier call cannot leak into this one.
		statusSQLConnection = Status.OK_STATUS;

		final IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystemObject.getAdapter(IJDBCConnectionProps.class);
		IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		try {
			progressService.busyCursorWhile(new IRunnableWithProgress() {

				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					Callable<IStatus> callable = new Callable<IStatus>() {

						public IStatus call() {
							IStatus status = Status.OK_STATUS;
							Connection connection = null;
							try {
								// The connection is opened only to test the credentials; it is
								// closed in the finally block.
								props.setCheckConnection(true);
								connection = JDBCPlugin.createConnection(props, monitor);
							} catch (JDBCConnectionStatus e) {
								status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
							} finally {
								if (connection != null) {
									try {
										connection.close();
									} catch (SQLException e) {
										// A failure while closing the test connection is only
										// logged and does not change the returned status.
										NavigatorPlugin.getLogger().log(e.getMessage(), e); 
									}
								}
							}
							return status;
						}
					};
					statusSQLConnection = CallableUtil.executeCallable(callable, null, monitor);
				}
			});

		} catch (InterruptedException e) {
			// An interrupted wait becomes a CANCEL status, which the callers treat as no error.
			statusSQLConnection = NavigatorPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
		} catch (InvocationTargetException e) {
			statusSQLConnection = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					e.getTargetException().getMessage(), e.getTargetException());
		}
		return statusSQLConnection;
	}

}
