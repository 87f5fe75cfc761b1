/*
 * Supplies the diagram's children. A JoinViewerView yields its table views, then its comments,
 * then its visible joins. A TableView yields its table's columns. Every other element is a leaf
 * with an empty array.
 */
package com.sap.ndb.studio.joinviewer.emf;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractContentProvider;
import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class EMFContentProvider extends AbstractContentProvider<EObject> {
	@Override
	public EObject[] getDisplayableChildren(EObject element) {
		if (element instanceof JoinViewerView) {
			List<EObject> children = new ArrayList<EObject>();
			JoinViewerView joinViewerView = (JoinViewerView) element;
			children.addAll(joinViewerView.getTableViews());
			children.addAll(joinViewerView.getComments());
			// Only joins that JoinViewerHelper reports as visible get figures; the rest of the
			// view's joins stay off the diagram.
			children.addAll(JoinViewerHelper.getVisibleJoins(joinViewerView));
			EObject childrenArray[] = new EObject[children.size()];
			children.toArray(childrenArray);
			return childrenArray;
		}
		if (element instanceof TableView) {
			TableView tableView = (TableView) element;
			Table table = tableView.getTable();
			List<Column> children = getColumns(table);
			// A null column list gives a zero-length array instead of failing.
			EObject childrenArray[] = new EObject[children != null ? children.size() : 0];
			if (children != null) {
				children.toArray(childrenArray);
			}
			return childrenArray;
		}
		return new EObject[0];
	}

	private List<Column> getColumns(Table table) {
		// A TableView without a table shows no columns.
		if (table == null) {
			return new ArrayList<Column>();
		}
		return table.getColumns();
	}

}
