/*
 * Runs one populate call of a retrievable on a low-priority daemon thread while the caller polls
 * the progress monitor about once a millisecond. On cancel it calls the retrievable's cancel and
 * reports a cancel status; if the worker is still alive more than 5000 ms after the cancel,
 * waiting stops and a warning status is returned instead.
 */
package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PopulatorExecutor {
	private IRetrievableWithStatus retrievable;
	private Thread thread;
	private long duration;
	private IStatus status;
	private boolean canceled;
	
	public PopulatorExecutor(IRetrievableWithStatus retrievable) {
		this.retrievable = retrievable;
	}
	
	public long getDuration() {
		return duration;
	}
	
    public IStatus execute(Connection connection, IProgressMonitor monitor) {
    	// default
    	status = Status.OK_STATUS;
    	
		thread = new Thread() {
			@Override
			public void run() {
				long start = System.currentTimeMillis();
				status = retrievable.populate(connection, monitor);
				// Set only on the worker thread, so getDuration gives the populate time once that
				// thread has ended.
				duration = System.currentTimeMillis() - start;
			}};
		thread.setPriority(Thread.MIN_PRIORITY); 
		thread.setDaemon(true);
		
		thread.start();
		long cancelTimestamp = 0;
		boolean timedOut = false;
		while (thread.isAlive() && !timedOut) {
			// The canceled flag keeps cancel from being sent again on each polling round while the
			// monitor stays canceled.
			if (monitor.isCanceled() && !canceled) {
				cancelTimestamp = System.currentTimeMillis();
				// cancel retrieval
				if (retrievable != null) {
					retrievable.cancel();
					canceled = true;
					status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.CANCEL);
				}
			}
			if (cancelTimestamp != 0) {
				// check if time out happened
				timedOut = System.currentTimeMillis() - cancelTimestamp > 5000;
			}
			try {
				Thread.sleep(1); // avoid burning CPU cycles
			} catch (InterruptedException e) {}
		}

		// warning if time out waiting for thread to result
		if (timedOut) {
			status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING, "SQL: statement cancel timeout", null);
		}
		
		return status;
	}
    
}
