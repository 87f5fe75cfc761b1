/*
 * Opens the plan trace editor for a connection once the server is known to support plan trace
 * mode. A null connection ends the run quietly. An unsupported server instead gets an error dialog
 * naming the instance, host and port, and nothing opens. A PartInitException from opening the
 * editor goes to the inherited exception manager rather than out of run.
 */
package com.sap.ndb.planviz.plantrace.job;

import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.plantrace.editor.PlanTraceEditorInput;
import com.sap.ndb.planviz.plantrace.i18n.Messages;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenEditorJobUnit extends AbstractJobUnit {

	private static final Logger logger = LoggerFactory
			.getLogger(OpenEditorJobUnit.class.getName());

	private final ConnectionContainer connection;

	private boolean isStudioMode;

	public OpenEditorJobUnit(final String name,
			final ConnectionContainer connection, boolean isStudioMode) {
		super(name);
		this.connection = connection;
		this.isStudioMode = isStudioMode;
		this.setDisplay(true);
	}

	@Override
	public void run() throws PlanVizException {

		if (connection == null) {
			return;
		}

		if (!connection.support(FeatureNumber.PLAN_TRACE_MODE)) {
			// Builds text such as "HDB (h:30015)" for instance HDB on host h at port 30015.
			final String serverInfo = new StringBuilder()
					.append(connection.getInstanceName()).append(" (")
					.append(connection.getHostname()).append(":")
					.append(connection.getPort()).append(")").toString();
			final Shell shell = Display.getDefault().getActiveShell();
			MessageDialog.openError(shell, Messages.ERROR_XTIT,
					NLS.bind(Messages.UNSUPPORTED_SERVER_VERSION_YMSG, serverInfo));
			return;
		}
		// Overwrites the constructor's flag, so the editor input always receives true here.
		this.isStudioMode = true;
		try {
			// The editor id must match a registered editor id; the final true also activates the
			// opened editor.
			PlatformUtil.getActivePage().openEditor(
					new PlanTraceEditorInput(connection, isStudioMode),
					"com.sap.ndb.planviz.plantrace.editor.PlanTraceEditor", true);
		} catch (PartInitException e) {
			this.exceptionManager.handleException(e, logger);
		}
	}

}
