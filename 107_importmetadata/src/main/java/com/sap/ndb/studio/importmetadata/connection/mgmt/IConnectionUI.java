/*
 * Contract for connection forms: build controls into a parent, share a DatastoreData, and prepare
 * it, along with IDatastoreOperations.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import org.eclipse.swt.widgets.Composite;

public interface IConnectionUI extends IDatastoreOperations {

	Composite createPartControl(Composite container);

	void setDatastoreData(DatastoreData datastoreData);

	DatastoreData getDatastoreData();

	void prepareDatastore();
}
