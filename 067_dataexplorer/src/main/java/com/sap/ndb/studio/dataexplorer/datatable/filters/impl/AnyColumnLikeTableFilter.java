/*
 * Keeps a row when the StringMatcher accepts the formatted text of at least one of its cells. It
 * scans the columns in order and stops at the first match.
 */
package com.sap.ndb.studio.dataexplorer.datatable.filters.impl;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilter;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;

public class AnyColumnLikeTableFilter implements TableFilter {

    private StringMatcher matcher = null;

    public AnyColumnLikeTableFilter(StringMatcher matcher) {
        // Refused at construction because select and toString both call the matcher without a
        // check.
        if (matcher == null) {
            throw new IllegalArgumentException();
        }
        this.matcher = matcher;
    }

    @Override
    public boolean select(DataRow dataRow) {
        // The column count comes from the row's own table, so each row is scanned to its own
        // table's width; a table with no columns yields false.
        final int columnCount = dataRow.getDataTable().getColumnsCount();
        for (int i = 0; i < columnCount; i++) {
            // Each value is turned into text by DataTableHelper.formatValue, so cells that are not
            // strings can still be pattern-matched.
            final String currentText = DataTableHelper.formatValue(dataRow.getValue(i));
            if (this.matcher.match(currentText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "Any column like";
    }

    @Override
    public String toString() {
        return String.format("Any column like %s", this.matcher.getPattern());
    }

    public StringMatcher getMatcher() {
        return this.matcher;
    }

    public void setMatcher(StringMatcher matcher) {
        this.matcher = matcher;
    }

}
