/*
 * Implements IAdvancedDetailsConnectionUI, including the doSave, validate and testConnection
 * operations, with empty bodies throughout. createPartControl and getDatastoreData return null,
 * and setDatastoreData, prepareDatastore and the three operations change nothing, so no controls,
 * data or connection test come from this class.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.swt.widgets.Composite;

/**
 * Class for creating swt component for mysql data source.
 *
 * 
 */
public class MYSQLConnectionUIComposite implements IAdvancedDetailsConnectionUI {
    /*
     * (non-Javadoc)
     * @see
     * com.sap.ndb.studio.importmetadata.connection.mgmt.IAdvancedDetailsConnectionUI#createPartControl(org.eclipse.swt.widgets
     * .Composite)
     */
    @Override
    public Composite createPartControl(Composite parent) {
        // Returns null rather than a Composite, so nothing is created under parent.
        return null;
    }

    /**
     * The argument is dropped because no field keeps it, so getDatastoreData cannot hand it back.
     */
    @Override
    public void setDatastoreData(DatastoreData datastoreData) {
    }

    @Override
    public DatastoreData getDatastoreData() {
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IDatastoreOperations#doSave()
     */
    @Override
    public void doSave() {
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IDatastoreOperations#validate()
     */
    @Override
    public void validate() {
    }

    @Override
    public void prepareDatastore() {
    }

    /*
     * (non-Javadoc)
     * @see com.sap.ndb.studio.importmetadata.connection.mgmt.IDatastoreOperations#testConnection()
     */
    @Override
    public void testConnection() {
    }
}
