/*
 * Base class for filters bound to one column. It caches the column's position in its table so
 * select can read row values by index instead of searching for the column on every row.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilter;

public abstract class AbstractColumnTableFilter implements TableFilter {

    protected DataColumn column = null;

    /**
     * Holds -1 when the column is not found in its table's column list, because that is what
     * List.indexOf returns.
     */
    protected int columnIndex = -1;

    public AbstractColumnTableFilter(DataColumn column) {
        if (column == null) {
            throw new IllegalArgumentException("column cannot be null");
        }
        this.column = column;
        // Computed once here, so the cached index does not follow a later reordering of the
        // table's columns unless setColumn is called again.
        this.columnIndex = column.getDataTable().getColumns().indexOf(column);
    }

    public DataColumn getColumn() {
        return this.column;
    }

    public int getColumnIndex() {
        return this.columnIndex;
    }

    public void setColumn(DataColumn column) {
        this.column = column;
        this.columnIndex = column.getDataTable().getColumns().indexOf(column);
    }

}
