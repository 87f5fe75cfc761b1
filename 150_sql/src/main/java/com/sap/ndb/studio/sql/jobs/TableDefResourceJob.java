/*
 * Background job that opens a table-type catalog resource in the editor that matches its type
 * code. run makes two passes over the same getTableType value. The first builds a
 * CatalogEditorInput, either from an SDBTable created locally by createNewSDBTable or from an
 * NDBSynonym or NDBView filled over a connection fetched through getConnection. The second pass
 * opens the matching editor on the page. Database steps go through executeCallable on an executor
 * created per run, and the finally block hands the connection back with putConnection. Type 4
 * builds nothing in the first pass and opens a result editor on a generated SELECT.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.AddIndexAction;
import com.sap.ndb.studio.sql.action.TableDefAction;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class TableDefResourceJob extends StatusCallableJob {
	private IConnectionResource resource;
	private IWorkbenchPage page;
	protected SQLException m_busyCursorException;

	/**
	 * Action that launched the job, which may be null; only its id is read, to decide whether to
	 * go straight into adding an index once the table editor is open.
	 */
	private Action action;

	/**
	 * resource must not be null (asserted after assignment); page may be null, and then run
	 * returns at once without doing anything.
	 */
	public TableDefResourceJob(String name, IConnectionResource resource, IWorkbenchPage page, Action action) {
		super(name);
		this.resource = resource;
		Assert.isNotNull(resource);
		this.page = page;
		this.action = action;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Without a page there is nowhere to open an editor, so the job ends as OK before the task
		// begins.
		if (page == null) {
			return Status.OK_STATUS;
		}
		// Ten units are declared; a successful path reports at most three through worked, and
		// monitor.done in the finally completes the task.
		monitor.beginTask(Resources.PREPARATION_XFLD, 10);
		// Any other resource kind ends the job as OK here, before the try block, so no editor
		// opens.
		if(!(resource instanceof ITableSDB)){
			return Status.OK_STATUS; 
		}
		CatalogEditorInput editorInput = null;
		ITableSDB table = (ITableSDB)resource;
		// Stays null on the table-model path and for type 4, because only the synonym and view
		// branches open a connection.
		Connection connection = null;
		// One cached pool per run, shared by the connection step and the populate step of this
		// run.
		ExecutorService executor = Executors.newCachedThreadPool();
		try {
			// table-like types are shown in the table definition editor
			if(table.getTableType() == 0 || table.getTableType() == 2    
                || table.getTableType() == 11 || table.getTableType() == 13 
                || table.getTableType() == 14 || table.getTableType() == 5) {
				// createNewSDBTable picks the model from the resource's interface; for an
				// unsupported one it shows an error and returns null, and the job then ends as OK.
				SDBTable sdbTable = createNewSDBTable(table, connection);
				if(sdbTable == null){
					return Status.OK_STATUS;
				}
				sdbTable.setSchema(table.getSchema());
				sdbTable.setName(table.getName());
				// Mode 2 is set on every model built in the first pass; the add-index path below
				// switches the opened table's model to mode 1.
				sdbTable.setMode(2);
				editorInput = new CatalogEditorInput(table, sdbTable);
				// The editable flag is set only for table inputs, not for synonym or view inputs.
				editorInput.setEditable(true);
			}else if(table.getTableType() == 3){
					monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					connection = getConnection(monitor, table, executor);
					monitor.worked(1);

					if (connection != null) {
						Connection tmpConnection = connection;
						NDBSynonym ndbSynonym = new NDBSynonym();
						ndbSynonym.setMode(2);
						monitor.subTask(Resources.PREPARATION_POPULATING_SYNONYM_ymsg);
						PopulateSynonymCallable populateSynonymCallable = new PopulateSynonymCallable(ndbSynonym,
								tmpConnection, table.getSchema(), table.getName());
						// A non-OK population status ends the job as OK with no editor; the
						// finally still passes the connection to putConnection.
						IStatus executeStatus = executeCallable(populateSynonymCallable, executor, monitor);
						if (!executeStatus.isOK()) {
							return Status.OK_STATUS;
						} else {
							monitor.worked(1);
							editorInput = new CatalogEditorInput(table, ndbSynonym);
						}						
					}
			}else if(table.getTableType() == 1 || table.getTableType() == 6 || table.getTableType() == 7 || table.getTableType() == 8
                    || table.getTableType() == 9 || table.getTableType() == 10 || table.getTableType() == 15 ){
						monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
						connection = getConnection(monitor, table, executor);
						monitor.worked(1);

						if (connection != null) {
							Connection tmpConnection = connection;
							NDBView ndbView = new NDBView();
							ndbView.setMode(2);
							monitor.subTask(Resources.PREPARATION_POPULATING_VIEW_ymsg);
							PopulateViewCallable populateViewCallable = new PopulateViewCallable(ndbView,
									tmpConnection, table.getSchema(), table.getName());
							IStatus executeStatus = executeCallable(populateViewCallable, executor, monitor);
							if (!executeStatus.isOK()) {
								return Status.OK_STATUS;
							} else {
								monitor.worked(1);
								editorInput = new CatalogEditorInput(table, ndbView);
							}
						}
			}else if(table.getTableType() == 4){
				//nothing to do at edit system table,using system table select result list	
			}else{
				     //error
				SQLStudioUIPlugin.error(NLS.bind(Resources.Table_Type_Error_YMSG, table.getStringTableType()));
				// An unknown type code is reported by its string form, and the job stops before
				// any editor opens.
				return Status.OK_STATUS;
			}
			// Second pass: it dispatches on the same codes as the first, so each editor id
			// receives the input built for its type.
			if(table.getTableType() == 0 || table.getTableType() == 2 //NOPMD
	                || table.getTableType() == 11 || table.getTableType() == 13 
	                || table.getTableType() == 14 || table.getTableType() == 5) {
				monitor.subTask(Resources.OPENING_EDITOR_xfld);
				IEditorPart editor = OpenEditorHelper.openEditorPartInUI(editorInput,
						"com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor", page); //$NON-NLS-1$
				// Only when the triggering action's id equals TableDefAction.AddIndexAction does
				// the job continue past opening: the table model goes to mode 1 and the add-index
				// flow starts. A null action or id skips this.
				if(action!=null && action.getId()!=null && action.getId().equals(TableDefAction.AddIndexAction)){
					((TableDefFormEditor)editor).getSDBTable().setMode(1);
					// syncExec blocks the job thread until the UI thread has switched to page
					// index 1, run the edit action by table mode and launched AddIndexAction on
					// this editor. These steps touch SWT widgets, so they must run on the display
					// thread.
					Display.getDefault().syncExec(new Runnable(){
						@Override
						public void run() {
							((TableDefFormEditor)editor).setSelectedPageIndex(1);
							CatalogObjectEditor.CatalogObjectEditAction coea = ((TableDefFormEditor)editor).new CatalogObjectEditAction();
							coea.runByTableMode();
							AddIndexAction aia = new AddIndexAction();
							aia.setActiveEditor((TableDefFormEditor)editor);
							aia.run();
						}
					});					
				}
				monitor.worked(1);
			}else if(table.getTableType() == 1 || table.getTableType() == 6 || table.getTableType() == 7 || table.getTableType() == 8 //NOPMD
	                || table.getTableType() == 9 || table.getTableType() == 10 || table.getTableType() == 15){
				monitor.subTask(Resources.OPENING_EDITOR_xfld);
				OpenEditorHelper.openEditorPartInUI(editorInput,
						"com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor", page); //$NON-NLS-1$
				monitor.worked(1);
			}else if(table.getTableType() == 3){
				monitor.subTask(Resources.OPENING_EDITOR_xfld);
				OpenEditorHelper.openEditorPartInUI(editorInput,
						"com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor", page); //$NON-NLS-1$
				monitor.worked(1);
			}else if(table.getTableType() == 4){
				// The schema and object names are each escaped and wrapped in double quotes, which
				// gives SELECT * FROM "S"."T" for escaped names S and T.
				String query = "SELECT * FROM \"" + SQLStudioUIPlugin.escapeIdentifier(table.getSchema()) + "\".\"";  //$NON-NLS-1$  //$NON-NLS-2$ 
				// When the resource's parent is itself a table, the parent's name is queried
				// instead of the resource's own.
				if (table.getParent() instanceof ITableSDB) {
					query += SQLStudioUIPlugin.escapeIdentifier(table.getParent().getName()) + "\""; //$NON-NLS-1$
				} else {
					query += SQLStudioUIPlugin.escapeIdentifier(table.getName()) + "\""; //$NON-NLS-1$
				}
				editorInput = new CatalogEditorInput(table);
				monitor.subTask(Resources.OPENING_EDITOR_xfld);
				ResultEditor editor = OpenEditorHelper.openResultEditorInUI(editorInput, query, page);
				monitor.worked(1);
				// If no result editor opens, the user sees an error naming the resource, and the
				// job still returns OK.
				if(editor==null){
					SQLStudioUIPlugin.displayErrorMessage(Resources.ErrorText_Open_Editor_YMSG,
							NLS.bind(Resources.No_Content_Found_YMSG, resource.toString()));
				}
			}			
			

		} finally {
			// Runs on every exit from the try, including the early returns, so a connection taken
			// for a synonym or view is handed back.
			SQLStudioUIPlugin.putConnection(connection);
			monitor.done();
		}
		return Status.OK_STATUS;
	}

	/**
	 * Runs GetConnectionCallable on the given executor and returns its connection only if the
	 * status is non-null and OK; otherwise it returns null, and callers then skip population.
	 */
	private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor) {
		GetConnectionCallable connectionCallable = new GetConnectionCallable(table);
		IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);
		Connection connection = null;
		if (executeStatus != null && executeStatus.isOK()) {
			connection = connectionCallable.getConnection();
		}
		return connection;
	}

	/**
	 * Returns a new NDBTable for an ITableNDB, ISchemaSDB or ICatalogFolder resource; any other
	 * resource shows a not-supported message and yields null.
	 */
	protected SDBTable createNewSDBTable(IConnectionResource obj, Connection connection) {
		if (obj instanceof ITableNDB) {
			return new NDBTable();
		} else if (obj instanceof ISchemaSDB) {
			return new NDBTable();
		} else if (obj instanceof ICatalogFolder) {
			return new NDBTable();
		}

		SQLStudioUIPlugin.displayErrorMessage(Resources.DataBase_Not_Supported_XMSG);
		return null;
	}
}
