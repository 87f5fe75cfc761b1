/*
 * Single shared holder for the current list of TablesUsedEntry rows. setTablesUsedModel stores the
 * caller's own list, and getTablesUsedModel returns it without copying.
 */
package com.sap.ndb.studio.hampton.tablesused.datamodels;

import java.util.ArrayList;
import java.util.List;

public enum TablesUsedModelProvider {
  INSTANCE;
  
  private List<TablesUsedEntry> tablesUsedModel = new ArrayList<TablesUsedEntry>();
  
  public void setTablesUsedModel(List<TablesUsedEntry> tablesUsedModel) {
    this.tablesUsedModel = tablesUsedModel;
  }
  
  public List<TablesUsedEntry> getTablesUsedModel() {
    return this.tablesUsedModel;
  }

}
