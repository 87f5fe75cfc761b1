/*
 * Turns the response map of an undeploy operation into a status message and an undeploy summary.
 * The set method appends the check results as children of the status message, hands the nested
 * summary map to UndeploySummary.set, copies the error text and code, and derives the status type
 * from that code.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeployDeliveryUnitResponse;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeploySummary;

import java.util.ArrayList;
import java.util.Map;

public class UndeployDeliveryUnitResponse implements IUndeployDeliveryUnitResponse, IResponseObject, IRepositoryConstants {

	private IStatusMessage statusMessage;
	/**
	 * Created up front so that set can cast it to UndeploySummary and fill it in place.
	 */
	private IUndeploySummary undeploySummary = new UndeploySummary();

	public UndeployDeliveryUnitResponse() {
		this.statusMessage = new StatusMessage();
	}

	/**
	 * Get the status message of undeploy delivery unit operation
	 */
	@Override
	public IStatusMessage getStatusMessage() {
		return this.statusMessage;
	}

	/**
	 * Get the undeploy summary of delivery unit
	 */
	@Override
	public IUndeploySummary getUndeploySummary() {
		return this.undeploySummary;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {

		if (elements.containsKey("checkResults") && elements.containsKey("undeploySummary") && elements.containsKey(
				"error-msg") && elements.containsKey("error-code")) {
			// The check-results list is cast without checking its elements and then appended, so
			// each call to set adds to any children already present.
			ArrayList<CheckResult> values = (ArrayList<CheckResult>) elements.get("checkResults");
			statusMessage.getChildren().addAll(values);
			((UndeploySummary) getUndeploySummary()).set((Map<String, Object>) elements.get("undeploySummary"));
			((StatusMessage) statusMessage).setMessage(RepositoryUtility.getString(elements.get("error-msg")));
			((StatusMessage) statusMessage).setModelerErrorCode(RepositoryUtility.getString(elements.get("error-code")));
			final String error_code = RepositoryUtility.getString(elements.get("error-code"));
			// An error code of 0, or one equal to the repository info-message import status value,
			// yields NONE; any other code yields ERROR, so for example code "0" gives NONE.
			if ((RepositoryUtility.getInteger(error_code) == 0) || (RepositoryUtility.getInteger(error_code) == IImportedObjectStatus.ImportStatus.REPOSITORY_INFO_MESSAGE
					.getValue())) {
				((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.NONE);
			} else {
				((StatusMessage) statusMessage).setStatus(IStatusMessage.StatusType.ERROR);
			}

		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}
}
