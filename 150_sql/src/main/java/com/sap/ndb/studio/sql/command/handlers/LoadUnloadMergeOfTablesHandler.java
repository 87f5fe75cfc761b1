/*
 * Handles the load, unload and merge commands for tables selected in the data navigator. execute
 * calls prepare, which keeps the selected TableNDB objects whose engine type is not row store and
 * counts the row store ones, storing both in the shared fields m_catalogObjects and count.
 * loadCatalogObject reads those two fields and the command id to build a confirmation or refusal
 * dialog. On OK, excuteLoadSQLQuery schedules a StatusCallableJob that runs LoadCallable.
 * LoadCallable sends one SQL statement per table over the first table's connection and gathers the
 * failures, grouped by SQL error code, into one error dialog.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.sql.SQLHelpContextIds;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.debug.Debug;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler that filters the TableNDB objects selected in the data navigator
 * and loads, unloads or merges them.
 */
@SuppressWarnings("restriction")
public class LoadUnloadMergeOfTablesHandler extends AbstractHandler {

	/**
	 * Column store tables found by the last prepare call. Stays null until prepare sees a
	 * structured selection.
	 */
	private ICatalogObject[] m_catalogObjects = null;

	/**
	 * These ids are compared with the executed command's id to choose the texts, the help context
	 * and the SQL statement.
	 */
	static final String loadId = "com.sap.ndb.studio.sql.command.load";
	
	static final String unloadId = "com.sap.ndb.studio.sql.command.unload";
	
	static final String mergeId = "com.sap.ndb.studio.sql.command.merge";

	/**
	 * Number of selected row store tables. prepare resets it, and it is reset again after the
	 * dialog closes.
	 */
	int count = 0;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		String commandId = event.getCommand().getId();

		// prepare must run first, because loadCatalogObject reads the fields it fills.
		prepare(event);

		// && binds tighter than ||, so this runs when at least one column table or any row store
		// table was selected. A selection of only row store tables therefore still gets the
		// refusal dialog.
		if (m_catalogObjects != null && m_catalogObjects.length >= 1 || count != 0) {
			loadCatalogObject(m_catalogObjects, commandId);
		}
		return null;
	}

	/**
	 * Collects the selected column store tables and counts the selected row
	 * store tables.
	 * 
	 * @param event
	 *            the execution event
	 */
	protected void prepare(ExecutionEvent event) {
		// Clearing both fields stops the previous invocation's results from surviving when the new
		// selection is not structured.
		m_catalogObjects = null;
		count = 0;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object[] elements = ((IStructuredSelection) selection).toArray();

			Vector<ICatalogObject> tmp = new Vector<ICatalogObject>();
			for (int i = 0; i < elements.length; i++) {
				// Elements of other types are skipped and appear in neither the array nor the
				// count.
				if (elements[i] instanceof TableNDB) {
					// Row store tables are only counted; they are not loaded, unloaded or merged.
					if (!((TableNDB) elements[i]).getEngineTableType().equalsIgnoreCase("ROW STORE")) {
						tmp.add((TableNDB) elements[i]);
					} else {
						count++;
					}
				}
			}
			m_catalogObjects = new TableNDB[tmp.size()];
			m_catalogObjects = tmp.toArray(m_catalogObjects);
		}
	}

	/**
	 * Shows one dialog chosen from the numbers of column tables and row store tables. For example,
	 * two column tables and no row store ones give the description plus the multiple text with OK
	 * and Cancel. A lone row store table gives the unpossible text with only OK. On OK, it starts
	 * the SQL job with the connection it obtained here.
	 */
	private void loadCatalogObject(ICatalogObject[] connectionResource, String commandId) {

		String message1 = Resources.Load_Multiple_YMSG;
		String message = null;
		String question = Resources.Load_Question_YMSG;
		String additionalMessage = null;
		boolean triedCtreateConnection = false;

		MessageDialog dialog = null;
		Shell shell = null;
		String dialogTitle = Resources.Load_XTIT;

		Connection connection = null;
		if (connectionResource.length != 0) {
			// This connection of the first table is used later for every statement.
			connection = connectionResource[0].getConnection(true);

			triedCtreateConnection = true;
		}

		// triedCtreateConnection is true exactly when the array is non-empty. So this branch needs
		// at least one column table and a returned connection.
		if (connection != null && triedCtreateConnection) {
			for (int i = 0; i < m_catalogObjects.length; i++) {
				if (connectionResource[i] instanceof ITableSDB) {
					// The argument starts with a space. Schema S and table T give " S.T", while a
					// schema object or an empty schema gives " T".
					String schemaPrefix = " ";
					String schema = connectionResource[i].getSchema();
					if (!(connectionResource[i] instanceof ISchemaSDB) && schema != null && schema.length() > 0) {
						schemaPrefix += schema + ".";
					}

					if (commandId.equals(unloadId)) {
						question = Resources.Unload_Question_YMSG;
						message1 = Resources.Unload_Multiple_YMSG;
					}

					if (commandId.equals(mergeId)) {
						question = Resources.Merge_Question_YMSG;
						message1 = Resources.Merge_Multiple_YMSG;
					}

					// Only with exactly one table is message1 replaced by the question bound to
					// that table's qualified name. Otherwise the generic multiple text stays.
					if (m_catalogObjects.length == 1)
						message1 = NLS.bind(question, schemaPrefix + connectionResource[i].getName());
				}
			} // for

			String textForAdditionalMessage1 = Resources.Load_Multiple_Not_All_YMSG;
			String textForAdditionalMessage2 = Resources.Load_Multiple_Not_All_Multiple_YMSG;
			String textForAdditionalMessage3 = Resources.Load_Multiple_Not_All_Single_YMSG;
			shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

			// set help for the dialog
			if (commandId.equals(loadId)) {
				PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, SQLHelpContextIds.HELP_ID_LOAD_UNLOAD_DIALOG);				
			} else if (commandId.equals(unloadId)) {
				PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, SQLHelpContextIds.HELP_ID_LOAD_UNLOAD_DIALOG);			
			} else if (commandId.equals(mergeId)) {
				PlatformUI.getWorkbench().getHelpSystem().setHelp(shell, SQLHelpContextIds.HELP_ID_MERGE_DIALOG);				
			}
			

			// ensure the shell was not disposed previously
			if (shell.isDisposed()) {
				// Returning here shows no dialog and sends no statement.
				return;
			}

			if (commandId.equals(unloadId)) {
				dialogTitle = Resources.Unload_XTIT;
				textForAdditionalMessage1 = Resources.Unload_Multiple_Not_All_YMSG;
				textForAdditionalMessage2 = Resources.Unload_Multiple_Not_All_Multiple_YMSG;
				textForAdditionalMessage3 = Resources.Unload_Multiple_Not_All_Single_YMSG;
			}

			if (commandId.equals(mergeId)) {
				dialogTitle = Resources.Merge_XTIT;
				textForAdditionalMessage1 = Resources.Merge_Multiple_Not_All_YMSG;
				textForAdditionalMessage2 = Resources.Merge_Multiple_Not_All_Multiple_YMSG;
				textForAdditionalMessage3 = Resources.Merge_Multiple_Not_All_Single_YMSG;
			}

			// Mixed selection: the message explains that the row store tables are left out.
			if (m_catalogObjects.length > 0 && count > 0) {
				// some row store tables are included
				String countText = ParserUtil.numberTostring(count);
				// Fewer than ten uses the text from ParserUtil.numberTostring; ten or more binds
				// the plain number. {0} is the count and {1} is the not-all text, so a count of 12
				// binds 12 directly.
				if (count > 1) {
					if (count < 10) {
						if (commandId.equals(mergeId)) // lower case to
															// match the
															// string
							countText = countText.toLowerCase();
						additionalMessage = NLS.bind(textForAdditionalMessage2, countText, textForAdditionalMessage1);
					} else
						additionalMessage = NLS.bind(textForAdditionalMessage2, count, textForAdditionalMessage1);
				} else {
					if (commandId.equals(mergeId)) // lower case to
															// match the
															// string
						countText = countText.toLowerCase();
					// A single row store table uses the single variant of the text.
					additionalMessage = NLS.bind(textForAdditionalMessage3, countText, textForAdditionalMessage1);
				}

				if (additionalMessage != null)
					message = additionalMessage;

				// The command's description is put in front of the not-all sentence.
				if (commandId.equals(loadId))
					message = Resources.Load_Desc_YMSG + message;
				else if (commandId.equals(unloadId))
					message = Resources.Unload_Desc_YMSG + message;
				else if (commandId.equals(mergeId))
					message = Resources.Merge_Desc_YMSG + message;

				// The array is non-empty here, so the else branch below replaces this dialog with
				// one that uses the same message.
				dialog = new MessageDialog(shell, dialogTitle, null, message, MessageDialog.QUESTION, new String[] { Messages.OK_XBUT, Messages.CANCEL_XBUT }, 0);
			}
			// show only unpossible to load or unload dialog
			if (m_catalogObjects.length == 0 && count > 0) {
				// Only row store tables were selected. OK still reaches excuteLoadSQLQuery, but
				// with an empty array no statement is sent.
				message = Resources.Load_Unpossible_YMSG;

				if (commandId.equals(unloadId))
					message = Resources.Unload_Unpossible_YMSG;
				if (commandId.equals(mergeId))
					message = Resources.Merge_Unpossible_YMSG;

				dialog = new MessageDialog(shell, dialogTitle, null, message, MessageDialog.QUESTION, new String[] { Messages.OK_XBUT }, 0);
			} else {
				// With no row store tables, the description is joined with message1. With some,
				// message already holds the text built above.
				if (count == 0) // no row stores included
				{
					if (commandId.equals(loadId))
						message = Resources.Load_Desc_YMSG + message1;
					else if (commandId.equals(unloadId))
						message = Resources.Unload_Desc_YMSG + message1;
					else if (commandId.equals(mergeId))
						message = Resources.Merge_Desc_YMSG + message1;
				}

				dialog = new MessageDialog(shell, dialogTitle, null, message, MessageDialog.QUESTION, new String[] { Messages.OK_XBUT, Messages.CANCEL_XBUT }, 0);
			}

			// Index 0 is the OK button in every dialog built here.
			int result = dialog.open();
			count = 0; // reset to 0
			if (result == 0)// Ok->positive result
			{
				excuteLoadSQLQuery(m_catalogObjects, connection, commandId);
			}
		} else if (connection == null && !triedCtreateConnection) {
			// Reached when no column table was selected. If a column table was selected but no
			// connection came back, neither branch runs.
			message = Resources.Load_Unpossible_YMSG;

			if (commandId.equals(unloadId))
				message = Resources.Unload_Unpossible_YMSG;
			if (commandId.equals(mergeId))
				message = Resources.Merge_Unpossible_YMSG;

			shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			dialog = new MessageDialog(shell, dialogTitle, null, message, MessageDialog.QUESTION, new String[] { Messages.OK_XBUT }, 0);
			dialog.open();
		}
	}

	/*
	 * Runs the load, unload or merge statements in a background job
	 */
	private void excuteLoadSQLQuery(final ICatalogObject[] tables, final Connection connection,final String commandId) {

		// The job hands LoadCallable to executeCallable with the job's own monitor, and the
		// handler returns as soon as the job is scheduled.
		StatusCallableJob job = new StatusCallableJob("Check Privileges") {

			@Override
			protected IStatus run(IProgressMonitor monitor) {

				final IProgressMonitor tempMonitor = monitor;

				return executeCallable(new LoadCallable(tempMonitor, tables, commandId, connection) , tempMonitor);
			}
		};
		job.schedule();
	}

	/**
	 * Captures the tables, command id, connection and monitor at construction and uses them for
	 * all statements.
	 */
	final class LoadCallable implements Callable<IStatus> {

		private final IProgressMonitor monitor;
		private final ICatalogObject[] tables;
		private final String commandId;
		private final Connection connection;
		
		LoadCallable(IProgressMonitor monitor, ICatalogObject[] tables, String commandId, Connection connection) {
			this.monitor = monitor;
			this.tables = tables;
			this.commandId = commandId;
			this.connection = connection;
		}

		@Override
		public IStatus call() throws Exception {
			
			// message dialog variables
			String messageText = setErrorDialogText();
			String dialogTitle = setErrorDialogTitle();
			
			Map<Integer, Map<String, String>> errormap = new HashMap<Integer, Map<String, String>>();
			// Job type passed to CatalogExecuteJob. It is set per command below, and the same
			// value holds for every table.
			int executeJob = 1026;
			String query = null;
			
			// execute a query once per table
			for (ICatalogObject table : tables) {
				// qualify the table name with its schema
				String schema = table.getSchema();
				String tableQualifier;
				// Identifiers go through escapeIdentifier and are quoted. Schema S and table T
				// give ` "S"."T" `.
				if (table instanceof ISchemaSDB || schema == null || schema.length() <= 0) {
					tableQualifier = new StringBuilder(" \"").append(SQLStudioUIPlugin.escapeIdentifier(table.getName())).append("\" ").toString();
				} else {
					tableQualifier = new StringBuilder(" \"").append(SQLStudioUIPlugin.escapeIdentifier(schema)).append("\".\"").append(SQLStudioUIPlugin.escapeIdentifier(table.getName())).append("\" ").toString();
				}
				// The statements are load <name> all, unload <name> and merge delta of <name>. Any
				// id other than load or unload yields the merge statement.
				if (commandId.equals(loadId)) {
					query = new StringBuilder("load").append(tableQualifier).append("all").toString();		
				} else if (commandId.equals(unloadId)) {
					query = new StringBuilder("unload").append(tableQualifier).toString();
					executeJob = 1027;
				} else {
					query = new StringBuilder("merge delta of").append(tableQualifier).toString();
					executeJob = 1028;
				}
				IStatus status = executeLoad(connection, executeJob, query, monitor);

				// Only statuses that carry an exception count as failures. The CANCEL_STATUS from
				// executeLoad carries none, so that table is not listed.
				if (status.getException() != null) {
					// Non-SQL exceptions are grouped under key 0 and are not logged here.
					Integer errorCode = 0; 
					Throwable exception = status.getException();
					if (exception instanceof SQLException) {
						SQLException sqlEexception = (SQLException)exception;
						errorCode = sqlEexception.getErrorCode();
						SQLStudioUIPlugin.getLogger().log(status.getMessage(), exception, Status.ERROR);
					}

					Map<String, String> map;
					// Failures are grouped by error code, then by table name. A repeated table
					// name keeps only its last message.
					if ((map = errormap.get(errorCode)) == null) {
						map = new HashMap<String, String>();
						errormap.put(errorCode, map);
					}
					map.put(table.getName(), exception == null ? "" : exception.getMessage());	 //$NON-NLS-1$
				}
			}
			// display error dialog (optional)
			if (!errormap.isEmpty()) {
				displayErrors(messageText, dialogTitle, errormap);
			}
			// OK is returned even when statements failed; the user learns of failures only through
			// the dialog.
			return Status.OK_STATUS;
		}

		/*
		 * 
		 * The sub function for executing future query
		 */
		private IStatus executeLoad(final Connection connection, final int jobType, final String sql,
				final IProgressMonitor monitor) {

			// If the statement cannot be created, the error is shown and the connection is rolled
			// back when auto-commit is off. putConnection is called unless the job type is 1000,
			// which never holds for 1026 to 1028.
			Statement stmt = null;
			try {
				stmt = connection.createStatement();
				
			} catch (SQLException ex) {
				SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Job_Execute_YMSG, ex);

				try {
					if (!connection.getAutoCommit()) {
						connection.rollback();
					}
				} catch (SQLException ex2) {
					SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Rollback_YMSG, ex2);
				}

				if (jobType != 1000) {
					SQLStudioUIPlugin.putConnection(connection);
				}

				return Status.CANCEL_STATUS;

			} 

			// Create the job and run it synchronously
			if (Debug.DEBUG) {
				SQLStudioUIPlugin.debug("CatalogExecuteJob:" + sql);
			}
			
			// Calling run directly executes the job in the calling thread, so the statements run
			// one after another inside call().
			CatalogExecuteJob executeJob = new CatalogExecuteJob(this, jobType, null, null,
					connection, stmt, sql, false);

			return executeJob.run(monitor);
		}

		/*
		 * 
		 * The error display function when meet some exceptions
		 */
		private void displayErrors(String messageText, String dialogTitle,
				Map<Integer, Map<String, String>> errormap) {
			
			// Builds one text per error code: the not-authorized text bound with the quoted table
			// names, followed by a detail. Code 258 uses the missing-privileges text; any other
			// code uses the message of the last table iterated in that group. names lives outside
			// the outer loop, so it keeps growing across codes. Tables A and B under code 258 give
			// "'A' ,'B' ".
			String names = "";
			StringBuilder allMessages = new StringBuilder();
			for (Map.Entry<Integer, Map<String, String>> entry : errormap.entrySet()) {
				String detailDescription = null;

				boolean first = true;
				for (Map.Entry<String, String> tableError : entry.getValue().entrySet()) {
					
					// helpers to get the message pieces
					if (entry.getKey() == 258) {
						detailDescription = Resources.ERROR_MISSING_PRIVILEGES_YMSG;
					} else {
						detailDescription = tableError.getValue();
					}
					
					if (first) {
						names = new StringBuilder(names).append("'").append(tableError.getKey()).append("' ").toString();
						first = false;
					} else {
						names = new StringBuilder(names).append(",'").append(tableError.getKey()).append("' ").toString();
					}					
				}
				// create and display one dialog with all the information
				allMessages.append(new StringBuilder(NLS.bind(messageText, names)).append(detailDescription).toString());
			}
			// display error dialog
			SQLStudioUIPlugin.displayErrorMessage(dialogTitle, allMessages.toString());
		}
		
		/**
		 * Load is the default for any id other than unload or merge.
		 */
		private String setErrorDialogText() {
			if (commandId.equals(unloadId)) {
				return Resources.ERROR_NOT_AUTHORIZED_TO_UNLOAD_YMSG;
			} else if (commandId.equals(mergeId)) {
				return Resources.ERROR_NOT_AUTHORIZED_TO_MERGE_YMSG;
			}
			return Resources.ERROR_NOT_AUTHORIZED_TO_LOAD_YMSG;
		}
		
		private String setErrorDialogTitle() {
			if (commandId.equals(unloadId)) {
				return Resources.Unload_XTIT;
			} else if (commandId.equals(mergeId)) {
				return Resources.Merge_XTIT;
			}
			return Resources.Load_XTIT;
		}
	}
}
