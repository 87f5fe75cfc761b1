package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * Result of undeploying a delivery unit: a status message plus a summary of counts.
 */
public interface IUndeployDeliveryUnitResponse
{
    /**
     * Gets the message.
     * 
     * @return the message
     */
    IStatusMessage getStatusMessage();

    /**
     * @return
     */
    IUndeploySummary getUndeploySummary();

}
