/*
 * Shows TablesUsedEntry rows in a RichDataTable and starts a search in another view when a row is
 * double-clicked. The rows come from the shared TablesUsedModelProvider singleton. The constructor
 * builds and configures the table and attaches the double-click listener. draw then sets the
 * input, builds the columns, sizes the control and reloads from the provider; update can be called
 * later to reload whenever the provider holds a model. On double-click the listener shows the
 * target view, looks up the search command in the workbench and runs it with the chosen row's
 * table name and the physical flag.
 */
package com.sap.ndb.studio.hampton.tablesused.views;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTable;
import com.sap.ndb.studio.hampton.tablesused.TablesUsedPlugin;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedEntry;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedModelProvider;
import com.sap.ndb.studio.hampton.tablesused.i18n.Messages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.services.IServiceLocator;

public class TablesUsedDataTable {
	/*
	 * value passed as the isPhysical parameter of the search command
	 */
	protected static final String CONST_IS_PHYSICAL_X = "X";
	/**
	 * The underlying viewer, which getTableViewer also returns as a TableViewer, so callers
	 * refresh this same instance.
	 */
	private RichDataTable tablesUsedDataTable;

	/**
	 * The table is created directly in the given parent; setInputClass is called here so the entry
	 * type is in place before draw calls createColumns.
	 */
	public TablesUsedDataTable(Composite parent) {
		tablesUsedDataTable = new RichDataTable(parent, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL
				| SWT.V_SCROLL, Messages.class);
		tablesUsedDataTable.getTable().setHeaderVisible(true);
		tablesUsedDataTable.getTable().setLinesVisible(true);

		tablesUsedDataTable.setInputClass(TablesUsedEntry.class);

		tablesUsedDataTable.addDoubleClickListener(getDoubleClickListener());
	}

	/**
	 * Builds the listener that turns a double-clicked row into a run of the search command.
	 */
	private IDoubleClickListener getDoubleClickListener() {

		IDoubleClickListener doubleClickListener = new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				try {

					/*
					 * make sure identifier matches with {@plugin.xml}
					 */
					getActivePage().showView("com.sap.ndb.studio.hampton.r10.views.R10TableView");

					// The workbench serves as the service locator for the command service; when no
					// service comes back, the double-click does nothing further.
					IServiceLocator serviceLocator = PlatformUI.getWorkbench();
					ICommandService commandService = (ICommandService) serviceLocator
							.getService(ICommandService.class);

					if (commandService != null) {
						RichDataTable targetTable = (RichDataTable) event.getSource();
						// A single index is read even though SWT.MULTI allows several selected
						// rows, so the double-click acts on one row only.
						final int selectedRow = targetTable.getTable().getSelectionIndex();
						TablesUsedEntry currentEntry = (TablesUsedEntry) targetTable.getElementAt(selectedRow);

						String tableName = currentEntry.getTableName();

						Command command = commandService.getCommand("com.sap.ndb.studio.hampton.r10.commands.search");

						// Keys are the search command's full parameter ids; the table name comes
						// from the row, and the physical flag is always CONST_IS_PHYSICAL_X.
						Map<String, String> map = new HashMap<String, String>();
						map.put("com.sap.ndb.studio.hampton.r10.commands.search.tableName", tableName);
						map.put("com.sap.ndb.studio.hampton.r10.commands.search.isPhysical", CONST_IS_PHYSICAL_X);

						// executeWithChecks checks that the command is defined, enabled and
						// handled before running it, and throws otherwise, which the catch below
						// handles.
						command.executeWithChecks(new ExecutionEvent(null, map, null, null));
					}
				} catch (Exception e) {
					// Any failure, from showing the view to running the command, is logged as a
					// warning without the exception itself.
					TablesUsedPlugin.log(IStatus.WARNING, Messages.LOG_UNABLE_TO_OPEN_VIEW);
				}
			}
		};

		return doubleClickListener;
	}

	private IWorkbenchPage getActivePage() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		IWorkbenchPage page = window.getActivePage();
		return page;
	}

	/**
	 * Returns the active window, or the first open window if none is active, or null when no
	 * window is open.
	 */
	private static IWorkbenchWindow getActiveWorkbenchWindow() {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		// If there is no active window, fall back to the first open one.
		if (window == null) {
			if (workbench.getWorkbenchWindowCount() == 0) {
				return null;
			}
			window = workbench.getWorkbenchWindows()[0];
		}
		return window;
	}

	public void draw() {
		tablesUsedDataTable.setInput(TablesUsedModelProvider.INSTANCE.getTablesUsedModel());

		tablesUsedDataTable.createColumns(tablesUsedDataTable);

		// The table fills its parent cell in both directions, with a preferred height of 93
		// pixels.
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gridData.heightHint = 93;
		tablesUsedDataTable.getControl().setLayoutData(gridData);

		update();
	}

	/**
	 * Sets the rows directly without going through TablesUsedModelProvider, so a later update call
	 * replaces them with the provider's model.
	 */
	public void setInput(List<TablesUsedEntry> tableInfos) {
		tablesUsedDataTable.setInput(tableInfos);
	}

	public TableViewer getTableViewer() {
		return tablesUsedDataTable;
	}

	/**
	 * Leaves the current rows in place when the provider has no model yet.
	 */
	public void update() {
		if (tablesUsedDataTable != null && TablesUsedModelProvider.INSTANCE.getTablesUsedModel() != null) {
			tablesUsedDataTable.setInput(TablesUsedModelProvider.INSTANCE.getTablesUsedModel());
		}

	}
}
