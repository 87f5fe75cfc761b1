/*
 * Runs an export statement, passed as a command parameter, on the connection of the active editor.
 * execute checks that the parameter exists and that the active editor is an IPreparable, then
 * calls executeJob. executeJob wraps the statement in a one-unit job chain and runs it. It shows
 * an error dialog when no usable connection exists or when starting the job throws.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.ExecuteSQLStringJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler, which executes an export statement on the connection of the active
 * editor
 */
public class UKExecuteExportHandler extends UKAbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(UKExecuteExportHandler.class.getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		String exportStatement = event.getParameter("pvcommandparameter.sqlscript.exportStatement");
		// A missing parameter, or an active editor that is not an IPreparable, makes the command
		// do nothing and return null.
		if (exportStatement != null) {
			IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();
			if (activeEditor instanceof IPreparable) {
				executeJob(exportStatement, (IPreparable) activeEditor);
			}
		}
		return null;
	}

	public void executeJob(String exportStatement, IPreparable editor) {
		// The editor is cast to IConnectionContainable to reach its connection container, so it
		// must implement that interface as well.
		ConnectionContainer connection = ((IConnectionContainable) editor).getConnectionContainer();
		// Both the container and its underlying connection must be non-null. Otherwise the user
		// sees the no-valid-connection message.
		if (connection != null && connection.getConnection() != null) {
			try {
				MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
				JobUnit job = meta;
				// The chain is meta followed by a single ExecuteSQLStringJobUnit. The export text
				// is wrapped as one SQLStatement.
				job = job.setNext(new ExecuteSQLStringJobUnit("Exporting statement...", new SQLStatement(
						exportStatement), connection));

				run("Exporting statement...", meta);
			} catch (Exception e) {
				// A failure while building or starting the job is logged through handleException,
				// and then a generic could-not-execute dialog is shown.
				handleException(e, logger);
				MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT,
						Messages.COULD_NOT_EXECUTE_STATEMENT);
			}
		} else {
			MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT,
					Messages.NO_VALID_CONNECTION_YMSG);
		}
	};
}
