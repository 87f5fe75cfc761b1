/*
 * Keeps rows whose value in the bound column is not equal to the stored value under
 * DataTableHelper.equalsValues. This is the exact negation of EqualTableFilter, so each row is
 * kept by exactly one of the two filters.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class NotEqualTableFilter extends AbstractValueTableFilter {

    public NotEqualTableFilter(DataColumn column, Object value) {
        super(column, value);
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        return !DataTableHelper.equalsValues(rowValue, this.value);
    }

    @Override
    public String getName() {
        return "Not Equal";
    }

    @Override
    public String toString() {
        // String.valueOf prints a null stored value as the text null.
        return String.format("%s != %s", this.column.getCaption(), String.valueOf(this.value));
    }

}
