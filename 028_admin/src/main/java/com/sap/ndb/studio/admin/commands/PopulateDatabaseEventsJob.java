/*
 * Loads the engine model and its database events for one connection in a background job. run wraps
 * the connection and monitor in a PopulateEngineWithStatusCallable and hands it, together with a
 * single-thread executor, to executeCallable from StatusCallableJob. The callable's status is kept
 * in internalStatus, while run itself reports only OK or CANCEL, so callers read load errors
 * through getInternalStatus.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.StatusCallableJob;

import java.sql.Connection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * 
 * This job populates the disk full information for a particular database. The internal status has severity ERROR, if
 * 
 * <br>- there is no connection, 
 * <br>- no engine model could be created in AdminConnection.getEngine or 
 * <br>- the Engine#populate method returned a status that is not OK.
 * 
 * 
 */
public class PopulateDatabaseEventsJob extends StatusCallableJob {

    /**
     * This is a callable that populates the database events.
     * 
     * 
     */
    private class PopulateEngineWithStatusCallable implements Callable<IStatus> {
        private AdminConnection adminConnection = null;
        private IProgressMonitor monitor;

        public PopulateEngineWithStatusCallable(AdminConnection adminConnection, IProgressMonitor monitor) {
            this.adminConnection = adminConnection;
            this.monitor = monitor;
        }

        /**
         * The checks run in a fixed order: admin connection, then JDBC connection, then engine.
         * Each missing one yields an ERROR status instead of an exception.
         */
        public IStatus call() throws Exception {
            if (adminConnection == null) {
                return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADM_DISKFULL_NOCON_XMSG);
            }
            Connection connection = adminConnection.getConnection();
            if (connection == null) {
                return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADM_DISKFULL_NOCON_XMSG);
            }
            Engine engine = adminConnection.getEngine();
            if (engine == null) {
                return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ADM_DISKFULL_NOENGINE_XMSG);
            }

            IStatus status = null;
            // The engine is populated only once, so a run on an already populated engine goes
            // straight to loading the events.
            if (!engine.isPopulated()) {
                status = engine.populate(connection);
                // Any severity other than OK, including WARNING or INFO, returns here, and the
                // events are not loaded.
                if (status.getSeverity() != IStatus.OK) {
                    return status;
                }
            }

            status = engine.getDatabaseEvents().populate(connection);
            // Cancellation is checked only after the events query returns, so a cancel during the
            // query replaces that query's status with CANCEL.
            if (monitor.isCanceled()) {
                return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
            }
            return status;
        }
    }

    private AdminConnection adminConnection = null;

    public PopulateDatabaseEventsJob(String name, AdminConnection adminConnection) {
        super(name);
        this.adminConnection = adminConnection;
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor)
     */
    protected IStatus run(IProgressMonitor monitor) {

        PopulateEngineWithStatusCallable fetchContentCallable = new PopulateEngineWithStatusCallable(adminConnection, monitor);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        internalStatus = executeCallable(fetchContentCallable, executor, monitor);
        // Only a CANCEL outcome becomes the job result. A missing engine, for example, gives job
        // result OK with internal status ERROR.
        if (internalStatus != null && internalStatus.getSeverity() == IStatus.CANCEL) {
            return internalStatus;
        }
        return Status.OK_STATUS;
    }

}
