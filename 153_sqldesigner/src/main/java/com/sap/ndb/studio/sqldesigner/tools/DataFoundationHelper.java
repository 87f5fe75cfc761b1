/*
 * Looks up the TableView that shows a given model Table within an SQLDesignerView.
 */
package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import java.util.Iterator;

public class DataFoundationHelper
{
    public static final int ALL_P = 0xFF;
    public static final int QUALIFIER_P = 0x01;
    public static final int OWNER_P = 0x02;
    public static final int TABLE_P = 0x04;
    public static final int COLUMN_P = 0x08;

    //-------------------------------------------------------------

    public static TableView getTableView(SQLDesignerView view, Table table)
    {
        // Scans the view's table views in order and returns the first whose table is the very same
        // object. This is identity, not equals, so a distinct but equal table does not match.
        // Returns null when no view shows the table.
        for (Iterator iterator = view.getTableViews().iterator(); iterator.hasNext();)
        {
            TableView tableView = (TableView) iterator.next();
            if (tableView.getTable() == table)
                return tableView;
        }
        return null;
    }

    //-------------------------------------------------------------

    private static boolean isEmpty(String string)
    {
        return (string == null) || (string.length() == 0);
    }
}
