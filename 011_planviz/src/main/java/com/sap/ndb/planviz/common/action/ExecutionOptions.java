/*
 * Holds the options and limits for one optimizer execution as mutable primitive fields with plain
 * getters and setters. Analytical search starts on, the other flags start off, the plan limit
 * starts at 100000, and topK and the execution-time limit start at -1. The copy constructor and
 * copy take over all eight fields, so later changes to the copy do not reach the source.
 */
package com.sap.ndb.planviz.common.action;

/**
 * Container class for query optimizer options
 *
 */
public class ExecutionOptions {
	private boolean timeout = false;
	private boolean cancelWorseThanOptimizer = false;
	private boolean showPruned;      // show pruned operators
	private boolean analyticalSearch = true; // analytical search
	private boolean columnSearchOnly;  // only search for column search
	private int topK = -1;
	private int maxPlans = 100000;      // limit the number of plans
	private long maxExecTime = -1;      // limit the execution time
	
	/**
	 * Constructor
	 */
	public ExecutionOptions() {
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param options the options to copy
	 */
	public ExecutionOptions(ExecutionOptions options) {
		copy(options);
	}
	
	/**
	 * Overwrites every field with the value from options. Since all fields are primitives, the two
	 * objects share no state afterwards. A null argument throws a NullPointerException, and so
	 * does the copy constructor, which calls this.
	 */
	public void copy(ExecutionOptions options) {
		this.timeout = options.timeout;
		this.cancelWorseThanOptimizer = options.cancelWorseThanOptimizer;
		this.analyticalSearch = options.analyticalSearch;
		this.showPruned = options.showPruned;
		this.columnSearchOnly = options.columnSearchOnly;
		this.topK = options.topK;
		this.maxPlans = options.maxPlans;
		this.maxExecTime = options.maxExecTime;
	}
	
	public boolean isCancelWorseThanOptimizer() {
		return cancelWorseThanOptimizer;
	}

	public void setCancelWorseThanOptimizer(boolean cancelWorseThanOptimizer) {
		this.cancelWorseThanOptimizer = cancelWorseThanOptimizer;
	}

	public boolean isTimeout() {
		return timeout;
	}

	public void setTimeout(boolean timeout) {
		this.timeout = timeout;
	}

	public boolean isAnalyticalSearch() {
		return analyticalSearch;
	}

	public void setAnalyticalSearch(boolean analyticalSearch) {
		this.analyticalSearch = analyticalSearch;
	}

	public boolean isShowPruned() {
		return showPruned;
	}

	public void setShowPruned(boolean showPruned) {
		this.showPruned = showPruned;
	}

	public boolean isColumnSearchOnly() {
		return columnSearchOnly;
	}

	public void setColumnSearchOnly(boolean columnSearchOnly) {
		this.columnSearchOnly = columnSearchOnly;
	}

	public int getTopK() {
		return topK;
	}

	public void setTopK(int topK) {
		this.topK = topK;
	}

	public int getMaxPlans() {
		return maxPlans;
	}

	public void setMaxPlans(int maxPlans) {
		this.maxPlans = maxPlans;
	}

	public long getMaxExecTime() {
		return maxExecTime;
	}

	public void setMaxExecTime(long maxExecTime) {
		this.maxExecTime = maxExecTime;
	}
}
