/* Stand-in for the data explorer library: a data provider with the items that explore its data. */
package com.sap.dataexplorer.ui;

import com.sap.dataexplorer.core.common.ProgressMonitor;
import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
import com.sap.dataexplorer.core.dataprovider.Outline;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * What a data explorer shows: a {@link DataProvider} and the {@link DataExplorerItem}s that explore
 * its data, each in a tab. It reads the outline of the provider in the background when its
 * controls are created (and again on refresh in {@link DataExplorerRefreshMode#OUTLINE_AND_DATA}),
 * hands it to the items and lets the items that refresh on open run their queries. Its controls
 * offer the number of rows a query reads, a refresh of the selected item and the log of the
 * queries.
 */
public class DataExplorerInput {

	private final DataProvider dataProvider;
	private final List<DataExplorerItem> items;
	private DataExplorerRefreshMode refreshMode = DataExplorerRefreshMode.DATA;
	private int maxRows = DataExplorerPreferences.getMaxRows();
	private int maxRowLimit;
	private volatile Outline outline;
	private CTabFolder tabFolder;
	private Spinner maxRowsSpinner;
	private Text logText;
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
	private int shownLogLines;
	private final ProgressMonitor progressMonitor = this::log;

	/**
	 * @param dataProvider the source of the data
	 * @param items the items, in the order of their tabs
	 */
	public DataExplorerInput(DataProvider dataProvider, List<DataExplorerItem> items) {
		if (dataProvider == null) {
			throw new IllegalArgumentException("A data explorer needs a data provider"); //$NON-NLS-1$
		}
		this.dataProvider = dataProvider;
		this.items = new ArrayList<DataExplorerItem>(items != null ? items : Collections.<DataExplorerItem> emptyList());
		for (DataExplorerItem item : this.items) {
			item.setInput(this);
		}
	}

	/**
	 * @return the source of the data
	 */
	public DataProvider getDataProvider() {
		return dataProvider;
	}

	/**
	 * @param refreshMode what a refresh reads again; null for {@link DataExplorerRefreshMode#DATA}
	 */
	public void setRefreshMode(DataExplorerRefreshMode refreshMode) {
		this.refreshMode = refreshMode != null ? refreshMode : DataExplorerRefreshMode.DATA;
	}

	/**
	 * @param maxRows the number of rows a query reads, 0 for all rows; kept within the row limit
	 */
	public void setMaxRows(int maxRows) {
		if (maxRowLimit > 0 && (maxRows <= 0 || maxRows > maxRowLimit)) {
			this.maxRows = maxRowLimit;
		} else {
			this.maxRows = Math.max(maxRows, 0);
		}
		if (maxRowsSpinner != null && !maxRowsSpinner.isDisposed() && maxRowsSpinner.getSelection() != this.maxRows) {
			maxRowsSpinner.setSelection(this.maxRows);
		}
	}

	/**
	 * @return the number of rows a query reads; 0 for all rows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * @param maxRowLimit the most rows the user may ask a query to read; zero or less for no limit
	 */
	public void setMaxRowLimit(int maxRowLimit) {
		this.maxRowLimit = Math.max(maxRowLimit, 0);
		setMaxRows(maxRows);
		if (maxRowsSpinner != null && !maxRowsSpinner.isDisposed()) {
			maxRowsSpinner.setMinimum(this.maxRowLimit > 0 ? 1 : 0);
			maxRowsSpinner.setMaximum(this.maxRowLimit > 0 ? this.maxRowLimit : Integer.MAX_VALUE);
		}
	}

	/**
	 * @return the outline read last, or null before it was read
	 */
	public Outline getOutline() {
		return outline;
	}

	/**
	 * @return the monitor the query executors write their progress to; it adds to the log
	 */
	public ProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}

	/**
	 * Creates the controls of the data explorer (a toolbar, a tab for each item and the log) and
	 * starts reading the outline.
	 *
	 * @param parent the parent composite
	 * @return the top control
	 */
	public Control createControl(Composite parent) {
		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		Composite top = new Composite(sashForm, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		top.setLayout(layout);

		Label maxRowsLabel = new Label(top, SWT.NONE);
		maxRowsLabel.setText("Max rows:"); //$NON-NLS-1$
		maxRowsSpinner = new Spinner(top, SWT.BORDER);
		maxRowsSpinner.setMinimum(maxRowLimit > 0 ? 1 : 0);
		maxRowsSpinner.setMaximum(maxRowLimit > 0 ? maxRowLimit : Integer.MAX_VALUE);
		maxRowsSpinner.setSelection(maxRows);
		maxRowsSpinner.setToolTipText(maxRowLimit > 0 ? "The number of rows a query reads" //$NON-NLS-1$
				: "The number of rows a query reads; 0 for all rows"); //$NON-NLS-1$
		maxRowsSpinner.addListener(SWT.Modify, e -> {
			maxRows = maxRowsSpinner.getSelection();
			DataExplorerPreferences.setMaxRows(maxRows);
		});
		ToolBar toolBar = new ToolBar(top, SWT.FLAT | SWT.RIGHT);
		toolBar.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false));
		ToolItem refreshItem = new ToolItem(toolBar, SWT.PUSH);
		refreshItem.setText("Refresh"); //$NON-NLS-1$
		refreshItem.setToolTipText("Run the query of the selected tab again"); //$NON-NLS-1$
		refreshItem.addListener(SWT.Selection, e -> refresh());

		tabFolder = new CTabFolder(top, SWT.BORDER | SWT.BOTTOM);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1));
		for (DataExplorerItem item : items) {
			item.setInput(this);
			CTabItem tab = new CTabItem(tabFolder, SWT.NONE);
			tab.setText(item.getName());
			tab.setData(item);
			tab.setControl(item.createControl(tabFolder));
		}
		if (tabFolder.getItemCount() > 0) {
			tabFolder.setSelection(0);
		}

		logText = new Text(sashForm, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		shownLogLines = 0;
		showLog();
		sashForm.setWeights(new int[] { 85, 15 });
		sashForm.addListener(SWT.Dispose, e -> dispose());

		readOutline(true);
		return sashForm;
	}

	/**
	 * Runs the query of the selected item again; in {@link DataExplorerRefreshMode#OUTLINE_AND_DATA},
	 * or while no outline was read, the outline is read first.
	 */
	public void refresh() {
		if (refreshMode == DataExplorerRefreshMode.OUTLINE_AND_DATA || outline == null) {
			readOutline(false);
		} else {
			DataExplorerItem item = getSelectedItem();
			if (item != null) {
				item.refresh();
			}
		}
	}

	/**
	 * Cancels the running queries of the items.
	 */
	public void dispose() {
		for (DataExplorerItem item : items) {
			item.dispose();
		}
	}

	/**
	 * Shows the error of an item's query: in the log, and unless the details of a
	 * {@link DataProviderException} are {@link DataProviderException#DONT_LOG_ERROR}, in the error
	 * log and in a dialog.
	 *
	 * @param title the title of the dialog
	 * @param error the error
	 */
	public void showError(String title, Throwable error) {
		String message = error.getMessage() != null ? error.getMessage() : error.toString();
		String details = error instanceof DataProviderException ? ((DataProviderException) error).getDetails() : null;
		log(message);
		if (DataProviderException.DONT_LOG_ERROR.equals(details)) {
			return;
		}
		if (details != null) {
			log(details);
		}
		Platform.getLog(DataExplorerInput.class).log(new Status(IStatus.ERROR, DataExplorerPreferences.QUALIFIER, message, error));
		Display display = Display.getCurrent();
		if (display != null) {
			MessageDialog.openError(display.getActiveShell(), title, details != null ? message + "\n\n" + details : message); //$NON-NLS-1$
		}
	}

	private DataExplorerItem getSelectedItem() {
		if (tabFolder == null || tabFolder.isDisposed() || tabFolder.getSelection() == null) {
			return null;
		}
		return (DataExplorerItem) tabFolder.getSelection().getData();
	}

	/**
	 * Reads the outline in the background and hands it to the items; when the data explorer opens,
	 * the items that refresh on open run their queries, else the selected item runs its query.
	 */
	private void readOutline(final boolean opening) {
		final Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
		Job job = new Job(NLS.bind("Reading the columns of {0}", dataProvider.getName())) { //$NON-NLS-1$
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					final Outline read = dataProvider.getOutline();
					outline = read;
					display.asyncExec(() -> outlineRead(read, opening));
				} catch (final Exception e) {
					display.asyncExec(() -> showError(NLS.bind("Data of {0}", dataProvider.getName()), e)); //$NON-NLS-1$
				}
				return Status.OK_STATUS;
			}
		};
		job.schedule();
	}

	private void outlineRead(Outline read, boolean opening) {
		if (tabFolder == null || tabFolder.isDisposed()) {
			return;
		}
		log(NLS.bind("Read {0} columns of {1}", read.getQueryObjects().size(), dataProvider.getName())); //$NON-NLS-1$
		for (DataExplorerItem item : items) {
			item.outlineChanged(read);
		}
		if (opening) {
			for (DataExplorerItem item : items) {
				if (item.isAutoRefreshOnOpen()) {
					item.refresh();
				}
			}
		} else {
			DataExplorerItem item = getSelectedItem();
			if (item != null) {
				item.refresh();
			}
		}
	}

	private void log(final String message) {
		if (message == null) {
			return;
		}
		final String line = DateFormat.getTimeInstance().format(new Date()) + "  " + message; //$NON-NLS-1$
		log.add(line);
		Display.getDefault().asyncExec(this::showLog);
	}

	/**
	 * Appends the messages not shown yet to the log control.
	 */
	private void showLog() {
		if (logText == null || logText.isDisposed()) {
			return;
		}
		synchronized (log) {
			for (; shownLogLines < log.size(); shownLogLines++) {
				logText.append(log.get(shownLogLines) + Text.DELIMITER);
			}
		}
	}
}
