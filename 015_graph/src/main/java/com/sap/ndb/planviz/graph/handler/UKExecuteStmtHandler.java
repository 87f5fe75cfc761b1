/*
 * Compiles an SQL statement passed as a command parameter and displays its plan search space for
 * the active editor. execute stores the schema parameter in a field and reads the SQL. It calls
 * executeJob only when SQL is present and the active editor is IPreparable. executeJob checks the
 * connection, switches it to PlanViz mode and runs a job chain on a new connection instance:
 * compile, model building, execution-plan building, model building again and display. When the
 * statement needs another schema, a last unit restores the original one. Each failure ends in an
 * error dialog.
 */
package com.sap.ndb.planviz.graph.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.BuildExecutePlanJobUnit;
import com.sap.ndb.planviz.common.job.CompileJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.SetSchemaJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.sql.IPreparable;
import com.sap.ndb.planviz.sql.SQLStatement;
import com.sap.ndb.planviz.util.StringUtils;

import java.sql.SQLException;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An executing statement handler.
 */
public class UKExecuteStmtHandler extends UKAbstractHandler {
	 private static final Logger logger = LoggerFactory.getLogger(UKExecuteStmtHandler.class.getName());
	 
	 /**
	  * Set by each execute call and read by executeJob, so a direct executeJob call uses the
	  * schema from the last execute, or null if there was none.
	  */
	 private String schema;

	 @Override
	 public Object execute(ExecutionEvent event) throws ExecutionException {
		 String sqlStatement = event.getParameter("pvcommandparameter.sqlscript.sql"); //$NON-NLS-1$
		 schema = event.getParameter(CommandParameterId.EXECUTING_SQL_SCHEMA.getId());

		 if (sqlStatement != null) {
			 IEditorPart editor = HandlerUtil.getActiveEditor(event);
			 if (editor instanceof IPreparable) {
				 executeJob(sqlStatement, (IPreparable) editor);
			 }
		 }

		 return null;
	 }

	 public void executeJob(String sqlStatement, IPreparable editor) {
		 // The editor must also implement IConnectionContainable; otherwise this cast throws.
		 final ConnectionContainer connection = ((IConnectionContainable) editor).getConnectionContainer();
		 if (connection != null && connection.getConnection() != null) {
			 try {
				 // An invalid connection becomes a PlanVizException, which the catch below logs
				 // and shows in a dialog.
				 if (!connection.isValid()) {
					 throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
				 }
				 // switch the connection to PlanViz mode
				 try {
					 connection.setPlanVizMode(true);
				 } catch (SQLException e) {
					 throw new PlanVizException(PlanVizErrorCode.FAILED_SET_PLANVIZ, e);
				 }

				 // run the jobs on a new connection instance
				 ConnectionContainer newContainer = connection.getNewInstance(false);
				 // The jobs use the new instance, while display and the schema reset use the
				 // original connection.
				 MetaJobUnit meta = new MetaJobUnit(newContainer.getConnection());
				 JobUnit job = meta;
				 String currentSchema = null;
				 boolean schemaChanged = false;
				 // A change counts only when the schema is non-blank and differs from the current
				 // one. For example, schema "S1" with current schema "S1" leaves schemaChanged
				 // false, and the compile unit gets null.
				 if (!StringUtils.isNullOrEmptyAfterTrim(schema)) {
					 currentSchema = connection.getCurrentSchema();
					 if (!schema.equals(currentSchema)) {
						 schemaChanged = true;
					 }
				 }
				 job = job.setNext(new CompileJobUnit("Preparing...", newContainer, new SQLStatement(sqlStatement), schemaChanged ? schema : null)); //$NON-NLS-1$
				 // Model building runs before and after the execution-plan unit, and display is
				 // last before any schema reset.
				 job = job.setNext(new BuildActivePlanJobUnit("Creating plan model", null, newContainer)).setNext(new BuildExecutePlanJobUnit("Building execution plan", newContainer)) //$NON-NLS-1$
								 .setNext(new BuildActivePlanJobUnit("Creating plan model", null, newContainer)).setNext(new DisplayPlanJobUnit("Displaying plan search space", connection, false)); //$NON-NLS-1$
				 if (schemaChanged) {
					 // Appended after display, so the original schema read above is restored only
					 // once the plan has been shown.
					 job.setNext(new SetSchemaJobUnit("Resetting schema to original", connection, currentSchema));
				 }

				 run("Generating Plan Search Space...", meta); //$NON-NLS-1$
			 } catch (PlanVizException e) {
				 handleException(e, logger);
				 // Both exception types are logged the same way and show the same dialog.
				 MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, Messages.COULD_NOT_EXECUTE_STATEMENT_YMSG);
			 } catch (SQLException e) {
				 handleException(e, logger);
				 MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, Messages.COULD_NOT_EXECUTE_STATEMENT_YMSG);
			 }
		 } else {
			 // A missing connection, or one with no underlying connection, only shows the
			 // no-connection dialog.
			 MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT, Messages.NO_VALID_CONNECTION_YMSG);
		 }
	 }
}
