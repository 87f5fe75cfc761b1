package com.sap.ndb.studio.joinviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.ViewFactory;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import org.eclipse.draw2d.geometry.Dimension;
import org.junit.jupiter.api.Test;

/**
 * The "Auto Arrange" of the join viewer lays out the tables of a view's joins: the most joined
 * table in the middle, the tables joined to it in columns to its right and left, and the tables
 * without visible joins in a row below, all on a 16-pixel grid.
 */
class AutoArrangeHelperTest {

	@Test
	void mostJoinedTableIsCenteredAndUnjoinedTablesGoBelow() {
		JoinViewer joinViewer = JoinViewerFactory.eINSTANCE.createJoinViewer();
		JoinViewerView view = ViewFactory.eINSTANCE.createJoinViewerView();
		view.setJoinViewer(joinViewer);
		joinViewer.setJoinViewerView(view);

		TableView orders = tableView(joinViewer, "ORDERS", "CUSTOMER_ID", "PRODUCT_ID"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		TableView customers = tableView(joinViewer, "CUSTOMERS", "ID"); //$NON-NLS-1$ //$NON-NLS-2$
		TableView products = tableView(joinViewer, "PRODUCTS", "ID"); //$NON-NLS-1$ //$NON-NLS-2$
		TableView audit = tableView(joinViewer, "AUDIT", "ID"); //$NON-NLS-1$ //$NON-NLS-2$
		join(joinViewer, orders, 0, customers);
		join(joinViewer, orders, 1, products);

		// Every table measures 100 x 50, so a placement is 50 + 24 high and a column 100 + 64 wide.
		new AutoArrangeHelper(view, element -> new Dimension(100, 50)).doAutoArrange();

		assertEquals(new Rectangle(16, 16, 100, 50), products.getBounds());
		assertEquals(new Rectangle(180, 16, 100, 50), orders.getBounds());
		assertEquals(new Rectangle(344, 16, 100, 50), customers.getBounds());
		assertEquals(new Rectangle(16, 90, 100, 50), audit.getBounds());
		assertEquals("[180,16,100,50]", ViewFactory.eINSTANCE.convertToString( //$NON-NLS-1$
				ViewFactory.eINSTANCE.getViewPackage().getRectangle(), orders.getBounds()));
	}

	private static TableView tableView(JoinViewer joinViewer, String name, String... columnNames) {
		Table table = JoinViewerFactory.eINSTANCE.createTable();
		table.setName(name);
		table.setJoinViewer(joinViewer);
		for (String columnName : columnNames) {
			Column column = TablesFactory.eINSTANCE.createColumn();
			column.setName(columnName);
			column.setColumnBasedObject(table);
			table.getColumns().add(column);
		}
		joinViewer.getTables().add(table);
		TableView tableView = ViewFactory.eINSTANCE.createTableView();
		tableView.setTable(table);
		tableView.setJoinViewerView(joinViewer.getJoinViewerView());
		tableView.setBounds(new Rectangle(0, 0, 100, 50));
		joinViewer.getJoinViewerView().getTableViews().add(tableView);
		return tableView;
	}

	private static void join(JoinViewer joinViewer, TableView left, int leftColumn, TableView right) {
		Join join = JoinViewerFactory.eINSTANCE.createJoin();
		join.setLeftTable(left.getTable());
		join.setRightTable(right.getTable());
		join.getLeftColumns().add(left.getTable().getColumns().get(leftColumn));
		join.getRightColumns().add(right.getTable().getColumns().get(0));
		join.setJoinViewer(joinViewer);
		joinViewer.getJoins().add(join);
	}
}
