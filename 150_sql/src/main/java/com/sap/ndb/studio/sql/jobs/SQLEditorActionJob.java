/*
 * Prepares the text for a SQL editor from a catalog object and opens that editor on a workbench
 * page, as a background job. run() branches on the kind of resource and gets a connection through
 * a callable on a cached thread pool. Further callables build an INSERT or SELECT statement, or an
 * EPM model text, for the object. The text is wrapped in a ResourceEditorInput and opened through
 * OpenEditorHelper. A failed callable ends the job with OK status and no editor, and the
 * connection is passed to SQLStudioUIPlugin.putConnection in a finally block on every path.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IEPMModel;
import com.sap.ndb.studio.catalog.IEPMQuerySource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.SQLEditorAction;
import com.sap.ndb.studio.sql.dbutil.NDBSynonym;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;

@SuppressWarnings("restriction")
public class SQLEditorActionJob extends StatusCallableJob {
    /**
     * Catalog object the editor text is built for; asserted non-null by the constructor.
     */
    private IConnectionResource resource;
    private IWorkbenchPage page;
    /**
     * Its id selects between INSERT and SELECT text for table resources.
     */
    private SQLEditorAction sqlEditorAction;

    /**
     * Assigns first and asserts after, so a null resource or action still fails construction. A
     * null page is allowed but makes run() a no-op.
     */
    public SQLEditorActionJob(String name, IConnectionResource resource, IWorkbenchPage page, SQLEditorAction sqlEditorAction) {
        super(name);
        this.resource = resource;
        Assert.isNotNull(resource);
        this.sqlEditorAction = sqlEditorAction;
        Assert.isNotNull(sqlEditorAction);

        // Can be null
        this.page = page;

    }

    @Override
    protected IStatus run(final IProgressMonitor monitor) {
        // Without a page there is nowhere to open the editor, so the job ends before any
        // connection is requested.
        if (this.page == null) {
            return Status.OK_STATUS;
        }
        if (this.resource == null) {
            return Status.OK_STATUS;
        }

        // Three units are planned: connection, statement text and editor. The synonym path reports
        // a fourth unit for resolving the synonym.
        monitor.beginTask(Resources.PREPARATION_XFLD, 3);

        try {
            Connection connection = null;
            IStatus executeStatus = null;

            // Stays empty when no branch matches, when the action id is neither insert nor select,
            // or when an NDB connection could not be opened; the editor then opens with no text.
            String buffer = "";

            // Every callable below is run on this pool through executeCallable together with the
            // monitor.
            ExecutorService executor = Executors.newCachedThreadPool();
            try {

                // Built before the branching, so every path that reaches the end opens an editor
                // for this resource.
                SQLResource sqlRes = new SQLResource(this.resource, Resources.SQL_Editor_XMIT);

                // Only an ITableNDB whose getTableType returns 1 takes this branch; other
                // resources are tested against the branches below.
                if ((this.resource instanceof ITableNDB) && (((ITableNDB) this.resource).getTableType() == 1)) {

                    monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
                    connection = getConnection(monitor, this.resource, executor);
                    monitor.worked(1);

                    // A null connection here skips statement building but does not return, so the
                    // editor still opens with an empty buffer. The ITableSDB branch returns early
                    // in the same case.
                    if (connection != null) {
                        // The NDBView is the source object the statement callables read the
                        // table's structure through.
                        NDBView ndbView = new NDBView();
                        ITableNDB table = (ITableNDB) this.resource;

                        if (this.sqlEditorAction.getId() != null) {
                            if (this.sqlEditorAction.getId().equals("com.sap.ndb.studio.sql.action.SQLEditorInsertAction")) {
                                monitor.subTask(Resources.PREPARATION_CREATE_INSERT_STMT_ymsg);
                                CreateInsertStatementCallable insertStatementCallable = new CreateInsertStatementCallable(ndbView, table.getSchema(), table.getName(), connection);
                                executeStatus = executeCallable(insertStatementCallable, executor, monitor);
                                // A failed callable ends the job with OK status, so no error
                                // status reaches the job framework; the finally still releases the
                                // connection and the editor is not opened.
                                if (!executeStatus.isOK()) {
                                    return Status.OK_STATUS;
                                }
                                // The buffer is read only after a successful run, so it holds the
                                // complete INSERT text.
                                buffer = insertStatementCallable.getBuffer();
                                monitor.worked(1);
                            } else if (this.sqlEditorAction.getId().equals("com.sap.ndb.studio.sql.action.SQLEditorSelectAction")) {
                                monitor.subTask(Resources.PREPARATION_CREATE_SELECT_STMT_ymsg);
                                CreateSelectStatementCallable selectStatementCallable = new CreateSelectStatementCallable(ndbView, table.getSchema(), table.getName(), connection);
                                executeStatus = executeCallable(selectStatementCallable, executor, monitor);
                                if (!executeStatus.isOK()) {
                                    return Status.OK_STATUS;
                                }
                                buffer = selectStatementCallable.getBuffer();
                                monitor.worked(1);
                            }
                        }
                    }

                } else if (this.resource instanceof ITableSDB) {
                    monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
                    connection = getConnection(monitor, this.resource, executor);
                    monitor.worked(1);

                    // Unlike the NDB branch, a missing connection here ends the job before any
                    // editor opens.
                    if (connection == null) {
                        return Status.OK_STATUS;
                    }

                    // Gives an NDBTable only if the resource also implements ITableNDB, ISchemaSDB
                    // or ICatalogFolder. Otherwise it shows an error and returns null, and that
                    // null is handed to the statement callables.
                    SDBTable sdbTable = createNewSDBTable((ITableSDB) this.resource, connection);

                    String schema = null;
                    String table = null;

                    // synonyms are resolved to the table they point to
                    if (((ITableSDB) this.resource).getTableType() == 3) {
                        // The same connection under another name; it is released once, by the
                        // outer finally.
                        Connection tmpConnection = connection;
                        // get object via callable
                        NDBSynonym synonym = new NDBSynonym();
                        // Mode 2 is also what SequenceDefActionJob sets before populating an
                        // existing sequence.
                        synonym.setMode(2);
                        synonym.setSchema(((ITableSDB) this.resource).getSchema());
                        synonym.setName(this.resource.getName());

                        monitor.subTask(Resources.PREPARATION_POPULATING_SYNONYM_ymsg);
                        // Fills the synonym from the database so that its target schema and table
                        // can be read afterwards.
                        PopulateSynonymCallable populateSynonymCallable = new PopulateSynonymCallable(synonym, tmpConnection, synonym.getSchema(), synonym.getName());
                        executeStatus = executeCallable(populateSynonymCallable, executor, monitor);
                        if (!executeStatus.isOK()) {
                            return Status.OK_STATUS;
                        }
                        monitor.worked(1);

                        // Statements are generated for the object the synonym points to, not for
                        // the synonym's own name.
                        schema = synonym.getTableSchema();
                        table = synonym.getTableName();
                    } else {
                        // Plain tables use their own schema and name.
                        schema = ((ITableSDB) this.resource).getSchema();
                        table = this.resource.getName();
                    }

                    if (this.sqlEditorAction.getId() != null) {
                        if (this.sqlEditorAction.getId().equals("com.sap.ndb.studio.sql.action.SQLEditorInsertAction")) {
                            monitor.subTask(Resources.PREPARATION_CREATE_INSERT_STMT_ymsg);
                            CreateInsertStatementCallable insertStatementCallable = new CreateInsertStatementCallable(sdbTable, schema, table, connection);
                            executeStatus = executeCallable(insertStatementCallable, executor, monitor);
                            if (!executeStatus.isOK()) {
                                return Status.OK_STATUS;
                            }
                            buffer = insertStatementCallable.getBuffer();
                            monitor.worked(1);
                        } else if (this.sqlEditorAction.getId().equals("com.sap.ndb.studio.sql.action.SQLEditorSelectAction")) {
                            monitor.subTask(Resources.PREPARATION_CREATE_SELECT_STMT_ymsg);
                            CreateSelectStatementCallable selectStatementCallable = new CreateSelectStatementCallable(sdbTable, schema, table, connection);
                            executeStatus = executeCallable(selectStatementCallable, executor, monitor);
                            if (!executeStatus.isOK()) {
                                return Status.OK_STATUS;
                            }
                            buffer = selectStatementCallable.getBuffer();
                            monitor.worked(1);
                        }
                    }
                    
                } else if (this.resource instanceof IEPMModel) {
                	
                	// No null check follows, so a failed connection is passed straight to
                	// EPMModelCallable.
                	monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					connection = getConnection(monitor, this.resource, executor);
					monitor.worked(1);
					
					monitor.subTask(Resources.PREPARATION_EMP_OBJECT_ymsg);
					// Schema and name are read through ICatalogObject. The last argument is true
					// here and false in the IEPMQuerySource branch, which is the only difference
					// between the two branches.
					EPMModelCallable epmCallable = new EPMModelCallable(((ICatalogObject) this.resource).getSchema(), 
																		((ICatalogObject) this.resource).getName(), 
																		connection, true);


					executeStatus = executeCallable(epmCallable, executor, monitor);
					if (!executeStatus.isOK()) {
						return Status.OK_STATUS;
					}

					// The model text becomes the editor content instead of an INSERT or SELECT
					// statement.
					buffer = epmCallable.getBuffer();

					monitor.worked(1);
					
                } else if (this.resource instanceof IEPMQuerySource) {

                	monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
					connection = getConnection(monitor, this.resource, executor);
					monitor.worked(1);
					
					monitor.subTask(Resources.PREPARATION_EMP_OBJECT_ymsg);
					// Same steps as the IEPMModel branch, with the last constructor argument
					// false.
					EPMModelCallable epmCallable = new EPMModelCallable(((ICatalogObject) this.resource).getSchema(), 
																		((ICatalogObject) this.resource).getName(), 
																		connection, false);


					executeStatus = executeCallable(epmCallable, executor, monitor);
					if (!executeStatus.isOK()) {
						return Status.OK_STATUS;
					}

					buffer = epmCallable.getBuffer();

					monitor.worked(1);
                   
                }

                // Set on the resource before the editor input is created from it.
                SQLStudioUIPlugin.setCurrentDraftCount(sqlRes);

                // Pairs the resource with the generated text; an empty buffer gives an empty
                // editor.
                ResourceEditorInput input = new ResourceEditorInput(sqlRes, buffer);
                monitor.subTask(Resources.OPENING_EDITOR_xfld);
                // Runs after all callables have finished, so the editor receives the final text.
                OpenEditorHelper.openSQLEditorFormEditorInUI(input, false, this.page);
                monitor.worked(1);
            } finally {
                // Called on every exit from the inner block, including the early returns. The
                // argument is null when no branch opened a connection or opening it failed.
                SQLStudioUIPlugin.putConnection(connection);
            }

        } finally {
            // Runs on every exit, including early returns, so the progress monitor is always
            // finished.
            monitor.done();
        }
        return Status.OK_STATUS;

    }

    /**
     * Returns null when executeCallable gives a null or non-OK status; otherwise returns the
     * connection the callable obtained.
     */
    private Connection getConnection(IProgressMonitor monitor, IConnectionResource table, ExecutorService executor) {
        GetConnectionCallable connectionCallable = new GetConnectionCallable(table);
        IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);
        Connection connection = null;
        if ((executeStatus != null) && (executeStatus.isOK())) {
            connection = connectionCallable.getConnection();
        }
        return connection;
    }

    /**
     * Maps three resource kinds to a new, empty NDBTable; the connection argument is not used. For
     * any other object it shows the "database not supported" message and returns null.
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
