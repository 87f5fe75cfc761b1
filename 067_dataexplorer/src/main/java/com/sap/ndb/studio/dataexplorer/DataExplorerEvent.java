/*
 * Carries a notification about a data explorer group to its listeners: an event type, of which
 * UPDATE_COMPLETED is the only value, the group concerned, and a status accessor.
 */
package com.sap.ndb.studio.dataexplorer;

import org.eclipse.core.runtime.IStatus;

public class DataExplorerEvent {

  public enum EVENT_TYPE {
    UPDATE_COMPLETED
  }

  private EVENT_TYPE eventType;
  private DataExplorerGroup dataExplorer;
  private IStatus status;

  public DataExplorerEvent(EVENT_TYPE eventType, DataExplorerGroup dataExplorer) {
    this.eventType = eventType;
    this.dataExplorer = dataExplorer;
  }

  public EVENT_TYPE getEventType() {
    return eventType;
  }

  public DataExplorerGroup getDataExplorer() {
    return dataExplorer;
  }

  public IStatus getStatus() {
    return status;
  }
}
