/*
 * Builds a scrollable panel for the threads of services: a summary section, a header holding host,
 * service and thread-type filters, a group-and-sort checkbox, an optional call-stack checkbox and
 * an export/configure toolbar, all above a vertical sash that splits the thread tree from a
 * call-stack text area. Filter changes push new SQL strings into the performance section's threads
 * content and then ask the section to update. When the viewer's update job finishes, a listener
 * refills the filters, restores a row remembered by rememberSelection, packs the columns and shows
 * or hides the status column. The group-and-sort checkbox is kept equal to the toggle state of a
 * workbench command in both directions.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.performance.PerformanceSection;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.dataexplorer.DataExplorerPlugin;
import com.sap.ndb.studio.dataexplorer.ExportDataTableRunnable;
import com.sap.ndb.studio.dataexplorer.SaveAsDelimitedTextFileWizard;
import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.datatable.DataTableFactory;
import com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider;
import com.sap.ndb.studio.dataexplorer.datatable.provider.ProgressMonitor;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;
import com.sap.ndb.studio.ui.widgets.FilterGroup;
import com.sap.ndb.studio.ui.widgets.FilterGroupContentProvider;

import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.State;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.swt.IFocusService;

/**
 * Form Part representing the content of all Threads of Services section.
 */
public class ServicesThreadsGroup extends ScrolledComposite {

	/** Constant to identify the threads tab when setting command focus on it. */
	private static final String DEFINITION_THREADSTABFOCUS = "com.sap.ndb.studio.admin.definition.threadstabfocus";

	/** Identifier to use in WidgetUtil for the threads tree.*/
	private static final String THREAD_VIEWERTREE = "threadViewer";

	/**
	 * Identifier handed to the ServicesThreadsSummarySection created in createContent.
	 */
	private static final String SUMMARY_SECTION_ID = "com.sap.ndb.studio.admin.servicesthreads.summary";

	/**
	 * Created in createContent and read by the export adapter, the update listener and the
	 * group-and-sort handling, so none of these may run before the constructor finishes.
	 */
	private ServicesThreadsViewer viewer;

	private FormToolkit m_toolkit;
	private Text callStackText;
	private Label callStackLabel;
	/**
	 * Its maximized control decides what is visible: the thread composite means the call stack is
	 * hidden, and null means both panes show and selection changes fill the call-stack area.
	 */
	private SashForm sashContainer;
	private Composite threadViewer;
	private Composite callStackViewer;

	/**
	 * Active feature names, also passed on to the viewer when it is built.
	 */
	private EList<String> features;

	/**
	 * The compo representing the summary section in the services threads section.
	 */
	private ServicesThreadsSummarySection summaryCompo;
	/**
	 * Snapshot written only by rememberSelection; after each update its first element's thread id
	 * is used to select the matching row again.
	 */
	private ISelection threadViewerSelection;

	/**
	 * Field identifier for filter fields.<br>
	 * To be used as identifier in {@link FilterGroup#addItem}
	 */
	public static enum FILTER_FIELD {
		/**
		 * The enum names are the keys used both when adding filter items and when setting their
		 * input, so the two must stay in step.
		 */
		HOST,
		SERVICE,
		THREAD_TYPE
	}

	/**
	 * The performance section this group belongs to.
	 */
	private PerformanceSection performanceSection = null;

	/**
	 * Toolbar to be added to viewer section 
	 */
	private ToolBarManager toolBarManager;

	/**
	 * Each filter content provider returns one array from ServicesThreadsContent and an empty
	 * array for any other input.
	 */
	private ServicesHostsFilterContentProvider hostsContentProvider;

	private ServicesServicesFilterContentProvider servicesContentProvider;

	private ServicesThreadTypeFilterContentProvider threadTypeContentProvider;

	private FilterGroup filterGroup;

	/**
	 * Set once in the constructor; when false, callStackButton is never created and stays null.
	 */
	private boolean supportsCallStack;

	private Button callStackButton;

	private ToolItem itemExport;

	private Button btnGroupAndSort;

	/**
	 * Together with lastSortDirection and defaultSorter, the sort that was active before grouping
	 * was switched on, so it can be restored when grouping is switched off.
	 */
	private TreeColumn lastSortColumn = null;

	private int lastSortDirection = SWT.UP;

	private ViewerSorter defaultSorter;

	/**
	 * Provides the {@link DataTable} adapted to the one needed in export functionality.
	 */
	private class DataTableProviderAdapter implements DataTableProvider {

		/**
		 * @see com.sap.ndb.studio.dataexplorer.datatable.provider.DataTableProvider#getDataTable()
		 */
		public DataTable getDataTable() {
			// The table holds one String column per viewer column header, then one row per entry
			// returned by getItem for indices 0 to getItemCount minus 1. For each row it reads the
			// item text at each column index, so a tree with columns Host, Port and Status gives
			// rows of three strings. Entries that are not TreeItem are skipped.
			DataTableFactory dataTableFactory = DataTableFactory.INSTANCE;
			DataTable dataTable = dataTableFactory.createDataTable();
			for (Item columnItem : viewer.getColumnsItems()) {
				dataTableFactory.createDataColumn(dataTable, columnItem.getText(), String.class);
			}
			int itemCount = viewer.getItemCount();

			for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
				Object item = viewer.getItem(itemIndex);
				if (item instanceof TreeItem) {
					TreeItem treeItem = (TreeItem) item;
					List<String> values = new ArrayList<String>();
					for (int columnIndex = 0; columnIndex < dataTable.getColumnsCount(); columnIndex++) {
						String columnText = treeItem.getText(columnIndex);
						values.add(columnText);
					}
					dataTableFactory.createDataRow(dataTable, values.toArray(new Object[0]));
				}
			}
			return dataTable;
		}

		/**
		 * The table is rebuilt from the tree on every getDataTable call, and refresh, refresh log
		 * and cancel do no work here.
		 */
		public long getMaxRows() {
			return 0;
		}

		@Override
		public void refresh(ProgressMonitor monitor) throws InvocationTargetException {
		}

		@Override
		public String getRefreshLog() {
			return null;
		}

		@Override
		public void cancelRefresh() {
		}
	}

	/**
	 * FilterGroupContentProider for hosts.
	 *
	 */
	private class ServicesHostsFilterContentProvider extends FilterGroupContentProvider {

		@Override
		public String[] getElements(Object element) {
			if (element instanceof ServicesThreadsContent) {
				return ((ServicesThreadsContent) element).getHosts();
			}
			return new String[0];
		}
	}

	/**
	 * FilterGroupContentProider for services types.
	 *
	 */
	private class ServicesServicesFilterContentProvider extends FilterGroupContentProvider {

		@Override
		public String[] getElements(Object element) {
			if (element instanceof ServicesThreadsContent) {
				return ((ServicesThreadsContent) element).getServiceTypes();
			}
			return new String[0];
		}
	}

	/**
	 * FilterGroupContentProider for thread types.
	 *
	 */
	private class ServicesThreadTypeFilterContentProvider extends FilterGroupContentProvider {

		@Override
		public String[] getElements(Object element) {
			if (element instanceof ServicesThreadsContent) {
				return ((ServicesThreadsContent) element).getThreadTypes();
			}
			return new String[0];
		}
	}

	/**
	 * Creates the threads viewer together with its filter header and call stack area.
	 * @param parent Parent to attach this form part.
	 * @param style SWT style to apply
	 * @param toolkit Form toolkit to paint the parts.
	 * @param features Active features of the system
	 * @param section The performance section this group belongs to
	 */
	public ServicesThreadsGroup(Composite parent, int style, FormToolkit toolkit, EList<String> features, PerformanceSection section) {
		// Scroll bars are always added to the caller's style so the content can scroll when the
		// panel is smaller than its minimum size.
		super(parent, style | SWT.H_SCROLL | SWT.V_SCROLL);
		this.m_toolkit = toolkit;
		this.performanceSection = section;
		this.features = features;

		// Call-stack support depends only on whether the feature list contains the name of
		// M_SERVICE_THREAD_CALLSTACKS.
		this.supportsCallStack = features.contains(ActiveFeature.M_SERVICE_THREAD_CALLSTACKS.name());


		setExpandHorizontal(true);
		setExpandVertical(true);
		// The content must be set before the minimum size is taken from its preferred size; with
		// expansion on, scroll bars appear only when the panel is smaller than that size.
		setContent(createContent(this));
		setMinSize(getContent().computeSize(SWT.DEFAULT, SWT.DEFAULT));

		// Runs after createContent because it reads btnGroupAndSort and the viewer, both created
		// there.
		initializeContent();
	}

	public ServicesThreadsViewer getViewer() {
		return this.viewer;
	}

	public ServicesThreadsSummarySection getSummaryComposite() {
		return this.summaryCompo;
	}

	@Override
	public void dispose() {
		// The viewer's content provider is disposed explicitly before the widget tree is torn
		// down.
		if (viewer != null && viewer.getContentProvider() != null) {
			viewer.getContentProvider().dispose();
		}

		super.dispose();
	}

	private Composite createContent(Composite threadSection) {
		Composite allContent = m_toolkit.createComposite(threadSection, SWT.BORDER);
		GridLayoutFactory.fillDefaults().extendedMargins(-1, -1, 0, -1).applyTo(allContent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(allContent);

		Composite compo = m_toolkit.createComposite(allContent);
		GridLayoutFactory.fillDefaults().extendedMargins(7, 7, 6, -1).applyTo(compo);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(compo);

		// The summary section sits in its own inset composite above the filter header.
		summaryCompo = new ServicesThreadsSummarySection(compo, SUMMARY_SECTION_ID, m_toolkit);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(summaryCompo);
		Composite filterLine = createViewerHeader(allContent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(filterLine);

		// The sash stacks the thread tree above the call-stack composite; a 2-pixel sash and a
		// negative top indent pull it close to the header.
		sashContainer = new SashForm(allContent, SWT.VERTICAL);
		sashContainer.setSashWidth(2);
		GridLayoutFactory.fillDefaults().applyTo(sashContainer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).indent(0, -10).grab(true, true).hint(100, 100).applyTo(sashContainer);



		threadViewer = m_toolkit.createComposite(sashContainer, SWT.NONE);
		m_toolkit.adapt(threadViewer);
		GridLayoutFactory.fillDefaults().applyTo(threadViewer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).hint(100, 100).applyTo(threadViewer);

		viewer = new ServicesThreadsViewer(threadViewer, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER, features,
				this);
		// Starts with the call stack hidden by maximizing the tree composite.
		sashContainer.setMaximizedControl(threadViewer);

		WidgetUtil.setName(viewer.getTree(), THREAD_VIEWERTREE);
		// The tree is registered with the focus service under the threads-tab identifier, so
		// command handlers can tell when it has focus.
		final IFocusService focusService = (IFocusService) PlatformUI.getWorkbench().getService(IFocusService.class);
		//Set focus tracker on viewer
		focusService.addFocusTracker(viewer.getControl(), DEFINITION_THREADSTABFOCUS);

		GridDataFactory.fillDefaults().grab(true, true).applyTo(viewer.getControl());

		callStackViewer = m_toolkit.createComposite(sashContainer, SWT.BORDER);
		WidgetUtil.setName(callStackViewer, "callStackViewer");
		m_toolkit.adapt(callStackViewer);
		GridLayoutFactory.fillDefaults().applyTo(callStackViewer);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(callStackViewer);

		callStackLabel = m_toolkit.createLabel(callStackViewer, Messages.CALL_STACK_THREAD_ID_xfld);
		GridDataFactory.fillDefaults().applyTo(callStackLabel);
		callStackLabel.setFont(Fonts.getDefaultBoldFont());
		WidgetUtil.setName(callStackLabel, "callStackLabel");

		callStackText = m_toolkit.createText(callStackViewer, Messages.CALL_STACK_TO_DISPLAY_xtxt, SWT.READ_ONLY
				| SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(callStackText);
		WidgetUtil.setName(callStackText, "callStackText");

		// Call-stack text is refreshed on selection only while the sash shows both panes, that is
		// when no control is maximized.
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if (sashContainer.getMaximizedControl() == null) {
					setCallStackLabelAndText(event.getSelection());
				}

			}
		});

		return allContent;
	}

	/**
	 * The checkbox starts from the command's toggle state unless that state disagrees with the
	 * tree: a tree without a sort column counts as grouped. For example, if the state is true but
	 * the tree has a sort column, both the checkbox and the state become false; if they agree, the
	 * checkbox simply takes the state's value.
	 */
	private void initializeContent() {

		//Get status of group and sort button
		ICommandService commandService = (ICommandService) PlatformUI.getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand("com.sap.ndb.studio.admin.command.threadgroupandsort");
		State state = command.getState("org.eclipse.ui.commands.toggleState");
		if (((Boolean) state.getValue()).booleanValue() != (viewer.getTree().getSortColumn() == null)) {
			btnGroupAndSort.setSelection(viewer.getTree().getSortColumn() == null);
			state.setValue(viewer.getTree().getSortColumn() == null);
		} else {
			btnGroupAndSort.setSelection((Boolean) state.getValue());
		}

		// Runs when the viewer's update job completes, which may be off the UI thread; each widget
		// update below therefore goes through the display.
		viewer.addUpdateCompleteListener(new JobChangeAdapter() {

			@Override
			public void done(IJobChangeEvent event) {
				// Once the section is disposed no widget may be touched, so the listener returns
				// at once.
				if (performanceSection.getSection().isDisposed()) {
					return;//Fast exit
				}
				if (viewer.getInput() instanceof ServicesThreadsContent) {
					ServicesThreadsContent content = (ServicesThreadsContent) viewer.getInput();
					// Only a non-OK status is passed to the section; an OK status leaves any
					// existing message alone.
					if (!content.getStatus().isOK()) {
						performanceSection.setStatusMessage(content.getStatus());
					}
					//Set input content to filters
					setFilterGroup(performanceSection.getThreadsContent());
					viewer.refresh();
					//Select again the thread row if there was a selection
					if (threadViewerSelection != null && threadViewerSelection instanceof TreeSelection) {
						TreeSelection selection = (TreeSelection) threadViewerSelection;
						ServicesThreadValue stvToSelect = (ServicesThreadValue) selection.getFirstElement();
						if (stvToSelect != null) {
							long threadId = stvToSelect.getThraedId();
							Tree tree = viewer.getTree();
							for (TreeItem ti : tree.getItems()) {
								ServicesThreadValue stv = (ServicesThreadValue) ti.getData();
								if (stv.getThraedId() == threadId) {
									tree.setSelection(ti);
									break;
								}
							}
						}
					}
					// Packing and status-column sizing are queued with asyncExec, so they run
					// after this listener returns.
					doPackColumns(viewer);
					//Hide the status column when no thread is blocked
					if (!content.hasBlockedThreads()) {
						// A width of 0 hides the status column; otherwise the width from the
						// column's description is restored.
						doSetStatusColumnSizeToWidth(viewer, 0);
					} else {
						int originalWidth = ServicesThreadsViewer.THREADS_COLUMNS.STATUS.description().getWidth();
						doSetStatusColumnSizeToWidth(viewer, originalWidth);
					}
					performanceSection.setRefreshed();
				}
				super.done(event);
			}
		});

	}

	/**
	 * Null as the maximized control shows both panes, and the call-stack area is reset to its
	 * placeholder texts until a row is selected.
	 */
	public void setCallStackViewer(boolean showCallStack) {
		if (showCallStack) {
			sashContainer.setMaximizedControl(null);//Show the call stack
			setCallStackLabelAndText(null);//Clean values
		} else {
			sashContainer.setMaximizedControl(threadViewer);//Hide the call stack
		}
	}

	/**
	 * The label is first reset to its base text so that repeated calls do not keep appending
	 * thread ids. The first selected ServicesThreadValue adds its id, formatted with the pattern
	 * "###.##"; that pattern has no grouping, so an id of 12345 shows as "12345". Each frame's
	 * toString is followed by a newline. No frames give the not-available message, and no matching
	 * selection gives the placeholder.
	 */
	private void setCallStackLabelAndText(ISelection selection) {
		callStackLabel.setText(Messages.CALL_STACK_THREAD_ID_xfld);

		final DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
		otherSymbols.setGroupingSeparator(',');
		DecimalFormat df = new DecimalFormat("###.##", otherSymbols);
		String s = null;
		if (selection != null && selection instanceof TreeSelection) {
			TreeSelection selections = (TreeSelection) selection;
			Object dings = selections.getFirstElement();
			if (dings instanceof ServicesThreadValue) {
				Object threadID = ((ServicesThreadValue) dings).getThraedId();
				callStackLabel.setText(MessageFormat.format("{0} {1}", callStackLabel.getText(), df.format(threadID)));
				StringBuilder sb = new StringBuilder();
				for (ThreadCallStackValue value : ((ServicesThreadValue) dings).getFrames()) {
					sb.append(value.toString()).append("\n");
				}
				if (sb.length() == 0) {
					s = Messages.CALL_STACK_NOT_AVAILABLE_xtxt;
				} else {
					s = sb.toString();
				}
			}
		}
		callStackText.setText((s == null) ? Messages.CALL_STACK_TO_DISPLAY_xtxt : s);

	}

	public String getCallStackText() {
		return callStackText.getText();
	}

	public String getCallStackLabel() {
		return callStackLabel.getText();
	}

	/**
	 * The header uses a five-column grid holding the filter group, the group-and-sort checkbox,
	 * the call-stack checkbox when supported, a space-filling label and the toolbar.
	 */
	private Composite createViewerHeader(Composite headerContainer) {
		Composite container = m_toolkit.createComposite(headerContainer, SWT.BORDER);
		GridLayoutFactory.fillDefaults().extendedMargins(5, 5, 3, 2).numColumns(5).applyTo(container);

		// Events that carry data and have the text "RESET" are ignored. Any other filter change
		// rebuilds the content's SQL strings from the event and then triggers a section update.
		filterGroup = new FilterGroup(container, SWT.NONE, m_toolkit, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (event.data != null && event.text != null && event.text.equals("RESET")) {
					return;
				}
				performanceSection.getThreadsContent().updateSQLStrings(event);
				performanceSection.update();
			}
		});

		// filter for hosts
		hostsContentProvider = new ServicesHostsFilterContentProvider();
		filterGroup.addItem(FILTER_FIELD.HOST.name(), Messages.HOST_xfld, hostsContentProvider);
		// filter for services
		servicesContentProvider = new ServicesServicesFilterContentProvider();
		filterGroup.addItem(FILTER_FIELD.SERVICE.name(), Messages.SERVICE_xfld, servicesContentProvider);
		// filter for thread types
		threadTypeContentProvider = new ServicesThreadTypeFilterContentProvider();
		filterGroup.addItem(FILTER_FIELD.THREAD_TYPE.name(), Messages.THREAD_TYPE_xfld, threadTypeContentProvider);

		m_toolkit.adapt(filterGroup);

		btnGroupAndSort = new Button(container, SWT.CHECK);
		btnGroupAndSort.setBackground(container.getBackground());
		btnGroupAndSort.setText(Messages.GROUP_BY_CONNECTION_ID_XCKL);
		btnGroupAndSort.setToolTipText(Messages.GROUP_BY_CONNECTION_ID_XTOL);
		// The command state is updated first so that it matches the checkbox. Turning grouping on
		// saves the tree's sort column, direction and viewer sorter, then clears the sort column
		// and sorter. Turning it off restores them only when a column was saved; otherwise the
		// tree stays unsorted.
		btnGroupAndSort.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ICommandService commandService = (ICommandService) PlatformUI.getWorkbench()
						.getService(ICommandService.class);
				Command command = commandService.getCommand("com.sap.ndb.studio.admin.command.threadgroupandsort");
				State state = command.getState("org.eclipse.ui.commands.toggleState");
				if (((Boolean) state.getValue()).booleanValue() != btnGroupAndSort.getSelection()) {
					state.setValue(btnGroupAndSort.getSelection());
				}

				Tree tree = viewer.getTree();
				if (btnGroupAndSort.getSelection()) {
					lastSortColumn = tree.getSortColumn();
					lastSortDirection = tree.getSortDirection();
					//Enable grouping
					tree.setSortColumn(null);
					defaultSorter = viewer.getSorter();
					viewer.setSorter(null);
				} else {
					if (lastSortColumn != null) {
						//Disable grouping and re-set old sort order
						tree.setSortColumn(lastSortColumn);
						tree.setSortDirection(lastSortDirection);
						viewer.setSorter(defaultSorter);

					}
				}
			}
		});
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(10, 0).applyTo(btnGroupAndSort);
		// The checkbox turns call-stack fetching on or off in the threads content and shows or
		// hides the call-stack pane to match.
		if (supportsCallStack) {
			callStackButton = new Button(container, SWT.CHECK);
			callStackButton.setText(Messages.CALL_STACK_CHECK_XBUT);
			callStackButton.setToolTipText(Messages.CALL_STACK_REFRESH_xtol);
			callStackButton.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					performanceSection.getThreadsContent().setWithCallStack(((Button) e.widget).getSelection());
					setCallStackViewer(((Button) e.widget).getSelection());
					callStackButton.setFocus();
				}
			});
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(5, 0).applyTo(callStackButton);
			callStackButton.setBackground(container.getBackground());
		}
		// This empty label grabs the spare width, which pushes the toolbar to the right edge.
		Label placeHolder = m_toolkit.createLabel(container, "");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(placeHolder);

		toolBarManager = new ToolBarManager(SWT.FLAT | SWT.RIGHT);
		final ToolBar toolBar = toolBarManager.createControl(container);
		toolBarManager.getControl().setBackground(container.getBackground());
		// The section's shared toolbar items are added first; the export drop-down and the
		// configure button are appended after them.
		performanceSection.getToolbarUtil().fill(toolBar);

		final Menu menuExport = new Menu(toolBar.getShell(), SWT.POP_UP);

		MenuItem itemExportCSV = new MenuItem(menuExport, 1);
		itemExportCSV.setText(com.sap.ndb.studio.dataexplorer.i18n.Messages.DATA_EXPLORER_RESULTS_TAB_MNU_TEXT_DELIMITED_FILE_XMIT);
		itemExportCSV.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// The current tree texts are taken as a snapshot and handed, together with their
				// rows, to the delimited-text wizard.
				DataTableProviderAdapter adapter = new DataTableProviderAdapter();
				List<? extends DataRow> newFilteredRows = adapter.getDataTable().getRows();
				SaveAsDelimitedTextFileWizard wizard = new SaveAsDelimitedTextFileWizard(adapter.getDataTable(),
						(List<DataRow>) newFilteredRows);
				WizardDialog dlg = new WizardDialog(getShell(), wizard);
				dlg.setHelpAvailable(false);
				dlg.open();
			}
		});

		MenuItem itemExportXML = new MenuItem(menuExport, SWT.NONE);
		itemExportXML.setText(com.sap.ndb.studio.dataexplorer.i18n.Messages.DATA_EXPLORER_RESULTS_TAB_MNU_HTML_XML_FILE_XMIT);
		itemExportXML.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// The save dialog offers html and xml filters. The file format comes from the
				// chosen name, and a cancelled dialog or an unknown format does nothing.
				IFileDialog fileDialog = FileDialogFactory.getFileDialog(toolBar.getShell(), SWT.SAVE);
				fileDialog.setFilterExtensions(new String[] { "*.html", "*.xml" });
				String fileName = fileDialog.open();
				if (fileName != null) {
					ExportDataTableRunnable.FileFormat format = ExportDataTableRunnable.getFormatFromFilename(fileName);
					if (format != null) {
						DataTableProviderAdapter adapter = new DataTableProviderAdapter();
						try {
							List<? extends DataRow> newFilteredRows = adapter.getDataTable().getRows();
							ExportDataTableRunnable runnable = new ExportDataTableRunnable(adapter.getDataTable(),
									fileName, format, (List<DataRow>) newFilteredRows);
							ProgressMonitorDialog pmdlg = new ProgressMonitorDialog(toolBar.getShell());
							// The export runs forked and cancelable in a progress dialog. An
							// InvocationTargetException is unwrapped so the error dialog shows the
							// cause's message.
							pmdlg.run(true, true, runnable);
						} catch (Throwable e) {
							if (e instanceof InvocationTargetException) {
								e = ((InvocationTargetException) e).getTargetException();
							}
							IStatus status = DataExplorerPlugin.getStatusUtil()
									.getStatus(IStatus.ERROR, e.getMessage(), e);
							ErrorDialog
									.openError(
											toolBar.getShell(),
											com.sap.ndb.studio.dataexplorer.i18n.Messages.DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XMSG,
											(e != null ? e.getMessage() : null), status);
						}
					}
				}
			}
		});

		itemExport = new ToolItem(toolBar, SWT.DROP_DOWN);
		itemExport.setImage(Images.IMAGES_OBJ16.SAVE.image());
		itemExport.setText(com.sap.ndb.studio.dataexplorer.i18n.Messages.DATA_EXPLORER_RESULTS_TAB_ITEM_SAVE_AS_FILE_XBUT);
		itemExport.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The pop-up menu is placed at the bottom-left corner of the tool item, converted
				// from toolbar coordinates to display coordinates.
				Rectangle rect = itemExport.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				menuExport.setLocation(pt.x, pt.y);
				menuExport.setVisible(true);
			}
		});

		ToolItem propertyItem = new ToolItem(toolBar, SWT.NONE);
		propertyItem.setImage(Images.IMAGES_OBJ16.COLUMNS.image());
		propertyItem.setToolTipText(com.sap.ndb.studio.dataexplorer.i18n.Messages.CONFIGURE_VIEWER_xtol);
		WidgetUtil.setName(propertyItem, "PerformanceConfigureViewerButton");

		propertyItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The property dialog receives a selection holding the viewer itself, and the
				// viewer is refreshed after the dialog's run so column changes show.
				PropertyDialogAction action = new PropertyDialogAction(new IShellProvider() {

					@Override
					public Shell getShell() {
						return performanceSection.getSection().getShell();
					}
				}, new ISelectionProvider() {

					@Override
					public void addSelectionChangedListener(ISelectionChangedListener listener) {
					}

					@Override
					public ISelection getSelection() {
						return new StructuredSelection(viewer);
					}

					@Override
					public void removeSelectionChangedListener(ISelectionChangedListener listener) {
					}

					@Override
					public void setSelection(ISelection selection) {
					}

				}) {
					@Override
					public void run() {
						super.run();
						viewer.refresh();
					}
				};
				action.run();
			}
		});

		toolBar.update();
		return container;
	}

	/**
	 * The content keeps this filter group.
	 */
	public void setFilterGroupInContent(ServicesThreadsContent content) {
		content.setFilterGroup(filterGroup);
	}

	/**
	 * syncExec runs the update on the display thread and waits, so the filters are filled before
	 * the listener refreshes the viewer.
	 */
	private void setFilterGroup(final AdminContent content) {
		getShell().getDisplay().syncExec(new Runnable() {
			public void run() {
				doSetFilterGroup(content);
			}
		});
	}

	private void doSetFilterGroup(AdminContent content) {
		// set the threads content to the filter group
		filterGroup.setInput(FILTER_FIELD.HOST.name(), content, null);
		filterGroup.setInput(FILTER_FIELD.SERVICE.name(), content, null);
		// Only the thread-type filter gets a third argument, DEFAULT_THREAD_TYPES; host and
		// service pass null.
		filterGroup.setInput(FILTER_FIELD.THREAD_TYPE.name(), content, ServicesThreadsContent.DEFAULT_THREAD_TYPES);

	}

	private void doPackColumns(final IExtendedViewer viewer) {
		//Run on the UI thread
		getShell().getDisplay().asyncExec(new Runnable() {
			public void run() {
				viewer.getColumns().packColumns();
			}
		});
	}

	private void doSetStatusColumnSizeToWidth(final IExtendedViewer viewer, final int width) {
		//Run on the UI thread
		getShell().getDisplay().asyncExec(new Runnable() {

			@Override
			public void run() {
				// The status column is looked up by the STATUS enum name.
				viewer.getColumns().getColumn(ServicesThreadsViewer.THREADS_COLUMNS.STATUS.name()).setWidth(width);
			}
		});

	}

	/**
	 * Does nothing when the checkbox already shows the value. Otherwise it sets the checkbox,
	 * brings the command state in line, then fires a Selection event so the checkbox listener
	 * saves or restores the sort order.
	 */
	public void groupAndSort(boolean b) {
		if (b == btnGroupAndSort.getSelection()) {
			return;
		}
		btnGroupAndSort.setSelection(b);
		ICommandService commandService = (ICommandService) PlatformUI.getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand("com.sap.ndb.studio.admin.command.threadgroupandsort");
		State state = command.getState("org.eclipse.ui.commands.toggleState");
		if (((Boolean) state.getValue()).booleanValue() != b) {
			state.setValue(b);
		}
		btnGroupAndSort.notifyListeners(SWT.Selection, new Event());//Trigger the button's selection listener
	}

	/**
	 * Reports the checkbox state, not the command's toggle state.
	 */
	public boolean isGroupAndSort() {
		return btnGroupAndSort.getSelection();
	}

	/**
	 * Must be called before an update for the row to be reselected when the update job finishes.
	 */
	public void rememberSelection() {
		threadViewerSelection = viewer.getSelection();
	}
}
