/*
 * Lets the user choose tables from a database through a dialog and inserts them into the active
 * designer editor under the mouse pointer. The run method first resolves three things from the
 * active editor: its viewer, a connection resource from its input, and its designer view. If any
 * of them is missing, an IllegalArgumentException is thrown, and the catch block turns it into a
 * logged error status and an error dialog. After that it opens a connection and shows the dialog.
 * On OK it builds one table per chosen name, populates it, adds it to both view and model, and
 * selects the new views. The finally block hands the connection to a close job on every path.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.common.CloseConnectionJob;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.dialogs.ChooseTableDialog;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.viewer.EMFViewer;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

/**
 * Action responsible for opening the insert tables wizard. In order to be
 * functional, the active editor must provide the following adaptables:
 * {@link IConnectionResource} (via its editor input), {@link SQLDesignerView}
 * and {@link EMFViewer}.
 */
public class InsertTablesWizardAction extends AbstractUndoableActionDelegate {

	@Override
	protected boolean isDynamicEnablement() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		// Enablement checks only the editor type; the adapters required by the run method can
		// still be missing, which then ends in the error dialog.
		return (getActiveEditor() instanceof SQLDesignerEditor);
	}

	@Override
	protected String getDescription() {
		return Messages.INSERT_TABES_XTXT;
	}

	@Override
	public void runCheckedWithUndo() {

		// Declared outside the try block so the finally block can hand it to the close job.
		Connection connection = null;

		try {
			EMFViewer viewer = (EMFViewer) getActiveEditor().getAdapter(
					EMFViewer.class);

			if (viewer == null) {
				throw new IllegalArgumentException(
						"Missing parameters prevented action from executing");
			}

			// The adapter result is cast to the concrete class, so any other implementation raises
			// a ClassCastException that the catch block reports.
			ConnectionResource connectionResource = (ConnectionResource) getActiveEditor()
					.getEditorInput().getAdapter(IConnectionResource.class);

			if (connectionResource == null) {
				throw new IllegalArgumentException(
						"Missing connection prevented action from executing");
			}

			SQLDesignerView sqlDesignerView = (SQLDesignerView) getActiveEditor()
					.getAdapter(SQLDesignerView.class);

			if (sqlDesignerView == null) {
				throw new IllegalArgumentException(
						"Missing SQLDesignerView prevented action from executing");
			}

			// The cursor position is read in display coordinates and converted to canvas
			// coordinates; for example, a cursor at display point (500, 300) with the canvas
			// origin at (100, 50) gives (400, 250).
			Point clickPoint = Display.getCurrent().getCursorLocation();
			clickPoint = viewer.getCanvas().toControl(clickPoint);

			// The connection is opened before the dialog because the dialog receives it and every
			// populate call below reuses it.
			connection = connectionResource.getConnection(true);
			ChooseTableDialog dialog = new ChooseTableDialog(viewer.getSite()
					.getWorkbenchWindow(), connection, false);

			dialog.open();
			if (dialog.getReturnCode() == Window.OK) {
				// All chosen table names share the single schema name returned by the dialog.
				String[] tables = dialog.getSelectedTables();
				String schemaName = dialog.getSelectedSchema();

				List<TableView> tableViews = new ArrayList<TableView>(
						tables.length);
				for (int i = 0; i < tables.length; i++) {
					String name = tables[i];

					Schema schema = TablesFactory.eINSTANCE.createSchema();
					schema.setName(schemaName);

					Table table = SQLDesignerFactory.eINSTANCE.createTable();
					table.setSqlDesigner(sqlDesignerView.getSqlDesigner());
					table.setSchema(schema);
					table.setName(name);
					table.setAlias(SQLDesignerHelper.getNextTableAliasName(sqlDesignerView
							.getSqlDesigner()));

					try {

						// A SQLException skips only this table; any other exception leaves the
						// loop for the outer catch, and tables already added stay in the model.
						table.populate(connection);

						TableView tableView = ViewFactory.eINSTANCE
								.createTableView();
						tableView.setTable(table);
						// Every table from one run gets the same top-left corner.
						tableView.setBounds(new Rectangle(clickPoint.x,
								clickPoint.y, -1, -1));

						sqlDesignerView.getTableViews().add(tableView);
						tableViews.add(tableView);
						// View and model are updated together, and only successfully populated
						// tables are collected for the selection.
						sqlDesignerView.getSqlDesigner().getTables().add(table);

					} catch (SQLException e) {
						SQLDesignerPlugin.getLogger().log(e.getMessage(), e);
					}

				}

				/*
				 * set the selection to the inserted TableViews.
				 */
				if (viewer != null) {
					viewer.setSelection(new org.eclipse.jface.viewers.StructuredSelection(tableViews));
				}

			}

		} catch (Exception ex) {
			// This catch covers every step above, including the missing-adapter checks and the
			// cast, and reports each through the log and one error dialog.
			IStatus status = SQLDesignerPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, Messages.INSERT_JOIN_ERROR_XMSG, ex);
			SQLDesignerPlugin.getLogger().log(status);
			ErrorDialog.openError(getShell(), Messages.INSERT_JOIN_ERROR_XTIT,
					Messages.INSERT_JOIN_ERROR_XMSG, status);

		} finally {
			// Runs on every path, also when the connection is still null because a check failed
			// before it was opened; closing is left to a scheduled job.
			CloseConnectionJob.scheduleCloseConnectionJob("", connection,
					false);
			connection = null;
		}

	}

}
