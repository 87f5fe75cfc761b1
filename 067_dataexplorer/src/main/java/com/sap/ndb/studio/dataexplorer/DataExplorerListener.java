/*
 * Callback base class through which a data explorer group reports its events to observers.
 */
package com.sap.ndb.studio.dataexplorer;

public abstract class DataExplorerListener {

  public abstract void handleDataExplorerEvent(DataExplorerEvent dataExplorerEvent);

}
