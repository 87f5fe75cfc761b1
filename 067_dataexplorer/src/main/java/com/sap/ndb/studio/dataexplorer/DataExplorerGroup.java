/*
 * Shows the rows of the input's data table provider in a virtual tree inside a scrolled composite.
 * It adds a search box, a toolbar for column filters, export and column choice, a collapsible
 * filter panel, and a progress area with a cancel button. A refresh runs the provider's refresh on
 * a worker thread with the shared progress monitor, then switches to the display thread. There it
 * either rebuilds columns and rows through updateUI or, on the first load, restores saved filters
 * through setInitialFilterSettings. Column filters are written as a filter node into the
 * provider's query and trigger another refresh, while the search text only narrows the shown rows
 * through a StringMatcher shared by the label provider and viewer filter. The isRefreshing flag
 * stops a refresh from starting while one runs, and filter, sort, distinct-value and column
 * actions cast the provider to QueryDataTableProvider.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.common.CallableUtil;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.dataexplorer.FilterResultObject.FilterMode;
import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.filters.TableFilterFactory;
import com.sap.ndb.studio.dataexplorer.datatable.impl.AbstractDataColumn;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.dataexplorer.datatable.provider.QueryDataTableProvider;
import com.sap.ndb.studio.dataexplorer.datatable.provider.SQLDataTableProvider;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.olap.Member;
import com.sap.ndb.studio.dataexplorer.query.AggregationFunction;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.DataTableQuery;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.query.SortColumn;
import com.sap.ndb.studio.dataexplorer.query.SortDirection;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.dataexplorer.util.StringMatcher;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.dialogs.ColumnSelectionDialog;
import com.sap.ndb.studio.ui.dialogs.ColumnSelectionImageProvider;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ui.controls.swt.basic.progress.ProgressComposite;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.texts.FilterText;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.dialogs.TextDialog;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Complete composite for Data Explorer
 * 
 */
public class DataExplorerGroup extends ScrolledComposite {

	/**
	 * Single progress monitor handed to every provider refresh started by this group: the main
	 * refresh, the distinct-values query and the filter value queries. Cancelling does not block
	 * the caller, because the provider's cancelRefresh runs on a separate thread.
	 */
	private final class DataExplorerProgressMonitor implements ProgressMonitor {
		/**
		 * Set to true by the progress composite's cancel button and set back to false before each
		 * refresh starts; the filter value jobs read this field directly after their refresh
		 * returns.
		 */
		private boolean isCancelled;

		public boolean isCancelled() {
			return isCancelled;
		}

		/** Flag used to track when the cancel job is finished. */
		private boolean isCanceling = false;
		
		/**
		 * Only a change to true while no cancel thread is running starts a new thread, so repeated
		 * cancel clicks during one slow cancel start no second thread. Setting false only clears
		 * the flag and does not touch a cancel that is still running.
		 */
		public void setCancelled(boolean isCancelled) {
			this.isCancelled = isCancelled;
			if (isCancelled && !isCanceling) {
				isCanceling = true;
				/*
				 * Note: The actual cancel operation is executed asynchronously, so the UI thread is not blocked
				 * while the refresh is being cancelled.
				 */
				new Thread(new Runnable() {
					
					@Override
					public void run() {
						// The cancel always goes to the input's data table provider, read when the
						// thread runs.
						input.getDataTableProvider().cancelRefresh();
						// Set flag AFTER cancel job is finished
						isCanceling = false;
					}
				}, "DataExplorerProgressMonitor#setCancelled").start();
			}
		}

		/**
		 * May be called from any thread: syncExec runs the label update on the display thread and
		 * makes the caller wait until it is done.
		 */
		public void setMessage(String message, int currentWork, int totalWork) {
			getDisplay().syncExec(new Runnable() {
				public void run() {
					// Note: progress composite could be disposed anytime
					if (!progressComposite.isDisposed()) {
						progressComposite.setMessage(message);
					}
				}
			});
		}
	}

	/**
	 * Key under which initializeTableColumns stores the DataColumn on each TreeColumn, so code
	 * holding only the tree column can reach its data column.
	 */
	public static final String KEY_DATA_COLUMN = "DATA_COLUMN";

	/**
	 * Splits the table area from the filter panel with weights 80 and 20; getControl returns this
	 * form rather than the scrolled composite itself.
	 */
	private SplitterForm horizontalSplitterForm;
	private Composite mainComposite;
	private ToolBar toolBarTools;
	/**
	 * itemFilter stays null when the group is built without the filter button; itemExport and
	 * itemColumns exist only when allowExport is true while createContent runs.
	 */
	private ToolItem itemFilter, itemExport, itemColumns;
	private Label labelSeparator;
	/**
	 * Hidden until at least one filter exists; updateFilterPanelVisibility shows and hides it.
	 */
	private EditorPanel panelFilters;
	/**
	 * Holds the filter objects; its filter node is copied into the provider's query on every
	 * filter change and is also used by the distinct-values query.
	 */
	private FiltersComposite filtersComposite;
	private FilterText textFilter;
	/**
	 * Shows status text, an info or warning image, the processing state and the cancel button.
	 * Background paths check isDisposed before touching it because the group can be disposed while
	 * a refresh is running.
	 */
	private ProgressComposite progressComposite;

	protected TreeViewer treeViewer;
	protected Tree tree;
	protected Menu contextMenu;
	/**
	 * Supplies the data table provider and the formatter; it must be set through setInput before
	 * any refresh.
	 */
	private DataExplorerGroupInput input;

	/**
	 * Created at the end of the constructor; each listener is told UPDATE_COMPLETED after every
	 * refresh whose result reaches updateUI.
	 */
	private ListenerList listeners;
	/**
	 * Shared by all refresh paths, so the cancel button and the isCancelled checks act on
	 * whichever refresh uses it.
	 */
	final private DataExplorerProgressMonitor progressMonitor = new DataExplorerProgressMonitor();

	/** which data should be shown */
	private DataTableViewerFilter viewerFilter;
	/**
	 * Formats cells with the input's formatter and receives the search matcher. It also builds the
	 * clipboard text and the quick filter caption, so those match what the tree shows.
	 */
	private DataTableLabelProvider dataTableLabelProvider;
	private DataTableContentProvider dataTableContentProvider;

	/**
	 * Created after createContent because it needs the tree viewer and the filters composite; it
	 * saves when the tree is disposed and supplies the saved filters read by
	 * setInitialFilterSettings.
	 */
	private DataExplorerPreferences preferences;
	/**
	 * Last table taken from the provider in updateDataTable; null until the first successful
	 * refresh and again after dispose.
	 */
	private DataTable dataTable;
	/**
	 * Rows given to the viewer after a search or sort click; updateDataTable resets it to all rows
	 * of the table. The search narrowing itself is done by viewerFilter and, for export, by
	 * DataTableHelper.
	 */
	private List<? extends DataRow> filteredRows;

	/**
	 * Null whenever the search text is empty; shared with the label provider and the viewer
	 * filter.
	 */
	private StringMatcher matcher;
	/**
	 * Last pattern passed to updateMatcher, stored with surrounding asterisks when the text had no
	 * asterisk of its own.
	 */
	private String searchPattern;

	/**
	 * Decides whether the context menu offers distinct values; the full constructor sets it to
	 * true and one constructor overrides it afterwards.
	 */
	private boolean showExpStmt;

	/**
	 * Read only while createContent builds the toolbar, so changing it later has no effect on the
	 * buttons.
	 */
	private boolean allowExport = true;

	/**
	 * Passed to createSummaryPage so subclasses can build their summary with it.
	 */
	private FormToolkit m_toolkit;

	/**
	 * Guard against overlapping refreshes: refresh returns at once while it is set.
	 */
	private boolean isRefreshing;

	/**
	 * Start time of the current refresh in milliseconds; duration is its end minus this, for
	 * example 1350 − 1000 = 350, shown in the elapsed-time message.
	 */
	private long tickCount;

	private long duration;

	boolean columnMoveFlag;
	/** Disable column move if there must be a reset. */
	boolean columnMoveDisabled;

	/**
	 * Listeners are notified on the display thread from updateUI.
	 */
	public void addDataExplorerListener(DataExplorerListener listener) {
		listeners.add(listener);
	}

	public void removeDataExplorerListener(DataExplorerListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Constructor
	 * 
	 * @see ScrolledComposite#ScrolledComposite(Composite, int)
	 * @param parent
	 * @param style
	 */
	public DataExplorerGroup(Composite parent, int style, String id, FormToolkit m_toolkit) {
		// Delegates with the filter button shown.
		this(parent, style, id, true, m_toolkit);
	}

	/**
	 * Constructor
	 * 
	 * @see ScrolledComposite#ScrolledComposite(Composite, int)
	 * @param parent
	 * @param style
	 */
	public DataExplorerGroup(Composite parent, int style, String id, boolean showItemFilter, FormToolkit m_toolkit) {
		// Null providers and filter make the full constructor create default ones.
		this(parent, style, id, showItemFilter, null, null, null, m_toolkit);
	}
	
	/**
	 * Additional constructor to show/hide Export Statements
	 */
	public DataExplorerGroup(Composite parent, int style, String id, boolean showItemFilter, FormToolkit m_toolkit, boolean bShowExpStmt) {
		this(parent, style, id, showItemFilter, null, null, null, m_toolkit);
		
		// Runs after the full constructor, which sets showExpStmt to true, so this value wins.
		showExpStmt = bShowExpStmt;
	}

	/**
	 * Constructor
	 * 
	 * @see ScrolledComposite#ScrolledComposite(Composite, int)
	 * @param parent
	 * @param style
	 * @param dataTableLabelProvider
	 */
	public DataExplorerGroup(Composite parent, int style, String id, boolean showItemFilter,
			DataTableLabelProvider dataTableLabelProvider, FormToolkit m_toolkit) {
		this(parent, style, id, showItemFilter, dataTableLabelProvider, null, null, m_toolkit);
	}

	/**
	 * Constructor
	 * 
	 * @see ScrolledComposite#ScrolledComposite(Composite, int)
	 * @param parent
	 * @param style
	 * @param dataTableLabelProvider
	 * @param dataTableContentProvider
	 */
	public DataExplorerGroup(Composite parent, int style, String id, boolean showItemFilter,
			DataTableLabelProvider dataTableLabelProvider, DataTableContentProvider dataTableContentProvider,
			DataTableViewerFilter viewerFilter, FormToolkit m_toolkit) {

		// Scroll bars are always added to the caller's style.
		super(parent, style | SWT.V_SCROLL | SWT.H_SCROLL);

		// Each null argument is replaced with a default provider or filter, so the three fields
		// are never null.
		this.dataTableLabelProvider = (dataTableLabelProvider == null) ? new DataTableLabelProvider()
				: dataTableLabelProvider;
		this.dataTableContentProvider = (dataTableContentProvider == null) ? new DataTableContentProvider()
				: dataTableContentProvider;
		this.viewerFilter = (viewerFilter == null) ? new DataTableViewerFilter() : viewerFilter;

		this.m_toolkit = m_toolkit;

		// The content stretches over the scrolled area; the minimum size set below brings up
		// scroll bars only when the area gets smaller than the content's preferred size.
		this.setExpandHorizontal(true);
		this.setExpandVertical(true);
		// Must run before the preferences are created, because they need the tree viewer and
		// filters composite built here.
		Composite content = createContent(this, showItemFilter);
		this.setContent(content);
		this.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		this.preferences = new DataExplorerPreferences(treeViewer, id, filtersComposite);

		// Saving on tree disposal stores column and filter settings once the group goes away.
		treeViewer.getTree().addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				preferences.save();
			}
		});

		this.listeners = new ListenerList();
		// Stays disabled until the first refresh ends; setProcessing(false) enables it again.
		toolBarTools.setEnabled(false);
		
		// Default for the full constructor; the constructor taking bShowExpStmt overwrites it
		// afterwards.
		showExpStmt = true;
	}

	/**
	 * Returns the splitter form, which holds both the table and the filter panel.
	 */
	public Control getControl() {
		return horizontalSplitterForm;
	}

	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	public DataExplorerPreferences getPreferences() {
		return preferences;
	}

	public DataExplorerGroupInput getInput() {
		return input;
	}

	/**
	 * Passing null clears the input but leaves the label provider's formatter unchanged.
	 */
	public void setInput(DataExplorerGroupInput input) {
		this.input = input;
		if (this.input != null) {
			this.dataTableLabelProvider.setFormatter(input.getFormatter());
		}
	}

	/**
	 * Plain refresh rebuilds the table; initFiltersAndRefresh also restores saved filters once the
	 * data is loaded.
	 */
	public void refresh() {
		refresh(false);
	}

	public void initFiltersAndRefresh() {
		refresh(true);
	}

    /**
     * Starts a refresh unless one is already running. The provider work runs on a new thread, and
     * the UI update runs through syncExec on the display thread.
     */
    private void refresh(final boolean initializeFilter) {
    	if (isRefreshing) {
    		return;
    	} else {
    		isRefreshing = true;
    	}
    	
		// Clears a cancel left over from an earlier refresh, so it cannot stop this one.
		progressMonitor.setCancelled(false);

		// Disables the toolbar and filters and shows the processing state; syncExec runs at once
		// when called on the display thread.
		setProcessing(true);
		progressComposite.setMessage(Messages.DATA_EXPLORER_COMPOSITE_MSG_REFRESH_IN_PROGRESS_XMSG);
		tickCount = System.currentTimeMillis();
		
		// The provider's refresh can block for a long time, so it runs off the display thread.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try {
					input.getDataTableProvider().refresh(progressMonitor);
					// Measured before the UI update, so only the provider refresh is timed.
					duration = System.currentTimeMillis() - tickCount;

					// Note: progress composite could be disposed anytime
					if (!progressComposite.isDisposed()) {
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								// On the first load, saved filters are restored before the table
								// is shown; that path may start further refreshes through
								// updateFilteredRows.
								if (initializeFilter) {
									setInitialFilterSettings();
								} else {
									updateUI();
								}
							}
						});
					}
				} catch (final Throwable t) {
					// Note: progress composite could be disposed anytime
					if (!progressComposite.isDisposed()) {
						// Note: code is executed synchronously
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								String message= null;
								// When an InvocationTargetException carries no message of its own,
								// its cause's message is shown; any null left becomes the generic
								// unknown-error text.
								if (t instanceof InvocationTargetException) {
									InvocationTargetException targetException= (InvocationTargetException) t;
									if (targetException.getMessage() != null) {
										message= targetException.getMessage();
									} else {
										message= targetException.getCause().getMessage();
									}
								} else {
									message= t.getMessage();
								}
								if (message == null) {
									message= Messages.DATA_EXPLORER_COMPOSITE_MSG_UNKNOWN_ERROR_XMSG;
								}
								// Re-enables the controls before the dialog opens, so the user can
								// act after closing it.
								setProcessing(false);

								progressComposite.setImage(Images.IMAGES_OBJ16.WARNING.image());
								progressComposite.setMessage(message);
								// The dialog opens inside syncExec, so the worker thread waits
								// until the user closes it before running its finally block.
								ErrorDialog.openError(getShell(),
										Messages.DATA_EXPLORER_COMPOSITE_ERR_ERROR_DURING_REFRESH_XMSG, message,
										DataExplorerPlugin.getStatusUtil().getStatus(IStatus.ERROR, message, t));
							}
						});
					}
				} finally {
					// Runs after the display-thread work has finished, since syncExec waited for
					// it, so another refresh can start only once the UI shows this result.
					isRefreshing = false;
					// if canceled set progress monitor and warning image
                    // Note: progress composite could be disposed anytime
                    if (!progressComposite.isDisposed()) {
                        // After a cancel, the warning image and needs-refresh message replace
                        // whatever updateUI showed.
                        if (progressMonitor.isCancelled()) {
                            setNeedsRefresh();
                        }
                    }
				}
			}
		});
		thread.start();
	}

	/**
	 * Drops the table and row references before the widgets are disposed.
	 */
	@Override
	public void dispose() {
		dataTable = null;
		filteredRows = null;
		super.dispose();
	}

	@Override
	public boolean setFocus() {
		// The tree is created in the constructor, so the fallback only applies if it was never
		// built.
		if (tree != null) {
			return tree.setFocus();
		} else {
			return super.setFocus();
		}
	}

	/**
	 * Method for adding additional ToolItem via override
	 * 
	 * @param toolBarTools
	 */
	protected void createCustomToolItems(ToolBar toolBarTools) {

	}

	/**
	 * Notify listeners of any kind of change
	 */
	protected void notifyListeners(DataExplorerEvent.EVENT_TYPE eventType) {
		// ListenerList hands out an array that later add or remove calls do not change, so
		// listeners may remove themselves while being notified.
		DataExplorerEvent event = new DataExplorerEvent(eventType, this);
		for (Object listener : listeners.getListeners()) {
			((DataExplorerListener) listener).handleDataExplorerEvent(event);
		}
	}

	/**
	 * Runs on the display thread after a refresh. With a table it shows the row count and elapsed
	 * time, enables the filter button only for a non-empty table and rebuilds the view. Without a
	 * table it disables the toolbar and asks for a refresh. Example: 1200 rows in 350 ms are bound
	 * into the elapsed-time message.
	 */
	private void updateUI() {
		setProcessing(false);
		progressComposite.setImage(Images.IMAGES_OBJ16.INFO_BALL.image());
		DataTable dataTable = (input.getDataTableProvider() != null) ? input.getDataTableProvider().getDataTable()
				: null;
		if (dataTable != null) {
			progressComposite.setMessage(NLS.bind(Messages.DATA_EXPLORER_COMPOSITE_MSG_ELAPSED_TIME_XMSG,
					dataTable.getRowCount(), duration));
			// itemFilter is null when the group was built without the filter button.
			if (itemFilter != null) {
				itemFilter.setEnabled(dataTable.getRowCount() > 0);
			}
			updateDataTable();
		} else {
			toolBarTools.setEnabled(false);
			progressComposite.setMessage(Messages.DATA_EXPLORER_COMPOSITE_MSG_DATAPROVIDER_NEEDS_REFRESH_XMSG);
		}

		layout();

		notifyListeners(DataExplorerEvent.EVENT_TYPE.UPDATE_COMPLETED);
	}

	/**
	 * Takes the provider's current table, keeps or rebuilds the columns, restores the sort
	 * indicator, resets filteredRows to all rows and hands the table to the viewer. The status
	 * line then shows the visible-row count.
	 */
	private void updateDataTable() {
		dataTable = getInput().getDataTableProvider().getDataTable();
		if (getControl() != null) {
			// Clears the old items first, so a table that is now null leaves an empty tree.
			tree.removeAll();
			if (dataTable != null) {
				// Painting is suspended while columns are disposed and recreated and turned back
				// on afterwards.
				tree.setRedraw(false);
				SortColumn sortColumn = null;
				// Only query providers know a sort column; for others the sort indicator is
				// cleared.
				if (input.getDataTableProvider() instanceof QueryDataTableProvider) {
					sortColumn = ((QueryDataTableProvider) input.getDataTableProvider()).getSortColumn();
				}
				initializeTableColumns(dataTable, sortColumn, true);
				tree.setRedraw(true);
				filteredRows = dataTable.getRows();
				// Here the viewer input is the table itself, while search and sort clicks later
				// set filteredRows as input.
				treeViewer.setInput(dataTable);
			}
			updateFilteredRowsLabel();
		}
	}

	/**
	 * Create Summary Page - can be overridden
	 */
	protected void createSummaryPage(Composite container, FormToolkit m_toolkit) {

	}

	/**
	 * Builds every widget once, from the constructor, before preferences and listeners exist; the
	 * returned composite becomes the scrolled content.
	 */
	private Composite createContent(Composite parent, boolean showItemFilter) {
		Composite allContent = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().extendedMargins(-1, -1, -1, -1).applyTo(allContent);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(allContent);
		
		// Subclasses can add a summary area; it is placed in the grid above the splitter.
		createSummaryPage(allContent, m_toolkit);

		allContent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		horizontalSplitterForm = new SplitterForm(allContent, SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(horizontalSplitterForm);

		mainComposite = new Composite(horizontalSplitterForm, SWT.BORDER);
		mainComposite.setBackground(allContent.getBackground());
		mainComposite.setLayout(new FormLayout());

		textFilter = new FilterText(mainComposite, SWT.BORDER);
		textFilter.setMessage("Enter your filter");
		// Each keystroke rebuilds the matcher when the text differs from searchPattern, then
		// resets the viewer input so the viewer filter runs again over filteredRows. No provider
		// query is sent.
		textFilter.getTextControl().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String pattern = textFilter.getText();
				if (!pattern.equals(searchPattern)) {
					updateMatcher(pattern);
				}
				if ((getControl() != null) && (dataTable != null)) {
					treeViewer.setInput(filteredRows);
				}
				updateFilteredRowsLabel();
			}
		});

		progressComposite = new ProgressComposite(mainComposite, SWT.NONE);
		progressComposite.setBackground(mainComposite.getBackground());
		// The cancel button only flags the shared monitor; the provider stops through the thread
		// started in setCancelled.
		progressComposite.addCancelListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				progressMonitor.setCancelled(true);
			}
		});

		toolBarTools = new ToolBar(mainComposite, SWT.RIGHT | SWT.FLAT);
		toolBarTools.setBackground(mainComposite.getBackground());
		// Custom items are added first, so they come before the built-in buttons on the toolbar.
		createCustomToolItems(toolBarTools);

		if (showItemFilter) {
			itemFilter = new ToolItem(toolBarTools, SWT.DROP_DOWN);
			itemFilter.setText(Messages.DATA_EXPLORER_RESULTS_TAB_ITEM_ADD_FILTER_XBUT);
			WidgetUtil.setName(itemFilter, "com.sap.ndb.studio.dataexplorer.DataExplorerGroup.itemFilter");
			itemFilter.setImage(Images.IMAGES_OBJ16.FILTERS.image());
			itemFilter.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The menu is rebuilt on each click from the current table's columns, leaving
					// out LOB columns and columns that already have a filter.
					Menu menu = new Menu(toolBarTools.getShell(), SWT.POP_UP);
					for (DataColumn column : dataTable.getColumns()) {
						if (!column.isLob() && !filtersComposite.isColumnInFilters(column)) {
							final MenuItem itemAddFilter = new MenuItem(menu, SWT.NONE);
							itemAddFilter.setText(column.getCaption());
							itemAddFilter.setImage(DataExplorerHelper.getImageByType(column.getDataType()));
							itemAddFilter.setData(column);
							itemAddFilter.addSelectionListener(new SelectionAdapter() {
								public void widgetSelected(SelectionEvent e) {
									// A null value makes createFilterResultObject query the
									// column's distinct values before building the filter.
									createFilterResultObject((DataColumn) itemAddFilter.getData(), null);
								}
							});
						}
					}
					// The menu opens just below the tool item: bounds (10, 2, 80, 22) give the
					// point (10, 24) in toolbar coordinates, which toDisplay turns into screen
					// coordinates.
					Rectangle rect = itemFilter.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = toolBarTools.toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
				}
			});
		}
		
		if(allowExport) {
			// Created once and shown again at each click of the export button.
			final Menu menuExport = new Menu(toolBarTools.getShell(), SWT.POP_UP);
					
			MenuItem itemExportCSV = new MenuItem(menuExport, SWT.NONE);
			itemExportCSV.setText(Messages.DATA_EXPLORER_RESULTS_TAB_MNU_TEXT_DELIMITED_FILE_XMIT);
			itemExportCSV.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					// Exports the rows narrowed by the search matcher, so the file matches the
					// rows the search shows; without search text every row of filteredRows is
					// written. Column filters are already part of the provider's query.
					List<? extends DataRow> newFilteredRows = filteredRows;
					if (matcher != null) {
						newFilteredRows = DataTableHelper.getFilteredRows(newFilteredRows,
								TableFilterFactory.INSTANCE.createAnyColumnLikeFilter(matcher));
					}
	
					SaveAsDelimitedTextFileWizard wizard = new SaveAsDelimitedTextFileWizard(dataTable, newFilteredRows);
					WizardDialog dlg = new WizardDialog(getControl().getShell(), wizard);
					dlg.setHelpAvailable(false);
					dlg.open();
				}
			});
	
			// Save as HTML/XML
			MenuItem itemExportXML = new MenuItem(menuExport, SWT.NONE);
			itemExportXML.setText(Messages.DATA_EXPLORER_RESULTS_TAB_MNU_HTML_XML_FILE_XMIT);
			itemExportXML.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					IFileDialog fileDialog = FileDialogFactory.getFileDialog(toolBarTools.getShell(), SWT.SAVE);
					fileDialog.setFilterExtensions(new String[] { "*.html", "*.xml" });
					String fileName = fileDialog.open();
					if (fileName != null) {
						// A file name whose format getFormatFromFilename can't tell yields null,
						// and nothing is written.
						ExportDataTableRunnable.FileFormat format = ExportDataTableRunnable.getFormatFromFilename(fileName);
						if (format != null) {
							try {
								List<? extends DataRow> newFilteredRows = filteredRows;
								if (matcher != null) {
									newFilteredRows = DataTableHelper.getFilteredRows(filteredRows,
											TableFilterFactory.INSTANCE.createAnyColumnLikeFilter(matcher));
								}
								ExportDataTableRunnable runnable = new ExportDataTableRunnable(dataTable, fileName, format, newFilteredRows);
								ProgressMonitorDialog dlg = new ProgressMonitorDialog(toolBarTools.getShell());
								// JFace wraps exceptions from a forked runnable in
								// InvocationTargetException, which is why the handler below
								// unwraps it.
								dlg.run(true, true, runnable); // forked, cancelable, runnable
							} catch (Throwable e) {
								Throwable target = e;
								if (target instanceof InvocationTargetException) {
									target = ((InvocationTargetException) target).getTargetException();
								}
	
								IStatus status = DataExplorerPlugin.getStatusUtil().getStatus(IStatus.ERROR,
											target.getMessage(), target);
								ErrorDialog.openError(toolBarTools.getShell(),
										Messages.DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XMSG,
										(target != null) ? target.getMessage() : null, status);
							}
						}
					}
				}
			});
			itemExport = new ToolItem(toolBarTools, SWT.DROP_DOWN);
			itemExport.setImage(Images.IMAGES_OBJ16.SAVE.image());
			itemExport.setText(Messages.DATA_EXPLORER_RESULTS_TAB_ITEM_SAVE_AS_FILE_XBUT);
			itemExport.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					Rectangle rect = itemExport.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = toolBarTools.toDisplay(pt);
					menuExport.setLocation(pt.x, pt.y);
					menuExport.setVisible(true);
				}
			});
	
			// Opens the column selection dialog, which changes the provider's selected columns and
			// refreshes.
			itemColumns = new ToolItem(toolBarTools, SWT.PUSH);
			itemColumns.setImage(Images.IMAGES_OBJ16.COLUMNS.image());
			itemColumns.setToolTipText(Messages.CONFIGURE_VIEWER_xtol);
			itemColumns.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					configureColumns();
				}
			});
		}
		labelSeparator = new Label(mainComposite, SWT.HORIZONTAL | SWT.SEPARATOR);

		// VIRTUAL lets the tree create items only as they are shown; MULTI allows copying several
		// rows at once.
		treeViewer = new TreeViewer(mainComposite, SWT.FULL_SELECTION | SWT.VIRTUAL | SWT.MULTI);
		tree = treeViewer.getTree();
		WidgetUtil.setName(tree, "com.sap.ndb.studio.dataexplorer.DataExplorerGroup.table");
		treeViewer.setLabelProvider(dataTableLabelProvider);
		treeViewer.setContentProvider(dataTableContentProvider);
		// The viewer filter applies the search matcher to every refresh of the viewer input.
		treeViewer.addFilter(viewerFilter);

		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		tree.addListener(SWT.MouseDown, new Listener() {
			public void handleEvent(Event event) {
				// Button 3 is the right mouse button.
				if (event.button == 3) {
					showContextMenu(new Point(event.x, event.y));
				}
			}
		});

		tree.addListener(SWT.KeyDown, new Listener() {
			public void handleEvent(Event event) {
				// Ctrl+C copies every selected row; keyCode holds the lower-case letter even when
				// Shift is not pressed.
				if ((event.stateMask & SWT.CTRL) != 0) {
					if (event.keyCode == 'c') {
						List<DataRow> selectedRows = SelectionHelper.getSelectedObjects(treeViewer.getSelection(),
								DataRow.class);
						if (selectedRows.size() > 0) {
							copyRowsToClipboard(selectedRows);
						}
					}
				}
			}
		});

		// Double-click shows the full cell value: a Member opens its properties, any other value
		// opens as text titled with the column caption. Clicks outside a cell do nothing.
		tree.addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event event) {
				Point location = new Point(event.x, event.y);
				TreeItem item = tree.getItem(location);
				if (item != null) {
					DataRow dataRow = (DataRow) item.getData();
					int columnIndex = getColumnIndex(item, location);
					if (columnIndex >= 0) {
						Object data = dataRow.getValue(columnIndex);
						if (data instanceof Member) {
							Member member = (Member) data;
							PropertiesDialog dlg = new PropertiesDialog(tree.getShell(), member.getProperties());
							dlg.open();
						} else {
							TextDialog dlg = new TextDialog(tree.getShell(), dataTable.getColumn(columnIndex)
									.getCaption(), String.valueOf(data));
							dlg.open();
						}
					}
				}

			}
		});

		// One menu reused for every right-click; showContextMenu disposes its old items before
		// adding new ones.
		contextMenu = new Menu(tree);

		panelFilters = new EditorPanel(horizontalSplitterForm, SWT.NONE);
		panelFilters.setText(Messages.DATA_EXPLORER_RESULTS_TAB_PANEL_FILTERS_XTIT);
		panelFilters.setLeftImage(Images.IMAGES_OBJ16.FILTER2.image());
		panelFilters.setFont(Fonts.getDefaultBoldFont());
		panelFilters.setBordersWidth(0, 0, 0, 0);
		// Hidden until the first filter is added.
		panelFilters.setVisible(false);

		filtersComposite = new FiltersComposite(panelFilters, SWT.NONE);
		filtersComposite.addFiltersCompositeListener(new FiltersCompositeListener() {
			// triggered when the filters change
			public void filtersChanged(Object source) {
				updateFilterPanelVisibility();
				updateFilteredRows();
			};
		});

		// Search box is 150 pixels wide at the left, the progress area fills the space up to the
		// toolbar, the toolbar sits at the top right, the separator runs below it and the tree
		// fills the rest.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 5);
		data.width = 150;
		data.top = new FormAttachment(toolBarTools, 0, SWT.CENTER);
		textFilter.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(textFilter, 5);
		data.right = new FormAttachment(toolBarTools, -10);
		data.top = new FormAttachment(toolBarTools, 0, SWT.CENTER);
		progressComposite.setLayoutData(data);

		data = new FormData();
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 2);
		toolBarTools.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(toolBarTools, 2);
		labelSeparator.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(labelSeparator, 0);
		data.bottom = new FormAttachment(100, 0);
		tree.setLayoutData(data);

		// The table gets 80 parts of the width and the filter panel 20.
		horizontalSplitterForm.setWeights(new int[] { 80, 20 });
		return allContent;
	}

	/**
	 * Builds the menu for the cell under the pointer: quick filter on the clicked value, distinct
	 * values when showExpStmt is set, and copy of the selected rows. A click outside any row shows
	 * nothing.
	 */
	protected void showContextMenu(Point location) {
		for (MenuItem mi : contextMenu.getItems()) {
			mi.dispose();
		}

		TreeItem treeItem = tree.getItem(location);
		if (treeItem != null) {

			DataRow dataRow = (DataRow) treeItem.getData();
			
			int columnIndex = getColumnIndex(treeItem, location);
			if (columnIndex >= 0) {
				final DataColumn dataColumn = dataTable.getColumn(columnIndex);

				final Object value = dataRow.getValue(columnIndex);

				// Add quick filter
				MenuItem itemQuickFilter = new MenuItem(contextMenu, SWT.PUSH);
				// Long captions are cut to 24 characters plus an ellipsis: a 30-character text
				// shows its first 24 characters followed by "...".
				String s = dataTableLabelProvider.getColumnText(dataRow, columnIndex);
				if (s.length() > 24) {
					s = s.substring(0, 24) + "...";
				}
				itemQuickFilter.setText(NLS.bind(Messages.DATA_EXPLORER_RESULTS_TAB_MNU_QUICK_FILTER_XMIT,
						s));
				itemQuickFilter.setImage(Images.IMAGES_OBJ16.FILTER2_ADD.image());
				// Disabled for LOB columns and while a refresh runs, because the toolbar is
				// disabled then.
				itemQuickFilter.setEnabled((dataColumn.isLob() == false) && (toolBarTools.isEnabled()));
				itemQuickFilter.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						// Uses the value captured when the menu was built, even if the table has
						// changed since.
						createFilterResultObject(dataColumn, value);
					}
				});

				if(showExpStmt) {
					// Add distinct values
					MenuItem itemDistinctValue = new MenuItem(contextMenu, SWT.PUSH);
					itemDistinctValue.setText(NLS.bind(Messages.DATA_EXPLORER_RESULTS_TAB_MNU_DISTINCT_VALUES_XMIT,
							dataColumn.getCaption()));
					itemDistinctValue.setImage(Images.IMAGES_OBJ16.COLUMN_STAT.image());
					itemDistinctValue.setEnabled((dataColumn.isLob() == false) && (toolBarTools.isEnabled()));
					itemDistinctValue.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							showDistinctValues(dataColumn);
						}
					});
				}

			}

			// Add copy rows
			final List<DataRow> selectedRows = SelectionHelper.getSelectedObjects(treeViewer.getSelection(),
					DataRow.class);
			if (selectedRows.size() > 0) {
				MenuItem itemCopyRow = new MenuItem(contextMenu, SWT.PUSH);
				itemCopyRow
						.setText((selectedRows.size() > 1) ? Messages.DATA_EXPLORER_RESULTS_TAB_MNU_COPY_ROWS_XMIT
								: Messages.DATA_EXPLORER_RESULTS_TAB_MNU_COPY_ROW_XMIT);
				itemCopyRow.setImage(Images.IMAGES_OBJ16.COPY.image());
				itemCopyRow.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						copyRowsToClipboard(selectedRows);
					}
				});
			}

			// The menu needs display coordinates, while the mouse event gave tree coordinates.
			location = tree.toDisplay(location);
			contextMenu.setLocation(location.x, location.y);
			contextMenu.setVisible(true);
		}
	}

	/**
	 * Checks the cell bounds of each column in creation order and returns the first one containing
	 * the point; returns -1 when the point lies in no cell, for example right of the last column.
	 */
	private int getColumnIndex(TreeItem item, Point location) {
		for (int i = 0; i < tree.getColumnCount(); i++) {
			Rectangle rect = item.getBounds(i);
			if (rect.contains(location) == true) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * @param dataTable
	 */
	protected void initializeTableColumns(DataTable dataTable, SortColumn sortColumn, boolean bSortable) {
		// Columns are kept when the count and the captions match in order, so widths and user
		// order survive a plain refresh. Example: old [A, B] and new [A, B] keep the columns,
		// while new [B, A] rebuilds them.
		boolean resetColumns = true;

		/*
		 * Check if table (re-) refresh was executed. It is still necessary to check whether the column labels are
		 * the same or not, cause there could be a different table format with the same # columns, e.g.
		 * [String0, Integer0] vs. [Integer1, String1].
		 */
		if (tree.getColumnCount() == dataTable.getColumnsCount()) {
			resetColumns = false;
			for (int colIndex = 0; colIndex < dataTable.getColumnsCount(); colIndex++) {
				if (!tree.getColumn(colIndex).getText().equals(dataTable.getColumn(colIndex).getCaption())) {
					resetColumns = true;
					break;
				}
			}
		}

		if (resetColumns == true) {
			List<String> fixedColumns = null;
			HashMap<String,Integer> mapColumnWidth = null;  	// Remember column widths
			
			// Query providers supply fixed columns and saved widths. The widths are cloned and
			// then cleared in the provider, so they apply only to this one rebuild.
			if (input.getDataTableProvider() instanceof QueryDataTableProvider) {
				QueryDataTableProvider prov = (QueryDataTableProvider) input.getDataTableProvider();
				fixedColumns = prov.getColumnSelectionData().getFixedColumns();
				
				if (!prov.getDefaultWidths().isEmpty()) {
					mapColumnWidth = (HashMap<String, Integer>)prov.getDefaultWidths().clone();
					prov.getDefaultWidths().clear(); // clear previous
				}				
			}

			// Stays true until at least one visible column has been created; if every column is
			// hidden it remains true.
			this.columnMoveDisabled = true;
			
			// Removing the move listeners first keeps the fixed-column handler from reordering
			// columns while they shift during disposal.
			for (TreeColumn col : tree.getColumns()) {
				for (Listener l : col.getListeners(SWT.Move)) {
					col.removeListener(SWT.Move, l);
				}
				col.dispose();
			}
			int numberOfColumns = dataTable.getColumnsCount();
			for (int columnIndex = 0; columnIndex < numberOfColumns; columnIndex++) {
				DataColumn column = dataTable.getColumn(columnIndex);

				// Only an AbstractDataColumn can be hidden; every other column type is always
				// shown.
				if ((column instanceof AbstractDataColumn == false) || !((AbstractDataColumn) column).isHidden()) {
					TreeColumn treeColumn = new TreeColumn(tree, SWT.NONE);
					treeColumn.setData(KEY_DATA_COLUMN, column);
					treeColumn.setAlignment(input.getFormatter().getAlignment(column));
					String colName = column.getCaption();
					treeColumn.setText(colName != null ? colName : "");
					treeColumn.setImage(DataExplorerHelper.getImageByType(column.getDataType()));
					treeColumn.setToolTipText(column.getTooltip());
					
					// Note: The fixed columns couldn't be moved outside of the fixed area
					treeColumn.setMoveable((fixedColumns == null) ? true : !fixedColumns.contains(colName));
					
					final int columnIndex_ = columnIndex; // workaround to allow inner class access: should be effectively final
					if (bSortable) {
						// A header click updates the provider's sort column, which starts a
						// refresh, then re-applies the current rows to the viewer at once.
						treeColumn.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e) {
								updateSortOrder(columnIndex_);
								treeViewer.setInput(filteredRows);
							}
						});
					}

					// Saved widths are looked up by column name, not caption; columns without one
					// are packed to their content.
					if ((mapColumnWidth != null) && (mapColumnWidth.containsKey(column.getName()))) {
						// reuse column width in case
						treeColumn.setWidth(mapColumnWidth.get(column.getName()));
					} else {
						treeColumn.pack();
					}
					
					// column move enabled again
					this.columnMoveDisabled = false;
				}
			}

			// The guard that keeps the first column in place is installed only when fixed columns
			// exist.
			if ((fixedColumns != null) && (fixedColumns.size() > 0)) {
				addTreeColumnsListener();
			}

		}

		// Sort Column
		if (sortColumn != null) {
			// The sort column is found by name; -1 clears the indicator, and ascending shows
			// SWT.UP, anything else SWT.DOWN.
			int columnIndex = DataTableHelper.getColumnIndexByName(dataTable, sortColumn.getColumnName());
			tree.setSortColumn((columnIndex != -1) ? tree.getColumn(columnIndex) : null);
			tree.setSortDirection((sortColumn.getSortDirection() == SortDirection.ASCENDING) ? SWT.UP : SWT.DOWN);
		} else {
			tree.setSortColumn(null);
		}
	}

	/**
	 * Cycles the sort on a header click: an unsorted column becomes ascending, ascending becomes
	 * descending, and descending leaves sortColumn null, so the sort is removed. LOB columns
	 * return without change, and a null table also clears the sort. The provider is refreshed with
	 * the result.
	 */
	private void updateSortOrder(int columnIndex) {
		String columnName = null;
		if (dataTable != null) {
			columnName = dataTable.getColumn(columnIndex).getName();
		}
		SortColumn sortColumn = null;
		if (columnName != null) {

			if (!(dataTable.getColumn(columnIndex).isLob())) {
				if (tree.getColumn(columnIndex).equals(tree.getSortColumn()) == true) {
					if (tree.getSortDirection() == SWT.UP) {
						sortColumn = QueryFactory.INSTANCE.createSortColumn(columnName, SortDirection.DESCENDING);
					}
				} else {
					sortColumn = QueryFactory.INSTANCE.createSortColumn(columnName, SortDirection.ASCENDING);
				}
			} else {
				// TODO: Show Error message to the user
				return;
			}

		}
		((QueryDataTableProvider) getInput().getDataTableProvider()).setSortColumn(sortColumn);
		// The new sort is applied by the provider's query, so the rows are read again.
		refresh();

	}

	/**
	 * Runs a separate query on the same connection that lists each value of the column with its
	 * COUNT, limited by the active filter node and the main query's TOP N. It runs as a job, and
	 * the dialog opens on the display thread when the job is done.
	 */
	private void showDistinctValues(final DataColumn dataColumn) {
		final QueryDataTableProvider inputDataTableProvider = (QueryDataTableProvider) getInput().getDataTableProvider();
		final QueryDataTableProvider dataTableProvider = new QueryDataTableProvider(inputDataTableProvider.getConnection()) {
			@Override
			protected void createQuery(DataTableQuery dataTableQuery) {

				// Two result columns: the value itself and the number of rows that have it.
				dataTableQuery.getResultColumns().add(
						QueryFactory.INSTANCE.createDimensionResultColumn(dataColumn.getName()));
				dataTableQuery.getResultColumns().add(
						QueryFactory.INSTANCE.createMeasureResultColumn(dataColumn.getName(),
								AggregationFunction.COUNT));
				// Only the filter composite's node restricts the counts, since getWherePart below
				// returns null.
				dataTableQuery.setFilterNode(filtersComposite.getFilterNode());
				// use TOP N settings for distinct values dialog
				dataTableQuery.setTop(inputDataTableProvider.getDataTableQuery().getTop());
			}

			@Override
			public String getFromPart() {
				return inputDataTableProvider.getFromPart();
			}

			@Override
			public String getWherePart() {
				return null;
			}

			@Override
			public boolean isFormDefined() {
				return false;
			}
		};

		// Runs in a background job, so the display thread stays free while the query runs.
		Job job = new Job(Messages.DATA_EXPLORER_DISTINCT_VALUES_JOB_XTIT) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {

				Callable<IStatus> callable = new Callable<IStatus>() {
					public IStatus call() throws Exception {
						IStatus status = Status.OK_STATUS;
						dataTableProvider.refresh(progressMonitor);
						return status;
					}
				};
				CallableUtil.executeCallable(callable, null, monitor);
				return Status.OK_STATUS;
			}
		};
		// done is called whether the query succeeded or not; the dialog shows whatever table the
		// provider holds then.
		job.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// The dialog must be created on the display thread, so syncExec moves it there.
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						DistinctValuesDialog dlg = new DistinctValuesDialog(mainComposite.getShell());
						dlg.setDistinctDataTable(dataTableProvider.getDataTable());
						dlg.open();
					}
				});
				super.done(event);
			}
		});

		job.schedule();
	}

	/**
	 * Null becomes an empty pattern, and the search box is synced when the text differs. Text
	 * without an asterisk is wrapped so it matches anywhere: "abc" becomes "*abc*", while "a*c" is
	 * kept as typed.
	 */
	private void updateMatcher(String pattern) {
		searchPattern = pattern != null ? pattern : "";
		if (!textFilter.getText().equals(searchPattern)) {
			textFilter.setText(searchPattern);
		}
		if (searchPattern.length() > 0) {
			if (searchPattern.contains("*") == false) {
				searchPattern = "*" + searchPattern + "*";
			}
			matcher = new StringMatcher(searchPattern, true, false);
		} else {
			matcher = null;
		}
		// Both get the same matcher, which is null when the text is empty.
		dataTableLabelProvider.setMatcher(matcher);
		viewerFilter.setMatcher(matcher);
	}

	/**
	 * With a value, as from the quick filter, adds a SINGLE_EQUAL filter on it at once. Without
	 * one, it first queries the column's distinct values, sorted ascending, under the main query's
	 * where part and TOP N. It then adds an EQUAL filter preset to the first of them. Either path
	 * ends in updateFilteredRows, which refreshes the table.
	 */
	private void createFilterResultObject(final DataColumn dataColumn, final Object value) {
		// Clears an earlier cancel before the distinct-value query can start.
		progressMonitor.setCancelled(false);
		final QueryDataTableProvider inputDataTableProvider = (QueryDataTableProvider) getInput().getDataTableProvider();
		final QueryDataTableProvider distinctDataTableProvider = new QueryDataTableProvider(inputDataTableProvider.getConnection()) {
			@Override
			protected void createQuery(DataTableQuery dataTableQuery) {

				dataTableQuery.getResultColumns().add(
						QueryFactory.INSTANCE.createDimensionResultColumn(dataColumn.getName()));
				// Distinct and ascending, so the first row of the result is the smallest value.
				dataTableQuery.setSelectDistinct(true);
				dataTableQuery.getSortColumns().add(
						QueryFactory.INSTANCE.createSortColumn(dataColumn.getName(), SortDirection.ASCENDING));
				// use TOP N settings for filter dialog values
				dataTableQuery.setTop(inputDataTableProvider.getDataTableQuery().getTop());
			}

			@Override
			public String getFromPart() {
				return inputDataTableProvider.getFromPart();
			}

			@Override
			public String getWherePart() {
				return inputDataTableProvider.getWherePart();
			}

			@Override
			public boolean isFormDefined() {
				return inputDataTableProvider.isFormDefined();
			}
		};
		if (value != null) {

			ArrayList<Object> foundValues = new ArrayList<Object>();
			foundValues.add(value);

			FilterResultObject filterResultObject = filtersComposite.createFilterResultObject(dataColumn,
					foundValues.toArray(), -1);
			filterResultObject.setFilterMode(FilterMode.SINGLE_EQUAL);
			filterResultObject.setEqualValue(value);

			// The panel is shown before the filter node is copied into the query and the table is
			// refreshed.
			updateFilterPanelVisibility();
			updateFilteredRows();

		} else {

			Job job = new Job(Messages.DATA_EXPLORER_DISTINCT_VALUES_JOB_XTIT) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {

					Callable<IStatus> callable = new Callable<IStatus>() {
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;
							// Disables the controls and shows the progress message through
							// syncExec from this job thread.
							setRefreshing();
							distinctDataTableProvider.refresh(progressMonitor);
							
							// reset filter state if refresh was canceled
							if (progressMonitor.isCancelled) {
								setNeedsRefresh();
							}
							return status;
						}
					};
					CallableUtil.executeCallable(callable, null, monitor);
					return Status.OK_STATUS;
				}
			};
			job.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							DataTable dataTable = distinctDataTableProvider.getDataTable();
							ArrayList<Object> foundValues = new ArrayList<Object>();
							// Without a result table no filter is added.
							if (dataTable != null) {
								for (int i = 0; i < dataTable.getRowCount(); i++) {
									Object value = dataTable.getRow(i).getValue(0);
									// The query already removes duplicates; the contains check
									// keeps the list unique anyway.
									if (!foundValues.contains(value)) {
										foundValues.add(value);
									}
								}
								FilterResultObject filterResultObject = filtersComposite.createFilterResultObject(
										dataColumn, foundValues.toArray(), -1);
								filterResultObject.setFilterMode(FilterMode.EQUAL);
								// Presets the filter to the first and therefore smallest value.
								filterResultObject.setEqualValue(foundValues.get(0));

								updateFilterPanelVisibility();
								updateFilteredRows();
							}
						}
					});
					super.done(event);
				}
			});

			job.schedule();
		}
	}

	/**
	 * Copies the current filter node into the provider's query and reloads; the reload is skipped
	 * while isRefreshing is set.
	 */
	private void updateFilteredRows() {
		QueryDataTableProvider dataTableProvider = (QueryDataTableProvider) getInput().getDataTableProvider();
		dataTableProvider.getDataTableQuery().setFilterNode(filtersComposite.getFilterNode());
		refresh();
	}

	/**
	 * Shows visible rows against loaded rows, for example 40 of 1000 when the search hides the
	 * rest. The second message variant is chosen when the provider reports more rows than it
	 * loaded.
	 */
	private void updateFilteredRowsLabel() {
		if (dataTable != null) {
			// TODO: performance-wise almost free, but misplaced
			if (((SQLDataTableProvider) getInput().getDataTableProvider()).isMoreRows()) {
				progressComposite.setMessage(NLS.bind(
						Messages.DATA_EXPLORER_RESULTS_TAB_LBL_VISIBLE2_ROWS_COUNT_XMSG,
						tree.getItemCount(), dataTable.getRowCount()));
			} else {
				progressComposite.setMessage(NLS.bind(
						Messages.DATA_EXPLORER_RESULTS_TAB_LBL_VISIBLE_ROWS_COUNT_XMSG, tree.getItemCount(),
						dataTable.getRowCount()));
			}
		} else {
			progressComposite.setMessage("");
		}
	}

	private void updateFilterPanelVisibility() {
		// The panel is shown only while at least one filter exists, and the splitter is laid out
		// again only when that changes.
		boolean isVisible = filtersComposite.getFilterResultObjects().size() > 0;
		if ((panelFilters.getVisible() && !isVisible) || (!panelFilters.getVisible() && isVisible)) {
			panelFilters.setVisible(isVisible);
			horizontalSplitterForm.layout();
		}
	}

	/**
	 * Builds text with the formatted cell values separated by semicolons and rows separated by
	 * CRLF, with no separator after the last row: two rows give "1;x\r\n2;y". The text goes to the
	 * system clipboard as plain text.
	 */
	private void copyRowsToClipboard(final List<DataRow> rows) {
		StringBuilder sb = new StringBuilder();
		for (int rowIndex = 0; rowIndex < rows.size(); rowIndex++) {
			DataRow dataRow = rows.get(rowIndex);
			for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
				sb.append(dataTableLabelProvider.getColumnText(dataRow, columnIndex));
				if (columnIndex != (dataTable.getColumnsCount() - 1)) {
					sb.append(";");
				}
			}
			if (rowIndex != (rows.size() - 1)) {
				sb.append("\r\n");
			}
		}
		Clipboard clipboard = new Clipboard(tree.getDisplay());
		clipboard.setContents(new Object[] { sb.toString() }, new Transfer[] { TextTransfer.getInstance() });
		clipboard.dispose();
	}

	private void configureColumns() {
		final QueryDataTableProvider dataTableProvider = (QueryDataTableProvider) getInput().getDataTableProvider();
		// The dialog edits the provider's column selection data directly.
		ColumnSelectionDialog dialog = new ColumnSelectionDialog(getShell(), dataTableProvider.getColumnSelectionData());
		dialog.setImageProvider(new ColumnSelectionImageProvider() {
			public Image getImage(String columnName) {
				// Column images come from the loaded table; a name not found there gets no image.
				DataColumn dataColumn = DataTableHelper.getColumnByName(dataTableProvider.getDataTable(), columnName);
				if (dataColumn != null) {
					return DataExplorerHelper.getImageByType(dataColumn.getDataType());
				} else {
					return null;
				}
			}
		});
		// OK applies the selection to the provider and refreshes, which rebuilds the columns when
		// their captions change.
		if (dialog.open() == Dialog.OK) {
			dataTableProvider.applyColumnSelectionData();
			refresh();
		}
	}

	/**
	 * Keeps column 0 in the first position. If a move leaves another column first, the move is
	 * cancelled and column 0 is swapped back: order [2, 0, 1, 3] becomes [0, 2, 1, 3].
	 */
	private void addTreeColumnsListener() {
		Listener listener = new Listener() {
			public void handleEvent(Event e) {
				int[] order = treeViewer.getTree().getColumnOrder();
				if (order[0] != 0) {
					e.doit = false;
					for (int i = 1; i < order.length; i++) {
						if (order[i] == 0) {
							order[i] = order[0];
							order[0] = 0;
							break;
						}
					}
					treeViewer.getTree().setColumnOrder(order);
				}
			}
		};

		TreeColumn[] columns = treeViewer.getTree().getColumns();
		// The listener is added to columns 1 through length − 2, so neither the first nor the last
		// column gets it.
		for (int i = 1; i < (columns.length - 1); i++) {
			columns[i].addListener(SWT.Move, listener);
		}
	}

	/**
	 * Runs on the display thread at the end of the first refresh and rebuilds saved filters from
	 * the preference entries. Entries starting with a quote are column filters, and other entries
	 * name a LogicalOperator that joins the next two column filters. Each rebuilt FilterRow goes
	 * to createFilterResultObjectSimple; with none, the table is shown directly through updateUI.
	 */
	public void setInitialFilterSettings() {
		ArrayList<FilterRow> filterRows = new ArrayList<FilterRow>();
		String[] filterPrefs = preferences.getFilterPreferences();

		// Reset before any filter is issued, because each finished filter increments it and the
		// last one triggers the single refresh.
		updatedFilterCount = 0;

		// At least two entries are needed, because the first entry is always skipped.
		if ((filterPrefs != null) && (filterPrefs.length > 1)) {
			LogicalOperator logicalOperator = null;
			FilterValueRow filterValueRow1 = null, filterValueRow2 = null;

			DataColumn column;
			String[] values;

			// preferences do always start with a logical operator which is not
			// used here and therefore skipped
			for (int i = 1; i < filterPrefs.length; i++) {

				String entry = filterPrefs[i];

				// Entries without a leading quote are parsed as operator names; valueOf throws
				// IllegalArgumentException for an unknown name.
				if (!entry.startsWith("\"")) {

					// it's a logical operator
					logicalOperator = LogicalOperator.valueOf(entry);
					// A new operator starts a new pair, so any half-built left side is dropped.
					filterValueRow1 = filterValueRow2 = null;

				} else {

					column = null;
					values = null;

					// it's a column reference
					String[] filterProperties = splitFilterPreference(entry);

					// try to resolve column name
					DataTable currentTable = input.getDataTableProvider().getDataTable();
					if (currentTable != null) {
						// Columns are matched by name, not caption; a saved column missing from
						// the current table drops the whole pending filter.
						search: for (Iterator<? extends DataColumn> iterator = currentTable.getColumns().iterator(); iterator
								.hasNext();) {
							DataColumn col = iterator.next();
							if (col.getName().equals(filterProperties[0])) {
								column = col;
								break search;
							}
						}
					}
					if (column == null) {
						// it was not a column which we have found -> next
						logicalOperator = null;
						filterValueRow1 = filterValueRow2 = null;
					} else {

						if (filterProperties[1] == null) {
							// there was not a logical operator
							logicalOperator = null;
							filterValueRow1 = filterValueRow2 = null;
						} else if (filterProperties[1].trim().isEmpty()) {
							// there was a logical operator, but no filter
							// definition
							logicalOperator = null;
							filterValueRow1 = filterValueRow2 = null;
						} else {

							// Parts after the column and mode are the values: ["CITY", "INLIST",
							// "'A'", "'B'"] gives the values ['A', 'B'].
							if (filterProperties.length != 2) {

								// the filter values part is not empty

								values = new String[filterProperties.length - 2];
								for (int j = 0; j < values.length; j++) {
									values[j] = filterProperties[j + 2];
								}

							} else {
								// the filter values are empty
								values = new String[0];
							}

							// A standalone filter is kept only for the listed modes and is dropped
							// for any other mode.
							if (filterValueRow1 == null) {

								// lhs is not yet created -> it's the first
								// column or the operator is singular
								if (logicalOperator == null) {
									// single operator here

									if (filterProperties[1].equals(FilterMode.INLIST.name())
											|| filterProperties[1].equals(FilterMode.NOT_INLIST.name())
											|| filterProperties[1].equals(ComparisonOperator.EQUAL.name())
											|| filterProperties[1].equals(ComparisonOperator.NOT_EQUAL.name())
											|| filterProperties[1].equals(ComparisonOperator.GREATER_OR_EQUAL.name())
											|| filterProperties[1].equals(ComparisonOperator.LOWER_OR_EQUAL.name())
											|| filterProperties[1].equals(ComparisonOperator.LIKE.name())
											|| filterProperties[1].equals(ComparisonOperator.NOT_LIKE.name())) {
										filterRows.add(new FilterRow(column, FilterMode
												.valueOf(filterProperties[1]), values));
									}

								} else {
									// another operator is following. So this
									// statement is the lhs of the filter. So
									// just construct it an save it.
									filterValueRow1 = new FilterValueRow(column, filterProperties[1], values);
								}

							} else if (logicalOperator == null) {
								// Something went wrong handling the
								// preferences -> reset filter to prevent error
								filterValueRow1 = filterValueRow2 = null;

							} else {
								// lhs is defined, logical operator is defined,
								// now it's the rhs -> construct complex filter

								filterValueRow2 = new FilterValueRow(column, filterProperties[1], values);

								// A null combined row is dropped.
								FilterRow combinedRow = FilterRow.makeFilterRow(logicalOperator, filterValueRow1,
										filterValueRow2);
								if (combinedRow != null) {
									filterRows.add(combinedRow);
								}

								// next filter statement
								logicalOperator = null;
								filterValueRow1 = filterValueRow2 = null;
							}
						}
					}
				}
			}
			// All the filters are constructed now.
			if (!filterRows.isEmpty()) {
				// The index tells the filters composite where each rebuilt filter belongs.
				int index = 0;
				for (FilterRow filterRow : filterRows) {
					createFilterResultObjectSimple(filterRow, filterRows.size(), index++);
				}

			} else {
				// we couldn't read out the filter definitions, no filter exists
				updateUI();
				// Nothing else will reload the table on this path, so the guard is cleared here.
				isRefreshing = false;
			}
		} else {
			// we couldn't read out the filter definitions, no filter exists
			updateUI();
			// Same as the empty-filter case: the table is shown and the guard cleared.
			isRefreshing = false;
		}

	}

	/**
	 * Splits an entry of the form quote, column, quote, space, mode, space, values, where the
	 * values are separated by "|@##|". Example: "CITY" INLIST 'A'|@##|'B' gives ["CITY", "INLIST",
	 * "'A'", "'B'"]. Without values the third element is "". Returns null when the closing quote
	 * is missing, ends the text or is not followed by a space.
	 */
	public static String[] splitFilterPreference(String entry) {

		String line = entry.substring(1);
		int endOfPart = 0;

		// The search starts at index 1, so the column name must have at least one character.
		endOfPart = line.indexOf("\"", 1);

		if (endOfPart > 0 && endOfPart != (line.length() - 1) && line.substring(endOfPart + 1, endOfPart + 2).equals(" ")) {
			String[] ret;
			String col = line.substring(0, endOfPart);

			line = line.substring(endOfPart + 2);
			endOfPart = line.indexOf(" ");
			String comp;

			// With no space after the mode, the whole rest is the mode and there are no values.
			if (endOfPart <= 0) {
				comp = line;
				line = "";
			} else {
				comp = line.substring(0, endOfPart);
				line = line.substring(endOfPart + 1);
			}

			if (line.trim().length() == 0) {
				ret = new String[3];
				ret[0] = col;
				ret[1] = comp;
				ret[2] = "";
				return ret;
			} else {
				String[] subParts = line.split("\\|\\@\\#\\#\\|");

				ret = new String[2+subParts.length];
				ret[0] = col;
				ret[1] = comp;
				for (int i = 0; i < subParts.length; i++) {
					ret[2 + i] = subParts[i];
				}
				return ret;
			}

		} else {
			// the line is unparseable
			return null;
		}
	}

	/**
	 * Counts the restored filters that are finished; the panel is shown and the table reloaded
	 * only when it reaches the number of filters, for example after the third of three.
	 */
	private int updatedFilterCount = 0;

	private void createFilterResultObjectSimple(final FilterRow filterRow, final int numberOfFilters,
			final int filterIndex) {

		// SINGLE_EQUAL rows need no value query and only count toward the total.
		if (filterRow.getFilterMode() == FilterMode.SINGLE_EQUAL) {
			updatedFilterCount++;
			if (numberOfFilters == updatedFilterCount) {
				updateFilterPanelVisibility();
				// Cleared first, because refresh returns at once while the flag is set.
				isRefreshing = false;
				updateFilteredRows();
			}

		} else {

			// Same distinct, ascending, TOP N query as in createFilterResultObject, but for the
			// saved filter's column.
			final QueryDataTableProvider inputDataTableProvider = (QueryDataTableProvider) getInput()
					.getDataTableProvider();
			final QueryDataTableProvider distinctDataTableProvider = new QueryDataTableProvider(
					inputDataTableProvider.getConnection()) {
				@Override
				protected void createQuery(DataTableQuery dataTableQuery) {

					dataTableQuery.getResultColumns().add(
							QueryFactory.INSTANCE.createDimensionResultColumn(filterRow.getColumn().getName()));
					dataTableQuery.setSelectDistinct(true);
					dataTableQuery.getSortColumns().add(
							QueryFactory.INSTANCE.createSortColumn(filterRow.getColumn().getName(),
									SortDirection.ASCENDING));
					dataTableQuery.setTop(inputDataTableProvider.getDataTableQuery().getTop());

				}

				@Override
				public String getFromPart() {
					return inputDataTableProvider.getFromPart();
				}

				@Override
				public String getWherePart() {
					return inputDataTableProvider.getWherePart();
				}

				@Override
				public boolean isFormDefined() {
					return inputDataTableProvider.isFormDefined();
				}
			};

			Job job = new Job(Messages.DATA_EXPLORER_DISTINCT_VALUES_JOB_XTIT) {
				@Override
				protected IStatus run(IProgressMonitor monitor) {

					Callable<IStatus> callable = new Callable<IStatus>() {
						public IStatus call() throws Exception {
							IStatus status = Status.OK_STATUS;
							setRefreshing();
							distinctDataTableProvider.refresh(progressMonitor);
							
							// reset filter state if refresh was canceled
							if (progressMonitor.isCancelled) {
								setNeedsRefresh();
							}
							return status;
						}
					};
					CallableUtil.executeCallable(callable, null, monitor);
					return Status.OK_STATUS;
				}
			};
			job.addJobChangeListener(new JobChangeAdapter() {
				@Override
				public void done(IJobChangeEvent event) {
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							DataTable dataTable = distinctDataTableProvider.getDataTable();
							ArrayList<Object> foundValues = new ArrayList<Object>();
							if (dataTable != null) {

								for (int i = 0; i < dataTable.getRowCount(); i++) {
									Object value = dataTable.getRow(i).getValue(0);
									if (!foundValues.contains(value)) {
										foundValues.add(value);
									}
								}
							}
							// The filter is created even when the query returned no table, with an
							// empty value list.
							FilterResultObject filterResultObject = filtersComposite.createFilterResultObject(
									filterRow.getColumn(), foundValues.toArray(), filterIndex);
							filterResultObject.setFilterMode(filterRow.getFilterMode());

							Object valueObject;
							// Saved values are matched by comparing the saved text with
							// getQuotedValue of each found value.
							switch (filterRow.getFilterMode()) {
							case SINGLE_EQUAL:
							case EQUAL:
							case NOT_EQUAL:
							case GREATER_OR_EQUAL:
							case LOWER_OR_EQUAL:
								valueObject = null;
								String v = filterRow.getValues()[0];
								for (Object foundValue : foundValues) {
									if (DataExplorerPreferences.getQuotedValue(foundValue).equals(v)) {
										valueObject = foundValue;
										break;
									}
								}
								// When no found value matches, LOWER_OR_EQUAL takes the last,
								// largest value and the other modes take the first: with found
								// values 10, 20, 30 and no match, LOWER_OR_EQUAL gets 30 and
								// GREATER_OR_EQUAL gets 10; an empty list gives null.
								filterResultObject.setEqualValue((valueObject == null) ? (foundValues.isEmpty() ? null
										: ((filterRow.getFilterMode().equals(FilterMode.LOWER_OR_EQUAL)) ?
												foundValues.get(foundValues.size() - 1) : foundValues.get(0))) : valueObject);
								break;

							case BETWEEN:
							case NOT_BETWEEN:
								String[] values = filterRow.getValues();
								valueObject = null;
								Object valueObject2 = null;
								String s1 = values.length > 0 ? values[0] : null;
								String s2 = values.length > 1 ? values[1] : null;
								// A missing upper bound falls back to the largest value and a
								// missing lower bound to the smallest.
								if (s2 == null && foundValues.size() > 0) {
									valueObject2 = foundValues.get(foundValues.size() - 1);
								}
								if (s1 == null && foundValues.size() > 0) {
									valueObject = foundValues.get(0);
								}

								// Matching runs unless both bounds are already set. A saved bound
								// that matches no value falls back to the matching end of the
								// list, unless its text equals getQuotedValue(null), which keeps
								// it null.
								if (valueObject2 == null || valueObject == null) {
									for (Object foundValue : foundValues) {
										if (DataExplorerPreferences.getQuotedValue(foundValue).equals(s1)) {
											valueObject = foundValue;

										}
										if (DataExplorerPreferences.getQuotedValue(foundValue).equals(s2)) {
											valueObject2 = foundValue;

										}

									}

									if (valueObject == null && s1 != null) {
										if (!s1.equals(DataExplorerPreferences.getQuotedValue(null))
												&& foundValues.size() > 0) {
											valueObject = foundValues.get(0);
										}
									}

									if (valueObject2 == null && s2 != null) {
										if (!s2.equals(DataExplorerPreferences.getQuotedValue(null))
												&& foundValues.size() > 0) {
											valueObject2 = foundValues.get(foundValues.size() - 1);
										}
									}
								}

								filterResultObject.setBetweenValues(valueObject, valueObject2);

								break;
							case INLIST:
							case NOT_INLIST:
								// Keeps each found value whose quoted text is in the saved list,
								// so saved values no longer present in the column are left out.
								ArrayList<Object> valueObjects = new ArrayList<Object>();
								for (String str : filterRow.getValues()) {
									for (Object foundValue : foundValues) {
										if (DataExplorerPreferences.getQuotedValue(foundValue).equals(str)) {
											valueObjects.add(foundValue);
										}
									}
								}
								filterResultObject.setSelectedValues(valueObjects);

								break;
							case LIKE:
							case NOT_LIKE:
								String text = filterRow.getValues()[0];
								// Only text wrapped as '%…%' is restored, with the wrapper
								// removed: "'%abc%'" gives "abc", and any other form gives an
								// empty text. The length check keeps the two wrappers from
								// overlapping.
								if (text != null && text.startsWith("'%") && text.length() >= 4 && text.endsWith("%'")) {
									text = text.substring(2, text.length() - 2);
								} else {
									text = "";
								}
								filterResultObject.setLikeText((text == null) ? "" : text);

								break;
							}

							// Counted on the display thread after the filter is set up, whatever
							// its mode.
							updatedFilterCount++;
							if (numberOfFilters == updatedFilterCount) {

								updateFilterPanelVisibility();
								isRefreshing = false;
								updateFilteredRows();
							}

						}
					});
					super.done(event);
				}
			});

			job.schedule();
		}
	}

	public ToolBar getToolBarTools() {
		return this.toolBarTools;
	}
	
	/**
	 * Enables/disables main data tables controls by way of custom progress monitor.
	 * 
	 * @param processing progress monitor flag
	 */
	private void setProcessing(final boolean processing) {
		// syncExec runs at once on the display thread and blocks a background caller until the
		// widgets are updated; each widget is skipped when null or disposed.
		getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				if (progressComposite != null && !progressComposite.isDisposed()) {
					progressComposite.setProcessing(processing);
				}

				if (toolBarTools != null && !toolBarTools.isDisposed()) {
					toolBarTools.setEnabled(!processing);
				}

				if (filtersComposite != null && !filtersComposite.isDisposed()) {
					// Filters are locked while a refresh runs so they can't change the query
					// mid-flight.
					for (FilterResultObject filterObject : filtersComposite.getFilterResultObjects()) {
						filterObject.setEnabled(!processing);
					}
				}
			}
		});
	}
	
	private void setRefreshing() {
		// Used by the filter value jobs, which start their own query outside refresh.
		progressMonitor.setCancelled(false);
		setProcessing(true);
		
		getDisplay().syncExec(new Runnable() {
			
			@Override
			public void run() {
				progressComposite.setMessage(Messages.DATA_EXPLORER_COMPOSITE_MSG_REFRESH_IN_PROGRESS_XMSG);
			}
		});
	}
	
	private void setNeedsRefresh() {
			// Re-enables the controls and shows the warning with the needs-refresh message after a
			// cancel.
			setProcessing(false);
			
			getDisplay().syncExec(new Runnable() {
				
				@Override
				public void run() {
					progressComposite.setImage(Images.IMAGES_OBJ16.WARNING.image());
					progressComposite.setMessage(Messages.DATA_EXPLORER_COMPOSITE_MSG_DATAPROVIDER_NEEDS_REFRESH_XMSG);
				}
			});
	}
}
