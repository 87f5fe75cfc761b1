/*
 * Runs as a background job that applies handle to each saved DatabaseEvent over the admin SQL
 * connection and merges the results into one status. run wraps the inner callable and hands it, a
 * fresh single-thread executor and the monitor to executeCallable, then keeps the outcome in
 * internalStatus. The callable reads the event list straight from the outer job's field, so the
 * list given to the constructor is the one processed.
 */
package com.sap.ndb.studio.admin.diskfull;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.common.StatusCallableJob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class HandleDatabaseEventsJob extends StatusCallableJob {

	/**
	 * Checks the connection and the engine first; after that, one event yields its own status and
	 * several events yield a multi-status holding every result.
	 */
	private class HandleDatabaseEventsWithStatusCallable implements
			Callable<IStatus> {

		private AdminConnection adminConnection = null;

		private IProgressMonitor monitor;

		public HandleDatabaseEventsWithStatusCallable(
				AdminConnection adminConnection, IProgressMonitor aMonitor) {
			this.adminConnection = adminConnection;
			this.monitor = aMonitor;
		}

		@Override
		public IStatus call() throws Exception {

			if (adminConnection == null) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ADM_DISKFULL_NOCON_XMSG);
			}

			Connection con = adminConnection.getConnection();

			if (con == null) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ADM_DISKFULL_NOCON_XMSG);
			}

			Engine adminEngineType = adminConnection.getEngine();
			if (adminEngineType == null) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.ADM_DISKFULL_NOENGINE_XMSG);
			}

			// Loop through all the saved Database events and mark them
			IStatus status = null;

			// A container is needed only for more than one event; with exactly one event, the loop
			// below assigns that event's status directly.
			if (dbEvents.size() > 1) {
				status = AdminPlugin.getStatusUtil().getMultiStatus(
						Messages.ADM_DISKFULL_MARK_RESULT_XMSG);
			}

			int errorcount = 0;

			for (DatabaseEvent dbEvent : dbEvents) {
				IStatus newStatus = dbEvent.handle(con);

				if (dbEvents.size() > 1) {
					((MultiStatus) status).add(newStatus);
				} else {
					status = newStatus;
				}

				// Only ERROR severity counts, so warnings still leave errorcount at zero.
				if (newStatus.getSeverity() == IStatus.ERROR) {
					errorcount++;
				}
			}

			// With several events and no errors, the detailed multi-status is replaced by one OK
			// message; three events with one failure instead keep the multi-status with three
			// children and errorcount 1.
			if (errorcount == 0 && status.isMultiStatus()) {
				status = AdminPlugin.getStatusUtil().getStatus(
						IStatus.OK,
						Messages.ADM_DISKFULL_HANDLED_SUCEESSFULLY_XMSG);
			}

			// Cancellation is checked only after the loop, so events already handled stay handled
			// and their statuses are dropped.
			if (monitor.isCanceled()) {
				return AdminPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
			} else {
				return status;
			}
		}

	}

	private AdminConnection adminConnection = null;

	private ArrayList<DatabaseEvent> dbEvents = null;

	public HandleDatabaseEventsJob(String name,
			AdminConnection adminConnection, ArrayList<DatabaseEvent> dbEvents) {

		super(name);
		this.dbEvents = dbEvents;
		this.adminConnection = adminConnection;
	}

	@Override
	protected IStatus run(IProgressMonitor aMonitor) {
		HandleDatabaseEventsWithStatusCallable fetchContentCallable = new HandleDatabaseEventsWithStatusCallable(
				this.adminConnection, aMonitor);
		ExecutorService executor = Executors.newSingleThreadExecutor();
		this.internalStatus = executeCallable(fetchContentCallable, executor,
				aMonitor);

		// Only a cancel result reaches the job framework; any other outcome, errors included,
		// reports OK while the detailed result stays in internalStatus.
		if (this.internalStatus != null
				&& this.internalStatus.getSeverity() == IStatus.CANCEL) {
			return this.internalStatus;
		}
		return Status.OK_STATUS;
	}
}
