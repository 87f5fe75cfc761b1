/*
 * Turns the catalog table entries found in the current selection into designer tables and places
 * them in a given view at a given point, then selects the new table views in the editor's viewer
 * if one is available. For each entry a fresh schema object holding the entry's schema name is
 * created, the table gets the designer's next alias, and populate reads its definition through the
 * entry's own connection. A SQLException from populate is logged and only that entry is skipped,
 * so the other entries are still inserted. The target view and the insert point come from the
 * constructor and are fixed for the action's lifetime.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;

/**
 * Action responsible for inserting tables from the database catalogue into the
 * current {@link SQLDesignerView}. The {@link SQLDesignerView} and the position
 * to add the new inserted table entities must be set in advance.
 */
public class InsertTablesFromCatalogAction extends
		AbstractUndoableActionDelegate {

	/**
	 * View that receives every inserted table view; its designer also receives the matching
	 * tables.
	 */
	private SQLDesignerView sqlDesignerView;
	/**
	 * Top-left corner shared by all tables inserted in one run, so several tables start at the
	 * same point.
	 */
	private Point insertLocation;

	public InsertTablesFromCatalogAction(SQLDesignerView sqlDesignerView,
			Point insertLocation) {
		this.sqlDesignerView = sqlDesignerView;
		this.insertLocation = insertLocation;
	}

	@Override
	protected void runCheckedWithUndo() {

		// Only selected elements of the catalog table type are used; with none, no table is
		// created and the viewer's selection is set to an empty list.
		List<ITableNDB> tableNDBs = getSelectedObjects(ITableNDB.class);
		List<TableView> tableViews = new ArrayList<TableView>(tableNDBs.size());

		for (ITableNDB tableNDB : tableNDBs) {
			Schema schema = TablesFactory.eINSTANCE.createSchema();
			schema.setName(tableNDB.getSchema());

			Table table = SQLDesignerFactory.eINSTANCE.createTable();
			table.setSqlDesigner(sqlDesignerView.getSqlDesigner());
			table.setSchema(schema);
			table.setName(tableNDB.getName());
			table.setAlias(SQLDesignerHelper
					.getNextTableAliasName(sqlDesignerView.getSqlDesigner()));

			try {
				// If populate throws a SQLException, the steps below are skipped, so that table is
				// added neither to the view nor to the designer and is not selected.
				table.populate(tableNDB.getConnection());

				TableView tableView = ViewFactory.eINSTANCE
						.createTableView();
				tableView.setTable(table);
				tableView.setBounds(new Rectangle(insertLocation.x,
						insertLocation.y, -1, -1));

				// The view and the designer's table list are both updated, and only tables that
				// reached this point are collected for the selection below.
				sqlDesignerView.getTableViews().add(tableView);
				tableViews.add(tableView);
				sqlDesignerView.getSqlDesigner().getTables().add(table);

			} catch (SQLException e) {
				SQLDesignerPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		/*
		 * if the action was invoked via an editor, set the selection to the
		 * inserted TableViews.
		 */
		EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(
				EMFViewer.class);
		// The selection is set only when the active editor adapts to a viewer.
		if (viewer != null) {
			viewer.setSelection(new org.eclipse.jface.viewers.StructuredSelection(tableViews));
		}

	}

	@Override
	protected String getDescription() {
		return Messages.INSERT_TABES_XTXT;
	}

}
