package com.sap.ndb.studio.dwb.team.internal.statushandlers;

import com.sap.ndb.studio.dwb.repository.model.repository.IActivationResults;

/**
 * Indicates a failed activation. Contains multiple single stati (= IStatus)
 * attached as children.
 */
public class ActivationResultsStatus extends CheckResultsStatus {

	private final IActivationResults activationResults;

	/**
	 * The super call reads the check results first, so activationResults must not be null. Its
	 * check results become the child statuses.
	 */
	public ActivationResultsStatus(IActivationResults activationResults) {
		super(activationResults.getCheckResults());
		this.activationResults = activationResults;
	}

	/**
	 * @return data structure with context information for this status object
	 */
	public IActivationResults getActivationResults() {
		return activationResults;
	}
}
