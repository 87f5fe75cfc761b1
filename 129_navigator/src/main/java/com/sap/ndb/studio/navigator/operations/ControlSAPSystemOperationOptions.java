package com.sap.ndb.studio.navigator.operations;

import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;

/**
 * 
 * Options for starting, stopping or restarting a system.  
 *
 */
public class ControlSAPSystemOperationOptions {
	
	/**
	 * Operation type.
	 *
	 */
	public enum SAP_SYSTEM_OPERATION_TYPE { START, STOP, RESTART };
	
	/**
	 * This is a plain holder with no validation. The values are passed unchanged to the SAPControl
	 * calls.
	 */
	private SAP_SYSTEM_OPERATION_TYPE operationType;
	private START_STOP_OPTION option;
	private String priority;
	/**
	 * Only STOP and RESTART use the soft timeout; START ignores it.
	 */
	private int softTimeout;
	private int waitTimeout;

	/**
	 * Operation options
	 * 
	 * @param operation SAP_SYSTEM_OPERATION_TYPE.START, SAP_SYSTEM_OPERATION_TYPE.STOP or SAP_SYSTEM_OPERATION_TYPE.RESTART
	 * @param option start/stop option
	 * @param priority priority
	 * @param softTimeout soft timeout
	 * @param waitTimeout wait timeout
	 */
	public ControlSAPSystemOperationOptions(SAP_SYSTEM_OPERATION_TYPE operation, START_STOP_OPTION option, String priority, int softTimeout, int waitTimeout) {
		
		this.operationType = operation;
		this.option = option;
		this.priority = priority;
		this.softTimeout = softTimeout;
		this.waitTimeout = waitTimeout;
	}

	/**
	 * Type of operation.
	 * 
	 * @return the selected operation type
	 */
	public SAP_SYSTEM_OPERATION_TYPE getOperationType() {
		return operationType;
	}
	
	/**
	 * Option
	 * 
	 * @return the start/stop option
	 */
	public START_STOP_OPTION getOption() {
		return option;
	}

	/**
	 * Priority 
	 * 
	 * @return priority
	 */
	public String getPriority() {
		return priority;
	}
	
	/**
	 * Soft timeout
	 * 
	 * @return soft timeout
	 */
	public int getSoftTimeout() {
		return softTimeout;
	}

	/**
	 * Operation wait timeout
	 * 
	 * @return wait timeout
	 */
	public int getWaitTimeout() {
		return waitTimeout;
	}	
}
