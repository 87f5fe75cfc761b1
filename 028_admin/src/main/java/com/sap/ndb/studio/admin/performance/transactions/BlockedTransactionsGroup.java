/*
 * Shows blocked transactions in a data explorer table with sorting turned off, and adds entries to
 * the top of its context menu. After the inherited menu is built, a navigate-to cascade and a
 * separator are inserted. When the selected row has a connection ID column, the cascade is filled
 * with Threads and Sessions items, and a trace configuration cascade is inserted between the
 * cascade and the separator. Every item runs a workbench command through CommandUtil, passing one
 * parameter value and the tree viewer's selection at click time.
 */
package com.sap.ndb.studio.admin.performance.transactions;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.admin.performance.PerformanceTraceConfigHandler;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class BlockedTransactionsGroup extends DataExplorerGroup {
	
	/**
	 * Identifier handed to the superclass constructor together with the label provider that
	 * renders and colours the rows.
	 */
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.blockedtransactions.0";

	public BlockedTransactionsGroup(Composite parent, int style) {
		super(parent, style, VIEWER_ID, false, new BlockedTransactionsLabelProvider(), null);
	}
	
	/* No sorting here, sortable is hardcoded to false. */
	@Override
	protected void initializeTableColumns(DataTable dataTable, SortColumn sortColumn, boolean sortable) {
		// The caller's sortable flag is ignored, while sortColumn is still passed through
		// unchanged.
		super.initializeTableColumns(dataTable, sortColumn, false);
	}

	@Override
	protected void showContextMenu(Point location) {
		// Runs first so the inherited entries already exist; the items below are inserted by index
		// in front of them.
		super.showContextMenu(location);
		
		// Index 0 puts this cascade at the top. It is added even when no usable row is selected,
		// and in that case its submenu stays empty.
		final MenuItem navigateTo = new MenuItem(contextMenu, SWT.CASCADE, 0);
		navigateTo.setText(Messages.BlockedTransNavigation_Nvigate_To_XMIT);
		
		/* Create navigate to menu */
		final Menu navigateToMenu = new Menu(contextMenu);
		navigateTo.setMenu(navigateToMenu);
		
		// The separator inserted at index 1 moves to index 2 once the trace configuration cascade
		// is inserted at index 1. The final order is navigate-to, trace configuration, separator,
		// then the inherited items.
		@SuppressWarnings("unused")
		final MenuItem separator = new MenuItem(contextMenu, SWT.SEPARATOR, 1);
		
		/* The navigateTo menu was inserted at the first position */
		
		final DataRow dataRow;
		
		// Only the first element of a structured selection is examined; any other selection or
		// element type leaves dataRow null.
		final ISelection selection = treeViewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof DataRow) {
				dataRow = (DataRow) element;
			} else {
				dataRow = null;
			}
		} else {
			dataRow = null;
		}
		
		if (dataRow == null) {
			/* Do not enable anything */
			return;
		}
		
		// Looks the column up by its database name first, then by its display name; getColumnIndex
		// returning -1 means the column is absent.
		int connectionIdIndex = dataRow.getDataTable().getColumnIndex("CONNECTION_ID");
		if (connectionIdIndex == -1) {
		    /* Fall back to the display column name */
		    connectionIdIndex = dataRow.getDataTable().getColumnIndex("Connection ID");
		}
		// Without a connection ID column, no navigation sub-items and no trace configuration
		// cascade are created.
		if (connectionIdIndex == -1) {
			/* Do not enable anything */
			return;
		}
		// The value only labels the Threads and Sessions items; the commands themselves receive
		// the viewer's selection.
		final Object connectionId = dataRow.getValue(connectionIdIndex);

		/* Threads */
		final MenuItem navigateToThreads = new MenuItem(navigateToMenu, SWT.PUSH);
		navigateToThreads.setText(NLS.bind(Messages.PerformanceNavigation_Threads_XMIT, connectionId.toString()));
		navigateToThreads.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// treeViewer.getSelection() is read when the item is clicked, so the command sees
				// the selection at that moment, not the row captured while the menu was built.
				CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview", new String[] { "com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname" }, new String[] { PerformanceSection.TYPE.THREADS.name() }, treeViewer.getSelection());
			}
		});

		/* Sessions */
		final MenuItem navigateToSessions = new MenuItem(navigateToMenu, SWT.PUSH);
		navigateToSessions.setText(NLS.bind(Messages.PerformanceNavigation_Sessions_XMIT, connectionId.toString()));
		navigateToSessions.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Same command as the Threads item; only the view name parameter differs.
				CommandUtil.execute("com.sap.ndb.studio.admin.command.navigattoview", new String[] { "com.sap.ndb.studio.admin.command.navigattoview.parameter.viewname" }, new String[] { PerformanceSection.TYPE.SESSIONS.name() }, treeViewer.getSelection());
			}
		});
		
		// Inserted at index 1, between the navigate-to cascade and the separator.
		final MenuItem traceConfig = new MenuItem(contextMenu, SWT.CASCADE, 1);
		traceConfig.setText(Messages.PerformanceTraceConfig_XMIT);
		
		final Menu traceConfigMenu = new Menu(contextMenu);
		traceConfig.setMenu(traceConfigMenu);
		
		/* SQL */
		final MenuItem traceConfigSQL = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigSQL.setText(Messages.PerformanceTraceConfig_SQL_XMIT);
		traceConfigSQL.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The three trace items share one command and differ only in the trace type name
				// passed as its parameter.
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[] { "com.sap.ndb.studio.admin.command.traceconfig.parameter.type" }, new String[] { PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.SQL.name() }, treeViewer.getSelection());
			}
		});
		
		/* Performance */
		final MenuItem traceConfigPerfomance = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigPerfomance.setText(Messages.PerformanceTraceConfig_PER_XMIT);
		traceConfigPerfomance.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[] { "com.sap.ndb.studio.admin.command.traceconfig.parameter.type" }, new String[] { PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.PERFORMANCE.name() }, treeViewer.getSelection());
			}
		});

		/* Expensive */
		final MenuItem traceConfigExpensive = new MenuItem(traceConfigMenu, SWT.PUSH);
		traceConfigExpensive.setText(Messages.PerformanceTraceConfig_EXP_XMIT);
		traceConfigExpensive.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				CommandUtil.execute("com.sap.ndb.studio.admin.command.traceconfig", new String[] { "com.sap.ndb.studio.admin.command.traceconfig.parameter.type" }, new String[] { PerformanceTraceConfigHandler.PERFORMANCE_TRACE_CONFIG_TYPE.EXPENSIVE.name() }, treeViewer.getSelection());
			}
		});
	}

}
