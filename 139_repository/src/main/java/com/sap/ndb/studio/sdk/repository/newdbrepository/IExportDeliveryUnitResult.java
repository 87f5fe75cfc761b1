package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepositoryTextAndBinaryContent;

import java.util.Map;

/**
 * Interface for export delivery unit result.
 */
public interface IExportDeliveryUnitResult extends IRepositoryTextAndBinaryContent
{
    /**
     * Gets the file name.
     *
     * @return the file name
     */
    String getFileName();

    /**
     * Gets the status message.
     *
     * @return the status message
     */
    IStatusMessage getStatusMessage();

    /**
     * Gets the export summary.
     *
     * @return the export summary
     */
    Map<String, Object> getExportSummary();
}
