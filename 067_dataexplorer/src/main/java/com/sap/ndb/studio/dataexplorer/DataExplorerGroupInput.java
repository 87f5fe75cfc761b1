/*
 * Bundles what a data explorer group is given to display: the provider of table data and an
 * optional cell formatter, either of which can be replaced later through the setters.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider;

public class DataExplorerGroupInput {

  private DataTableProvider dataTableProvider = null;
  /**
   * Starts null and is not set by the constructor, so getFormatter returns null until setFormatter
   * is called.
   */
  private DataTableFormatter formatter = null;

  public DataExplorerGroupInput(DataTableProvider dataTableProvider) {
    this.dataTableProvider = dataTableProvider;
  }

  public DataTableProvider getDataTableProvider() {
    return dataTableProvider;
  }

  public DataTableFormatter getFormatter() {
    return formatter;
  }

  public void setDataTableProvider(DataTableProvider dataTableProvider) {
    this.dataTableProvider = dataTableProvider;
  }

  public void setFormatter(DataTableFormatter formatter) {
    this.formatter = formatter;
  }

}
