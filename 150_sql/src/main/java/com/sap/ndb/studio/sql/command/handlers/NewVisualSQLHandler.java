/*
 * Builds a Visual SQL editor input from the tables selected in the catalog, then opens it. For
 * each selected table it creates a schema model object and a designer Table. The Table is bound to
 * the input's SQL designer, given an alias and populated over the table's own connection. When
 * population succeeds, a TableView is added to the designer view and the Table is added to the
 * model. Only the first selected table supplies the input's resource and draft count. After the
 * loop the editor is opened on the active site, and the diagram is auto-arranged using the
 * viewer's figure provider.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.catalog.ITableNDB;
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

/**
 * This handler generates the table view representation of the selected tables.
 */

public class NewVisualSQLHandler extends AbstractHandler
{
	/**
	 * Set only when the editor part fails to initialize; only its message is passed on to the
	 * plugin's error reporting.
	 */
	private IStatus status;

	public Object execute(final ExecutionEvent event) throws ExecutionException {
		VisualSQLEditorInput visualSQLInput = new VisualSQLEditorInput(VisualSQLEditorInput.VisualSQLAction);

		// With an empty list the loop does nothing, so no resource is set on the input before the
		// editor is opened.
		List<ITableNDB> tableList = SelectionHelper.getSelectedObjects(HandlerUtil.getCurrentSelection(event), ITableNDB.class);
		// Sized to the selection, but it receives only the views whose table populated without an
		// SQLException.
		List<TableView> tableViewList = new ArrayList<TableView>(tableList.size());

		// Create a Schema, a Table and a TableView object for each selected tables
		int firstSchema = 0;
		for (ITableNDB selectedTable : tableList) {
			Schema schema = TablesFactory.eINSTANCE.createSchema();
			schema.setName(selectedTable.getSchema());

			Table table = SQLDesignerFactory.eINSTANCE.createTable();
			// The table is linked to the designer before its alias is requested, and the alias is
			// requested from that same designer.
			table.setSqlDesigner(visualSQLInput.getSQLDesigner());
			table.setSchema(schema);
			table.setName(selectedTable.getName());
			table.setAlias(SQLDesignerHelper.getNextTableAliasName(visualSQLInput.getSQLDesigner()));
			try {
				// If populate throws, the view and model additions below are skipped for this
				// table, but the loop still names the input and moves on to the next selection.
				table.populate(selectedTable.getConnection());

				//Create the Table View object with its default size (automatically computed)
				TableView tableView = ViewFactory.eINSTANCE.createTableView();
				tableView.setTable(table);
				// Every table starts at origin 0,0; positions are assigned later by autoArrange
				// once the editor is open.
				tableView.setBounds(new Rectangle(0,0,-1,-1));

				//Add the Table View object to the diagram
				visualSQLInput.getSQLDesigner().getSqlDesignerView().getTableViews().add(tableView);

				tableViewList.add(tableView);

				//Add the Table object to the model
				visualSQLInput.getSQLDesigner().getTables().add(table);

			}
			catch (SQLException e) {
				e.printStackTrace();
			}

			// Set the Name based on the first selected Table
			if (firstSchema == 0) {
				SQLResource visqlRes = new SQLResource(selectedTable, Resources.Visual_SQL_XTND);
				visualSQLInput.setResource(visqlRes);
				// The draft count is taken from the same resource that names the input.
				SQLStudioUIPlugin.setCurrentDraftCount(visqlRes);
			}
			firstSchema ++;
		}
		// Open the Visual SQL Editor
		try {
			IWorkbenchSite site = HandlerUtil.getActiveSite(event);
			// Without an active site no editor opens, and the model built above is not shown.
			if(site != null) {
				IEditorPart editor = site.getPage().openEditor(visualSQLInput, VisualSQLFormEditor.EDITOR_ID);
				// The viewer is obtained through the editor's adapter; when none is returned,
				// autoArrange receives null as its size helper.
				EMFViewer viewer =(EMFViewer)editor.getAdapter(EMFViewer.class);
				SQLDesignerHelper.autoArrange(viewer == null ? null : (ISizeHelper) (Object) viewer.getFigureProvider(), visualSQLInput.getSQLDesigner().getSqlDesignerView(), null);
			}
		}
		catch (PartInitException e) {
			// Only PartInitException is caught here; the status is kept in the field, and its
			// message goes to the plugin's error log.
			status = SQLDesignerPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e); //$NON-NLS-1$
			SQLStudioUIPlugin.error(status.getMessage());
		}
		return null;
	}
}
