/*
 * Implements IAdvancedDetailsConnectionUI with empty bodies: createPartControl and
 * getDatastoreData return null, while setDatastoreData, doSave, validate, prepareDatastore and
 * testConnection change nothing.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.swt.widgets.Composite;

public class SAPBWConnectionUIComposite implements IAdvancedDetailsConnectionUI {
    @Override
    public Composite createPartControl(Composite parent) {
        return null;
    }

    @Override
    public void setDatastoreData(DatastoreData datastoreData) {
    }

    @Override
    public DatastoreData getDatastoreData() {
        return null;
    }

    @Override
    public void doSave() {

    }

    @Override
    public void validate() {

    }

    @Override
    public void prepareDatastore() {

    }

    @Override
    public void testConnection() {
    }

}
