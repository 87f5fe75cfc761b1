/*
 * Pairs a boolean flag, read through getStatus, with a message; IResourceController.isEditable
 * returns one to say whether a resource may be edited and why.
 */
package com.sap.ndb.studio.sdk.resource.base;

public class BooleanStatus {

	private boolean isEditable;
	private String message;
	
	public BooleanStatus(boolean value, String message) {
		this.isEditable = value;
		this.message = message;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (isEditable ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		return isEditable;
	}

	public boolean getStatus() {
		return isEditable;
	}

	public String getMessage() {
		return message;
	}	
}
