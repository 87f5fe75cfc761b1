/*
 * Opens the index editor in a background job, either on an existing index or on a blank draft
 * index for a table, schema or index folder. run picks the mode from the resource type and
 * resolves the schema, table and catalog container. It obtains a connection through
 * GetConnectionCallable and, when both names are known, loads the table's columns and indexes with
 * PopulateTablePartialCallable. It then pairs a catalog object with a MainIndex model in a
 * CatalogEditorInput and opens it on the stored page. The connection is handed back to the plugin
 * in a finally block on every path after the connection step starts.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.IIndexes;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Index;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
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
import org.eclipse.ui.IWorkbenchPage;

public class IndexDefActionJob extends StatusCallableJob {
    
    /**
     * Catalog node the action was invoked on; the constructor asserts it is not null, and its
     * runtime type decides between edit and create mode.
     */
    private IConnectionResource resource;
    /**
     * Page the editor opens on; when null, run returns OK without doing anything.
     */
    private IWorkbenchPage page;
    public IndexDefActionJob(String name, IConnectionResource resource, IWorkbenchPage page) {
        super(name);
        this.resource = resource;
        Assert.isNotNull(resource);
        this.page = page;
    }

    @Override
    protected IStatus run(IProgressMonitor monitor) {
        if (page == null) {
            return Status.OK_STATUS;
        }
        // Only index, table, schema and index-folder nodes are handled; any other resource ends
        // the job with OK and no message.
        if ( !( (resource instanceof IIndex || resource instanceof ITableSDB)
                || (resource instanceof ISchemaSDB || resource instanceof IIndexes) ) ) {
            return Status.OK_STATUS;
        }
        // Four work units are declared, and each completed step below reports one with worked(1).
        monitor.beginTask(Resources.PREPARATION_XFLD, 4); // 4 tasks

        try {
            Connection connection = null;

            IStatus status = null;
            CatalogEditorInput editorInput = null;
            // A new cached pool backs every executeCallable call made during this run.
            ExecutorService executor = Executors.newCachedThreadPool();
            IIndex index_resource = null;
            Object container_resource = null;
            // Filled by the partial populate below. In edit mode the existing index is looked up
            // in it, and in both modes its columns become the selectable columns of the index.
            NDBTable table = new NDBTable();            
            MainIndex newDBDBIndex = null;
            String schemaname = null;
            String tablename = null;
            boolean autocommit = false;
            boolean create_index = false;
            
            // Tables, schemas and index folders mean a new index is drafted; only an IIndex
            // resource means editing.
            create_index = (resource  instanceof ITableSDB || resource  instanceof ISchemaSDB || resource  instanceof IIndexes);
            // auto commit only when editing an existing index
            autocommit = !create_index;
            
            if (create_index) {
                if (resource instanceof ICatalogObject) {
                    if (resource  instanceof ITableSDB) {
                        // The table's grandparent is cast to its schema, and that schema's index
                        // folder becomes the container of the new index.
                        container_resource = ((ISchemaSDB)resource.getParent().getParent()).getIndexesFolder();
                        tablename = resource.getName();
                        schemaname = ((ICatalogObject)resource).getSchema();
                    }
                    // A schema gives no table name, so tablename stays null and the populate step
                    // below is skipped.
                    if (resource  instanceof ISchemaSDB){
                        container_resource = ((ISchemaSDB)resource).getIndexesFolder();
                        schemaname = resource.getName();
                    }
                } else {
                    // A resource that is not a catalog object serves as the container itself; the
                    // schema name is set only when its parent is a schema.
                    container_resource = (IConnectionResource)resource;
                    if (((IConnectionResource)container_resource).getParent() instanceof ISchemaSDB) {
                        schemaname = ((IConnectionResource) container_resource).getParent().getName();
                    }
                }
                // A container of any other type shows an unsupported-database message and ends the
                // job.
                if (!((container_resource instanceof ITableNDB || container_resource instanceof IIndexes) || 
                        (container_resource instanceof ISchemaSDB ))) {
                    SQLStudioUIPlugin.displayErrorMessage(Resources.DataBase_Not_Supported_XMSG);
                    return Status.OK_STATUS;
                }
            } else {
                // Edit mode takes the schema and table names from the index itself.
                index_resource = (IIndex) resource;
                schemaname = index_resource.getSchema();
                tablename = index_resource.getTableName();
            }
            try {
                
                monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);

                connection = getConnection(monitor, resource, executor, autocommit);
                monitor.worked(1);
                // A null connection means the connect callable failed or did not return OK; the
                // finally block still runs before the job returns.
                if (connection == null) {
                    return Status.OK_STATUS;
                }
                // Loading happens only when both names are known, as for a table node or an index,
                // and not for a schema or folder node. Mode 2 is set first, and the flags request
                // columns and indexes but not memory and partition data.
                if (tablename != null && schemaname != null) {
                    table.setMode(2);
                    monitor.subTask(Resources.PREPARATION_POPULATING_TABLE_ymsg);
                    PopulateTablePartialCallable task = new PopulateTablePartialCallable(table, schemaname, tablename, true, true, false, connection);
                    status = executeCallable(task, executor, monitor);
                    // A failed populate has already logged or shown its error inside the callable,
                    // so the job just stops with OK.
                    if (!status.isOK()) {
                        return Status.OK_STATUS;
                    }
                    monitor.worked(1);
                }
                ICatalogObject res = null;
                if (create_index) {
                    // The blank draft model is non-unique and enabled, with index position -1 and
                    // mode 0.
                    newDBDBIndex = new MainIndex(schemaname, tablename, "", ""); //$NON-NLS-1$ //$NON-NLS-2$
                    newDBDBIndex.setNonUnique(true);
                    newDBDBIndex.setDisabled(false);
                    newDBDBIndex.setIndexPosition(-1);
                    newDBDBIndex.setMode(0);
                    // The catalog object for the draft sits under the container, has a placeholder
                    // name from Resources and takes the model's index type.
                    Index ndb_index = new Index((IConnectionResource)container_resource, schemaname, Resources.New_Index_XTND, tablename);
                    ndb_index.setType(newDBDBIndex.getIndexType());
                    editorInput = new CatalogEditorInput(ndb_index, newDBDBIndex);
                    SQLStudioUIPlugin.setCurrentDraftCount(ndb_index);
                } else {
                    // The index is looked up by getName(false) among the indexes loaded above.
                    // When none matches, an error naming the index and table is shown, and the
                    // editor input is still built with a null model.
                    newDBDBIndex = table.getIndexByName(index_resource.getName(false));
                    if (newDBDBIndex == null) {
                        SQLStudioUIPlugin.displayErrorMessage(
                            NLS.bind(Resources.Index_Find_Error_YMSG,
                                     index_resource.getName(), tablename));
                    }
                    editorInput = new CatalogEditorInput(index_resource, newDBDBIndex);                
                }
                // Only a found or newly created model receives the table's columns; for a schema
                // or folder the table was never populated, so its column list is whatever a fresh
                // NDBTable holds.
                if (newDBDBIndex != null) {
                    newDBDBIndex.setPossibleColumns(table.getColumns());
                }                
                monitor.subTask(Resources.OPENING_EDITOR_xfld);
                final String editorPartID = "com.sap.ndb.studio.sql.editor.indexeditor.IndexEditor";
                OpenEditorHelper.openEditorPartInUI(editorInput, editorPartID, page);
                monitor.worked(1);
            } finally {
                // Runs on the early returns above as well, so the connection is handed back even
                // when it is still null.
                SQLStudioUIPlugin.putConnection(connection);
            }
        } finally {
            monitor.done();
        }
        return Status.OK_STATUS;
    }

    /**
     * Runs GetConnectionCallable on the executor and returns its connection only when the status
     * is non-null and OK. Otherwise it returns null, which run treats as a signal to stop.
     */
    private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor,
                                     boolean autocommit) {
        GetConnectionCallable task = new GetConnectionCallable(table, autocommit);
        IStatus executeStatus = executeCallable(task, executor, monitor);
        Connection connection = null;
        if (executeStatus != null && executeStatus.isOK()) {
            connection = task.getConnection();
        }
        return connection;
    }
}
