/*
 * A named collection of DataTables that can be reached as a list or by index.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

import java.util.List;

public interface DataSet {

    String getName();

    List<? extends DataTable> getTables();

    DataTable getTable(int index);

    int getTablesCount();

}
