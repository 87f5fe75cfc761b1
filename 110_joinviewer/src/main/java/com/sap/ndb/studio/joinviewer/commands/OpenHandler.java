/*
 * Opens the join viewer editor for a table chosen in the catalog and fills the editor's model by
 * reading the database's join metadata over JDBC. execute turns the selected element into a system
 * and a table, then builds the editor input. Under a busy cursor it opens a connection, adds the
 * chosen table to the model, and calls collectJoinViewInformation. That method queries four
 * SYS.CS_* views in a fixed order: join tables, join conditions, join paths and view columns. Each
 * stage runs only while the shared status is still OK, and each later stage looks up objects
 * created by an earlier one. The editor opens only if the final status is OK.
 */
package com.sap.ndb.studio.joinviewer.commands;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ndb.studio.joinviewer.editor.JoinViewerEditorInput;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.Cardinality;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinType;
import com.sap.ndb.studio.joinviewer.model.JoinViewerFactory;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.ViewFactory;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Locale;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.IProgressService;

public class OpenHandler extends AbstractHandler {

	/**
	 * These fields are shared by execute, the anonymous runnable and the helper methods, because
	 * the runnable cannot assign the method's local variables. Each run of execute overwrites
	 * them.
	 */
	private ISAPSystem sapSystem;
	private ITableNDB tableNDB;
	private Connection connection;
	private JoinViewerEditorInput input;
	private IStatus status;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The status is reset on every run, so a failure from an earlier command run cannot block
		// this one.
		status = Status.OK_STATUS;
		Object element = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			element = ((IStructuredSelection)selection).getFirstElement();
		}
		// The system comes directly from a system node, from the parent of an instance node in the
		// data model tree, or from an adapter on any other adaptable element.
		sapSystem = null;
		if (element instanceof ISAPSystem) {
			sapSystem = (ISAPSystem)element;
		} else if (element instanceof ISAPInstance) {
			sapSystem = (ISAPSystem)DataModel.getTree().getParent((ISAPInstance)element);
		} else if (element instanceof IAdaptable) {
			sapSystem = (ISAPSystem)((IAdaptable)element).getAdapter(ISAPSystem.class);
		} else {
			// A selection that is none of these kinds ends the command with no warning at all.
			return null;
		}
		tableNDB = null;
		// The element must both yield a system and itself be an ITableNDB. For example, selecting
		// a bare system node sets sapSystem but leaves tableNDB null, which leads to the warning
		// dialog further down.
		if (sapSystem!=null && element instanceof ITableNDB) {
			tableNDB = (ITableNDB)element;
		}
		if (sapSystem!=null && tableNDB!=null) {
			input = new JoinViewerEditorInput(sapSystem, tableNDB);
			connection = null;
			IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
			try {
				// busyCursorWhile runs the runnable while showing a busy cursor and may switch to
				// a progress dialog. Results flow back through the fields, and the status field
				// tells execute whether to open the editor.
				progressService.busyCursorWhile(new IRunnableWithProgress() {
		
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						Schema schema;
						Table table;

						status = openConnection(monitor);

						// The chosen object itself becomes the first Table in the model, whether
						// or not the connection opened. It gets no TableView here, so findTable
						// will not find it unless the join-table query also returns it.
						schema = TablesFactory.eINSTANCE.createSchema();
						schema.setName(tableNDB.getSchema());
						table = JoinViewerFactory.eINSTANCE.createTable();
						table.setJoinViewer(input.getJoinViewer());
						table.setSchema(schema);
						table.setName(tableNDB.getName());
						table.setAlias(JoinViewerHelper.getNextTableAliasName(input.getJoinViewer()));
						input.getJoinViewer().getTables().add(table);
						
						// If the connection failed, the metadata queries are skipped. The error
						// was already logged inside openConnection.
						if (status.isOK()) {
							status = collectJoinViewInformation(tableNDB, monitor);
						}
					}
				});
			} catch (InterruptedException e) {
				// Cancelling sets a CANCEL status, so no error dialog appears and the editor stays
				// closed.
				status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.CANCEL, Messages.OPERATION_CANCELED_XMSG, e);
			} catch (InvocationTargetException e) {
				// An exception thrown inside the runnable arrives wrapped. The wrapped cause is
				// logged and shown to the user.
				status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.JOIN_VIEWER_OPEN_ERR_XMSG, LabelUtil.getSAPSystemLabel(sapSystem)), e.getTargetException());
				JoinViewerPlugin.getLogger().log(status);
				ErrorDialog.openError(HandlerUtil.getActiveShell(event), Messages.JOIN_VIEWER_XTIT, null, status);
			}

			// A missing active site silently skips opening the editor.
			if (status.isOK()) {
				try {
					IWorkbenchSite site = HandlerUtil.getActiveSite(event);
					if (site != null) {
						site.getPage().openEditor(input, "com.sap.ndb.studio.joinviewer.editor");
					}
				} catch (PartInitException e) {
					// An editor that fails to initialize is only logged; the user sees no dialog.
					status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.WORKBENCH_PART_INIT_ERR_XMSG, e);
					JoinViewerPlugin.getLogger().log(status);
				}
			}
		} else {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.JOIN_VIEWER_XTIT, Messages.NO_VALID_INPUT_ERR_XMSG);
		}
		return null;
	}
	
	/**
	 * Creates the JDBC connection from the system's connection properties, loading them first. On
	 * success it stores the connection in the shared field. Any exception is turned into an ERROR
	 * status and logged. If the adapter returns no IJDBCConnectionProps, the status stays OK.
	 */
	private IStatus openConnection(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		Object o = sapSystem.getAdapter(IJDBCConnectionProps.class);
		IJDBCConnectionProps props;
		if (o instanceof IJDBCConnectionProps) {
			props = (IJDBCConnectionProps)o;
			props.load();
			try {
				connection = JDBCPlugin.createConnection(props, monitor);
			} catch (Exception e) {
				status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.JDBC_CON_OPEN_ERR_XMSG, LabelUtil.getSAPSystemLabel(sapSystem)), e);
				JoinViewerPlugin.getLogger().log(status);
			}
		}
		return status;
	}
	
	// Doubles single quotes so the value can be embedded in a SQL string literal
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Each stage below runs only while status is OK, and the order matters. Join conditions need
	 * the table views created by the first stage, Joins need the populated columns, and view
	 * attributes need the join paths already loaded. A failed stage leaves whatever it had added
	 * in the model.
	 */
	@SuppressWarnings("resource")
	private IStatus collectJoinViewInformation(ITableNDB tableNDB, IProgressMonitor monitor) {
		Schema schema;
		Table table;
		IStatus status = Status.OK_STATUS;
		// The selected object's schema and name filter the query as SCHEMA_NAME and VIEW_NAME.
		StringBuffer s = new StringBuffer();
		s.append("select TABLE_SCHEMA_NAME,TABLE_NAME,TABLE_TYPE ");
		s.append("from SYS.CS_JOIN_TABLES ");
		s.append("where SCHEMA_NAME='");
		s.append(quoteLiteral(tableNDB.getSchema()));
		s.append("' and VIEW_NAME='");
		s.append(quoteLiteral(tableNDB.getName()));
		s.append("'");
		SQLExecutor executor = new SQLExecutor(connection, s.toString());
		// The result set is read only when the executor reports success.
		status = executor.execute(monitor);
		if (status.isOK()) {
			ResultSet resultSet = null;
			resultSet = executor.getResultSet();
			try {
				// Each row adds a Table named by columns 1 and 2, plus its TableView. Column 3,
				// TABLE_TYPE, is selected but never read.
				while (resultSet.next()) {
					schema = TablesFactory.eINSTANCE.createSchema();
					schema.setName(resultSet.getString(1));
					table = JoinViewerFactory.eINSTANCE.createTable();
					table.setJoinViewer(input.getJoinViewer());
					table.setSchema(schema);
					table.setName(resultSet.getString(2));
					table.setAlias(JoinViewerHelper.getNextTableAliasName(input.getJoinViewer()));
					input.getJoinViewer().getTables().add(table);
					TableView tableView = ViewFactory.eINSTANCE.createTableView();
					tableView.setJoinViewerView(input.getJoinViewer().getJoinViewerView());
					tableView.setTable(table);
					tableView.setBounds(new Rectangle(0,0,-1,-1));
					input.getJoinViewer().getJoinViewerView().getTableViews().add(tableView);
				}
			} catch (SQLException e) {
				status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JOIN_VIEWER_SQL_ERR_XMSG, e);
			} finally {
				// A failure while closing the result set is only logged and does not change the
				// stage's status.
				if (resultSet!=null) {
					try {
						resultSet.close();
					} catch (SQLException e) {
						JoinViewerPlugin.getLogger().log("Error on close result set", e);
					}
				}
			}
		}
		// Loads each table's details over the shared connection. The first SQLException stops the
		// loop, so the remaining tables are left unpopulated.
		if (status.isOK()) {
			try {
				EList<TableView> list = input.getJoinViewer().getJoinViewerView().getTableViews();
				for (TableView tableView:list) {
					tableView.getTable().populate(connection);
				}
			} catch (SQLException e) {
				status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JOIN_VIEWER_SQL_ERR_XMSG, e);
			}
		}
		// Column 9, CONSTRAINTS, is selected but not read. Join type and cardinality come from
		// columns 10 and 11 through the text mappers below.
		if (status.isOK()) {
			s = new StringBuffer();
			s.append("select ");
			s.append("JOIN_CONDITION_NAME,JOIN_ORDER,");
			s.append("TABLE_SCHEMA_NAME1,TABLE_NAME1,COLUMN_NAME1,");
			s.append("TABLE_SCHEMA_NAME2,TABLE_NAME2,COLUMN_NAME2,");
			s.append("CONSTRAINTS,JOIN_TYPE,CARDINALITY ");
			s.append("from SYS.CS_JOIN_CONDITIONS ");
			s.append("where SCHEMA_NAME='");
			s.append(quoteLiteral(tableNDB.getSchema()));
			s.append("' and VIEW_NAME='");
			s.append(quoteLiteral(tableNDB.getName()));
			s.append("'");
			executor = new SQLExecutor(connection, s.toString());
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = null;
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						JoinCondition joinCondition = JoinViewerFactory.eINSTANCE.createJoinCondition();
						joinCondition.setName(resultSet.getString(1));
						joinCondition.setOrder(resultSet.getInt(2));
						joinCondition.setSchemaName1(resultSet.getString(3));
						joinCondition.setTableName1(resultSet.getString(4));
						joinCondition.setAttributeName1(resultSet.getString(5));
						joinCondition.setSchemaName2(resultSet.getString(6));
						joinCondition.setTableName2(resultSet.getString(7));
						joinCondition.setAttributeName2(resultSet.getString(8));
						joinCondition.setJoinType(getJoinType(resultSet.getString(10)));
						joinCondition.setCardinality(getCardinality(resultSet.getString(11)));
						joinCondition.setJoinViewer(input.getJoinViewer());
						input.getJoinViewer().getJoinConditions().add(joinCondition);
					}
				} catch (SQLException e) {
					status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JOIN_VIEWER_SQL_ERR_XMSG, e);
				} finally {
					if (resultSet!=null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							JoinViewerPlugin.getLogger().log(Messages.SQL_CLOSE_RESULT_ERR_XMSG, e);
						}
					}
				}
			}
		}
		// Each condition becomes a Join only when both of its tables are among the table views. A
		// condition whose table is not found stays in the condition list without a Join.
		if (status.isOK()) {//Create Joins in the viewer (not generated by SQLExecutor)
			EList<JoinCondition> list = input.getJoinViewer().getJoinConditions();
			for (JoinCondition joinCondition:list) {
				Table leftTable = findTable(joinCondition.getSchemaName1(), joinCondition.getTableName1());
				Table rightTable = null;
				Column leftColumn = null;
				Column rightColumn = null;
				if (leftTable!=null) {
					rightTable = findTable(joinCondition.getSchemaName2(), joinCondition.getTableName2());
				}
				// A join column missing after populate is created on its table so the Join can
				// still refer to it. For example, for A.X = B.Y where B has no column Y, a column
				// Y is added to B.
				if (leftTable!=null && rightTable!=null) {
					leftColumn = findColumn(leftTable, joinCondition.getAttributeName1());
					if (leftColumn==null) {
						leftColumn = TablesFactory.eINSTANCE.createColumn();
						leftColumn.setName(joinCondition.getAttributeName1());
						leftColumn.setColumnBasedObject(leftTable);
						leftTable.getColumns().add(leftColumn);
					}
					rightColumn = findColumn(rightTable, joinCondition.getAttributeName2());
					if (rightColumn==null) {
						rightColumn = TablesFactory.eINSTANCE.createColumn();
						rightColumn.setName(joinCondition.getAttributeName2());
						rightColumn.setColumnBasedObject(rightTable);
						rightTable.getColumns().add(rightColumn);
					}
				}
				if (leftColumn!=null && rightColumn!=null) {
					Join join = JoinViewerFactory.eINSTANCE.createJoin();
					join.setLeftTable(leftTable);
					join.setRightTable(rightTable);
					join.getLeftColumns().add(leftColumn);
					join.getRightColumns().add(rightColumn);
					join.setJoinType(joinCondition.getJoinType());
					join.setCardinality(joinCondition.getCardinality());
					join.setJoinViewer(input.getJoinViewer());
					join.setJoinCondition(joinCondition);
					input.getJoinViewer().getJoins().add(join);
				}
			}
		}
		// Each join path keeps its JOIN_CONDITIONS value as a raw string. This stage must finish
		// before the view-column stage, which looks paths up by name.
		if (status.isOK()) {
			s = new StringBuffer();
			s.append("select ");
			s.append("JOIN_PATH_NAME,JOIN_CONDITIONS ");
			s.append("from SYS.CS_JOIN_PATHS ");
			s.append("where SCHEMA_NAME='");
			s.append(quoteLiteral(tableNDB.getSchema()));
			s.append("' and VIEW_NAME='");
			s.append(quoteLiteral(tableNDB.getName()));
			s.append("'");
			executor = new SQLExecutor(connection, s.toString());
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = null;
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						JoinPath joinPath = JoinViewerFactory.eINSTANCE.createJoinPath();
						joinPath.setName(resultSet.getString(1));
						joinPath.setJoinConditions(resultSet.getString(2));
						joinPath.setJoinViewer(input.getJoinViewer());
						input.getJoinViewer().getJoinPaths().add(joinPath);
					}
				} catch (SQLException e) {
					status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JOIN_VIEWER_SQL_ERR_XMSG, e);
				} finally {
					if (resultSet!=null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							JoinViewerPlugin.getLogger().log(Messages.SQL_CLOSE_RESULT_ERR_XMSG, e);
						}
					}
				}
			}
		}
		if (status.isOK()) {
			s = new StringBuffer();
			s.append("select ");
			s.append("VIEW_COLUMN_NAME,");
			s.append("TABLE_SCHEMA_NAME,TABLE_NAME,COLUMN_NAME,");
			s.append("JOIN_PATH ");
			s.append("from SYS.CS_VIEW_COLUMNS ");
			s.append("where SCHEMA_NAME='");
			s.append(quoteLiteral(tableNDB.getSchema()));
			s.append("' and VIEW_NAME='");
			s.append(quoteLiteral(tableNDB.getName()));
			s.append("'");
			executor = new SQLExecutor(connection, s.toString());
			status = executor.execute(monitor);
			if (status.isOK()) {
				ResultSet resultSet = null;
				resultSet = executor.getResultSet();
				try {
					while (resultSet.next()) {
						// Rows whose table or column cannot be found are skipped without any
						// error.
						Table table1 = findTable(resultSet.getString(2), resultSet.getString(3));
						Column column1 = null;
						if (table1!=null) {
							column1 = findColumn(table1, resultSet.getString(4));
						}
						if (table1!=null && column1!=null) {
							ViewAttribute viewAttribute = JoinViewerFactory.eINSTANCE.createViewAttribute();
							viewAttribute.setName(resultSet.getString(1));
							viewAttribute.setTable(table1);
							viewAttribute.setColumn(column1);
							// If no path has this name, the attribute gets a null join path.
							viewAttribute.setJoinPath(findJoinPath(resultSet.getString(5)));
							viewAttribute.setJoinViewer(input.getJoinViewer());
							input.getJoinViewer().getViewAttributes().add(viewAttribute);
						}
					}
				} catch (SQLException e) {
					status = JoinViewerPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JOIN_VIEWER_SQL_ERR_XMSG, e);
				} finally {
					if (resultSet!=null) {
						try {
							resultSet.close();
						} catch (SQLException e) {
							JoinViewerPlugin.getLogger().log(Messages.SQL_CLOSE_RESULT_ERR_XMSG, e);
						}
					}
				}
			}
		}
		return status;
	}
	
	/**
	 * Searches the table views in order and returns the first table whose schema name and table
	 * name match exactly, case included. Tables added without a view are never found here.
	 */
	private Table findTable(String schemaName, String tableName) {
		Table table = null;
		TableView tableView;
		EList<TableView> list;
		
		list = input.getJoinViewer().getJoinViewerView().getTableViews();
		for (Iterator<TableView> iter=list.iterator();iter.hasNext();) {
			tableView = iter.next();
			table = tableView.getTable();
			if (table.getSchema().getName().equals(schemaName) && table.getName().equals(tableName)) {
				return table;
			}
		}
		return null;
	}

	/**
	 * Returns the first column of the table whose name matches exactly, case included, or null if
	 * there is none.
	 */
	private Column findColumn(Table table, String columnName) {
		Column column;
		EList<Column> list;
		
		list = table.getColumns();
		for (Iterator<Column> iter=list.iterator();iter.hasNext();) {
			column = iter.next();
			if (column.getName().equals(columnName)) {
				return column;
			}
		}
		return null;
	}
	
	/**
	 * Upper-casing with Locale.ENGLISH avoids locale-specific case rules, such as the Turkish
	 * dotless i. So "1:n" maps to C1N, and any text not matching one of the four forms maps to
	 * CUNKNOWN.
	 */
	private Cardinality getCardinality(String text) {
		if (text.toUpperCase(Locale.ENGLISH).equals("1:1")) {
			return Cardinality.C11;
		} else if (text.toUpperCase(Locale.ENGLISH).equals("1:N")) {
			return Cardinality.C1N;
		} else if (text.toUpperCase(Locale.ENGLISH).equals("N:1")) {
			return Cardinality.CN1;
		} else if (text.toUpperCase(Locale.ENGLISH).equals("N:N")) {
			return Cardinality.CNN;
		} else { //UNKNOWN
			return Cardinality.CUNKNOWN;
		}
	}
	
	/**
	 * INNER maps to NONE. The outer types must be spelled exactly as "LEFT OUTER" or "RIGHT OUTER"
	 * with a single space, in any case. Anything else maps to UNKNOWN.
	 */
	private JoinType getJoinType(String text) {
		if (text.toUpperCase(Locale.ENGLISH).equals("INNER")) {
			return JoinType.NONE;
		} else if (text.toUpperCase(Locale.ENGLISH).equals("LEFT OUTER")) {
			return JoinType.LEFT;
		} else if (text.toUpperCase(Locale.ENGLISH).equals("RIGHT OUTER")) {
			return JoinType.RIGHT;
		} else { //UNKNOWN
			return JoinType.UNKNOWN;
		}
	}
	
	/**
	 * Returns the first join path in the model with this exact name, or null when none matches or
	 * the name is null.
	 */
	private JoinPath findJoinPath(String name) {
		EList<JoinPath> list = input.getJoinViewer().getJoinPaths();
		for (Iterator<JoinPath> iter=list.iterator();iter.hasNext();) {
			JoinPath joinPath = iter.next();
			if (joinPath.getName().equals(name)) {
				return joinPath;
			}
		}
		return null;
	}
	
}
