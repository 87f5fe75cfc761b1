/*
 * Status message returned when repository files are activated. Alongside the status, message and
 * exception handled by StatusMessage, it carries a list of check results and an activation id that
 * callers set after construction.
 */
package com.sap.ndb.studio.sdk.repository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.ICheckResult;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class for status message when activating files from the repository.
 *
 */
public class ActivateStatusMessage extends StatusMessage implements ICheckStatusMessage {

	/**
	 * Starts as an empty list, so getCheckResults returns null only if setCheckResults was given
	 * null; the setter replaces the reference and does not copy the list.
	 */
	private List<ICheckResult> checkResultList = new ArrayList<ICheckResult>();
	private String activationId;

	public ActivateStatusMessage() {
		super();
	}

	public ActivateStatusMessage(Exception ex) {
		super(ex);
	}

	public ActivateStatusMessage(IStatusMessage.StatusType status, String message,
			Exception ex) {
		super(status, message, ex);
	}

	public ActivateStatusMessage(IStatusMessage.StatusType status, String message) {
		super(status, message);
	}

	public ActivateStatusMessage(IStatusMessage.StatusType status) {
		super(status);
	}

	@Override
	public List<ICheckResult> getCheckResults() {
		return checkResultList;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to it show up in
	 * getCheckResults.
	 */
	public void setCheckResults(List<ICheckResult> checkResults) {
		this.checkResultList = checkResults;		
	}

	@Override
	public String getActivationId() {
		return activationId;
	}

	public void setActivationId(String activationId) {
		this.activationId = activationId;
	}

}
