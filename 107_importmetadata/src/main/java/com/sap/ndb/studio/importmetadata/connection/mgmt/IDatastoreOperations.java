package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * All methods return void, so results must be reported through other state.
 */
public interface IDatastoreOperations {
    /**
     * Save the data source input parameters for the further usage.
     */
    public void doSave();

    /**
     * Validate all input fields
     */
    public void validate();

    /**
     * Test connection with source entered by a user.
     */
    public void testConnection();
}
