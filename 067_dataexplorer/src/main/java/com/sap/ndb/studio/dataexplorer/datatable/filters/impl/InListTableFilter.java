/*
 * Keeps only the rows whose value in the filter's column is one of a fixed set of values, testing
 * membership with DataTableHelper.inListValues. It shows itself as a text such as "CAPTION in (v1,
 * v2)".
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

/**
 * Selects the rows whose column value equals one of the given values; the counterpart of
 * {@link NotInListTableFilter}.
 */
public class InListTableFilter extends AbstractColumnTableFilter {

    /**
     * The array is kept as passed in, so later changes by the caller show up in both select and
     * toString.
     */
    private Object[] values = null;

    public InListTableFilter(DataColumn column, Object[] values) {
        super(column);
        this.values = values;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        return DataTableHelper.inListValues(this.values, rowValue);
    }

    @Override
    public String getName() {
        return "In List";
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(this.column.getCaption());
        sb.append(" in (");
        // A separator follows every value but the last, so values a and b give "a, b" and an empty
        // array gives "in ()".
        for (int i = 0; i < this.values.length; i++) {
            sb.append(DataTableHelper.formatValue(this.values[i]));
            if (i < (this.values.length - 1)) {
                sb.append(", ");
            }
        }
        sb.append(")");
        return sb.toString();
    }

}
