/*
 * Implements IMementoHandler with empty restoreState and saveState, so neither method reads node
 * state from the memento or writes it there.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.IMementoHandler;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

public class JDBCMementoHandler implements IMementoHandler
{
  public void restoreState(SAPSystemObject node, IMemento memento)
  {
  }
  
  public void saveState(SAPSystemObject node, IMemento memento)
  {
  }
}
