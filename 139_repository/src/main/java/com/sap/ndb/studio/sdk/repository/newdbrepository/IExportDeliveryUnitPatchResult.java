package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * Interface for export patch result.
 */
public interface IExportDeliveryUnitPatchResult extends IExportDeliveryUnitResult
{
    /**
     * Gets the exported objects count.
     *
     * @return the exported objects count
     */
    int getExportedObjectsCount();
}
