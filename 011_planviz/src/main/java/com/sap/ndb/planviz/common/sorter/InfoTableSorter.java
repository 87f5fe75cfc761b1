/*
 * Orders info rows by the JSON value each row holds for one column. The column's declared type
 * picks the comparison: integer subtraction, Double.compare or String.compareTo. Any other type is
 * reported as an error and the pair counts as equal.
 */
package com.sap.ndb.planviz.common.sorter;

import com.google.gson.JsonElement;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.model.xmlobject.InfoColumnObj;
import com.sap.ndb.planviz.model.xmlobject.InfoRowObj;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;

import javax.activation.UnsupportedDataTypeException;

import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InfoTableSorter extends AbstractInvertableTableSorter {
    private static final Logger logger = LoggerFactory.getLogger(InfoTableSorter.class.getName());

    private final InfoColumnObj column;

    public InfoTableSorter(final InfoColumnObj column) {
        this.column = column;
    }

    @Override
    public int compare(final Viewer viewer, final Object e1, final Object e2) {
        final InfoRowObj row1 = (InfoRowObj) e1;
        final InfoRowObj row2 = (InfoRowObj) e2;

        // Both rows are expected to hold a value for the column, because the getAs calls below are
        // made on these elements without a null check.
        final JsonElement jsonElement1 = row1.getJsonElement(column);
        final JsonElement jsonElement2 = row2.getJsonElement(column);

        switch (column.getType()) {
        case Int:
            // Only the sign of the difference matters: values 3 and 7 give -4, so the row holding
            // 3 comes first.
            return jsonElement1.getAsInt() - jsonElement2.getAsInt();
        case Double:
            return Double.compare(jsonElement1.getAsDouble(), jsonElement2.getAsDouble());
        case String:
            return jsonElement1.getAsString().compareTo(jsonElement2.getAsString());
        default:
            // Unknown types go to the shared exception manager, and control then falls through to
            // the return 0 below.
            ExceptionManager.getInstance().handleException(
                    new UnsupportedDataTypeException("This data type is not handled yet: " + column.getType()), logger);
        }

        return 0;
    }
}
