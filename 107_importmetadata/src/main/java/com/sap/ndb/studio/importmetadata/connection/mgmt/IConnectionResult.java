/*
 * Contract for a success flag and a message, which can be set together or separately.
 * ConnectionResult implements it and DatastoreData stores one.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

public interface IConnectionResult {

	/**
	 * @param isSuccess
	 * @param resultMessage
	 */
	void setResult(boolean isSuccess,String resultMessage);

	void setResult(boolean isSuccess);

	boolean getResult();

	/**
	 * @param resultMessage
	 */
	void setResultMessage(String resultMessage);

	String getResultMessage();
}
