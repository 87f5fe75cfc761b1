/*
 * Opens the visual SQL editor for a new view, prefilled from the navigator selection. For each
 * selected ITableNDB it builds a designer Table in a new Schema and reads its structure through
 * the table's connection. It then adds the table, with a TableView, to the SQL designer of the
 * editor input. The first table also becomes the input's resource and draft. Without tables, the
 * first selected ViewTables object is the resource instead. After the editor opens, the designer
 * view is auto-arranged.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.internal.ViewTables;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLEditorInput;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * SQL Studio Command handler for create a new view.
 * 
 */
@SuppressWarnings("restriction")
public class NewViewHandler extends AbstractHandler {

	/**
	 * Set only when opening the editor throws PartInitException.
	 */
	private IStatus status;

	public Object execute(ExecutionEvent event) throws ExecutionException {

		VisualSQLEditorInput input = new VisualSQLEditorInput(VisualSQLEditorInput.VisualJoinViewAction);

		List<ITableNDB> tableNDBs = SelectionHelper.getSelectedObjects(
				HandlerUtil.getCurrentSelection(event), ITableNDB.class);
		int count = 0;
		if (tableNDBs.size() > 0) {
			for (ITableNDB tableNDB : tableNDBs) {

				Schema schema = TablesFactory.eINSTANCE.createSchema();
				schema.setName(tableNDB.getSchema());

				Table table = SQLDesignerFactory.eINSTANCE.createTable();
				table.setSqlDesigner(input.getSQLDesigner());
				table.setSchema(schema);
				table.setName(tableNDB.getName());
				// The designer hands out the next alias, so each added table gets its own alias in
				// selection order.
				table.setAlias(SQLDesignerHelper.getNextTableAliasName(input.getSQLDesigner()));
				try {
					Connection connection = tableNDB.getConnection();
					if (connection == null) {
						// A table without a connection ends the command before the editor opens,
						// and the tables added so far are dropped.
						return null;
					}
					// If populate throws, neither the view nor the table is added, but the
					// first-table resource step below still runs.
					table.populate(connection);
					TableView tableView = ViewFactory.eINSTANCE.createTableView();
					tableView.setTable(table);
					// Every view starts at the origin; autoArrange, called after the editor opens,
					// lays them out.
					tableView.setBounds(new Rectangle(0, 0, -1, -1));
					input.getSQLDesigner().getSqlDesignerView().getTableViews().add(tableView);
					input.getSQLDesigner().getTables().add(table);

				} catch (SQLException e) {
					e.printStackTrace();
				}
				// count only marks the first table, whose SQLResource names the editor input and
				// the draft.
				if (count == 0) {
					SQLResource visqlRes = new SQLResource(tableNDB, Resources.Visual_Join_View_XTND);
					input.setResource(visqlRes);
					SQLStudioUIPlugin.setCurrentDraftCount(visqlRes);
				}
				count++;
			}
		} else {
			List<ViewTables> viewTables = SelectionHelper.getSelectedObjects(HandlerUtil.getCurrentSelection(event), ViewTables.class);
			if (viewTables.size() > 0) {
				SQLResource visqlRes = new SQLResource((IConnectionResource) viewTables.get(0), Resources.Visual_Join_View_XTND);
				input.setResource(visqlRes);
				SQLStudioUIPlugin.setCurrentDraftCount(visqlRes);
			}
		}

		try {
			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			if (site != null) {
				IEditorPart editorPart = site.getPage().openEditor(input, VisualSQLFormEditor.EDITOR_ID);

				EMFViewer viewer = (EMFViewer) editorPart.getAdapter(EMFViewer.class);
				// When the editor has no EMFViewer adapter, null is passed as the size helper.
				SQLDesignerHelper.autoArrange(viewer != null ? (ISizeHelper) (Object) viewer.getFigureProvider() : null, input
						.getSQLDesigner().getSqlDesignerView(), null);
			}
		} catch (PartInitException e) {
			// The failure is reported through the plugin's error method, and the command still
			// returns null.
			status = SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					"Workbench part cannot be initialized correctly", e);
			SQLStudioUIPlugin.error(status.getMessage());
		}
		return null;
	}
}
