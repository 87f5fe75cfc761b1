package com.sap.ndb.studio.sdk.repository.newdbrepository;

import java.util.List;

/**
 * The interface ImportResponse.
 */
public interface IImportResult
{
    /**
     * Gets the imported objects status.
     * 
     * @return the imported objects status
     */
    List<IImportedObjectStatus> getImportedObjectsStatus();

    /**
     * Gets the import status.
     * 
     * @return the import status. True if the import was successful
     */
    boolean getImportStatus();

    /**
     * Gets the message.
     * 
     * @return the message
     */
    String getMessage();

    /**
     * Gets the activation id.
     * 
     * @return the activation id
     */
    int getActivationId();
}
