package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.IContextProvider;
import com.torvevia.mds.integrity.IRuleExecutor;
import com.torvevia.mds.integrity.IRuleMonitorProvider;
import com.torvevia.mds.integrity.IRuleScheduler;
import com.torvevia.mds.integrity.IRuleSchedulerListener;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;

import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * A job used to perform integrity checking.
 */
public class CheckIntegrityJob extends Job implements IRuleSchedulerListener {

	/**
	 * A status that indicates that the scheduler has
	 * encountered errors.
	 */
	private static class WarningStatus extends MultiStatus {
		
		/**
		 * Copies the plugin, code, children, message and exception of the given status, then
		 * forces the severity to WARNING.
		 */
		public WarningStatus( IStatus status ) {
			// Add children
			super( status.getPlugin(), status.getCode(), status.getChildren(), status.getMessage(), status.getException() );
			// Report it as a warning
			setSeverity( IStatus.WARNING );
		}
	}
	
	/**
	 * scheduler object
	 */
	private IRuleScheduler scheduler;
	/**
	 * checked object
	 */
	private Object checkedObject;
	/**
	 * set of rules
	 */
	private Collection<? extends Rule> rules;
	/**
	 * context
	 */
	private IContextProvider contextProvider;
	/**
	 * listener
	 */
	private IRuleSchedulerListener schedulerListener;
	/**
	 * monitorProvider
	 */
	private IRuleMonitorProvider monitorProvider;
	/**
	 * max thread number
	 */
	private int maxThread;
	/**
	 * Progress monitor of the running job, saved here for the
	 * callbacks to report progress.
	 */
	private IProgressMonitor monitor;
	/**
	 * Used to synchronize access to the monitor while the scheduler is running.
	 */
	private Object monitorLock = new Object();

	/**
	 * Constructor of CheckIntegrityJob
	 * @param objectName
	 * @param checkedObject
	 * @param rules
	 */
	public CheckIntegrityJob(String objectName, Object checkedObject, Collection<? extends Rule> rules) {
		super(objectName + Messages.CHECK_INTEGRITY_XMSG );
		this.checkedObject = checkedObject;
		this.rules = rules;
	}
	
	/**
	 * set context provider
	 * @param contextProvider
	 */
	public void setContextProvider(IContextProvider contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * set scheduler listener
	 * @param schedulerListener
	 */
	public void setSchedulerListener(IRuleSchedulerListener schedulerListener) {
		this.schedulerListener = schedulerListener;
	}

	/**
	 * set rule monitor provider
	 * @param monitorProvider
	 */
	public void setMonitorProvider(IRuleMonitorProvider monitorProvider) {
		this.monitorProvider = monitorProvider;
	}

	/**
	 * set max thread number
	 * @param maxThread
	 */
	public void setMaxThread(int maxThread) {
		this.maxThread = maxThread;
	}	

	@Override
	protected IStatus run(IProgressMonitor monitor) {
    	
		// There is one work unit per rule, and ruleDone adds one per finished rule. For example, 5
		// rules give a total of 5.
		monitor.beginTask(getName(), rules.size());
		
		// Save progress monitor here.
		this.monitor = monitor;
	
		// Run scheduler and save returned status
    	com.torvevia.dsl.commons.status.IStatus status;
    	// monitor.done() runs even if creating or executing the scheduler throws. The exception
    	// still propagates out of run.
    	try {
    		IRuleScheduler s = IRuleScheduler.Factory.create();
    		if (contextProvider != null) {
    			s.setContextProvider(contextProvider);
    		}
    		// This job listens so it can advance the monitor per finished rule. The optional
    		// listener receives the same callbacks.
    		s.addListener(this);
    		if (schedulerListener != null) {
    			s.addListener(schedulerListener);
    		}
    		if (monitorProvider != null) {
    			s.setMonitorProvider(monitorProvider);
    		}
    		// Zero or a negative value leaves the scheduler's own thread setting unchanged.
    		if (maxThread > 0 ){
    			s.setMaxThread(maxThread);
    		}
    		// Save scheduler here for cancelation
    		scheduler = s;
    		// Prepare real execution with callback listeners
    		status = s.execute(rules, checkedObject);
    	}
    	finally {
    		monitor.done();
    	}
    	
    	// Scheduler errors are reported as a warning
    	if (status.getSeverity() == Severity.ERROR) {
    		// An ERROR from the scheduler is returned as a WARNING-severity status. Every other
    		// outcome returns OK.
    		return new WarningStatus(Status.CANCEL_STATUS);
    	}

    	return Status.OK_STATUS;
    }

	@Override
    protected void canceling() {
    	// The field is read once into a local. It stays null until run creates the scheduler, so
    	// canceling earlier does nothing.
    	IRuleScheduler s = this.scheduler;
    	if (s != null) {
    		s.cancel();
    	}
    }
    
	/**
	 * Does nothing.
	 */	
	public void scheduleStart() {
	}
	
	public void aboutToRun( Rule rule, IRuleExecutor executor, Object checkedObject ) {
	}

	/**
	 * Callbacks can come from several scheduler threads, hence the lock around worked. Once the
	 * monitor is canceled, the scheduler is stopped.
	 */
	public void ruleDone( Rule rule, IRuleExecutor executor, Object checkedObject,
			com.torvevia.dsl.commons.status.IStatus status) {
		// Saved monitor access must be synchronized before calling.
		synchronized (monitorLock) {
			monitor.worked(1);
		}
		if ( monitor.isCanceled() )
			scheduler.cancel();
	}

	/**
	 * Does nothing.
	 */
	public void scheduleDone(com.torvevia.dsl.commons.status.IStatus status) {
		// Nothing to do.
	}
}
