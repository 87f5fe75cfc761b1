/*
 * Opens the performance-analysis wizard for a database connection that arrives in the data field
 * of the SWT event that triggered the command. That data is either a map of connection parameters,
 * from which a PVConnectionContainer is built, or a ConnectionContainer that is used as it is. The
 * wizard runs synchronously on the UI thread. When it ends with any result other than OK, the
 * connection is closed; on OK this handler leaves the connection open.
 */
package com.sap.ndb.planviz.performance.handler;

import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.performance.dialog.NewPerfAnalysisWizard;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConnectionHandler extends AbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(ConnectionHandler.class.getName());

	@SuppressWarnings("unchecked")
	@Override
	public Object execute(final ExecutionEvent event) throws ExecutionException {
		Object trigger = event.getTrigger();
		// Triggers that are not SWT events, and events without data, do nothing and return null.
		if (trigger instanceof org.eclipse.swt.widgets.Event && ((org.eclipse.swt.widgets.Event) trigger).data != null) {

			Object data = ((org.eclipse.swt.widgets.Event) trigger).data;
			ConnectionContainer container = null;

			if (data instanceof Map<?, ?>) {
				// Each value is cast where it is read. A missing key gives null, and a value of
				// another type throws ClassCastException at its cast.
				Map<String, Object> parameters = (Map<String, Object>) ((org.eclipse.swt.widgets.Event) trigger).data;
				String hostName = (String) parameters.get("host_name"); //$NON-NLS-1$
				String instanceName = (String) parameters.get("instance_name"); //$NON-NLS-1$
				String instanceNumber = (String) parameters.get("instance_number"); //$NON-NLS-1$
				String userName = (String) parameters.get("user_name"); //$NON-NLS-1$
				Connection connection = (Connection) parameters.get("connection"); //$NON-NLS-1$
				try {
					container = new PVConnectionContainer(hostName, instanceNumber, userName, instanceName, connection);
				} catch (Exception e) {
					// Only the message of the constructor's failure is passed on; the cause is not
					// attached.
					throw new ExecutionException(e.getMessage());
				}
			} else {
				// Any data that is not a map must be a ConnectionContainer, or this cast throws
				// ClassCastException.
				container = (ConnectionContainer) ((org.eclipse.swt.widgets.Event) trigger).data;
			}

			// Final copies are needed so the anonymous Runnable below can capture them.
			final ConnectionContainer wizardContainer = container;
			final Connection connection = container.getConnection();

			if (container.getConnection() != null) {
				// syncExec blocks the calling thread until the wizard closes, so the result check
				// runs after the user has finished.
				Display.getDefault().syncExec(
						new Runnable() {
							@Override
							public void run() {
								Shell shell = Display.getDefault().getActiveShell();
								NewPerfAnalysisWizard dlg = new NewPerfAnalysisWizard(shell, wizardContainer);
								// A cancel, or any other result that is not OK, closes the
								// connection; a failure while closing is only logged.
								if (dlg.open() != WizardDialog.OK) {
									try {
										connection.close();
									} catch (SQLException e) {
										logger.error(e.getMessage(), e);
									}
								}
							}
						});
			}
		}
		return null;
	}

}
