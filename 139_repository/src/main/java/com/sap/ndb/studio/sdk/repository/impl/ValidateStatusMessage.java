/*
 * Status message returned when repository files are validated. It carries check results, reference
 * information and an activation id, all set after construction through setters; the constructors
 * only fill in the message and status inherited from StatusMessage.
 */
package com.sap.ndb.studio.sdk.repository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.IReferenceInfo;

import java.util.List;

/**
 * Implementation class for status message when validating files in the repository.
 * 
 */
public class ValidateStatusMessage extends StatusMessage implements
		IValidateStatusMessage, ICheckStatusMessage {

	/**
	 * Unlike in ActivateStatusMessage, this list stays null until setCheckResults is called.
	 */
	List<ICheckResult> checkResults;
	List<IReferenceInfo> refList;
	String activationId;
	
	public ValidateStatusMessage(String message) {
		// Only the message is set, so the status keeps whatever default StatusMessage's
		// no-argument constructor gives it.
		super.setMessage(message);
	}
	public ValidateStatusMessage(IStatusMessage.StatusType status) {
		// Delegates with a null message, so only the status is set.
		this(status, null);
	}

	public ValidateStatusMessage(IStatusMessage.StatusType status, String statusMessage) {
		
		super.setMessage(statusMessage);
		super.setStatus(status);
	}

	public ValidateStatusMessage() {
		super();
	}

	@Override
	public List<ICheckResult> getCheckResults() {
		return checkResults;
	}

	public void setCheckResults(List<ICheckResult> chkResults) {
		this.checkResults = chkResults;
	}
	
	/**
	 * Stores the caller's list itself without copying; getReferences returns null until this is
	 * called.
	 */
	public void setReferences(List<IReferenceInfo> refInfoList) {
		this.refList = refInfoList;		
	}

	@Override
	public List<IReferenceInfo> getReferences() {
		return refList;
	}
	public void setActivationId(String activationId) {
		this.activationId = activationId;
	}
	@Override
	public String getActivationId() {
		return activationId;
	}


}
