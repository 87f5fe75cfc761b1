/*
 * Shows the SQL plan cache as a data explorer table and adds actions for a single row. The
 * constructor picks which table definition to load from the server's feature list. A Configure
 * tool item opens the plan cache trace command. The row context menu gets a link to expensive
 * statements by statement hash, a plan graph view, and a Prepare action in a new SQL editor. Both
 * row actions read the row's columns by name. They share the editor input's system and connection,
 * and the supportsParameters flag.
 */
package com.sap.ndb.studio.admin.performance.plancache;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.admin.trace.wizard.TraceWizard;
import com.sap.ndb.studio.catalog.internal.ConnectionResource;
import com.sap.ndb.studio.common.LargeObjectStreamUtil;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.util.SQLPreparer;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.OpenEditorHelper;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.ui.misc.CommandUtil;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class PlanCacheGroup extends DataExplorerGroup {

	private AdministrationEditorInput			editorInput;
	/**
	 * Stays null until setHasIniFilePrivilege is called; the Configure listener converts it to a
	 * string when clicked.
	 */
	private Boolean								hasIniFilePrivilege;
	private Boolean								supportsParameters;
	/**
	 * Created in createCustomToolItems and enabled or disabled later through
	 * setHasIniFilePrivilege.
	 */
	private ToolItem	itemConfigure;

	public PlanCacheGroup(Composite parent, int style, AdministrationEditorInput editorInput, List<String> features) {
		// The nested ternary tests features from newest to oldest, and the first match wins. For
		// example, a list holding M_PLAN_CACHE_STATEMENT_HASH and M_PLAN_CACHE_NEW_COLUMNS but
		// neither later feature yields the ".4" id. A list with none of the four falls back to the
		// base id.
		super(parent, style,
				(features.contains(ActiveFeature.M_PLAN_CACHE_SESSION_PROPERTIES.name())) ? 
						"com.sap.ndb.studio.admin.plancache.6" : (features.contains(ActiveFeature.M_PLAN_CACHE_ACCESSED_TABLES.name())) ? 
								"com.sap.ndb.studio.admin.plancache.5" : (features.contains(ActiveFeature.M_PLAN_CACHE_STATEMENT_HASH.name())) ?
										"com.sap.ndb.studio.admin.plancache.4" : (features.contains(ActiveFeature.M_PLAN_CACHE_NEW_COLUMNS.name())) ? "com.sap.ndb.studio.admin.plancache.3" : "com.sap.ndb.studio.admin.plancache",
				null);
		this.editorInput = editorInput;
		// When false, getParameters skips its query and Prepare gets an empty parameter vector.
		this.supportsParameters = features.contains(ActiveFeature.M_SQL_PLAN_CACHE_PARAMETERS.name());
	}

	public Boolean getHasIniFilePrivilege() {
		return hasIniFilePrivilege;
	}

	public void setHasIniFilePrivilege(Boolean hasIniFilePrivilege) {
		this.hasIniFilePrivilege = hasIniFilePrivilege;
		// itemConfigure must already exist, so this may only be called after createCustomToolItems
		// has run.
		itemConfigure.setEnabled(hasIniFilePrivilege);
	}

	protected void createCustomToolItems(ToolBar toolBar) {

		// Configure
		itemConfigure = new ToolItem(toolBar, SWT.PUSH);
		itemConfigure.setText(Messages.CONFIGURE_xbut);
		itemConfigure.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
		itemConfigure.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Runs the trace command with the PLANCACHE trace type and the privilege flag's
				// text as the two named parameters. The editor input is the selection, which tells
				// the handler which system to act on.
				CommandUtil.execute("com.sap.ndb.studio.admin.command.trace", new String[] { "com.sap.ndb.studio.admin.command.parameter.tracetype", "com.sap.ndb.studio.admin.command.parameter.readOnly" }, new Object[] { TraceWizard.TRACE_TYPE.PLANCACHE.name(), hasIniFilePrivilege.toString() }, new StructuredSelection(editorInput));
			}
		});
	}

	@Override
	protected void showContextMenu(Point location) {
		// The base menu is built first; the items below are inserted at indexes 0 and 1 so
		// navigation comes before the inherited entries.
		super.showContextMenu(location);

		// A click on empty space finds no item, and no extra entries are added.
		TreeItem item = tree.getItem(location);
		if (item != null) {
			// The row under the cursor is used, not the selection list; the count check below only
			// requires that exactly one row is selected.
			final DataRow dataRow = (DataRow) item.getData();

			List<DataRow> selectedObjects = SelectionHelper.getSelectedObjects(treeViewer.getSelection(), DataRow.class);
			int selectedRowCount = selectedObjects.size();
			if (selectedRowCount == 1) {
			
				// A cascade item at index 0 plus a separator at index 1 keeps the navigation
				// submenu at the top.
				MenuItem navItem = new MenuItem(contextMenu, SWT.CASCADE, 0);
				navItem.setText(Messages.StmtNavigation_Nvigate_To_XMIT);
				final Menu statmentNavigationMenu = new Menu(contextMenu);
				navItem.setMenu(statmentNavigationMenu);

				new MenuItem(contextMenu, SWT.SEPARATOR, 1);

				final int columnIndexStmtHash = getColumnIndexFromName(dataRow, "STATEMENT_HASH");
				if (columnIndexStmtHash >= 0) {
					Object obj = dataRow.getValue(columnIndexStmtHash);
					// With a missing column, a non-string value or an empty hash, the submenu is
					// still created but left empty.
					if (obj instanceof String && !((String)obj).equalsIgnoreCase("")) {
						// Copied into a final local so the anonymous listener can capture it.
						final Object stmtHash = obj;

						MenuItem mi = new MenuItem(statmentNavigationMenu, SWT.PUSH);
						mi.setText(NLS.bind(Messages.ExpStmt_StmtHash_XMIT, (String)stmtHash));
						mi.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								// Opens the expensive statements view with the hash as its value
								// parameter, passing the current tree selection along.
								CommandUtil.execute(
										"com.sap.ndb.studio.admin.command.navigattoview", new String[] { "com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname", "com.sap.ndb.studio.admin.command.navigattoview.parameter.value" }, new String[] { PerformanceSection.TYPE.EXPENSIVE_STATEMENTS.name(), stmtHash.toString() },
										treeViewer.getSelection()); 
							}
						});
						
						new MenuItem(statmentNavigationMenu, SWT.SEPARATOR);
					}
				}
				
				new MenuItem(contextMenu, SWT.SEPARATOR);
				
				MenuItem listingItem = new MenuItem(contextMenu, SWT.PUSH);
				listingItem.setText(Messages.Accelerator_Show_Graph_XMIT);
				listingItem.setAccelerator(SWT.CTRL | SWT.SHIFT | 'V');
				listingItem.setEnabled(selectedRowCount == 1);
				listingItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Gathers connection data and the row's plan details into one map, which
						// is handed to the graph command as the event data.
						ISAPSystem system = editorInput.getSAPSystem();
						Object obj = system.getAdapter(IJDBCConnectionProps.class);
						if (obj instanceof IJDBCConnectionProps) {
							IJDBCConnectionProps props = (IJDBCConnectionProps) obj;
							// A new connection resource is built for each click, and the finally
							// block below closes its connection.
							ConnectionResource connectionResource = new ConnectionResource(null, system.getName());
							connectionResource.setSAPSystem(system);
							connectionResource.setJDBCConnectionProps(props);
							try {
								try {
									HashMap<String, Object> params = new HashMap<String, Object>();
									params.put("host_name", props.getHostName());	//$NON-NLS-1$
									params.put("instance_number", String.valueOf(props.getInstanceNumber()));	//$NON-NLS-1$
									params.put("user_name", props.getUserName());	//$NON-NLS-1$
									// The live JDBC connection travels in the map, so it stays
									// open only until executeCommand returns and the finally block
									// closes it.
									params.put("connection", connectionResource.getConnection());	//$NON-NLS-1$
									params.put("instance_name", LabelUtil.getSAPSystemLabel(system, LabelUtil.LABEL_FORMAT.TAB));	//$NON-NLS-1$

									try {
										// Required columns use the throwing lookup, so the first
										// missing one stops the action and shows an error dialog
										// naming that column.
										Object planId = dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "PLAN_ID"));
										// Boolean.valueOf is true only for the text "true" in any
										// case. So IS_INTERNAL of "TRUE" gives useStream "false",
										// and any other text or null gives "true".
										boolean isInternal = Boolean.valueOf((String) dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "IS_INTERNAL")));
										params.put("pvcommandparameter.graph.plancache.useStream", String.valueOf(!isInternal));

										params.put("pvcommandparameter.graph.plancache.isAbapCompatible", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "ABAP_VARCHAR_MODE")));
										params.put("pvcommandparameter.graph.plancache.userName", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "USER_NAME")));
										params.put("pvcommandparameter.graph.plancache.schemaName", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "SCHEMA_NAME")));
										// String.valueOf turns the numeric id into text; a null
										// value becomes the text "null".
										params.put("pvcommandparameter.graph.plancache.connId", String.valueOf(dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "OWNER_CONNECTION_ID"))));
										params.put("pvcommandparameter.graph.plancache.sql", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "STATEMENT_STRING")));
										params.put("pvcommandparameter.graph.plancache.host", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "HOST")));
										params.put("pvcommandparameter.graph.plancache.port", String.valueOf(dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "PORT"))));
										params.put("pvcommandparameter.graph.plancache.planId", String.valueOf(planId));
										params.put("pvcommandparameter.graph.plancache.isValid", dataRow.getValue(getColumnIndexFromNameWithException(dataRow, "IS_VALID")));

										// optional column, only passed on when present
										int index = getColumnIndexFromName(dataRow, "SESSION_PROPERTIES");
										if (index >= 0) {
											params.put("pvcommandparameter.graph.plancache.sessionProperties", dataRow.getValue(index));
										}

										/*
										 * Take the session user name from the row if the column is present,
										 * otherwise fall back to querying the M_SQL_PLAN_CACHE table.
										 */
										Object sessionUserName = "";
										index = getColumnIndexFromName(dataRow, "SESSION_USER_NAME");
										if (index > -1) { // display name in-line if possible
											sessionUserName = dataRow.getValue(index);
										} else { // fall back to retrieval from M_SQL_PLAN_CACHE
											// planId is cast to Long and unboxed to long, so this
											// fallback expects PLAN_ID to hold a non-null Long.
											sessionUserName = getSessionUserName((Long) planId);
										}
										params.put("pvcommandparameter.graph.plancache.sessionUser", sessionUserName);

										Event event = new Event();
										event.data = params;
										IHandlerService handlerService = (IHandlerService) PlatformUI.getWorkbench().getService(IHandlerService.class);
										try {
											// Command failures are reported in a dialog, while
											// other exceptions fall through to the outer catch and
											// are only logged.
											handlerService.executeCommand("pvcommand.graph.visualizeCachedPlan", event);
										} catch (ExecutionException ex) {
											MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.AlertDialog_ERROR_XTBS, ex.getMessage());
										}

									} catch (ColumnNotFoundException excColumnNotFound) {
										MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.AlertDialog_ERROR_XTBS, NLS.bind(Messages.PlanCache_missing_column_error_XMSG, excColumnNotFound.getColName()));
									}

								} catch (Exception ex) {
									// Catches failures such as opening the connection, logs them,
									// and shows the user nothing.
									AdminPlugin.getLogger().log(ex.getMessage(), ex);
								}
							} finally {
								try {
									// Runs on success and on failure, so each click releases the
									// connection it opened.
									if (connectionResource.getConnection() != null) {
										connectionResource.getConnection().close();
									}
								} catch (SQLException ex) {
									AdminPlugin.getLogger().log(ex.getMessage(), ex);
								}
							}
						}
					}
				}); 
					
				//Prepare
				MenuItem viewConsoleItem = new MenuItem(contextMenu, SWT.PUSH);
				// Opens a new SQL editor on a fresh connection resource and prepares the row's
				// statement there.
				viewConsoleItem.setText(Messages.SQLEditor_Prepare_XMIT);
				viewConsoleItem.setAccelerator(SWT.CTRL | SWT.SHIFT | 'O');
				viewConsoleItem.setEnabled(selectedRowCount == 1);
				viewConsoleItem.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						ISAPSystem system = editorInput.getSAPSystem();
						Object obj = system.getAdapter(IJDBCConnectionProps.class);
						if (obj instanceof IJDBCConnectionProps) {
							IJDBCConnectionProps props = (IJDBCConnectionProps) obj;
							ConnectionResource connectionResource = new ConnectionResource(null, system.getName());
							connectionResource.setSAPSystem(system);
							connectionResource.setJDBCConnectionProps(props);
							//start new sqleditor without executing the statement string
							SQLResource sqlRes = new SQLResource(connectionResource,
									Messages.SQLEditor_Resource_Name_XTIT);
							// Gives the new draft resource its running number before the editor
							// input is built from it.
							SQLStudioUIPlugin.setCurrentDraftCount(sqlRes);
							ResourceEditorInput input = new ResourceEditorInput(
									sqlRes, ""); //$NON-NLS-1$
							IWorkbenchPage page = PlatformUI.getWorkbench()
									.getActiveWorkbenchWindow().getActivePage();
							SQLEditorFormEditor editor = OpenEditorHelper
									.openSQLEditorFormEditorInUI(input, false, page);

							// When the editor cannot be opened, nothing more happens.
							if (editor != null) {
								int index = getColumnIndexFromName(dataRow, "STATEMENT_STRING");
								Object statementString = dataRow.getValue(index);
								index = getColumnIndexFromName(dataRow, "PLAN_ID");
								Object planId = dataRow.getValue(index);
								// The editor text is cleared first so it holds only this plan's
								// statement. The prepare call then uses the same text and the
								// values bound to the plan.
								editor.getSQLEditor().clear();
								editor.getSQLEditor().append((String)statementString);
								editor.prepare(statementString.toString(), false, getParameters((Long) planId));
							}
						}
					}
				}); 
			} 
		}
	}

	/**
	 * Retrieves the column index for a column name from a data row.
	 * Returns -1 if the column name was not found.
	 * @param dataRow The data row.
	 * @param columnName The column name to find.
	 * @return The index in the data row, -1 if the column name was not found.
	 */
	private int getColumnIndexFromName(DataRow dataRow, String columnName) {
		// Does a linear scan over the row's table columns with case-sensitive equals, returning
		// the first match.
		int index = -1;
		List<? extends DataColumn> dataColumns = dataRow.getDataTable().getColumns();
		for (int i = 0; i < dataColumns.size(); i++) {
			if (dataColumns.get(i).getName().equals(columnName)) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Retrieves the column index for a column name from a data row.
	 * @param dataRow The data row.
	 * @param columnName The column name to find.
	 * @return The index in the data row.
	 * @throws ColumnNotFoundException the column was not found
	 */
	private int getColumnIndexFromNameWithException(DataRow dataRow, String columnName) throws ColumnNotFoundException {
		int index = getColumnIndexFromName(dataRow, columnName);
		if (index > -1) {
			return index;
		} else {
			// Carries the column name so the graph action can show which column is missing.
			throw new ColumnNotFoundException(columnName);
		}
	}

	/**
	 * Returns the bound values in POSITION order, replacing null or blank values with "". For
	 * example, values "5", "  " and null give ["5", "", ""]. On any exception the list is cleared,
	 * so the caller gets an empty vector rather than a partial one.
	 */
	private Vector<String> getParameters(long planId) {
		Vector<String> parameters = new Vector<String>();

		if (supportsParameters) {
			// Uses the editor input's shared connection, which this method does not close.
			Connection connection = editorInput.getConnection();

			SQLPreparer sqlExecutor = new SQLPreparer(connection, "SELECT PARAMETER_VALUE FROM M_SQL_PLAN_CACHE_PARAMETERS WHERE PLAN_ID = ? ORDER BY POSITION");
			sqlExecutor.prepare(new NullProgressMonitor());
			ResultSet rs = null;
			try {
				sqlExecutor.getStatement().setLong(1, planId);
				sqlExecutor.getStatement().executeQuery();
				rs = sqlExecutor.getStatement().getResultSet();
				if (rs != null) {
					// The preference limit caps how much of each NCLOB value is read into the
					// string.
					int lobThreshold = SQLStudioUIPlugin.getPreferences().getLimitForLongColumns();
					while (rs.next()) {
						String value = LargeObjectStreamUtil.getStringFromStream(rs, Types.NCLOB, 1, lobThreshold);
						if (value != null && value.trim().length() != 0) {
							parameters.add(value);
						} else {
							parameters.add("");
						}
					}
				}
			} catch (Exception ex) { 
				AdminPlugin.getLogger().log(ex.getMessage(), ex);
				// Clearing drops values already added, so a failure midway returns an empty vector
				// rather than a partial one.
				parameters.clear();
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (SQLException ex) {
					AdminPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return parameters;
	}

	/**
	 * Returns the session user from the first matching row, or "" when the statement is not
	 * prepared, no row matches, or the query fails.
	 */
	private String getSessionUserName(long planId) {
		Connection connection = editorInput.getConnection();

		SQLPreparer sqlExecutor = new SQLPreparer(connection, "SELECT SESSION_USER_NAME FROM M_SQL_PLAN_CACHE WHERE PLAN_ID = ?");
		sqlExecutor.prepare(new NullProgressMonitor());

		PreparedStatement statement = sqlExecutor.getStatement();
		// A null statement from the preparer skips the query and goes straight to the empty
		// result.
		if (statement != null) {
			ResultSet rs = null;
			try {
				sqlExecutor.getStatement().setLong(1, planId);
				sqlExecutor.getStatement().executeQuery();
				rs = sqlExecutor.getStatement().getResultSet();
				if (rs != null) {
					if (rs.next()) {
						// Returning from inside the try still runs the finally block, so the
						// result set is closed before the value reaches the caller.
						return rs.getString(1);
					}
				}
			} catch (Exception ex) {
				AdminPlugin.getLogger().log(ex.getMessage(), ex);
			} finally {
				try {
					if (rs != null) {
						rs.close();
					}
				} catch (SQLException ex) {
					AdminPlugin.getLogger().log(ex.getMessage(), ex);
				}
			}
		}
		return "";
	}

	/**
	 * A checked exception, so each required-column lookup in the graph action must sit inside its
	 * catch block.
	 */
	private class ColumnNotFoundException extends Exception {

		private static final long serialVersionUID = 2333042074099347036L;
		/**
		 * The name of the column that was not found, read by the graph action's error dialog.
		 */
		private String colName;

		private ColumnNotFoundException(String colName) {
			super();
			this.colName = colName;
		}

		private String getColName() {
			return colName;
		}
	}

}
