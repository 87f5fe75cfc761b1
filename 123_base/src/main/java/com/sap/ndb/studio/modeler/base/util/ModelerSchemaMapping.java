/*
 * A schema mapping for one system URI, built over a JDBC connection from ConnectionUtil. Each
 * initialize call asks ConnectionUtil for the connection again.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMapping;

import java.net.URI;

public class ModelerSchemaMapping extends SchemaMapping {
    
    public ModelerSchemaMapping(URI systemURI) throws Exception {
        super(systemURI, ConnectionUtil.getJDBCConnection(systemURI), true);
    }
    
    @Override
    public void initialize(){
        try {
            super.initialize(ConnectionUtil.getJDBCConnection(this.getSystemURI()));
        } catch (Exception e) {
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
    }

    
}
