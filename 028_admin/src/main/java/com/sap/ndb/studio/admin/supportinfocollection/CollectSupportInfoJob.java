/*
 * Runs a support information collection for one system as a background job. run() wraps the
 * manager's execute call in a callable, runs it on a new single-thread executor through the
 * inherited executeCallable, and then disposes the manager. A cancel result is passed through
 * unchanged; any other result becomes OK after a non-empty message is logged. The running flag is
 * set at construction and cleared by setReady, which CollectSupportInfoListener calls when the job
 * is done.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.logfiles.LogFilesDiagInfoManager;
import com.sap.ndb.studio.common.StatusCallableJob;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A job to collect information from an instance.
 */
public class CollectSupportInfoJob extends StatusCallableJob {
	
	private class CollectInfoWithStatusCallable implements Callable<IStatus> {
		
		private IProgressMonitor monitor;
		
		public CollectInfoWithStatusCallable(IProgressMonitor monitor) {
			this.monitor = monitor;
		}
		
		@Override
		public IStatus call() throws Exception {
			// Runs on the executor thread but reports progress on the job's own monitor.
			return logFilesDiagInfoManager.execute(monitor);
		}
		
	}

	public static final String NAME = Messages.SUPPORT_INFO_COLLECTOR_JOB_XTXT;
	public static final String SPACE = " "; //$NON-NLS-1$
	public static final String OPENBRACKET = "("; //$NON-NLS-1$
	public static final String CLOSEBRACKET = ")"; //$NON-NLS-1$
	
	private boolean running = false; //true if job is running, set to false again if it is finished
	private String systemString;

	private LogFilesDiagInfoManager logFilesDiagInfoManager;
	
	public CollectSupportInfoJob(String name, LogFilesDiagInfoManager manager) {
		super(name);
		logFilesDiagInfoManager = manager;
		running = true;
		// Built once as a space, an open bracket, the system label, a space, the manager's system
		// name and a close bracket, and appended to NAME in belongsTo.
		systemString = new StringBuilder(SPACE).append(OPENBRACKET).append(Messages.PerfTrace_SYSTEM_XTXT).append(SPACE).append(logFilesDiagInfoManager.getSAPSystemName())
				.append(CLOSEBRACKET)
				.toString();
	}	
	
	@Override
	public boolean belongsTo(Object family) {
		// Matches only the family string formed by NAME plus this system's suffix, so jobs for
		// different systems are kept apart; a null family throws.
		return family.equals(
				new StringBuilder(String.valueOf(NAME)).append(systemString).toString());
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		CollectInfoWithStatusCallable connectInfoCallable = new CollectInfoWithStatusCallable(monitor);
		ExecutorService executor = Executors.newSingleThreadExecutor();
		internalStatus = executeCallable(connectInfoCallable, executor, monitor);
		// Disposed as soon as the callable returns, before its result is examined.
		logFilesDiagInfoManager.dispose();
		if (internalStatus != null && internalStatus.getSeverity() == IStatus.CANCEL) {
			return internalStatus;
		} else if (internalStatus != null && internalStatus.getMessage() != null && !internalStatus.getMessage().isEmpty()) {
			AdminPlugin.getLogger().log(internalStatus);
			return Status.OK_STATUS;
		}
		
		return Status.OK_STATUS;
	}
	
	public boolean isRunning() {
		return running;
	}
	
	public void setReady () {
		running = false;
	}

}
