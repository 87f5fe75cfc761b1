/*
 * Starts a SQLScript debug session when the launch mode is debug. The launch attributes are read
 * into a SQLScriptDbgConfigParameters, and the target system is checked to exist and be open. An
 * empty procedure name is filled from a static field, a dialog may ask for a connection ID, and a
 * SQLScriptDbgDebugTarget is then built and initialized. Any failed check or caught initialization
 * error is shown or logged, and the launch is torn down through clearDebugView. Error and
 * connection dialogs run on the UI thread through syncExec, which blocks the launching thread
 * until they close.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.model.SQLScriptDbgDebugTarget;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.LaunchConfigurationDelegate;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * <code>SQLScriptDbgLaunchDelegate</code> starts the SQL debugger which
 * includes debugger process and debugger target.
 * 
 */
public class SQLScriptDbgLaunchDelegate extends LaunchConfigurationDelegate {

	/**
	 * Parameters of the current launch; the anonymous Runnable that opens the connection dialog
	 * reads this field, so it must be assigned before that dialog is shown.
	 */
	private SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters;
	/** The name of procedure to be debugged. */
	private static String sProcedureName;

	/**
	 * Returns the Procedure Name.
	 * 
	 * @return sProcedureName - Procedure Name.
	 * */
	public static String getsProcedureName() {
		return sProcedureName;
	}

	/**
	 * Stores the Procedure Name.
	 * 
	 * @param sProcedureName
	 *            - Procedure Name.
	 * */
	private static void setsProcedureName(String sProcedureName) {
		SQLScriptDbgLaunchDelegate.sProcedureName = sProcedureName;
	}

	/**
	 * Creates a SQLScriptDbgConfigParameters object with values from
	 * ILaunchConfiguration and starts the debug target.
	 * 
	 * @param configuration
	 *            - The launch configuration.
	 * @param mode
	 *            - The mode.
	 * @param launch
	 *            - ILaunch instance.
	 * @param monitor
	 *            - progress monitor.
	 * @throws CoreException
	 */
	public void launch(ILaunchConfiguration configuration, String mode,
			ILaunch launch, IProgressMonitor monitor) throws CoreException {
		// Calls in any other mode return without doing anything.
		if (mode.equals(ILaunchManager.DEBUG_MODE)) {

			// Stays null until the target is built, so clearDebugView terminates the whole launch
			// for failures that happen before that point.
			IDebugTarget target = null;

			try {
				sqlScriptDbgConfigParameters = new SQLScriptDbgConfigParameters(
						configuration);
				ISQLScriptDebuggable createDebuggbleService = null;
				// Non-external sessions take their system from the debuggable service; if the
				// service is null, both system checks are skipped.
				if (!sqlScriptDbgConfigParameters.isExternal()) {
					createDebuggbleService = Utility
							.createDebuggbleService(sqlScriptDbgConfigParameters);

					if (createDebuggbleService != null) {
						if (createDebuggbleService.getSAPSystem() == null) {
							// A missing system means there is no database connection, so the
							// launch ends before any target exists.
							raiseDebuggerError(
									Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_TITLE_XMSG,
									Messages.SQLEDITOR_NO_CONNECTION_TO_DB_YINS);
							
							clearDebugView(launch, monitor, target);
							return;
						} else if (!createDebuggbleService.getSAPSystem()
								.isOpen()) {
							raiseDebuggerError(
									Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_TITLE_XMSG,
									Messages.SQLDBG_PROC_DEBUG_NO_SYSTEM_XMSG);
							
							clearDebugView(launch, monitor, target);
							return;
						}
					}
				} else {
					// External sessions check the system resolved from the stored system name; if
					// no system resolves, the launch continues without a check.
					if (sqlScriptDbgConfigParameters.getSapSystem() != null)
						if (!sqlScriptDbgConfigParameters.getSapSystem()
								.isOpen()) {
							raiseDebuggerError(
									Messages.SQLDBG_PROCEDURE_ISNT_ACTIVE_TITLE_XMSG,
									Messages.SQLDBG_PROC_DEBUG_NO_SYSTEM_XMSG);
							
							clearDebugView(launch, monitor, target);
							return;
						}
				}

				// The static name is used only when the configuration gave an empty full procedure
				// name.
				if (sqlScriptDbgConfigParameters.getProcedureName().isEmpty()
						&& null != getsProcedureName()) {
					sqlScriptDbgConfigParameters
							.setProcedureName(getsProcedureName());
				}
				// Cleared so a later launch cannot pick up this name.
				setsProcedureName(null);

				if (sqlScriptDbgConfigParameters.isConnection()
						&& sqlScriptDbgConfigParameters.isExternal()) {
					// syncExec waits for the dialog to close, so any connection ID it sets on the
					// shared parameters is in place before the target is created.
					PlatformUI.getWorkbench().getDisplay()
							.syncExec(new Runnable() {
								@Override
								public void run() {
									new ConnectionDialog(Display.getDefault()
											.getActiveShell(),
											sqlScriptDbgConfigParameters).open();
								}
							});
				}

				target = new SQLScriptDbgDebugTarget(launch,
						sqlScriptDbgConfigParameters);

				// In connection mode, a missing connection ID ends the launch; the external flag
				// is not rechecked here.
				if (sqlScriptDbgConfigParameters.isConnection()
						&& sqlScriptDbgConfigParameters.getConnectionID() == null) {
					clearDebugView(launch, monitor, target);
					return;
				}

				// The launch is registered only after every check has passed, and init then starts
				// the target.
				DebugPlugin.getDefault().getLaunchManager().addLaunch(launch);
				((SQLScriptDbgDebugTarget) target).init();
			} catch (SQLScriptDebuggerException se) {

				clearDebugView(launch, monitor, target);
				SQLScriptDebuggerCorePlugin.error(
						"Debugger initialization failed: ", se);

			} catch (ClassCastException ce) {

				clearDebugView(launch, monitor, target);
				SQLScriptDebuggerCorePlugin.error(
						"Debugger initialization failed: ", ce);
			} catch (IOException io) {
			
				clearDebugView(launch, monitor, target);
				SQLScriptDebuggerCorePlugin.error(
						"Debugger initialization failed: ", io);
			}

		}
	}

	/** clear the debug view. */
	private void clearDebugView(ILaunch launch, IProgressMonitor monitor,
			IDebugTarget target) throws DebugException {

		// The monitor is marked cancelled before the session is torn down.
		monitor.setCanceled(true);
		// A target that is started and can terminate is terminated on its own; otherwise the
		// launch is terminated. Any non-null target is cast to SQLScriptDbgDebugTarget.
		if (target != null && target.canTerminate()
				&& ((SQLScriptDbgDebugTarget) target).isStarted()) {

			target.terminate();
		} else {

			launch.terminate();
		}
	}

	private void raiseDebuggerError(final String title, final String message) {
		// The dialog must open on the UI thread, and syncExec holds the caller until the user
		// dismisses it.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				Shell shell = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getShell();
				MessageDialog.openError(shell, title, message);
			}
		});
	}

}
