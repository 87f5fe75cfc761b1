/*
 * Keeps rows whose value in the bound column compares strictly below the stored value through
 * DataTableHelper.compareValues. With a stored 10, a row holding 10 gives 0 and is dropped, while
 * 9 gives a negative result and is kept.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class LowerTableFilter extends AbstractValueTableFilter {

    public LowerTableFilter(DataColumn column, Object value) {
        super(column, value);
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(this.columnIndex);

        if (DataTableHelper.compareValues(rowValue, this.value) < 0) {
            return true;
        }
        return false;
    }

    @Override
    public String getName() {
        return "Lower than";
    }

    @Override
    public String toString() {
        return String.format("%s < %s", this.column.getCaption(), String.valueOf(this.value));
    }
}
