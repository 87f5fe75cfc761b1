package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.IReferenceInfo;

import java.util.List;

/**
 * This extended interface represents a status message and check result all at
 * once when validating an object.
 * 
 */
public interface IValidateStatusMessage extends IStatusMessage {

	/**
	 * Returns a list of check result information
	 * 
	 * Returns a list of check results returned as a result of validating an
	 * object
	 * 
	 * @return a list of check result information
	 */
	public List<ICheckResult> getCheckResults();
	
	/**
	 * Returns a list of reference information
	 * 
	 * @return a list of reference information
	 */
	public List<IReferenceInfo> getReferences();
}
