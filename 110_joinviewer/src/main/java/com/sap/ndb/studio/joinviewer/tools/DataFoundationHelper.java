package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;

/**
 * Lookups in the diagram view of a join viewer.
 */
public class DataFoundationHelper {

	/**
	 * Returns the table view that shows the given table in the view, or null when the table is not
	 * shown there. Tables are matched by identity.
	 */
	public static TableView getTableView(JoinViewerView view, Table table) {
		for (TableView tableView : view.getTableViews()) {
			if (tableView.getTable() == table) {
				return tableView;
			}
		}
		return null;
	}
}
