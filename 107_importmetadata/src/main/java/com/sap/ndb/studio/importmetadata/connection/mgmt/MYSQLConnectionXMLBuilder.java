/*
 * Connection XML builder that XMLBuilder creates for MySQLDatastoreConfiguration input; its write
 * override emits nothing into the XMLWriter.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import com.sap.ndb.studio.importmetadata.stubs.services.GetDatastoreDetailResponseParam;
import com.sap.ndb.studio.importmetadata.stubs.services.MySQLDatastoreConfiguration;

/**
 * Class for xml stream for mysql datasource.
 *
 * 
 */
public class MYSQLConnectionXMLBuilder extends AbstractConnectionXMLBuilder {
    /**
     * Both arguments are ignored and nothing is stored, unlike SAPECCConnectionXMLBuilder, which
     * keeps them and calls init.
     */
    public MYSQLConnectionXMLBuilder(MySQLDatastoreConfiguration datastoreConfiguration,
            GetDatastoreDetailResponseParam[] datastoreParams) {

    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IWritable#write(com.sap.ndb.studio.importmetadata.connection.mgmt
     * .XMLWriter)
     */
    @Override
    public void write(XMLWriter writer) {
    }
}
