/*
 * Runs in the background to open a result editor that shows the rows of a catalog table or schema
 * entry. run gets a database connection by running a GetConnectionCallable through the inherited
 * executeCallable. It then builds a SELECT statement from the resource's kind and table type and
 * passes it to OpenEditorHelper.openResultEditorInUI on the stored workbench page. The connection
 * goes back through SQLStudioUIPlugin.putConnection in a finally block. Failures appear only as
 * error messages; the job itself finishes with an OK status.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.preference.SQLStudioPreferences;
import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchPage;

public class ShowContentJob extends StatusCallableJob {
	private IConnectionResource resource;
	private SQLStudioPreferences sqlStudioPreferences;
	private IWorkbenchPage page;

	/**
	 * The resource and preferences must not be null, which the asserts check after assignment; the
	 * page may be null, and then run does nothing.
	 */
	public ShowContentJob(final String name, final IConnectionResource ncatalogResource,
			final SQLStudioPreferences preferences, final IWorkbenchPage page) {
		super(name);
		this.resource = ncatalogResource;
		this.sqlStudioPreferences = preferences;
		Assert.isNotNull(ncatalogResource);
		Assert.isNotNull(preferences);
		this.page = page;
	}

	@Override
	protected IStatus run(final IProgressMonitor monitor) {
		Connection connection = null;
		MessageHeaderFormEditor editor = null;
		// With no page there is nowhere to open the editor, so the job ends before the monitor is
		// started.
		if (this.page == null) {
			return Status.OK_STATUS;
		}
		// Two units of work: one for opening the connection and one for opening the editor.
		monitor.beginTask(Resources.PREPARATION_XFLD, 2);
		try {
			// A resource that is not a catalog object skips all work, so editor stays null and the
			// no-content message below is shown.
			if ((resource instanceof ICatalogObject)) {
				GetConnectionCallable connCallable = new GetConnectionCallable((ICatalogObject) resource);
				ExecutorService exec = Executors.newCachedThreadPool();
				monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
				IStatus status = executeCallable(connCallable, exec, monitor);
				monitor.worked(1);
				// A failed or cancelled callable leaves connection null, so no query is built and
				// the no-content message follows.
				if ((status != null) && (status.isOK())) {
					connection = connCallable.getConnection();
				}

				if (connection != null) {
					String query = "SELECT * FROM ";
					if ((resource instanceof ITableSDB)) {
						ITableSDB table = (ITableSDB) resource;

						if ((table.getTableType() == 4) && ((table.getParent() instanceof ITableSDB))) {
							editor = null;
						}
						// Types 0, 1 and 2 get a row limit from the forward-only maximum. For
						// example, a limit of 1000, schema S and name T give SELECT TOP 1000 *
						// FROM "S"."T". Other types except 3 are schema-qualified with no limit.
						// Type 3 is schema-qualified only when its parent's name is non-empty;
						// otherwise the statement is just SELECT * FROM "T".
						if (table.getTableType() != 3) {
							if ((table.getTableType() == 0) || (table.getTableType() == 1)
									|| (table.getTableType() == 2)) {
								query = "SELECT TOP " + sqlStudioPreferences.getForwardOnlyMaxRow()
										+ " * FROM " + "\""
										+ SQLStudioUIPlugin.escapeIdentifier(
												table.getSchema())
										+ "\"" + ".";
							} else {
								query = query + "\""
										+ SQLStudioUIPlugin.escapeIdentifier(
												table.getSchema())
										+ "\"" + ".";
							}
						} else if (!table.getParent().getName().equals("")) {
							query = query + "\""
									+ SQLStudioUIPlugin.escapeIdentifier(table.getSchema())
									+ "\"" + ".";
						}

						query = query + "\""
								+ SQLStudioUIPlugin.escapeIdentifier(table.getName()) + "\"";
					}

					else if ((resource instanceof ISchemaSDB)) {
						// For a schema named X, the query reads SELECT * FROM  schemas where
						// schemaname='X'.
						ISchemaSDB schemaMaxDB = (ISchemaSDB) resource;
						query = query + " schemas where schemaname='"
								+ SQLStudioUIPlugin.escapeIdentifier(schemaMaxDB.getName())
								+ "'";
					} else {
						SQLStudioUIPlugin.displayErrorMessage(
								NLS.bind(Resources.Resource_Not_Supported_YMSG, resource.getName()));
						editor = null;
					}
					final CatalogEditorInput editorInput = new CatalogEditorInput(resource);
					final String tmpQuery = query;
					monitor.subTask(Resources.OPENING_EDITOR_xfld);
					// The returned editor is kept, and a null result here triggers the no-content
					// message after cleanup.
					editor = OpenEditorHelper.openResultEditorInUI(editorInput, tmpQuery,
							page);
					monitor.worked(1);
				}

			}

		} catch (Exception ex) {
			// Any failure, including one while opening the connection, is reported together with
			// the connection, which may still be null.
			SQLStudioUIPlugin.displayEditorErrorMessage(connection, ex);
		} finally {
			// Runs on every path, so a connection obtained above is always handed back, and null
			// is passed when none was obtained.
			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();
		}
		if (editor == null) {
			SQLStudioUIPlugin.displayErrorMessage(Resources.ErrorText_Open_Editor_YMSG,
					NLS.bind(Resources.No_Content_Found_YMSG, resource.toString()));
		}

		// Always OK, even after errors, because the problems have already been shown to the user.
		return Status.OK_STATUS;
	}
}
