/*
 * Opens the sequence editor on a workbench page, as a background job, for an existing sequence
 * read from the database or for a blank template of a new one. run() gets a connection through a
 * callable on a cached thread pool and fills an NDBSequence. For an ISequence the NDBSequence is
 * populated from the catalog. For any other resource it is prefilled with a schema and start value
 * "1". The NDBSequence and its catalog object become a CatalogEditorInput for OpenEditorHelper.
 * The connection is released as soon as the input is built, and a failed callable ends the job
 * with OK status and no editor.
 */
package com.sap.ndb.studio.sql.jobs;

import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ISequences;
import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBSequence;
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
import org.eclipse.ui.IWorkbenchPage;

/**
 * Opens the sequence editor for an existing or a new sequence.
 */
@SuppressWarnings("restriction")
public class SequenceDefActionJob extends StatusCallableJob
{
    private IConnectionResource resource;
    private IWorkbenchPage page;
    
    /**
     * Used as the new sequence's name and as the starting value of the schema before it is
     * determined.
     */
    private final static String EMPTY_STRING = "";

    /**
     * The resource is asserted non-null after assignment; a null page makes run() a no-op.
     */
    public SequenceDefActionJob(String name, IConnectionResource resource, IWorkbenchPage page) {
        super(name);
        this.resource = resource;
        Assert.isNotNull(resource);

        // Can be null
        this.page = page;

    }

    @Override
    protected IStatus run(final IProgressMonitor monitor)
    {
        if (this.page == null) {
            return Status.OK_STATUS;
        }

        // Five units are planned, but the paths below report two or three: connection, populate or
        // schema lookup, and opening the editor.
        monitor.beginTask(Resources.PREPARATION_XFLD, 5);

        try {
            Connection connection = null;
            IStatus executeStatus = null;
            // input for editor
            CatalogEditorInput editorInput = null;

            // Every callable in this job, including the connection lookup, runs on this pool.
            ExecutorService executor = Executors.newCachedThreadPool();

            if (this.resource instanceof ISequence) 
            {
            	// open an existing sequence
            	ISequence sequence = (ISequence) this.resource;

            	monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
            	connection = getConnection(monitor, sequence, executor);
            	monitor.worked(1);

            	// With no connection, editorInput stays null and is still passed to
            	// OpenEditorHelper at step 3.
            	if (connection == null) 
            	{
            		// create no editor-input
            	} 
            	else 
            	{
            		try 
            		{
            			// get object via callable
            			NDBSequence ndbSequence = new NDBSequence();
            			// Mode 2 here for an existing sequence, against mode 0 for the new
            			// template below.
            			ndbSequence.setMode(2);

            			monitor.subTask(Resources.PREPARATION_POPULATING_SEQUENCE_ymsg);
            			PopulateSequenceCallable populateCallable = 
            					new PopulateSequenceCallable(ndbSequence, sequence.getSchema(), sequence.getName(), connection);
            			executeStatus = executeCallable(populateCallable, executor, monitor);
            			// A failed populate returns OK without opening the editor; the finally
            			// still releases the connection.
            			if (!executeStatus.isOK()) 
            			{
            				return Status.OK_STATUS;
            			}
            			monitor.worked(1);

            			// The editor gets the catalog object together with the sequence definition
            			// read from the database.
            			editorInput = new CatalogEditorInput(sequence, ndbSequence);

            		} // try
            		finally 
            		{
            			// The connection is released right after the input is built; the editor
            			// input does not take it over.
            			SQLStudioUIPlugin.putConnection(connection);
            		}
            	} // if (connection == null)
            }
			else 
			{
				// create a new sequence
				monitor.subTask(Resources.PREPARATION_OPEN_CONN_xfld);
				// The resource itself is the connection source for a new sequence, such as the
				// sequences folder.
				connection = getConnection(monitor, this.resource, executor);
				monitor.worked(1);

				if (connection == null) 
				{
				} 
				else 
				{
					try 
					{
						// step 1: get schema ...
						String schema = EMPTY_STRING;
						// schema could be contained in parent ...
						if ((this.resource instanceof ICatalogFolder) 
							&& (this.resource.getParent() instanceof ISchemaSDB)) 
						{
							// A folder directly under a schema supplies the schema name without a
							// database call.
							schema = this.resource.getParent().getName();
						} 
						else 
						{
							// get schema name from JDBC
							monitor.subTask(Resources.PREPARATION_DETERMINING_SCHEMA_NAME_ymsg);
							// Otherwise the schema name comes from the open connection.
							GetSchemaNameCallable getSchemaCallable = 
									new GetSchemaNameCallable(connection);
							executeStatus = executeCallable(getSchemaCallable, executor,monitor);
							if (!executeStatus.isOK()) 
							{
								return Status.OK_STATUS;
							}

							// Read only after an OK status, so it is the value the callable
							// determined.
							schema = getSchemaCallable.getSchema();
							monitor.worked(1);
						}

						// step 2: object-template
						NDBSequence ndbSequence = new NDBSequence();
						// The template starts in the resolved schema with no name and a start
						// value of "1".
						ndbSequence.setSchema(schema);
						ndbSequence.setName(EMPTY_STRING);
						ndbSequence.setStartWith("1");
						ndbSequence.setMode(0);
						
						// A resource that is not an ISequence is cast to ISequences, and that
						// container creates the new draft object.
						ISequence tmpSequence = 
								((ISequences) this.resource).createSequence();
						// Done before the editor input is built from the draft sequence.
						SQLStudioUIPlugin.setCurrentDraftCount(tmpSequence);
						
						editorInput = new CatalogEditorInput(tmpSequence, ndbSequence);
						
					} 
					finally 
					{
						SQLStudioUIPlugin.putConnection(connection);
					}
				}
			}
            // step 3: open editor
            monitor.subTask(Resources.OPENING_EDITOR_xfld);
            // The same editor id is used for both the existing and the new sequence; only the
            // input differs.
            OpenEditorHelper.openEditorPartInUI(editorInput, "com.sap.ndb.studio.sql.editor.sequenceeditor.SequenceEditor",  this.page);
            monitor.worked(1);

        } // try
        finally
        {
            // Runs on every exit, including the early returns.
            monitor.done();
        }
        return Status.OK_STATUS;

    }

    /**
     * Returns the callable's connection only when its status is non-null and OK; otherwise returns
     * null, which run() treats as "no editor input".
     */
    private Connection getConnection(IProgressMonitor monitor,
        IConnectionResource table, ExecutorService executor)
    {
        GetConnectionCallable connectionCallable = new GetConnectionCallable(table);
        IStatus executeStatus = executeCallable(connectionCallable, executor, monitor);
        Connection connection = null;
        if ((executeStatus != null) && (executeStatus.isOK()))
            {
            connection = connectionCallable.getConnection();
        }
        return connection;
    }
}
