/*
 * Fills a table cell for one operator detail. The cell element is cast to IOperator, the detail
 * named by key is fetched from its operator source, and a null or empty string is shown as
 * Undefined. extractString also serves IStringExtractableFromOperator, so other code can read the
 * same text the cell shows.
 */
package com.sap.ndb.planviz.common.sorter;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.model.operator.IOperator;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public class OperatorDetailLabelProvider extends CellLabelProvider implements
        IStringExtractableFromOperator {
    public static final String UNDEFINED = "Undefined";

    private final String key;

    public OperatorDetailLabelProvider(final String key) {
        this.key = key;
    }

    @Override
    public void update(final ViewerCell cell) {
        final String txt = extractString((IOperator) cell.getElement());

        if (Strings.isNullOrEmpty(txt)) {
            cell.setText(UNDEFINED);
        } else {
            cell.setText(txt);
        }
    }

    @Override
    public String extractString(final IOperator operator) {
        return operator.getOperatorSource().getDetailStringByName(key);
    }
}
