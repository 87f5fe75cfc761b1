package com.sap.ndb.studio.importmetadata.stubs.xsd;

/**
 * Reply to a repository operation: return code and error message.
 */
public class RepoOperationResponse implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private int returnCode;
	private String errorMessage;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public RepoOperationResponse() {
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
