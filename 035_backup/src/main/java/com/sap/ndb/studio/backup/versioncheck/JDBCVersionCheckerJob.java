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
 * A job whose Boolean result is true only when the database syntax version is at least minSyntax.
 */
public class JDBCVersionCheckerJob extends JobWithResult<Boolean> implements VersionCheckerJob
{
    private final ISAPSystem system;

    private final int minSyntax;
    public static final int INVALID_VERSION = -1;

    /**
     * Creates a new job to check the version of the specified system. The result of the job, can be used to check if a feature is supported
     * or not. That will be checked according to the given syntax supported version.
     * 
     * @param listener the job change listener to be called when the job is finished.
     * @param system the system to retrieve the version.
     * @param minSyntax the minimum syntax version supported by the system.
     */
    public JDBCVersionCheckerJob(JobChangeAdapter listener, ISAPSystem system, int minSyntax)
    {
        super("Version Matcher");
        this.system = system;
        this.minSyntax = minSyntax;
        addJobChangeListener(listener);
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.backup.versioncheck.VersionCheckerJob#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    public StatusWithResult<Boolean> run(IProgressMonitor monitor)
    {
        StatusWithResult<Boolean> status = new StatusWithResult<Boolean>();

        // The result is false unless the check completes and passes.
        status.set(false);
        try
        {
            // If getConnection throws, the result stays false and internalStatus is left as it
            // was.
            status.set(isSyntaxVersionSupported(BackupConnectionHandler.getInstance().getConnection(system), minSyntax));
        }
        catch (SQLException e)
        {
            status.set(false);
        }

        return status;
    }

    /**
     * True only for a determined version of at least the required one. For example, 3 against 2
     * gives true, and -1 gives false whatever is required.
     */
    private boolean isSyntaxVersionSupported(Connection connection, int version) throws SQLException
    {
        int tmpversion = retrieveVersion(connection);

        // a retrieved version of -1 means the version could not be determined
        if (tmpversion > INVALID_VERSION)
        {
            if (tmpversion >= version)
                return true;
            else
                return false;
        }
        else
            return false;
    }

    /*
     * Retrieve the version syntax of the database specified by the connection
     */
    private int retrieveVersion(Connection connection)
    {
        // Swallows the SQLException, keeps it in internalStatus for callers, and returns
        // INVALID_VERSION.
        JDBCVersionRetriever retriever = new JDBCVersionRetriever(connection);
        try
        {
            return retriever.retrieve();
        }
        catch (SQLException e)
        {
            internalStatus = BackupPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
        }
        return INVALID_VERSION;
    }

}
