/* Stand-in for the data explorer library: a view of the data explorer, shown as one tab. */
package com.sap.dataexplorer.ui;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.Outline;
import com.sap.dataexplorer.core.dataprovider.QueryExecutor;
import com.sap.dataexplorer.core.dataprovider.QueryObject;
import com.sap.dataexplorer.core.dataprovider.QueryResult;
import com.sap.dataexplorer.core.datatable.DataColumn;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.core.query.Query;
import com.sap.dataexplorer.core.query.ResultObject;
import com.sap.dataexplorer.core.util.DataTableHelper;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;

import java.util.function.Consumer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A view of the data explorer (raw data, distinct values, analysis ...), shown as one tab of a
 * {@link DataExplorerInput}. It builds its queries from the outline of the data provider, runs
 * them in the background through a query executor of the provider, and shows the rows. The values
 * are shown through its {@link QueryObjectFormatter}; its {@link DataTableExporter}s save the rows
 * of its last query.
 */
public abstract class DataExplorerItem {

	private QueryObjectFormatter formatter = new DefaultQueryObjectFormatter();
	private boolean autoRefreshOnOpen;
	private DataTableExporter[] dataTableExporters = new DataTableExporter[0];
	private DataExplorerInput input;
	private Query lastQuery;
	private DataTable lastDataTable;
	private Job runningJob;
	private boolean disposed;

	/**
	 * @param formatter how values are shown; null for the {@link DefaultQueryObjectFormatter}
	 */
	public void setFormatter(QueryObjectFormatter formatter) {
		this.formatter = formatter != null ? formatter : new DefaultQueryObjectFormatter();
	}

	/**
	 * @return how values are shown
	 */
	public QueryObjectFormatter getFormatter() {
		return formatter;
	}

	/**
	 * @param autoRefreshOnOpen true to run the item's query as soon as the data explorer has read
	 *            the outline
	 */
	public void setAutoRefreshOnOpen(boolean autoRefreshOnOpen) {
		this.autoRefreshOnOpen = autoRefreshOnOpen;
	}

	/**
	 * @return true if the item runs its query when the data explorer opens
	 */
	public boolean isAutoRefreshOnOpen() {
		return autoRefreshOnOpen;
	}

	/**
	 * @param dataTableExporters the exporters offered for the rows of the item; null for none
	 */
	public void setDataTableExporters(DataTableExporter[] dataTableExporters) {
		this.dataTableExporters = dataTableExporters != null ? dataTableExporters.clone() : new DataTableExporter[0];
	}

	/**
	 * @return the title of the item's tab
	 */
	public abstract String getName();

	/**
	 * Creates the controls of the item; the data explorer calls this once, after it has handed the
	 * item its input.
	 *
	 * @param parent the tab folder
	 * @return the top control of the item
	 */
	public abstract Control createControl(Composite parent);

	/**
	 * Tells the item, in the user interface thread, that the data explorer has read the outline
	 * (again).
	 *
	 * @param outline the outline of the data provider
	 */
	public abstract void outlineChanged(Outline outline);

	/**
	 * Runs the item's query again and shows its rows.
	 */
	public abstract void refresh();

	/**
	 * Cancels the item's running query; the data explorer calls this when it closes.
	 */
	public void dispose() {
		disposed = true;
		if (runningJob != null) {
			runningJob.cancel();
			runningJob = null;
		}
	}

	/**
	 * @return the data explorer the item belongs to, or null before it was added to one
	 */
	public DataExplorerInput getInput() {
		return input;
	}

	/**
	 * Hands the item its data explorer; called before its controls are created, which may happen
	 * again after they were disposed.
	 */
	void setInput(DataExplorerInput input) {
		this.input = input;
		this.disposed = false;
	}

	/**
	 * @return the query whose rows the item shows, or null
	 */
	protected Query getLastQuery() {
		return lastQuery;
	}

	/**
	 * @return the rows the item shows, or null
	 */
	protected DataTable getLastDataTable() {
		return lastDataTable;
	}

	/**
	 * Runs a query in the background with a new executor of the data provider. A query of the item
	 * that still runs is cancelled first. The result is handed on in the user interface thread;
	 * errors are shown by the data explorer.
	 *
	 * @param query the query
	 * @param maxRows the most rows to read
	 * @param onResult receives the result
	 */
	protected void executeQuery(final Query query, final int maxRows, final Consumer<QueryResult> onResult) {
		if (runningJob != null) {
			runningJob.cancel();
		}
		final DataExplorerInput explorer = input;
		final DataProvider dataProvider = explorer.getDataProvider();
		final Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		Job job = new Job(NLS.bind("{0}: {1}", dataProvider.getName() != null ? dataProvider.getName() : "", getName())) { //$NON-NLS-1$ //$NON-NLS-2$
			private volatile QueryExecutor executor;

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);
				try {
					executor = dataProvider.createQueryExecutor();
					final QueryResult result = executor.executeQuery(query, explorer.getProgressMonitor(), maxRows);
					if (result == null) {
						throw new DataProviderException(NLS.bind("The query of {0} returned no result", getName())); //$NON-NLS-1$
					}
					display.asyncExec(() -> {
						if (!disposed) {
							lastQuery = query;
							lastDataTable = result.getDataTable();
							onResult.accept(result);
						}
					});
				} catch (final Exception e) {
					display.asyncExec(() -> {
						if (!disposed) {
							explorer.showError(getName(), e);
						}
					});
				} finally {
					monitor.done();
				}
				return monitor.isCanceled() ? Status.CANCEL_STATUS : Status.OK_STATUS;
			}

			@Override
			protected void canceling() {
				QueryExecutor running = executor;
				if (running != null) {
					try {
						running.cancelQuery();
					} catch (DataProviderException e) {
						explorer.getProgressMonitor().log(e.getMessage());
					}
				}
			}
		};
		runningJob = job;
		job.schedule();
	}

	/**
	 * Adds a drop-down item that offers the exporters for the rows of the last query; nothing when
	 * the item has no exporters.
	 *
	 * @param toolBar the toolbar
	 */
	protected void createExportItem(ToolBar toolBar) {
		if (dataTableExporters.length == 0) {
			return;
		}
		final ToolItem exportItem = new ToolItem(toolBar, SWT.DROP_DOWN);
		exportItem.setText("Export"); //$NON-NLS-1$
		exportItem.setToolTipText("Save the rows shown to a file"); //$NON-NLS-1$
		final Menu menu = new Menu(toolBar.getShell(), SWT.POP_UP);
		for (final DataTableExporter exporter : dataTableExporters) {
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText(exporter.getName() != null ? exporter.getName() : exporter.getClass().getSimpleName());
			if (exporter.getImage() != null) {
				menuItem.setImage(exporter.getImage());
			}
			menuItem.addListener(SWT.Selection, e -> export(toolBar, exporter));
		}
		toolBar.addListener(SWT.Dispose, e -> menu.dispose());
		exportItem.addListener(SWT.Selection, e -> {
			if (e.detail == SWT.ARROW || dataTableExporters.length > 1) {
				org.eclipse.swt.graphics.Rectangle bounds = exportItem.getBounds();
				menu.setLocation(toolBar.toDisplay(bounds.x, bounds.y + bounds.height));
				menu.setVisible(true);
			} else {
				export(toolBar, dataTableExporters[0]);
			}
		});
	}

	private void export(Control control, DataTableExporter exporter) {
		if (lastDataTable == null) {
			MessageDialog.openInformation(control.getShell(), getName(), "There are no rows to export yet. Run the query first."); //$NON-NLS-1$
			return;
		}
		exporter.exportDataTable(control.getShell(), input.getOutline(), lastQuery, lastDataTable);
	}

	/**
	 * Finds the query object behind a column of a result: the one of the query's result object at
	 * the column's index, else the one named like the column.
	 *
	 * @param query the query, or null
	 * @param dataTable its rows
	 * @param columnIndex the index of the column
	 * @return the query object, or null if the outline has none for the column
	 */
	protected QueryObject findQueryObject(Query query, DataTable dataTable, int columnIndex) {
		Outline outline = input != null ? input.getOutline() : null;
		if (outline == null) {
			return null;
		}
		if (query != null && query.getResultObjects().size() == dataTable.getColumnsCount()) {
			ResultObject resultObject = query.getResultObjects().get(columnIndex);
			QueryObject queryObject = outline.getQueryObject(resultObject.getQueryObjectName());
			if (queryObject != null) {
				return queryObject;
			}
		}
		DataColumn column = dataTable.getColumn(columnIndex);
		QueryObject queryObject = outline.getQueryObject(column.getName());
		if (queryObject == null) {
			for (QueryObject candidate : outline.getQueryObjects()) {
				if (column.getName() != null && column.getName().equals(candidate.getCaption())) {
					return candidate;
				}
			}
		}
		return queryObject;
	}

	/**
	 * @param queryObject the query object of the column, or null
	 * @param value the cell value
	 * @return the text the formatter gives, or the plain text when the column has no query object
	 */
	protected String formatValue(QueryObject queryObject, Object value) {
		if (queryObject == null) {
			return value == null ? DefaultQueryObjectFormatter.NULL_TEXT : DataTableHelper.formatValue(value);
		}
		String text = formatter.format(queryObject, value);
		return text != null ? text : ""; //$NON-NLS-1$
	}
}
