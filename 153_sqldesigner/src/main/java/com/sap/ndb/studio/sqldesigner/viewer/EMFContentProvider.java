/*
 * Supplies the child elements the diagram viewer shows for an EMF element. A designer view yields
 * its table views, then its comments, then the joins the helper reports as visible; a table view
 * yields its table's columns; any other element yields an empty array.
 */
package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractContentProvider;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class EMFContentProvider extends AbstractContentProvider<EObject> {
    @Override
    public EObject[] getDisplayableChildren(EObject element) {
        if (element instanceof SQLDesignerView) {
            List<EObject> allChildren = new ArrayList<>();
            SQLDesignerView sqlDesignerView = (SQLDesignerView) element;
            allChildren.addAll(sqlDesignerView.getTableViews());
            allChildren.addAll(sqlDesignerView.getComments());
            allChildren.addAll(SQLDesignerHelper.getVisibleJoins(sqlDesignerView));

            EObject[] children = new EObject[allChildren.size()];
            allChildren.toArray(children);
            return children;
        }

        if (element instanceof TableView) {
            Table table = ((TableView) element).getTable();

            List<Column> columns = getColumns(table);
            // A table view with no table, or a table whose column list is null, both end up as a
            // zero-length array instead of failing.
            EObject[] children = new EObject[columns != null ? columns.size() : 0];

            if (columns != null) {
                columns.toArray(children);
            }
            return children;
        }

        return new EObject[] {};
    }

    /**
     * A null table maps to an empty list, so a table view not yet bound to a table shows no
     * columns.
     */
    private List<Column> getColumns(Table table) {
        if (table == null) {
            return new ArrayList<>();
        }

        return table.getColumns();
    }
}
