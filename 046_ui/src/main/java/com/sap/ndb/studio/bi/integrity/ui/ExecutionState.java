package com.sap.ndb.studio.bi.integrity.ui;

/**
 * Execution State of Rules
 */
public enum ExecutionState {
	/**
	 * Initial state. No execution.
	 */
	INITIAL, 
	/**
	 * Request for execution
	 */
	PENDING, 
	/**
	 * Execution is in progress.
	 */
	RUNNING, 
	/**
	 * Execution is complete
	 */
	COMPLETED
}
