/*
 * Fills table cells for one info column. Each cell's element is cast to InfoRowObj, the row's JSON
 * value for that column is read as a string, and a null or empty result is shown as the Undefined
 * text.
 */
package com.sap.ndb.planviz.common.sorter;

import com.google.common.base.Strings;
import com.google.gson.JsonElement;
import com.sap.ndb.planviz.model.xmlobject.InfoColumnObj;
import com.sap.ndb.planviz.model.xmlobject.InfoRowObj;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public class InfoTableLabelProvider extends CellLabelProvider {
    public static final String UNDEFINED = "Undefined";

    private final InfoColumnObj column;

    public InfoTableLabelProvider(final InfoColumnObj column) {
        this.column = column;
    }

    @Override
    public void update(final ViewerCell cell) {
        final String txt = extractString((InfoRowObj) cell.getElement());

        if (Strings.isNullOrEmpty(txt)) {
            cell.setText(UNDEFINED);
        } else {
            cell.setText(txt);
        }
    }

    public String extractString(final InfoRowObj row) {
        final JsonElement jsonElement = row.getJsonElement(column);

        // A row with no value for this column yields null, and update then shows UNDEFINED.
        if (jsonElement == null) {
            return null;
        }

        return jsonElement.getAsString();
    }
}
