/*
 * Keeps a row only when its value in the bound column lies strictly between beginValue and
 * endValue, with both bounds excluded. Comparison is delegated to DataTableHelper.compareValues,
 * and only the sign of its result is read.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;

public class BetweenTableFilter extends AbstractColumnTableFilter {

    private Object beginValue = null;

    private Object endValue = null;

    public BetweenTableFilter(DataColumn column, Object beginValue, Object endValue) {
        super(column);

        this.beginValue = beginValue;
        this.endValue = endValue;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object rowValue = dataRow.getValue(getColumnIndex());
        // A value equal to the lower bound counts as outside: with begin 1 and end 5, a value of 1
        // gives 0 here and is rejected, while 3 passes both checks.
        if (DataTableHelper.compareValues(rowValue, this.beginValue) <= 0) {
            return false;
        }
        // The operands are reversed here, so a zero or negative result means the value is at or
        // above endValue; in the range above, 5 is rejected.
        if (DataTableHelper.compareValues(this.endValue, rowValue) <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return "Between";
    }

    @Override
    public String toString() {
        // The bounds are shown through formatValue, whereas the comparison filters use
        // String.valueOf.
        return String.format("%s in [ %s - %s ]", this.column.getCaption(),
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
