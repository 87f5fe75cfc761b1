package com.sap.ndb.planviz.common.job;

import com.sap.ndb.planviz.common.action.ActionProgressListener;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * 
 * To save some status for executor thread to be restored when it reschedules
 */
public class MetaJobUnit extends JobUnit implements IMetaJobUnit {
	
	/** connection for a container */
	protected Connection key;
	
	private final ActionProgressListener actionProgressListener;
	
	/**
	 * Constructor
	 * 
	 * @param key
	 */
	public MetaJobUnit(Connection key) {
		this(key, null);
	}
	
	/**
	 * Constructor
	 * 
	 * @param key
	 * @param actionProgressListener
	 */
	public MetaJobUnit(Connection key, ActionProgressListener actionProgressListener) {
		// The meta unit shows no progress of its own, so it gets an empty job name.
		super("");
		this.key = key;
		this.actionProgressListener = actionProgressListener;
		// The meta unit does no work, so it starts out complete. A unit that checks
		// previous.isComplete() therefore passes when it directly follows the meta unit.
		setComplete(true);
	}

	/**
	 * @see com.sap.ndb.planviz.common.job.IMetaJobUnit#getKey()
	 */
	@Override
	public Connection getKey() {
		return this.key;
	}
	
	/**
	 * set an executor to the meta job unit and the targeted jobunit linked to the meta job unit
	 * 
	 * @param executor
	 *            the executor to set
	 */
	@Override
	public void setExecutor(JobExecutor executor) {
		// This reaches only units already linked through next. Link the chain before calling this,
		// or later units miss the executor.
		this.executor = executor;
		JobUnit jobUnit = this.next;
		while (jobUnit != null) {
			jobUnit.setExecutor(executor);
			jobUnit = jobUnit.getNext();
		}
	}

	/**
	 * @see com.sap.ndb.planviz.common.job.JobUnit#preprocess()
	 */
	@Override
	public boolean preprocess() throws PlanVizException {
		return super.preprocess();
	}
	
	/**
	 * no run at meta job unit
	 */
	@Override
	public void run() throws PlanVizException {
		// no run at meta job unit
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Nothing runs here, so the Eclipse job reports success at once.
		return Status.OK_STATUS;
	}
	
	/**
	 * @return the actionProgressListener
	 */
	@Override
	public ActionProgressListener getActionProgressListener() {
		return this.actionProgressListener;
	}
	
	/**
	 * clear all instances
	 */
	@Override
	public void clear() {
		// nothing to do
	}
}
