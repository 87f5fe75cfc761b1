package com.sap.ndb.studio.backup.versioncheck;

import com.sap.ndb.studio.backup.BackupConnectionHandler;
import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.util.JobWithResult;
import com.sap.ndb.studio.backup.util.StatusWithResult;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;

/**
 * A job whose Integer result is the syntax version retrieved from the system.
 */
public class JDBCVersionJob extends JobWithResult<Integer>
{
    private final ISAPSystem system;

    public static final int INVALID_VERSION = -1;

    /**
     * Creates a new job to check the version of the specified system. The result of the job, will be the syntax version retrieved from the
     * system.
     * 
     * @param listener the job change listener to be called when the job is finished
     * @param system the system to retrieve the version
     */
    public JDBCVersionJob(JobChangeAdapter listener, ISAPSystem system)
    {
        super("Version Matcher");
        this.system = system;
        addJobChangeListener(listener);
    }

    public StatusWithResult<Integer> run(IProgressMonitor monitor)
    {
        StatusWithResult<Integer> status = new StatusWithResult<Integer>();

        // Connection failure gives 0, while retrieval failure gives INVALID_VERSION (-1). Callers
        // can tell the two cases apart by the result.
        status.set(0);
        try
        {
            status.set(retrieveVersion(BackupConnectionHandler.getInstance().getConnection(system)));
        }
        catch (SQLException e)
        {
            status.set(0);
        }

        return status;
    }

    /*
     * Retrieve the syntax version of the database specified by the connection
     */
    private int retrieveVersion(Connection connection)
    {
        JDBCVersionRetriever retriever = new JDBCVersionRetriever(connection);
        try
        {
            return retriever.retrieve();
        }
        catch (SQLException e)
        {
            // Only retrieval errors are recorded in internalStatus. Connection errors in run are
            // not.
            internalStatus = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
        }
        return INVALID_VERSION;
    }

}
