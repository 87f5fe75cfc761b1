/*
 * Keeps rows whose value in the bound column is equal to the stored value, as judged by
 * DataTableHelper.equalsValues rather than by Object.equals.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class EqualTableFilter extends AbstractValueTableFilter {

    public EqualTableFilter(DataColumn column, Object value) {
        super(column, value);
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        return DataTableHelper.equalsValues(rowValue, this.value);
    }

    @Override
    public String getName() {
        return "Equal";
    }

    @Override
    public String toString() {
        // String.valueOf renders a null stored value as the text null.
        return String.format("%s = %s", this.column.getCaption(), String.valueOf(this.value));
    }

}
