/*
 * Pattern filter on one column. The cell is converted to text with DataTableHelper.formatValue and
 * passed to the StringMatcher, and the row is kept when the matcher accepts that text.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

public class LikeTableFilter extends AbstractColumnTableFilter {

    private StringMatcher matcher = null;

    public LikeTableFilter(DataColumn column, StringMatcher matcher) {
        super(column);
        // Checked after super(column), so a null column is reported before a null matcher.
        if (matcher == null) {
            throw new IllegalArgumentException();
        }
        this.matcher = matcher;
    }

    @Override
    public boolean select(DataRow dataRow) {
        final Object value = dataRow.getValue(getColumnIndex());
        return this.matcher.match(DataTableHelper.formatValue(value));
    }

    @Override
    public String getName() {
        return "Like";
    }

    @Override
    public String toString() {
        // Shows the matcher's pattern, not the formatted text of any cell.
        return String.format("%s like %s", this.column.getCaption(), this.matcher.getPattern());
    }

    public StringMatcher getMatcher() {
        return this.matcher;
    }

    public void setMatcher(StringMatcher matcher) {
        this.matcher = matcher;
    }

}
