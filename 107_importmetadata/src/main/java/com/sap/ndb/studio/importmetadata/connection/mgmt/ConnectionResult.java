/*
 * Implements IConnectionResult without storing anything: getResult always returns false and
 * getResultMessage always returns null, whatever the setters receive.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

public class ConnectionResult implements IConnectionResult {

	@Override
	public void setResult(boolean isSuccess, String resultMessage) {

	}

	@Override
	public void setResult(boolean isSuccess) {

	}

	@Override
	public boolean getResult() {
		return false;
	}

	@Override
	public void setResultMessage(String resultMessage) {

	}

	@Override
	public String getResultMessage() {
		return null;
	}

}
