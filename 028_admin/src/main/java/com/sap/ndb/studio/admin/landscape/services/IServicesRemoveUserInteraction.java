/*
 * Returns a ServicesRemoveDecision for each of the pending, failed, finished and started states.
 */
package com.sap.ndb.studio.admin.landscape.services;

public interface IServicesRemoveUserInteraction {

	ServicesRemoveDecision getPendingDecision();

	ServicesRemoveDecision getFailedDecision();

	ServicesRemoveDecision getFinishedDecision();

	ServicesRemoveDecision getStartedDecision();

}
