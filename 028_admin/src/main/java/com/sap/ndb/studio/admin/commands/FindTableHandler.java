/*
 * Opens the find-table dialog for a database connection and then shows the content or definition
 * of each chosen table. execute first takes a connection resource or an SAP system from the
 * navigator, the project explorer or one of several editors, and falls back to a resource provider
 * in the selection. When only a system is known, it creates a JDBC connection and a default
 * catalog for it. Any connection obtained is handed to SQLStudioUIPlugin.putConnection at the end.
 */
package com.sap.ndb.studio.admin.commands;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditor;
import com.sap.ndb.studio.admin.mergedtrace.editor.MergedTraceEditorInput;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogFolder;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IConnectionResourceProvider;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.FoundTable;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.navigator.NavigatorView;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.FindTableDialog;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditor;
import com.sap.ndb.studio.sql.editor.tablepartitions.TablePartitionsEditorInput;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.navigator.resources.ProjectExplorer;

/**
 * Find Table handler
 */
public class FindTableHandler extends AbstractHandler {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		ISAPSystem sapSystem = null;
		IConnectionResource resource = null;
		Connection connection = null;
		// Stays empty unless the resource's top catalog folder is an ICatalog or a default catalog
		// is built below.
		String tenantName = "";

		IWorkbenchPart part = HandlerUtil.getActivePart(event);

		// In the navigator or project explorer, the first selected element may be either a
		// connection resource or a system.
		if (part instanceof NavigatorView || part instanceof ProjectExplorer) {
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection) selection).getFirstElement();
				HandlerUtil.getActiveShell(event).getShell().getText();

				if (element instanceof IConnectionResource) {
					resource = (IConnectionResource) element;
				} else if (element instanceof ISAPSystem) {
					sapSystem = (ISAPSystem) element;
				}
			}
		} else if (part instanceof AdministrationEditor) {
			AdministrationEditor adminEditor = (AdministrationEditor) part;
			AdministrationEditorInput input = (AdministrationEditorInput) adminEditor.getEditorInput();

			// The administration and merged trace editors provide a system only when their input
			// already has a connection; the table partitions editor provides one whenever its
			// input exists.
			if (input != null && input.getConnection() != null) {
				sapSystem = input.getSAPSystem();
			}
		} else if (part instanceof MergedTraceEditor) {
			MergedTraceEditor mergedTraceEditor = (MergedTraceEditor) part;
			MergedTraceEditorInput input = mergedTraceEditor.getEditorInput();

			if (input != null && input.getConnection() != null) {
				sapSystem = input.getSAPSystem();
			}
		} else if (part instanceof TablePartitionsEditor) {
			TablePartitionsEditor tablePartitionsEditor = (TablePartitionsEditor) part;
			TablePartitionsEditorInput input = (TablePartitionsEditorInput) tablePartitionsEditor.getEditorInput();
			if (input != null) {
				sapSystem = input.getSAPSystem();
			}
		} else if (part instanceof CatalogObjectEditor) {
			CatalogObjectEditor objectEditor = (CatalogObjectEditor) part;
			// Catalog and SQL editors supply the resource through their input's adapter, which may
			// return null.
			resource = (IConnectionResource) objectEditor.getEditorInput().getAdapter(IConnectionResource.class);
		} else if (part instanceof SQLEditorFormEditor) {
			SQLEditorFormEditor sqlEditor = (SQLEditorFormEditor) part;
			resource = (IConnectionResource) sqlEditor.getEditorInput().getAdapter(IConnectionResource.class);
		}

		// Fallback for any part: a selected element that provides a connection resource, used only
		// when the part gave none.
		if (resource == null) {
			ISelection selection = HandlerUtil.getCurrentSelection(event);
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection) selection).getFirstElement();

				if (element instanceof IConnectionResourceProvider) {
					resource = ((IConnectionResourceProvider) element).getConnectionResource();
				}
			}
		}

		if (resource != null) {

			connection = resource.getConnection();

			// A resource without a connection only gets an info message; the dialog is then
			// skipped because connection stays null.
			if (connection == null) {
				SQLStudioUIPlugin.displayInfoMessage(Resources.No_Connection_XTIT, Resources.No_Connection_YMSG);
			}
			ICatalogFolder catalogFolder = resource.getTopCatalogFolder();
			if (catalogFolder instanceof ICatalog) {
				tenantName = ((ICatalog) catalogFolder).getTenantName();
			}

		} else if (resource == null && sapSystem != null) {
			// With only a system known, a new connection is created from its JDBC properties and
			// wrapped in a default catalog, so the table actions have a resource.
			IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);

			// A system without JDBC properties ends silently.
			if (props == null) {
				return null;
			}
			try {
				connection = JDBCPlugin.createConnection(props);
				Catalog schemas = new Catalog();
				schemas.setJDBCConnectionProps(props);
				schemas.setSAPSystem(sapSystem);
				schemas.setName(com.sap.ndb.studio.catalog.i18n.Resources.Catalog_Default_XTND);
				resource = schemas;
				tenantName = schemas.getTenantName();
			} catch (Exception ex) {
				SQLStudioUIPlugin.displayErrorMessage(Resources.Connection_Message_XTIT, ex);
				return null;
			}
		}

		// Nothing happens when neither a resource nor a system was found, since connection stays
		// null.
		if (connection != null) {
			if (resource != null) {
				FindTableDialog dlg = new FindTableDialog(HandlerUtil.getActiveShell(event), connection, tenantName,
						null);
				dlg.setTitle(Resources.Find_Table_XMIT);
				if (dlg.open() == Window.OK) {
					Object[] result = dlg.getResult();
					// Each selected FoundTable with non-empty schema and table names is opened in
					// every view the dialog's options request, so both content and definition may
					// open.
					for (int i = 0; i < result.length; i++) {
						if (result[i] instanceof FoundTable) {
							FoundTable table = (FoundTable) result[i];
							String schemaName = table.getSchemaName();
							String tableName = table.getTableName();
							String tableType = table.getTableType();
							String hanaType = table.getHanaType();

							if (schemaName.length() > 0 && tableName.length() > 0) {
								if (dlg.showTableContent()) {
									SQLStudioUIPlugin.showTableContent(resource, schemaName, tableName, tableType);
								}
								if (dlg.showTableDefinition()) {
									SQLStudioUIPlugin.openTableEditor(resource, schemaName, tableName, tableType,
											hanaType);
								}
							}
						}
					}
				}
			}
			// Runs whenever a connection was obtained, whether the dialog was confirmed or
			// cancelled.
			SQLStudioUIPlugin.putConnection(connection);
		}

		return null;
	}

}
