/*
 * Carries five String attributes for uploading generated ABAP programs: application, development
 * class, request ID, status and task ID. An instance can be built empty and filled through the
 * setters, or filled at once through the five-argument constructor. SAPECCDatastoreConfiguration
 * holds one as its uploadAttributes part.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Attributes under which generated ABAP programs are uploaded to the application system.
 */
public class SAPUploadAttributes implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String application;
	private String developmentClass;
	private String requestID;
	private String status;
	private String taskID;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPUploadAttributes() {
	}

	/**
	 * Arguments are assigned in the order they are declared. Swapping two String arguments at a
	 * call site still compiles but stores each value under the wrong attribute. A null argument is
	 * kept as null.
	 */
	public SAPUploadAttributes(String application, String developmentClass, String requestID, String status, String taskID) {
		this.application = application;
		this.developmentClass = developmentClass;
		this.requestID = requestID;
		this.status = status;
		this.taskID = taskID;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getDevelopmentClass() {
		return developmentClass;
	}

	public void setDevelopmentClass(String developmentClass) {
		this.developmentClass = developmentClass;
	}

	public String getRequestID() {
		return requestID;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}
}
