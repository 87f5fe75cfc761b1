/*
 * Turns the catalog tables in the current selection into a new designer editor input, then opens
 * the designer editor on it and auto-arranges the table views. Each table gets a fresh schema
 * object, an alias and its columns, read over the table's own connection. A table whose population
 * throws SQLException gets no view and is not added to the designer's table list, although
 * setSqlDesigner was already called on it.
 */
package com.sap.ndb.studio.sqldesigner.commands;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditorInput;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenHandler extends AbstractHandler {

	/**
	 * Set only when opening the editor fails with PartInitException; it holds the error status
	 * that is logged.
	 */
	private IStatus status;

	public Object execute(ExecutionEvent event) throws ExecutionException {

		SQLDesignerEditorInput input = new SQLDesignerEditorInput();

		List<ITableNDB> tableNDBs = SelectionHelper.getSelectedObjects(HandlerUtil.getCurrentSelection(event), ITableNDB.class);
		List<TableView> tableViews = new ArrayList<TableView>(tableNDBs.size());

		for (ITableNDB tableNDB : tableNDBs) {

			// A new Schema is created per table, so two tables from the same schema get separate
			// Schema objects carrying the same name.
			Schema schema = TablesFactory.eINSTANCE.createSchema();
			schema.setName(tableNDB.getSchema());

			Table table = SQLDesignerFactory.eINSTANCE.createTable();
			table.setSqlDesigner(input.getSQLDesigner());
			table.setSchema(schema);
			table.setName(tableNDB.getName());
			// The alias is requested before this table is added to the designer's table list.
			table.setAlias(SQLDesignerHelper.getNextTableAliasName(input.getSQLDesigner()));

			try {

				// If this throws, every step below in the try block is skipped for this table.
				table.populate(tableNDB.getConnection());

				TableView tableView = ViewFactory.eINSTANCE.createTableView();
				tableView.setTable(table);
				// Bounds start at the origin with width and height -1; placement is left to
				// autoArrange after the editor opens.
				tableView.setBounds(new Rectangle(0, 0, -1, -1));
				input.getSQLDesigner().getSqlDesignerView().getTableViews().add(tableView);
				tableViews.add(tableView);

				input.getSQLDesigner().getTables().add(table);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		try {

			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			// Without an active site there is no page to open the editor on, so the input built
			// above is dropped.
			if (site == null) {
				return null;
			}

			IEditorPart editorPart = site.getPage().openEditor(input, "com.sap.ndb.studio.sqldesigner.editor");
			// getAdapter may return null, and then autoArrange receives a null size helper.
			EMFViewer viewer = (EMFViewer) editorPart.getAdapter(EMFViewer.class);
			// TODO fix this cast
			SQLDesignerHelper.autoArrange(viewer != null ? (ISizeHelper) viewer.getFigureProvider() : null, input.getSQLDesigner()
					.getSqlDesignerView(), null);
		} catch (PartInitException e) {
			// Only PartInitException is caught; it is logged through the plugin logger and the
			// handler still returns null.
			status =
					SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							"Workbench part cannot be initialized correctly", e); //$NON-NLS-1$
			SQLDesignerPlugin.getLogger().log(status);
		}

		return null;
	}
}
