/*
 * Holds an error returned by the repository as an argument, a numeric code and a message, filled
 * from a response map by set.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

public class RepositoryError implements IResponseObject, IRepositoryConstants {

	private String errorArg;
	/**
	 * Stays 0 until set or setErrorCode assigns it.
	 */
	private int errorCode;
	private String errorMsg;

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public void setErrorArg(String errorArg) {
		this.errorArg = errorArg;
	}

	public String getErrorArg() {
		return this.errorArg;
	}

	public void setErrorMessage(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorMessage() {
		return this.errorMsg;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// All three hyphenated keys are required, otherwise InvalidResponseObjectException is
		// thrown. The code is converted by RepositoryUtility.getInteger and the two texts by
		// getString.
		if (elements.containsKey("error-arg") && elements.containsKey("error-code") && elements.containsKey("error-msg")) {

			this.setErrorArg(RepositoryUtility.getString(elements.get("error-arg")));
			this.setErrorCode(RepositoryUtility.getInteger(elements.get("error-code")));
			this.setErrorMessage(RepositoryUtility.getString(elements.get("error-msg")));
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
