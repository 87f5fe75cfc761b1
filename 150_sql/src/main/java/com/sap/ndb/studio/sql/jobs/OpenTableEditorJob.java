/*
 * Opens the definition editor for a table, view or synonym named by schema and table name, in a
 * background job. run gets a connection through GetConnectionCallable and looks up the object type
 * with GetTableTypeCallable when none was supplied. That type picks both the model class and the
 * editor ID. Views and synonyms are loaded through their populate callables before the connection
 * is handed back, while tables go to the editor unloaded. A TableSDB built from the names and type
 * is paired with the model in an editable CatalogEditorInput and opened on the stored page, with
 * an error message if no editor comes back.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.dbutil.SDBView;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class OpenTableEditorJob extends StatusCallableJob {
    /**
     * Connection node used to get the connection and as the parent of the TableSDB built for the
     * editor.
     */
    private IConnectionResource resource;
    private String schemaName;
    private String tableName;
    /**
     * Type string as the catalog reports it. When it is null or empty, run queries it, and the
     * queried value replaces this field.
     */
    private String tableType;
    /**
     * When null, run returns OK at once.
     */
    private IWorkbenchPage page;

    public OpenTableEditorJob(String name, IConnectionResource resource, String schemaName, String tableName, String tableType, IWorkbenchPage page) {
        super(name);
        this.resource = resource;
        Assert.isNotNull(resource);
        this.schemaName = schemaName;
        Assert.isNotNull(schemaName);
        this.tableName = tableName;
        Assert.isNotNull(tableName);
        this.tableType = tableType;
        this.page = page;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        if (page == null) {
            return Status.OK_STATUS;
        }
        try {
            Connection connection = null;

            IStatus status = null;
            // A cached pool backs every executeCallable call made during this run.
            ExecutorService executor = Executors.newCachedThreadPool();
            // Four units are declared, one each for connection, type lookup, populate and editor.
            // A step skipped for a given type reports nothing, so a known TABLE type reports only
            // two.
            monitor.beginTask(Resources.PREPARATION_XFLD, 4); // 4 tasks
            monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
            GetConnectionCallable connect_task = new GetConnectionCallable(resource);
            status = executeCallable(connect_task, executor, monitor);
            // A null or failed status leaves connection null, so the whole body below is skipped
            // and the job ends with OK after done().
            if (status != null && status.isOK()) {
                connection = connect_task.getConnection();
            }
            monitor.worked(1);
            if (connection != null) {
                // Length < 1 treats an empty string the same as null, so "" triggers the lookup
                // while a value passed in such as "VIEW" skips it.
                if (tableType == null || tableType.length() < 1) {
                    GetTableTypeCallable task = new GetTableTypeCallable(connection, schemaName, tableName);
                    monitor.subTask(Resources.PREPARATION_RETRIEVING_TABLE_TYPE_ymsg);
                    status = executeCallable(task, executor, monitor);
                    if (!status.isOK()) {
                        return Status.OK_STATUS;
                    }
                    if (status != null && status.isOK()) {
                        tableType = task.getTableType();
                    }
                    monitor.worked(1);
                 
                    // A lookup that succeeds but yields no type still ends the job, because no
                    // editor can be chosen.
                    if (tableType == null || tableType.length() < 1) {
                        return Status.OK_STATUS;
                    }
                }
                SDBCatalogObject db_res = null;
                String editorPartID = null;
                
                // Plain, system and user-defined tables share the table editor and are not loaded
                // here; every model gets mode 2 along with the schema and name.
                if (tableType.equals("TABLE")
                        || tableType.equals("SYSTEM TABLE")
                        || tableType.equals("USER DEFINED")) {
                    db_res = new NDBTable();
                    db_res.setSchema(schemaName);
                    db_res.setName(tableName);
                    db_res.setMode(2);
                    editorPartID = "com.sap.ndb.studio.sql.editor.tabledefeditor.TableDefFormEditor";
                } else if (tableType.equals("VIEW")) {
                    db_res = new NDBView();
                    db_res.setSchema(schemaName);
                    db_res.setName(tableName);
                    db_res.setMode(2);
                    editorPartID = "com.sap.ndb.studio.sql.editor.vieweditor.ViewDefFormEditor";
                    // The NDBView is handed to PopulateViewCallable through its SDBView type.
                    SDBView db_view = (SDBView) db_res;
                    monitor.subTask(Resources.PREPARATION_POPULATING_VIEW_ymsg);
                    PopulateViewCallable task = new PopulateViewCallable(db_view, connection, schemaName, tableName);
                    status = executeCallable(task, executor, monitor);
                    // On a populate failure the callable has already reported the error, so the
                    // job returns OK.
                    if (!status.isOK()) {
                        return Status.OK_STATUS;
                    }
                    monitor.worked(1);
                } else if (tableType.equals("SYNONYM")) {
                    db_res = new NDBSynonym();
                    db_res.setSchema(schemaName);
                    db_res.setName(tableName);
                    db_res.setMode(2);
                    editorPartID = "com.sap.ndb.studio.sql.editor.synonymeditor.SynonymEditor";
                    monitor.subTask(Resources.PREPARATION_POPULATING_SYNONYM_ymsg);
                    NDBSynonym db_synonym = (NDBSynonym)db_res;
                    PopulateSynonymCallable task = new PopulateSynonymCallable(db_synonym, connection, schemaName, tableName);
                    status = executeCallable(task, executor, monitor);
                    if (!status.isOK()) {
                        return Status.OK_STATUS;
                    }
                    monitor.worked(1);
                } else {
                    // Any type other than the five listed releases the connection and opens
                    // nothing.
                    SQLStudioUIPlugin.putConnection(connection);
                    return Status.OK_STATUS;
                }
                // The connection is handed back before the editor is opened, since all loading for
                // this job is done by now.
                SQLStudioUIPlugin.putConnection(connection);
                ITableSDB table = new TableSDB((IConnectionResource)resource, schemaName, tableName, tableType);

                CatalogEditorInput editorInput = new CatalogEditorInput(table, db_res);
                editorInput.setEditable(true);
                monitor.subTask(Resources.OPENING_EDITOR_xfld);
                IEditorPart editor = OpenEditorHelper.openEditorPartInUI(editorInput, editorPartID, page);
                monitor.worked(1);
                // A null editor part means the open failed, and the message names the schema and
                // table.
                if (editor == null) {
                    SQLStudioUIPlugin.displayErrorMessage(
                            Resources.ErrorText_Open_Editor_YMSG,
                            NLS.bind(Resources.No_TableDef_Found_YMSG, schemaName,
                                     tableName));
                }
            }
        } finally {
            monitor.done();
        }
        return Status.OK_STATUS;
    }

}
