/*
 * Keeps rows whose value in the bound column matches none of the listed values under
 * DataTableHelper.equalsValues. The scan stops at the first match, and an empty list keeps every
 * row.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class NotInListTableFilter extends AbstractColumnTableFilter {

    private Object[] values = null;

    public NotInListTableFilter(DataColumn column, Object[] values) {
        super(column);

        // The array is stored as given, not copied, so later changes the caller makes to it change
        // this filter.
        this.values = values;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        for (final Object value : this.values) {
            if (DataTableHelper.equalsValues(rowValue, value)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getName() {
        return "Not In List";
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append(this.column.getCaption());
        sb.append(" not in (");
        // A separator follows every value except the last: three values produce two commas, and an
        // empty array gives the caption followed by not in ().
        for (int i = 0; i < this.values.length; i++) {
            sb.append(DataTableHelper.formatValue(this.values[i]));
            if (i < (this.values.length - 1)) {
                sb.append(", ");
            }
        }
        sb.append(")");

        return sb.toString();
    }

    public Object[] getValues() {
        return this.values;
    }

    public void setValues(Object[] values) {
        this.values = values;
    }

}
