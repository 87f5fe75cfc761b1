/*
 * Negated pattern filter on one column. The cell's text from DataTableHelper.formatValue is passed
 * to the StringMatcher, and the row is kept only when the matcher rejects that text.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

public class NotLikeTableFilter extends AbstractColumnTableFilter {

    private StringMatcher matcher = null;

    public NotLikeTableFilter(DataColumn column, StringMatcher matcher) {
        super(column);
        // Checked after super(column) has validated the column, because select and toString both
        // dereference the matcher.
        if (matcher == null) {
            throw new IllegalArgumentException();
        }
        this.matcher = matcher;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object value = dataRow.getValue(getColumnIndex());
        return !this.matcher.match(DataTableHelper.formatValue(value));
    }

    @Override
    public String getName() {
        return "Not Like";
    }

    @Override
    public String toString() {
        // Displays the pattern itself rather than any cell value.
        return String.format("%s not like %s", this.column.getCaption(), this.matcher.getPattern());
    }

    public StringMatcher getMatcher() {
        return this.matcher;
    }

    public void setMatcher(StringMatcher matcher) {
        this.matcher = matcher;
    }

}
