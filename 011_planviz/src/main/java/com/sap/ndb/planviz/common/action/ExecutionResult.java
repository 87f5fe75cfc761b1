package com.sap.ndb.planviz.common.action;

import com.sap.ndb.planviz.model.PlanModel;

import java.io.File;

/**
 * Simple class to hold the result of an execution
 * 
 */
public class ExecutionResult {
	/**
	 * Enum representing the status of the Execution. 
	 */
	public enum STATUS {
		SUCCESS, FAIL, CANCEL;
	}
	
	// model for the execution result
	private PlanModel planModel;
	// a concatenated string of 'pinids'
	private String pinIds;
	// the execution plan data generated on the database
	private File planFile;
	// optional error message for failures
	private String errorMessage;
	// final status of execution
	private STATUS status;
	// count of retrieved results
	private int resultCount;
	// execution time for the statement
	private double executionTime = Double.MAX_VALUE;
	// optional flag, if we constructed the object manual
	private boolean isSet = false;
	
	/**
	 * Leaves status null, so isSuccess and isCancel both return false. executionTime stays
	 * Double.MAX_VALUE rather than 0, which would read as the fastest time.
	 */
	public ExecutionResult() {
	}
	
	public ExecutionResult(PlanModel planModel) {
		this.planModel = planModel;
		this.status = STATUS.SUCCESS;
	}
	
	public ExecutionResult(String pinIds, File planFile, int resultCount, double executionTime) {
		this.pinIds = pinIds;
		this.planFile = planFile;
		this.resultCount = resultCount;
		this.executionTime = executionTime;
		this.isSet = true;
		this.status = STATUS.SUCCESS;
	}
	
	public ExecutionResult(String errorMessage) {
		this.errorMessage = errorMessage;
		this.status = STATUS.FAIL;
	}
	
	public ExecutionResult(String errorMessage, String pinIds) {
		this.errorMessage = errorMessage;
		this.pinIds = pinIds;
		this.status = STATUS.FAIL;
	}
	
	/**
	 * Fills the data fields but leaves status untouched. A result built with an error message
	 * stays FAIL, and a default-constructed one keeps a null status.
	 */
	public void set(String pinIds, File planFile, int resultCount, double executionTime) {
		this.isSet = true;
		this.pinIds = pinIds;
		this.planFile = planFile;
		this.resultCount = resultCount;
		this.executionTime = executionTime;
	}
	
	public boolean isSuccess() {
		if (status == STATUS.SUCCESS) {
			return true;
		}
		return false;
	}
	
	public boolean isCancel() {
		if (status == STATUS.CANCEL) {
			return true;
		}
		return false;
	}
	
	/**
	 * Overrides any earlier status, including SUCCESS.
	 */
	public void setCancel() {
		status = STATUS.CANCEL;
	}

	public PlanModel getPlanModel() {
		return planModel;
	}

	public String getPinIds() {
		return pinIds;
	}

	public File getPlanFile() {
		return planFile;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
	
	public int getResultCount() {
		return resultCount;
	}
	
	public double getExecutionTime() {
		return executionTime;
	}
	
	public boolean isSet() {
		return isSet;
	}
}
