package com.sap.ndb.planviz.common.job;

import org.eclipse.core.runtime.jobs.Job;

/**
 * Basic Job Interface
 *
 */
public interface IPlanVizJob {

	/**
	 * No exception means no fault in PreProcess, Run, postProcess and Cancel
	 * @return
	 */
	public boolean isFail();

	/**
	 * preProcess for this job
	 * @return
	 */
	public boolean preProcess();

	/**
	 * Run main logic for this job
	 */
	public void run();

	/**
	 * postProcess for this job
	 */
	public void postProcess();

	/**
	 * Cancel the job unit
	 * @param job
	 */
	public void cancel(Job job);

}
