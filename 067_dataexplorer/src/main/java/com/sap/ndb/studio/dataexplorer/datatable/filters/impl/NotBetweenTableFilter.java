/*
 * Keeps the rows that the between range would drop on one column. A row is dropped only when its
 * value compares strictly above beginValue and strictly below endValue, so values equal to either
 * bound are kept.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class NotBetweenTableFilter extends AbstractColumnTableFilter {

    private Object beginValue = null;

    private Object endValue = null;

    public NotBetweenTableFilter(DataColumn column, Object beginValue, Object endValue) {
        super(column);

        this.beginValue = beginValue;
        this.endValue = endValue;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        // rejected only when strictly inside the range, the complement of BetweenTableFilter
        if (DataTableHelper.compareValues(rowValue, this.beginValue) > 0
                && DataTableHelper.compareValues(this.endValue, rowValue) > 0) {
            return false;
        }
        // With begin 1 and end 5, a value of 3 passes both comparisons and is dropped. A value of
        // 1 gives 0 on the first comparison, so the conjunction fails and the row is kept; 5 is
        // kept the same way through the second comparison.
        return true;
    }

    @Override
    public String getName() {
        return "Not Between";
    }

    @Override
    public String toString() {
        // The bounds are rendered with formatValue, so this text matches BetweenTableFilter's
        // apart from the word not.
        return String.format("%s not in [ %s - %s ]", this.column.getCaption(),
                DataTableHelper.formatValue(this.beginValue), DataTableHelper.formatValue(this.endValue));
    }

    public Object getBeginValue() {
        return this.beginValue;
    }

    public void setBeginValue(Object beginValue) {
        this.beginValue = beginValue;
    }

    public Object getEndValue() {
        return this.endValue;
    }

    public void setEndValue(Object endValue) {
        this.endValue = endValue;
    }

}
