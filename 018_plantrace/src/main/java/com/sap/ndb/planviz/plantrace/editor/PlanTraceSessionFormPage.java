/*
 * Shows the connected database's client sessions, one row per distinct mix of database user and
 * application name, version and user, and shades green the rows that match the sessions returned
 * by the plan trace sessions action. createFormContent builds a sash holding one table, fills it
 * with refreshTable(true), and only then creates the start and stop trace actions offered by the
 * table's context menu. Each refreshTable call takes a new connection instance, runs the session
 * query, fetches the traced sessions into the label provider, and then either builds columns and
 * rows or only replaces the rows. Rows are lists of column values, and getPlanTraceElement turns
 * one into an element that is compared against the traced list.
 */
package com.sap.ndb.planviz.plantrace.editor;

import com.google.common.collect.Table;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.plantrace.action.StartPlanTraceAction;
import com.sap.ndb.planviz.plantrace.action.StopPlanTraceAction;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.protocol.base.PlanVizProtocol;
import com.sap.ndb.planviz.swt.component.ExportableTable;
import com.sap.ndb.planviz.table.ColumnName;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.common.planviz.PlanTraceElement;
import com.sap.ndb.studio.common.planviz.PlanVizUtil;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanTraceSessionFormPage extends FormPage {
	private static final Logger logger = LoggerFactory.getLogger(PlanTraceSessionFormPage.class.getName());
	private static final WidgetManager widgetManager = WidgetManager.getInstance();
	/**
	 * A static counter shared by all pages, so page ids run "Sessions_0", "Sessions_1" and so on
	 * and never repeat within the JVM.
	 */
	private static AtomicInteger idIdx = new AtomicInteger();

	private ExportableTable table;
	private HashMap<Integer, ColumnName> columns;
	private PVConnectionContainer connectionContainer;
	private StartPlanTraceAction startPlanTraceAction;
	private StopPlanTraceAction stopPlanTraceAction;
	private PlanTraceEditor planTraceEditor;
	
	/**
	 * Replaced on every refreshTable call by a new instance of the page's connection, which runs
	 * the session query.
	 */
	private PVConnectionContainer sessionQueryConnection;

	public PlanTraceSessionFormPage(final FormEditor editor, final ConnectionContainer connectionContainer) {
		super(editor, "Sessions_"+idIdx.getAndIncrement(), Messages.SESSION_LIST_XTIT);
		// The casts require a PVConnectionContainer and a PlanTraceEditor; any other type throws
		// ClassCastException here.
		this.connectionContainer = (PVConnectionContainer)connectionContainer;
		this.planTraceEditor = (PlanTraceEditor) editor;
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		final ScrolledForm form = managedForm.getForm();
		Composite body = form.getBody();
		// SWT.NULL is zero, so the toolkit paints no extra borders around the form's widgets.
		managedForm.getToolkit().setBorderStyle(SWT.NULL);
		form.reflow(true);

		// set layout of the form body
		final GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		body.setLayout(layout);

		buildControls(body);
		// The true flag builds the columns, which must exist before later refreshes that only
		// replace rows.
		refreshTable(true);

		// create all actions afterwards for vars to be set properly
		createActions();
	}

	/**
	 * Call with true only once, since that path adds columns; later calls with false only swap in
	 * new rows, keeping the columns already built. A failure to get a new connection instance is
	 * reported through ExceptionManager.
	 */
	public void refreshTable(final boolean initTable) {
		try {
			sessionQueryConnection = (PVConnectionContainer) connectionContainer.getNewInstance(false);
		} catch (final PlanVizException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
				
		try {
			// A statement is prepared only when the container holds none yet.
			if (sessionQueryConnection.getPreparedStatement() == null) {
				// Lists remote connections whose logical connection id equals their own id, joined
				// to the session context three times for application user, version and name;
				// grouping collapses duplicates, so each row is one distinct combination of the
				// four columns.
				sessionQueryConnection.prepareStatement("SELECT\n"
														+"	SC3.VALUE AS \"Application Name\",\n"
														+"	SC2.VALUE AS \"Application Version\",\n"
														+"	SC1.VALUE AS \"Application User\",\n"
														+"	C.USER_NAME AS \"Database User\"\n"
														+"FROM\n"
														+"	M_CONNECTIONS C    \n"
														+"LEFT OUTER JOIN\n"
														+"	M_SESSION_CONTEXT SC1        \n"
														+"		ON SC1.HOST = C.HOST        \n"
														+"		AND SC1.PORT = C.PORT        \n"
														+"		AND SC1.CONNECTION_ID = C.CONNECTION_ID        \n"
														+"		AND SC1.KEY = 'APPLICATIONUSER'     \n"
														+"LEFT OUTER JOIN\n"
														+"	M_SESSION_CONTEXT SC2        \n"
														+"		ON SC2.HOST = C.HOST        \n"
														+"		AND SC2.PORT = C.PORT        \n"
														+"		AND SC2.CONNECTION_ID = C.CONNECTION_ID        \n"
														+"		AND SC2.KEY = 'APPLICATIONVERSION'    \n"
														+"LEFT OUTER JOIN\n"
														+"	M_SESSION_CONTEXT SC3        \n"
														+"		ON SC3.HOST = C.HOST        \n"
														+"		AND SC3.PORT = C.PORT        \n"
														+"		AND SC3.CONNECTION_ID = C.CONNECTION_ID        \n"
														+"		AND SC3.KEY = 'APPLICATION'    \n"
														+"WHERE\n"
														+"	C.CONNECTION_TYPE = 'Remote'   \n"
														+"	AND C.LOGICAL_CONNECTION_ID = C.CONNECTION_ID   \n"
														+"GROUP BY\n"
														+"	C.USER_NAME, SC1.VALUE, SC2.VALUE, SC3.VALUE");
			}
			sessionQueryConnection.runExecuteSQL(1000, false);
			final TableWrapper resultTable = sessionQueryConnection.getResultTable();
			if (resultTable != null){
				((TableLabelProvider)table.getTableViewer().getLabelProvider()).setTracedSessions(getTracedSessions());
				if (initTable) {
					configureTable(resultTable);
				} else {
					showTableContents(resultTable);
				}
			}
		} catch(final SQLException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		}
	}

	/**
	* 	get PlanTraceElement according the current table data entry: 1. "APPLICATION" normally is application name;
	* 	2. "APPLICATIONVERSION": application version; 3. "APPLICATIONUSER": application user; 
	* 	4. USER_NAME: database user
	* @param data one entry of table data which is List type
	* @return null if data is not a List
	*/	
	public static PlanTraceElement getPlanTraceElement(final Object data) {
		// The list needs at least four entries, in the query's column order (name, version,
		// application user, database user); a shorter list throws IndexOutOfBoundsException.
		// Fields whose value counts as empty are left unset.
		if (data instanceof List<?>) {
			final PlanTraceElement element = new PlanTraceElement();

			Object object = ((List<?>)data).get(0);
			if (!isNullOrEmpty(object)) {
				element.setAppName(object.toString());
			}

			object = ((List<?>)data).get(1);
			if (!isNullOrEmpty(object)) {
				element.setAppVer(object.toString());
			}

			object = ((List<?>)data).get(2);
			if (!isNullOrEmpty(object)) {
				element.setAppUser(object.toString());
			}

			object = ((List<?>)data).get(3);
			if (!isNullOrEmpty(object)) {
				element.setDbUser(object.toString());
			}

			return element;
		}

		return null;
	}

	/**
	 * Check whether an object is null or empty after trimming(tab, blank, \n, \r)
	 * "?" will be treated as empty string.
	 */
	public static boolean isNullOrEmpty(final Object object) {
		if (object == null) {
			return true;
		} else {
			final String str = object.toString();
			// Only an exact "?" is treated as empty; " ? " trims to "?" but is not equal to it, so
			// it returns false.
			return StringUtils.isNullOrEmptyAfterTrim(str) || "?".equals(str);
		}
	}

	/**
	 * Returns null when the action yields no row or raises an SQLException; otherwise it parses
	 * the first column of the first row. With null, no row is highlighted.
	 */
	private List<PlanTraceElement> getTracedSessions() {
		List<PlanTraceElement> traceElements = null;
		ResultSet resultSet = null;
		PlanVizProtocol protocol = null;

		try {
			protocol = new PlanVizProtocol();
			protocol.init(connectionContainer);
			resultSet = protocol.execute(PlanVizAction.GET_PLAN_TRACE_SESSIONS, null);
			if (resultSet.next()) {
				final String sessions = resultSet.getString(1);
				traceElements = PlanVizUtil.getPlanTraceElements(sessions);
			}
		} catch (final SQLException e) {
			ExceptionManager.getInstance().handleException(e, logger);
		} finally {
			// The result set is closed before the protocol's statement; a failure in either close
			// is reported, not thrown.
			try {
				if (resultSet != null) {
					resultSet.close();
				}

				if (protocol != null) {
					protocol.closeStatement();
				}
			} catch (final SQLException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}
		return traceElements;
	}

	private void createActions() {
		// Gives the actions access to this page's connection through the interface they expect.
		final IConnectionContainable containable = new IConnectionContainable() {
			@Override
			public ConnectionContainer getConnectionContainer() {
				return connectionContainer;
			}
		};

		// Needs the table built by buildControls, which is why createFormContent calls this last.
		startPlanTraceAction = new StartPlanTraceAction(this, containable, table.getTable());
		stopPlanTraceAction = new StopPlanTraceAction(this, containable, table.getTable(), planTraceEditor);
	}
	
	private void buildControls(final Composite parent) {
		final Composite sashComp = new Composite(parent, SWT.NONE);
		final FillLayout fillLayout = new FillLayout(SWT.VERTICAL);
		fillLayout.spacing = 0;
		fillLayout.marginWidth = 0;
		fillLayout.marginHeight = 0;
		sashComp.setLayout(fillLayout);
		final GridData gridData = widgetManager.createGridData(GridData.FILL_BOTH);
		sashComp.setLayoutData(gridData);

		final SashForm sf = new SashForm(sashComp, SWT.VERTICAL);
		sf.setSashWidth(3);

		table = createTable(sf);

		table.setContentProvider(new IStructuredContentProvider() {
			public void inputChanged(final Viewer aViewer, final Object oldInput, final Object newInput) {
			}

			public void dispose() {
			}

			public Object[] getElements(final Object inputElement) {
				// The input must be an Object array; showTableContents always passes one.
				return (Object[]) inputElement;
			}
		});

		table.setLabelProvider(new TableLabelProvider());
	}

	private ExportableTable createTable(final Composite parent) {
		final Composite container = createComposite(parent);
		// Multi-row full selection lets the start and stop actions work on several selected
		// sessions.
		return new SessionListTable(container, SWT.FULL_SELECTION|SWT.BORDER|SWT.MULTI, false);
	}

	private Composite createComposite(final Composite parent) {
		final Composite composite = widgetManager.createComposite(parent, SWT.NONE);
		composite.setLayout(widgetManager.createFillLayout());
		return composite;
	}

	/**
	 * Adds one column of width 150 per result column, then rows; calling this twice would add the
	 * columns again. With no columns, it returns before showing any rows.
	 */
	public void configureTable(final TableWrapper resultTable) {
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		final List<String> columns = resultTable.getColumnNames();
		if (columns.size() == 0) { return; }

		for (final String tableColumn : columns) {
			table.addColumn(tableColumn, 0, SWT.LEFT);
		}

		showTableContents(resultTable);
		// pack the first column
		table.getColumn(0).pack();
	}

	/**
	 * Builds a 1-based index of the result's column keys, e.g. keys {A, B} give {1: A, 2: B}, in
	 * the key set's iteration order.
	 */
	private ColumnName[] getColumnNames(final Table<Integer, ColumnName, Object> resultTable) {
		final Set<ColumnName> columnKeySet = resultTable.columnKeySet();
		final ColumnName[] columnNames = columnKeySet.toArray(new ColumnName[]{});
		final int size = columnNames.length;

		columns = new HashMap<Integer, ColumnName>(size);

		for (int i = 0; i < size; i++) {
			columns.put(i + 1, columnNames[i]);
		}

		return columnNames;
	}

	private void showTableContents(final TableWrapper resultTable) {
		// Replaces the whole table input with the wrapper's current rows.
		table.setInput(resultTable.getElements().toArray());
	}

	/**
	 * The table's context menu offers only the start and stop actions, and this table has no table
	 * cursor.
	 */
	private class SessionListTable extends ExportableTable {
		public SessionListTable(final Composite parent, final int style, final boolean withRowNumber) {
			super(parent, style, withRowNumber);
		}
		
		protected void makeTableContextMenu() {
			final MenuManager menuManager = new MenuManager();
			// The menu is emptied before each showing, so the listener adds the two actions once
			// per opening rather than piling them up.
			menuManager.setRemoveAllWhenShown(true);
			
			menuManager.addMenuListener(new IMenuListener() {
				@Override
				public void menuAboutToShow(final IMenuManager manager) {
					// The action fields are read when the menu opens, not when the table is built,
					// so creating them after the table is enough.
					manager.add(startPlanTraceAction);
					manager.add(stopPlanTraceAction);
				}
			});
			
			final Menu contextMenu = menuManager.createContextMenu(getTable());
			getTable().setMenu(contextMenu);

			// makeTableCursor below creates nothing, so this branch applies only if the base class
			// supplies a cursor.
			if (getTableCursor() != null) {
				getTableCursor().setMenu(contextMenu);
			}
		}
		
		@Override
		public void addColumn(final String columnName, final int style, final int alignment) {
			// Columns are created on the outer page's table widget; every column gets width 150
			// and can be moved and resized.
			final TableColumn column = new TableColumn(PlanTraceSessionFormPage.this.table.getTable(), style);
			column.setText(columnName);
			column.setMoveable(true);
			column.setResizable(true);
			column.setAlignment(alignment);
			column.setWidth(150);
		}

		@Override
		protected void makeTableCursor() {
			// Do nothing
		}
	}
	
	/**
	 * Gives cell text from the row list and a green background for rows found in the traced
	 * sessions list.
	 */
	private class TableLabelProvider implements ITableLabelProvider, ITableColorProvider {
		private List<PlanTraceElement> tracedSessions;

		public void addListener(final ILabelProviderListener listener) {
		}

		public void dispose() {
		}

		public boolean isLabelProperty(final Object element, final String property) {
			return false;
		}

		public void removeListener(final ILabelProviderListener listener) {
		}

		public Color getForeground(final Object element, final int columnIndex) {
			return null;
		}

		public Color getBackground(final Object element, final int columnIndex) {
			// Each row is turned into an element and looked up in the traced list; when the list
			// is null, no row is coloured.
			if (tracedSessions != null && tracedSessions.contains(getPlanTraceElement(element))) {
				return ColorUtil.LIGHT_GREEN;
			}
			return null;
		}

		public Image getColumnImage(final Object element, final int columnIndex) {
			return null;
		}

		public String getColumnText(final Object element, final int columnIndex) {
			// columnIndex indexes the row list directly, so the column order matches the query's
			// select order; a null value shows as "".
			final Object value = ((List<?>)(element)).get(columnIndex);
			if (value instanceof String) {
				return (String) value;
			} else if (value instanceof Number) {
				return ((Number) value).toString();
			} else if (value != null) {
				return value.toString();
			}
			return "";
		}

		/**
		 * Set by refreshTable before rows are shown; it stays unchanged until the next refresh.
		 */
		public void setTracedSessions(final List<PlanTraceElement> tracedSessions) {
			this.tracedSessions = tracedSessions;
		}
	}

	public PVConnectionContainer getConnectionContainer() {
		return connectionContainer;
	}

	public ExportableTable getSessionListTable() {
		return table;
	}
}
