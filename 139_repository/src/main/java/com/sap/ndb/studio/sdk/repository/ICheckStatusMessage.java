package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

/**
 * This extended interface represents a status message and check result all at
 * once when checking an object.
 * 
 */
public interface ICheckStatusMessage extends IStatusMessage {

	/**
	 * Returns a list of check result information
	 * 
	 * Returns a list of check results returned as a result of checking an object
	 * 
	 * @return a list of check result information
	 */
	public List<ICheckResult> getCheckResults();

	/**
	 * Returns the activation ID associated with the check
	 * 
	 * @return the activation id
	 */
	public String getActivationId();
}
