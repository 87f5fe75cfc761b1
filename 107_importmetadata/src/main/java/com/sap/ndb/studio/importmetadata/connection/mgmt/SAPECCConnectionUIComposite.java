/*
 * Implements IAdvancedDetailsConnectionUI for the ECC source type, with every method body empty.
 * createPartControl and getDatastoreData return null, and setDatastoreData, prepareDatastore,
 * doSave, validate and testConnection keep no state and have no effect, so callers get neither a
 * control nor datastore data back from it.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.swt.widgets.Composite;

/**
 * Class for creating swt component for sap-ecc data source.
 *
 * 
 */
public class SAPECCConnectionUIComposite implements IAdvancedDetailsConnectionUI {
    /*
     * (non-Javadoc)
     * @see
     * com.sap.ndb.studio.importmetadata.connection.mgmt.IAdvancedDetailsConnectionUI#createPartControl(org.eclipse.swt.widgets
     * .Composite)
     */
    @Override
    public Composite createPartControl(Composite parent) {
        // Returns null, so the parent composite receives no child controls from this call.
        return null;
    }

    /**
     * Nothing is assigned, so a later getDatastoreData call still returns null.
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
