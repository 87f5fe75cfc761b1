/*
 * Creates tables, columns and rows, with copy variants that build a new table, column or row from
 * an existing one inside a given table. It also sorts a table's rows by a supplied comparator.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

import com.sap.ndb.studio.dataexplorer.datatable.impl.DataTableFactoryImpl;

import java.util.Comparator;

public interface DataTableFactory {

    /**
     * Interface constants are implicitly public static final, so one implementation object is
     * created when the interface is initialized and is shared by every caller.
     */
    DataTableFactory INSTANCE = new DataTableFactoryImpl();

    DataTable createDataTable();

    DataTable createDataTable(String identifier);

    DataTable createDataTableCopy(DataTable source);

    DataColumn createDataColumn(DataTable dataTable, String name, Class<?> dataType);

    DataColumn createDataColumn(DataTable dataTable, String name, Class<?> dataType, String caption, String tooltip);

    DataColumn createDataColumnCopy(DataTable dataTable, DataColumn source, String name);

    DataColumn createDataColumnCopy(DataTable dataTable, DataColumn source);

    DataRow createDataRow(DataTable dataTable, Object[] data);

    DataRow createDataRow(DataTable dataTable, Object[] data, int id);

    DataRow createDataRowCopy(DataTable dataTable, DataRow source);

    void sortDataTable(DataTable dataTable, Comparator<DataRow> dataRowComparator);

}
