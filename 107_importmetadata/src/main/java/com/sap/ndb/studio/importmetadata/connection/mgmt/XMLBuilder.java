/*
 * Picks the connection XML builder that matches the runtime type of a datastore configuration and
 * returns that builder's XML. ECC configurations go to SAPECCConnectionXMLBuilder and MySQL ones
 * to MYSQLConnectionXMLBuilder, each given the same param array. The XML text itself comes from
 * the chosen builder's getXMLStream.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.DatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.MySQLDatastoreConfiguration;
import com.sap.ndb.studio.importmetadata.stubs.services.SAPECCDatastoreConfiguration;

/**
 * This class writes the data source information to an XML stream.
 *
 * 
 */
public class XMLBuilder {
    /**
     * Its runtime type, not its declared type, decides which builder is used.
     */
    private DatastoreConfiguration datastoreConfiguration;
    private GetDatastoreDetailResponseParam[] datastoreParams;

    /**
     * @param datastoreParams
     * 
     */
    public XMLBuilder(DatastoreConfiguration datastoreConfiguration,
            GetDatastoreDetailResponseParam[] datastoreParams) {
        this.datastoreConfiguration = datastoreConfiguration;
        this.datastoreParams = datastoreParams;
    }

    /**
     * This method returns the xml stream.
     * 
     * @return String to indicate the xml stream.
     */
    public String getXMLStream() {
        IConnectionXMLBuilder connectionXMLBuilder = null;
        // A null configuration, or one of any other type, leaves the builder null, and the method
        // then returns null instead of XML.
        if (datastoreConfiguration != null) {
            if (datastoreConfiguration instanceof SAPECCDatastoreConfiguration) {
                // A new builder is created on each call, so repeated calls run its constructor and
                // init again.
                connectionXMLBuilder = new SAPECCConnectionXMLBuilder(
                        (SAPECCDatastoreConfiguration) datastoreConfiguration, datastoreParams);
            } else if (datastoreConfiguration instanceof MySQLDatastoreConfiguration) {
                connectionXMLBuilder = new MYSQLConnectionXMLBuilder(
                        (MySQLDatastoreConfiguration) datastoreConfiguration, datastoreParams);
            }
        }
        if (connectionXMLBuilder != null) {
            return connectionXMLBuilder.getXMLStream();
        }
        return null;
    }
}
