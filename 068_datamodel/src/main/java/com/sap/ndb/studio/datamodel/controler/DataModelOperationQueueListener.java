/*
 * Callback base class that receives each queue event passed to it.
 */
package com.sap.ndb.studio.datamodel.controler;

public abstract class DataModelOperationQueueListener {

	public abstract void handleDataModelOperationQueueEvent(DataModelOperationQueueEvent event);
}
