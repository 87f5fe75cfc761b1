/*
 * Opens the SQL of an editor's object in a new SQL editor as a background job. run() starts from
 * the action's parent editor. For a catalog object editor, it opens a connection through
 * GetConnectionCallable, first populates design attributes when the object is an SDBTable with
 * mode 2, and then takes the SQL from the result view or the catalog object. For the visual SQL
 * editor, it reads that editor's SQL on the UI thread. With SQL in hand, it opens an
 * SQLEditorFormEditor in the page and formats it when the parent is a view or table definition
 * editor. UI reads go through Display.syncExec, and the connection is returned to the plugin in a
 * finally block.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;

public class ExportSQLActionJob extends StatusCallableJob {

	private IConnectionResource resource;
	private IWorkbenchPage page;
	private ExportSQLAction exportSQLAction;

	/**
	 * page is not asserted; a null page makes run() end at once with OK.
	 */
	public ExportSQLActionJob(String name, IConnectionResource resource,
			IWorkbenchPage page, ExportSQLAction exportSQLAction) {
		super(name);
		this.resource = resource;
		Assert.isNotNull(resource);
		this.exportSQLAction = exportSQLAction;
		Assert.isNotNull(exportSQLAction);
		this.page = page;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Without a page there is nowhere to open the editor, so the job does nothing and still
		// reports OK.
		if (page == null) {
			return Status.OK_STATUS;
		}

		// Five units are declared, and at most three worked(1) calls follow: one for the
		// connection, one for attribute population and one for opening the editor.
		monitor.beginTask(Resources.PREPARATION_XFLD, 5);
		try {
			Connection connection = null;
			IStatus executeStatus = null;
			CatalogEditorInput editorInput = null;
			// executeCallable, inherited from StatusCallableJob, receives this executor for every
			// callable the job runs.
			ExecutorService executor = Executors.newCachedThreadPool();
			String sql = null;

			try {
				if (exportSQLAction.getParent() instanceof CatalogObjectEditor) {
					SDBCatalogObject catObj = null;
					CatalogObjectEditor editor = (CatalogObjectEditor) exportSQLAction
							.getParent();
					editorInput = ((CatalogEditorInput) editor.getEditorInput());
					ICatalogObject editorResource = (ICatalogObject) editorInput
							.getResource();
					catObj = editor.getCatalogObject();

					// Open connection
					monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					connection = getConnection(monitor, editorResource,
							executor);
					monitor.worked(1);

					// Only an SDBTable whose getMode() returns 2 gets its design attributes
					// populated; if that step fails, the job ends with OK and opens no editor.
					if (connection != null && catObj != null
							&& catObj instanceof SDBTable
							&& catObj.getMode() == 2) {
						monitor.subTask(Resources.PREPARATION_POPULATING_VIEW_ymsg);
						PopulateDesignTabAttrCallable attrCallable = new PopulateDesignTabAttrCallable(
								(SDBTable) catObj, connection);
						executeStatus = executeCallable(attrCallable, executor,
								monitor);
						if (!executeStatus.isOK()) {
							return Status.OK_STATUS;
						}
						monitor.worked(1);
					}

					// For a ResultEditor parent, SQL is produced only when the resource is a
					// TableSDB; otherwise sql stays null and no editor opens.
					if (exportSQLAction.getParent() instanceof ResultEditor) {
						// when exporting SQL from the result view
						if (resource instanceof TableSDB) {
							// A one-element array lets the anonymous Runnable hand back its
							// result, because a local it captures must be final.
							final String[] tmpSql = new String[1];
							// syncExec blocks until the UI thread has run the body, so tmpSql[0]
							// is set before it is read.
							Display.getDefault().syncExec(new Runnable() {

								public void run() {
									tmpSql[0] = ((ResultEditor) exportSQLAction
											.getParent())
											.getInsertStatementWithValues();
								}
							});
							sql = tmpSql[0];
						}
					} else if (catObj != null) {
						// If getSQL throws, the error is shown to the user and the job ends with
						// OK without opening an editor.
						try {
							sql = catObj.getSQL();
						} catch (Exception e) {
							SQLStudioUIPlugin
									.displayErrorMessage(
											Resources.ERROR_SQL_CATALOG_OBJECT_ymsg,
											e);
							return Status.OK_STATUS;
						}
					}
				} else if (exportSQLAction.getParent() instanceof VisualSQLFormEditor) {
					VisualSQLFormEditor editor = (VisualSQLFormEditor) exportSQLAction
							.getParent();
					sql = getSqlFromEditor(editor);
					// Null or empty SQL ends the job with no editor; this includes the "" that
					// getSqlFromEditor returns after a failure.
					if (sql == null || sql.length() < 1 || "".equals(sql)) {
						return Status.OK_STATUS;
					}
				} else {
					return Status.OK_STATUS;
				}

				// sql is still null here when the ResultEditor path found no TableSDB resource or
				// catObj was null.
				if (sql != null) {
					SQLResource sqlRes = new SQLResource(resource,
							Resources.SQL_Editor_XMIT);
					SQLStudioUIPlugin.setCurrentDraftCount(sqlRes);
					// Open the editor
					ResourceEditorInput input = new ResourceEditorInput(
							sqlRes, sql);
					monitor.subTask(Resources.OPENING_EDITOR_xfld);
					SQLEditorFormEditor editor = OpenEditorHelper
							.openSQLEditorFormEditorInUI(input, false, page);
					monitor.worked(1);
					if (editor != null) {
						final SQLEditorFormEditor tmpEditor = editor;
						// Formatting runs on the UI thread and only for editors opened from view
						// or table definition editors.
						if (exportSQLAction.getParent() instanceof ViewDefFormEditor
								|| exportSQLAction.getParent() instanceof TableDefFormEditor) {

							Display.getDefault().syncExec(new Runnable() {
								public void run() {
									tmpEditor.format();
								}
							});
						}
					}
				}
			} finally {
				// This runs on every early return above, so whatever getConnection produced,
				// possibly null, is handed back to the plugin.
				SQLStudioUIPlugin.putConnection(connection);
			}
		} finally {
			// The outer finally closes the monitor task on every path that started it.
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Calls getSQL on the UI thread and waits for it; any exception is shown to the user and
	 * becomes "", which run() treats as nothing to export.
	 */
	private String getSqlFromEditor(final VisualSQLFormEditor tmpEditor) {
		final String[] tmpSql = new String[1];
		// get the SQL from the visual editor
		Display.getDefault().syncExec(new Runnable() {

			public void run() {
				try {
					tmpSql[0] = tmpEditor.getSQL();
				} catch (Exception e) {
					SQLStudioUIPlugin.displayErrorMessage(
							Resources.ERROR_EDITOR_RETRIEVE_SQL_ymsg, e);
					tmpSql[0] = "";
				}
			}
		});
		return tmpSql[0];
	}

	/**
	 * Returns null when the callable's status is missing or not OK; run() checks for null before
	 * using the connection.
	 */
	private Connection getConnection(IProgressMonitor monitor,
			IConnectionResource table, ExecutorService executor) {
		GetConnectionCallable connectionCallable = new GetConnectionCallable(table);
		IStatus executeStatus = executeCallable(connectionCallable, executor,
				monitor);
		Connection connection = null;
		if (executeStatus != null && executeStatus.isOK()) {
			connection = connectionCallable.getConnection();

		}
		return connection;
	}
	
}
