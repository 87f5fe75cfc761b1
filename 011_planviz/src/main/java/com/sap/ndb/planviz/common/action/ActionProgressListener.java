package com.sap.ndb.planviz.common.action;

/**
 * Listener to enable the progress update of an action
 * 
 */
public abstract class ActionProgressListener {
	/**
	 * This method will be called after an internal preprocessing job was done. This occurs before the 
	 * actual execution steps are started.
	 * 
	 * @param result the execution result
	 */
	public abstract void afterPreprocess(ExecutionResult result);
	
	/**
	 * This method will be called after each internal execution job for a single query optimizer result.
	 * 
	 * @param result the execution result for a single optimization
	 */
	public abstract void afterSubJob(ExecutionResult result);
	
	/**
	 * This method will be called after all optimizations and all internal jobs are done.
	 * 
	 * @param result the set of execution results
	 * @param multipleUpdate flag passed along with the results
	 */
	public abstract void afterJob(ExecutionResult[] result, boolean multipleUpdate);
	
	/**
	 * This method will be called after all jobs are done and the UI/etc. was updated.
	 */
	public abstract void done(boolean openWorseThanOptimizer);
}
