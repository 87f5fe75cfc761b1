/*
 * A data-explorer group that lists expensive statements and picks its viewer ID from the server's
 * active feature list. It adds a Configure toolbar button that opens the statements trace command.
 * It also extends the row context menu with a plan cache navigation entry keyed by statement hash.
 * For exactly one selected row it adds Show Graph and Prepare actions. Each of these opens a new
 * SQL editor on the editor input's connection and loads the row's statement text. The ini-file
 * privilege flag, set by callers, is only read when Configure is clicked.
 */
package com.sap.ndb.studio.admin.performance.expstmts;

import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class ExpensiveStatementsGroup extends DataExplorerGroup {

	/**
	 * Base viewer ID, used when none of the expensive-statements extension features is active;
	 * each versioned ID below matches one extension level.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.expstmts"; //$NON-NLS-1$
	private static final String VIEWER_ID_VERSION_1A = "com.sap.ndb.studio.admin.expstmts.1a";
	private static final String VIEWER_ID_VERSION_2 = "com.sap.ndb.studio.admin.expstmts.2";
	private static final String VIEWER_ID_VERSION_3 = "com.sap.ndb.studio.admin.expstmts.3";
	private static final String VIEWER_ID_VERSION_4 = "com.sap.ndb.studio.admin.expstmts.4";

	private AdministrationEditorInput editorInput;
	/**
	 * Boxed flag supplied from outside; its string form becomes the trace command's readOnly
	 * value, so it must be set (non-null) before Configure is clicked.
	 */
	private Boolean hasIniFilePrivilege;
	private ToolItem itemConfigure;

	public ExpensiveStatementsGroup(Composite parent, int style, AdministrationEditorInput editorInput, List<String> features) {
		// Features are tested from the newest extension down, so the highest one present wins: a
		// list holding both EXTENSION_2 and EXTENSION_4 yields VIEWER_ID_VERSION_4, and a list
		// holding none of them yields VIEWER_ID.
		super(parent, style,
				features.contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_4.name()) ? VIEWER_ID_VERSION_4 : features
				.contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_3.name()) ? VIEWER_ID_VERSION_3 : features
						.contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION_2.name()) ? VIEWER_ID_VERSION_2
								: features.contains(ActiveFeature.M_EXPENSIVE_STATEMENTS_EXTENSION.name()) ? VIEWER_ID_VERSION_1A : VIEWER_ID, true, null,
								false);
		this.editorInput = editorInput;
	}

	public Boolean getHasIniFilePrivilege() {
		return hasIniFilePrivilege;
	}

	public void setHasIniFilePrivilege(Boolean hasIniFilePrivilege) {
		this.hasIniFilePrivilege = hasIniFilePrivilege;
	}

	/**
	 * The button runs the trace command with the editor input as its selection, so the command
	 * knows which system to configure.
	 */
	@Override
	protected void createCustomToolItems(ToolBar toolBar) {

		itemConfigure = new ToolItem(toolBar, SWT.PUSH);
		itemConfigure.setText(Messages.CONFIGURE_xbut);
		itemConfigure.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
		itemConfigure.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// Parameter names and values are matched by array position: trace type STATEMENTS,
				// then readOnly as "true" or "false".
				CommandUtil.execute("com.sap.ndb.studio.admin.command.trace",
						new String[]{"com.sap.ndb.studio.admin.command.parameter.tracetype",
						"com.sap.ndb.studio.admin.command.parameter.readOnly"
				},
				new Object[]{TraceWizard.TRACE_TYPE.STATEMENTS.name(),
						hasIniFilePrivilege.toString()}, new StructuredSelection(editorInput));
			}
		});
	}

	@Override
	protected void showContextMenu(Point location) {
		// The base menu is built first so the items below can be inserted at fixed positions in
		// it.
		super.showContextMenu(location);

		TreeItem item = tree.getItem(location);
		// A right-click on empty space gives a null item, and then no extra entries are added.
		if(item != null) {

			// Position 0 and the separator at position 1 put the Navigate To cascade at the very
			// top, split off from the base entries.
			MenuItem itemNavigateTo = new MenuItem(contextMenu, SWT.CASCADE, 0);
			itemNavigateTo.setText(Messages.StmtNavigation_Nvigate_To_XMIT);
			Menu menuNavigateTo = new Menu(contextMenu);
			itemNavigateTo.setMenu(menuNavigateTo);

			new MenuItem(contextMenu, SWT.SEPARATOR, 1);

			final DataRow tableRow = (DataRow)item.getData();
			// Columns are found by name because the column set varies with the viewer version; -1
			// means the current table has no STATEMENT_HASH column.
			final int indexId = getColumnIndexFromName(tableRow, "STATEMENT_HASH");

			if(indexId >= 0) {
				final Object value = tableRow.getValue(indexId);
				// Only a non-empty string hash produces a plan cache entry; a null or empty hash
				// leaves the Navigate To submenu empty.
				if(value instanceof String && !((String)value).equalsIgnoreCase("")) {
					MenuItem item2 = new MenuItem(menuNavigateTo, SWT.PUSH);
					item2.setText(NLS.bind(Messages.PlanStmt_StmtHash_XMIT,
							((String)value)));
					item2.addSelectionListener(new SelectionAdapter() {

						public void widgetSelected(SelectionEvent event) {
							// Opens the plan cache view filtered by this hash, passing on the
							// tree's current selection.
							CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview",
									new String[]{"com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname",
									"com.sap.ndb.studio.admin.command.navigattoview.parameter.value"
							},
							new String[]{PerformanceSection.TYPE.PLAN_CACHE.name(), value.toString()}, treeViewer.getSelection());
						}
					});

					new MenuItem(menuNavigateTo, SWT.SEPARATOR);
				}
			}

			final List<DataRow> dataRows = SelectionHelper.getSelectedObjects(treeViewer.getSelection(), DataRow.class);
			int actiontargetCount = dataRows.size();

			// Show Graph and Prepare are added only when exactly one DataRow is selected; both
			// read their values from the right-clicked row.
			if (actiontargetCount == 1) {
				MenuItem menuItem = new MenuItem(contextMenu, SWT.PUSH);
				menuItem.setText(Messages.Accelerator_Show_Graph_XMIT);
				menuItem.setAccelerator(SWT.CTRL | SWT.SHIFT | 'V');
				menuItem.setEnabled(actiontargetCount == 1);
				menuItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent event) {
						ISAPSystem sapSystem = editorInput.getSAPSystem();
						Object sapSystemViewer = sapSystem.getAdapter(IJDBCConnectionProps.class);
						// If the system cannot adapt to JDBC connection properties, the click does
						// nothing.
						if (sapSystemViewer instanceof IJDBCConnectionProps) {
							IJDBCConnectionProps connectionProperties = (IJDBCConnectionProps) sapSystemViewer;
							// A fresh connection resource is built from the system and its JDBC
							// properties, wrapped in an SQL resource, and opened as a new SQL
							// editor in the active page.
							ConnectionResource connectionResource = new ConnectionResource(null, sapSystem.getName());
							connectionResource.setSAPSystem(sapSystem);
							connectionResource.setJDBCConnectionProps(connectionProperties);

							SQLResource sqlResource = new SQLResource(connectionResource, Messages.SQLEditor_Resource_Name_XTIT);
							ResourceEditorInput sqlResourceEditorInput = new ResourceEditorInput(sqlResource, ""); //$NON-NLS-1$
							IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
							SQLEditorFormEditor sqlEditor = OpenEditorHelper.openSQLEditorFormEditorInUI(sqlResourceEditorInput, false, activePage);

							// A null editor means it did not open, so the row values are not read.
							if (sqlEditor != null) {
								int frw = getColumnIndexFromName(tableRow, "STATEMENT_STRING");
								Object stmv = tableRow.getValue(frw);
								int sws = getColumnIndexFromName(tableRow, "PARAMETERS");
								Object stmg = tableRow.getValue(sws);
								int sis = getColumnIndexFromName(tableRow, "SCHEMA_NAME");
								// The schema is optional: without a SCHEMA_NAME column, null is
								// passed as the schema.
								Object sis2 = sis > -1?tableRow.getValue(sis):null;


								// The editor's text is replaced with the statement before the
								// compile graph is requested with the schema and raw parameter
								// string.
								sqlEditor.getSQLEditor().clear();
								sqlEditor.getSQLEditor().append((String)stmv);

								sqlEditor.executeShowCompileGraph((String)sis2,(String)stmg);
							}
						}
					}
				});

				// The variable is reused for the second action, Prepare, bound to Ctrl+Shift+O.
				menuItem = new MenuItem(contextMenu, SWT.PUSH);
				menuItem.setText(Messages.SQLEditor_Prepare_XMIT);
				menuItem.setAccelerator(SWT.CTRL | SWT.SHIFT | 'O');
				menuItem.setEnabled(actiontargetCount == 1);
				menuItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent event) {
						ISAPSystem sapSystem = editorInput.getSAPSystem();
						Object sapSystemViewer = sapSystem.getAdapter(IJDBCConnectionProps.class);
						if (sapSystemViewer instanceof IJDBCConnectionProps) {
							IJDBCConnectionProps connectionProperties = (IJDBCConnectionProps) sapSystemViewer;
							ConnectionResource connectionResource = new ConnectionResource(null, sapSystem.getName());
							connectionResource.setSAPSystem(sapSystem);
							connectionResource.setJDBCConnectionProps(connectionProperties);

							SQLResource sqlResource = new SQLResource(connectionResource, Messages.SQLEditor_Resource_Name_XTIT);
							// Unlike the graph path, the prepare path also records a draft count
							// for the new resource.
							SQLStudioUIPlugin.setCurrentDraftCount(sqlResource);
							ResourceEditorInput sqlResourceEditorInput = new ResourceEditorInput(sqlResource, ""); //$NON-NLS-1$
							IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
							SQLEditorFormEditor sqlEditor = OpenEditorHelper.openSQLEditorFormEditorInUI(sqlResourceEditorInput, false, activePage);

							if (sqlEditor != null) {

								int frw = getColumnIndexFromName(tableRow, "STATEMENT_STRING");
								Object stmv = tableRow.getValue(frw);

								Vector<String> testParameters = new Vector<String>();

								int sws = getColumnIndexFromName(tableRow, "PARAMETERS");
								Object stmg = tableRow.getValue(sws);
								// The PARAMETERS text is split on commas: "5,abc" gives ["5",
								// "abc"], and a null value leaves the list empty.
								if (stmg != null) {
									String tempParameters = stmg.toString();
									String[] tempParameters2 = tempParameters.split(",");
									for (int i = 0; i < tempParameters2.length; i++) {
										testParameters.add(tempParameters2[i]);
									}
								}
								sqlEditor.getSQLEditor().clear();
								sqlEditor.getSQLEditor().append((String)stmv);
								// The editor is prepared with the statement text, false, and the
								// split parameter list.
								sqlEditor.prepare(stmv.toString(), false, testParameters);
							}

						}
					}
				});
			}


		}
	}

	/**
	 * Returns the position of the first column whose name equals the given name exactly
	 * (case-sensitive), or -1. Example: with columns [HOST, STATEMENT_HASH], "STATEMENT_HASH"
	 * gives 1.
	 */
	private int getColumnIndexFromName(DataRow parentRow, String columnName) {
		List<? extends DataColumn> children = parentRow.getDataTable().getColumns();
		for(int i = 0; i < children.size(); i++) {
			DataColumn child = children.get(i);
			if(child.getName().equals(columnName))
				return i;
		}
		return -1;
	}

}
