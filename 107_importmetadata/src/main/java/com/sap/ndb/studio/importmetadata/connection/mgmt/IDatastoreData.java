package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;

/**
 * Interface that defines a class for holding the data source input parameters, and operations to retrieve them
 *
 */
public interface IDatastoreData {
    /**
     * Sets the data source data
     *
     * @param datastoreConfiguration DatastoreConfiguration object
     */
    public void setDatastoreConfiguration(DatastoreConfiguration datastoreConfiguration);

    /**
     * Get the data source data
     */
    public DatastoreConfiguration getDatastoreConfiguration();

    /**
     * Set a result object for the data source.
     *
     * @param result
     */
    public void setConnectionResult(IConnectionResult result);

    /**
     * Get the result object for the data source.
     *
     * @return
     */
    public IConnectionResult getConnectionResult();
}
