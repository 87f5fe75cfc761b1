/*
 * A named, identified table that holds DataColumns and DataRows. It gives index access to both,
 * looks up a column index by name, and finds a row by the value of the given columns.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

import java.util.List;

public interface DataTable {

    String getName();

    String getIdentifier();

    List<? extends DataColumn> getColumns();

    DataColumn getColumn(int index);

    int getColumnsCount();

    List<? extends DataRow> getRows();

    DataRow getRow(int index);

    int getRowCount();

    int getColumnIndex(String columnName);

    DataRow findDataRow(String[] columnNames, Object value);

}
