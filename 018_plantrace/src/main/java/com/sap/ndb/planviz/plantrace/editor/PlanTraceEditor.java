/*
 * Shows plan traces in an Eclipse multi-page form editor with an optional session page, a trace
 * list page and closable graph tabs, one per query. Initialization turns file-store inputs into a
 * PlanTraceEditorInput. Header creation builds the toolbar actions, and page creation adds the
 * pages and runs a first refresh when a connection exists. A refresh fetches the encoded trace
 * content through a protocol action, decodes it into a temp file set on the editor input, and
 * reloads the list page. Graph tabs are tracked in tabItemMap by query id, and tab selection
 * decides which actions are enabled and which active plan is published to the model activator.
 */
package com.sap.ndb.planviz.plantrace.editor;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.common.action.PlanVizProtocolAction;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.IFigureCanvasContainable;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.util.FileUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.graph.action.ShowSQLStatementAction;
import com.sap.ndb.planviz.graph.component.PVFigureCanvas;
import com.sap.ndb.planviz.graph.editor.GraphFormPage;
import com.sap.ndb.planviz.graph.state.GraphSourceState;
import com.sap.ndb.planviz.graph.state.GraphTypeState;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.plantrace.algorithm.MyBase64;
import com.sap.ndb.planviz.plantrace.i18n.Messages;
import com.sap.ndb.planviz.plantrace.proto.PlanTraceMetaProtos;
import com.sap.ndb.planviz.protocol.base.PlanVizAction;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.ResultSet;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.services.ISourceProviderService;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlanTraceEditor extends SharedHeaderFormEditor implements IGraphPart, ITabbedPropertySheetPageContributor {
	public static final String ID = "com.sap.ndb.planviz.plantrace.editor.PlanTraceEditor"; //$NON-NLS-1$
	final static Logger logger = LoggerFactory.getLogger(PlanTraceEditor.class.getName());
	/**
	 * Static, so every editor instance registers this same adapter as its selection provider in
	 * createPages.
	 */
	private static SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	/**
	 * Always created in createPages, so methods that run after page creation can use it without a
	 * null check.
	 */
	PlanTraceListFormPage planTraceListFormPage;
	/**
	 * Stays null when the input is in studio mode or has no connection; run(), addPages and
	 * showPlanTrace all check for this.
	 */
	PlanTraceSessionFormPage planTraceSessionFormPage;
	private PlanVizProtocolAction refreshPlanTrace;
	private PlanVizProtocolAction clearPlanTrace;
	private ShowSQLStatementAction showSQLAction;
	private Action saveAsFileAction;

	/**
	 * Query id to open graph tab. addGraph adds entries, each tab's dispose listener removes its
	 * own entry, and a refresh empties the map after disposing all the tabs.
	 */
	final Map<String, CTabItem> tabItemMap = Maps.newHashMap();

	/**
	 * Static and shared by all instances: when true, a refresh runs on the calling thread with a
	 * NullProgressMonitor instead of being scheduled as a UIJob.
	 */
	static boolean isSynExec = false;

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setTitleImage(ResourceRegistry.getPlanTraceIconImage());

		// A file-store input is replaced by a PlanTraceEditorInput wrapping the file at the URI's
		// path, so the later type check and casts hold.
		if (FileStoreEditorInput.class.isInstance(input)) {
			FileStoreEditorInput fileStoreEditorInput = (FileStoreEditorInput) input;
			String path = fileStoreEditorInput.getURI().getPath();
			File file = new File(path);
			input = new PlanTraceEditorInput(file);
		}

		// Any other input type fails initialization, which lets getPlanTraceEditorInput cast
		// without checking.
		if (!PlanTraceEditorInput.class.isInstance(input)) {
			throw new RuntimeException("Only PlanTraceEditorInput is supported.");
		}

		super.init(site, input);
		firePropertyChange(IWorkbenchPart.PROP_TITLE);

		PlanTraceEditorInput planTraceEditorInput = (PlanTraceEditorInput) input;
		ConnectionContainer container = planTraceEditorInput.getConnectionContainer();
		// Without a connection the tab shows a placeholder name; otherwise it shows the instance
		// name.
		if (container == null) {
			setPartName(Messages.NO_CONNECTION_XTIT);
		} else {
			setPartName(container.getInstanceName());
		}
	}

	@Override
	protected void createHeaderContents(IManagedForm headerForm) {
		ScrolledForm form = headerForm.getForm();

		PlanTraceEditorInput planTraceEditorInput = getPlanTraceEditorInput();
		ConnectionContainer container = planTraceEditorInput.getConnectionContainer();
		// When connected, the heading reads like "instance (user)" and the message like "host :
		// port"; otherwise both come from the editor input.
		form.setText(container == null ? planTraceEditorInput.getName() : container.getInstanceName() + " (" + //$NON-NLS-1$
				container.getUserId() + ")"); //$NON-NLS-1$
		form.setToolTipText(planTraceEditorInput.getToolTipText());
		form.setMessage(container == null ? planTraceEditorInput.getMessage() : container.getHostname() + " : "
				+ container.getPort(), IMessageProvider.NONE);

		getToolkit().decorateFormHeading(form.getForm());
		form.getForm().getBody().setLayout(new FillLayout());

		// addPages and tabChanged both use the actions built here, so the header must be created
		// before those run.
		createToolbar();
	}

	private void createToolbar() {
		final PlanTraceEditorInput editorInput = getPlanTraceEditorInput();
		final ConnectionContainer connectionContainer = editorInput.getConnectionContainer();
		IToolBarManager toolbarManager = getHeaderForm().getForm().getToolBarManager();

		// Supplies the editor's connection container to the protocol actions
		IConnectionContainable connectionContainable = new IConnectionContainable() {
			@Override
			public ConnectionContainer getConnectionContainer() {
				return connectionContainer;
			}
		};

		refreshPlanTrace = new PlanVizProtocolAction(connectionContainable, PlanVizAction.GET_PLAN_TRACE,
				Messages.REFRESH_XTOL, ResourceRegistry.getRefreshImageDescriptor()) {
			// run() is overridden below, so calling run() from runRefresh would recurse; this
			// helper runs the inherited protocol execution instead.
			private void executePlanVizAction() {
				super.run();
			}

			// Reports two work units, fetch then read. It returns CANCEL_STATUS only for empty
			// content; it returns OK_STATUS when no row came back or when an exception was
			// handled.
			protected IStatus runRefresh(IProgressMonitor monitor) {
				monitor.beginTask("Refreshing...", 2);

				monitor.subTask("Fetching traces from server");
				executePlanVizAction();
				// Only the first column of the first row is read, as a single encoded string
				// holding the whole trace file.
				final ResultSet rs = getResultSet();

				monitor.worked(1);
				monitor.subTask("Reading fetched traces");

				try {
					if (rs != null && rs.next()) {
						String traceFileContent = rs.getString(1);

						// Open graph tabs belong to the previous trace, so they are closed and the
						// map is emptied before the new content is checked, even if it turns out
						// to be empty.
						for (CTabItem tabItem : tabItemMap.values()) {
							tabItem.dispose();
						}
						tabItemMap.clear();

						// Empty content is reported as an error and the refresh ends with cancel
						// status; the finally block still closes the result set and completes the
						// monitor.
						if (traceFileContent.length() == 0) {
							ExceptionManager.getInstance().handleException(new Exception("There is no plan trace."),
									logger);
							return Status.CANCEL_STATUS;
						}

						// The extension follows a server feature: .plt when tar archives are
						// supported, otherwise .plz. The save action later picks its file filter
						// from this suffix.
						String fileExt = ".plz";
						if (connectionContainer.support(FeatureNumber.PLAN_TRACE_TAR_ARCHIVE)) {
							fileExt = ".plt";
						}

						byte[] decodedContent = MyBase64.decode(traceFileContent);

						// ISO-8859-1 maps every byte value to exactly one character, so reading
						// the decoded bytes with it keeps all of them; the same charset name is
						// passed on when the temp file is written.
						InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(decodedContent),
								"ISO-8859-1");
						File traceFile = FileUtils.createTempFile(isr, "ISO-8859-1", fileExt);
						editorInput.setTraceFile(traceFile);

						// The input now points at the new trace file, and handing it back makes
						// the list page load that file.
						planTraceListFormPage.setEditorInput(editorInput);
					}
					closeResultSet();
					closeStatement();
				} catch (Exception e) {
					ExceptionManager.getInstance().handleException(e, logger);
				} finally {
					closeResultSet();
					monitor.worked(1);
					monitor.done();
				}

				return Status.OK_STATUS;
			}

			@Override
			public void run() {
				// Page 0 is the session page only when one exists. In that case refresh reloads
				// the session table; without a session page, page 0 is the list page and traces
				// are fetched.
				if (getActivePage() == 0 && planTraceSessionFormPage != null) {
					planTraceSessionFormPage.refreshTable(false);
				} else if (isSynExec) {
					runRefresh(new NullProgressMonitor());
				} else {
					// runRefresh disposes tab items and updates pages, and SWT requires that work
					// on the display thread, so the job is a UIJob.
					Job job = new UIJob("Retrieving plan traces") {
						@Override
						public IStatus runInUIThread(IProgressMonitor monitor) {
							return runRefresh(monitor);
						}
					};
					job.setUser(true);
					job.schedule();
				}
			}
		};

		// Clears the traces on the server, releases the statement resources, and then refreshes so
		// the list shows the cleared state.
		clearPlanTrace = new PlanVizProtocolAction(connectionContainable, PlanVizAction.CLEAR_PLAN_TRACE,
				Messages.CLEAR_PLAN_TRACE_XTOL, ResourceRegistry.getFamImage("bin_closed")) {
			@Override
			public void run() {
				super.run();

				closeResultSet();
				closeStatement();

				Console.info("Plan Trace files are cleared."); //$NON-NLS-1$
				refreshPlanTrace.run();
			}
		};

		saveAsFileAction = new Action() {
			@Override
			public void run() {
				try {
					// A null file means no trace is loaded yet, so there is nothing to save.
					File file = getPlanTraceEditorInput().getFile();
					if (file == null) {
						return;
					}

					String fileExt = "*.plz"; //$NON-NLS-1$
					// The filter follows the loaded file's own suffix, ignoring case: "/tmp/a.PLT"
					// gives "*.plt", and any other name gives "*.plz".
					if (file.getAbsolutePath().toLowerCase().endsWith(".plt")) {
						fileExt = "*.plt"; //$NON-NLS-1$
					}

					FileUtil.saveFile(file, "Plan Trace Compressed Format", //$NON-NLS-1$
							new String[] { "Plan Trace Compressed Format (" + fileExt + ")" }, //$NON-NLS-1$ //$NON-NLS-2$
							new String[] { fileExt });
				} catch (Exception e) {
					ExceptionManager.getInstance().handleException(e, logger);
				}
			}

			@Override
			public ImageDescriptor getImageDescriptor() {
				return ResourceRegistry.getSaveImageDescriptor();
			}

			@Override
			public String getText() {
				return Messages.SAVE_PLAN_TRACE_XTOL;
			}
		};

		showSQLAction = new ShowSQLStatementAction(this);

		toolbarManager.add(refreshPlanTrace);
		toolbarManager.add(clearPlanTrace);
		toolbarManager.add(showSQLAction);
		toolbarManager.add(saveAsFileAction);

		// A refresh cannot fetch without a connection, so it is disabled; tabChanged handles the
		// clear action.
		if (connectionContainer == null) {
			refreshPlanTrace.setEnabled(false);
		}

		toolbarManager.update(false);
	}

	@Override
	protected void createPages() {
		PlanTraceEditorInput input = getPlanTraceEditorInput();

		// The session page exists only when connected and not in studio mode. When it exists it
		// takes index 0 and the list page moves to index 1.
		if (!input.isStudioMode() && input.getConnectionContainer() != null) {
			planTraceSessionFormPage = new PlanTraceSessionFormPage(this, input.getConnectionContainer());
		}
		planTraceListFormPage = new PlanTraceListFormPage(this, input);
		getTabFolder().setTabPosition(SWT.TOP);

		// When the tab folder goes away, a null notification stops other views from holding on to
		// a plan from this editor.
		getTabFolder().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// invoked when the tab folder is disposed.
				ModelActivator.getDefault().notify(null);
			}
		});

		// Gives the page container the form toolkit's look without focus or keyboard tracking.
		getToolkit().adapt(getContainer(), false, false);

		getSite().setSelectionProvider(selectionProviderAdapter);

		// In the forms framework this adds the pages through addPages, so both page fields must
		// already be set.
		super.createPages();

		// add polish for tab
		final CTabFolder folder = getTabFolder();
		folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Display display = getSite().getShell().getDisplay();
		folder.setUnselectedCloseVisible(false);
		folder.setSimple(false);
		// Selected tabs get a two-color gradient that covers the full height.
		folder.setSelectionBackground(new Color[] { new Color(display, new RGB(242, 244, 247)),
				new Color(display, new RGB(157, 167, 195)) }, new int[] { 100 }, true);
		folder.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Every tab switch goes through tabChanged, which updates action states and the
				// published plan.
				tabChanged((CTabItem) e.item);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	public CTabFolder getTabFolder() {
		return (CTabFolder) getContainer();
	}

	/**
	 * The trace list tab disables Show SQL. A graph tab with a canvas enables it and pushes the
	 * plan's model to both command-state providers and the model activator. Other tabs clear the
	 * published plan. Clear needs a connection and a tab other than the session page; Save is
	 * disabled only on the session page.
	 */
	private void tabChanged(CTabItem item) {
		if (Messages.TRACE_LIST_XTIT.equals(item.getText())) {
			showSQLAction.setEnabled(false);
		} else {

			PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
			if (figureCanvas == null) {
				showSQLAction.setEnabled(false);
				ModelActivator.getDefault().notify(null);
			} else {
				showSQLAction.setEnabled(true);

				// update the state for model
				ISourceProviderService sourceProviderService = (ISourceProviderService) getSite().getWorkbenchWindow()
						.getService(ISourceProviderService.class);

				GraphTypeState commandStateService = (GraphTypeState) sourceProviderService
						.getSourceProvider("com.sap.ndb.planviz.graph.state.type");
				commandStateService.applyModel(figureCanvas.getActivePlan().getModel());
				GraphSourceState commandStateService2 = (GraphSourceState) sourceProviderService
						.getSourceProvider("com.sap.ndb.planviz.graph.state.source");
				commandStateService2.applyModel(figureCanvas.getActivePlan().getModel());
				ModelActivator.getDefault().notify(figureCanvas.getActivePlan());
			}
		}
		boolean isSessionPage = Messages.SESSION_LIST_XTIT.equals(item.getText());
		clearPlanTrace.setEnabled(getPlanTraceEditorInput().getConnectionContainer() != null
				&& !isSessionPage);
		saveAsFileAction.setEnabled(!isSessionPage);
	}

	@Override
	protected void addPages() {
		try {
			if (planTraceSessionFormPage != null) {
				// Added first so that it gets index 0, which the refresh action's run() relies on.
				addPage(planTraceSessionFormPage, getEditorInput());
			}
			addPage(planTraceListFormPage, getEditorInput());
		} catch (PartInitException e) {
			ExceptionManager.getInstance().handleException(e, logger);
			return;
		}

		// When connected, the trace list is filled right after the editor opens.
		if (getPlanTraceEditorInput().getConnectionContainer() != null) {
			refreshPlanTrace.run();
		}

	}

	/**
	 * If the session page is selected and a second page exists, this switches to index 1 first, so
	 * the refresh fetches traces instead of only reloading the session table.
	 */
	public void showPlanTrace() {
		if (getTabFolder() != null && getTabFolder().getSelection() != null) {
			if (getTabFolder().getSelection().getData() instanceof PlanTraceSessionFormPage && getPageCount() > 1) {
				setActivePage(1);
			}
		}
		refreshPlanTrace.run();
	}

	public void addGraph(PlanTraceMetaProtos.PlanTraceQuery meta) {
		showSQLAction.setEnabled(true);

		// A query that already has a tab is only reselected, never opened twice.
		CTabItem graphTab = findGraph(meta);
		if (graphTab != null) {
			getTabFolder().setSelection(graphTab);
			return;
		}

		// A new graph tab starts with the Show SQL toggle unchecked.
		showSQLAction.setChecked(false);

		PlanTraceEditorInput input = getPlanTraceEditorInput();
		try {
			String planXml = input.getPlanXml(meta);
			// A null plan XML means the query cannot be visualized, and the user gets an error
			// dialog instead of a tab.
			if (planXml == null) {
				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.VISUALIZATION_ERROR_YMSG);
			} else {
				addGraph(meta.getQueryId(), planXml);
			}
		} catch (IOException e) {
			ExceptionManager.getInstance().handleException(PlanVizErrorCode.FAILED_CREATE_GRAPH_IN_PLAN_TRACE_EDITOR,
					logger);
		}
	}

	private CTabItem findGraph(PlanTraceMetaProtos.PlanTraceQuery meta) {
		String queryId = meta.getQueryId();
		if (tabItemMap.containsKey(queryId)) {
			return tabItemMap.get(queryId);
		}
		return null;
	}

	/**
	 * Writes the XML to a temp plan file and builds an ActivePlan from it; if that fails, no page
	 * is added. Otherwise the graph page is added, selected and made closable, and its tab is
	 * titled with the plan's duration, as "Graph [<formatted duration> ms]".
	 */
	private void addGraph(final String queryId, String xmlString) {
		ActivePlan activePlan = null;
		try {
			File file = FileUtils.createTempPlvFile(xmlString);
			activePlan = new BuildActivePlanJobUnit("", file).createActivePlan();
		} catch (Exception e) {
			ExceptionManager.getInstance().handleException(e, logger);
			return;
		}

		try {
			GraphFormPage gfp = new GraphFormPage(this, activePlan, null, null, null);
			int index = addPage(gfp, getEditorInput());
			CTabFolder tabFolder = getTabFolder();
			CTabItem graphTabItem = tabFolder.getItem(index);
			tabFolder.setSelection(index);
			PVFigureCanvas figureCanvas = gfp.getFigureCanvas();
			figureCanvas.setInMainCanvas(true);
			graphTabItem.setShowClose(true);

			graphTabItem.setText(String.format("Graph [%s ms]",
					CommonConstants.DECIMAL_FORMAT.format(GraphUtil.getDuration(activePlan))));
			tabItemMap.put(queryId, graphTabItem);
			// Keeps tabItemMap in step when the user closes a graph tab, so reopening that query
			// builds a new tab.
			graphTabItem.addDisposeListener(new DisposeListener() {
				@Override
				public void widgetDisposed(DisposeEvent e) {
					tabItemMap.remove(queryId);
				}
			});

			ModelActivator.getDefault().notify(activePlan);
		} catch (PartInitException e) {
			ExceptionManager.getInstance().handleException(e, logger);
			return;
		}
	}

	/**
	 * init rejects every other input type, so this cast holds once initialization succeeds.
	 */
	public PlanTraceEditorInput getPlanTraceEditorInput() {
		return (PlanTraceEditorInput) getEditorInput();
	}

	/**
	 * Saving is handled by the toolbar's save action. Since isDirty is always false, the workbench
	 * never asks to save this editor.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		// Do nothing
	}

	@Override
	public void doSaveAs() {
		// Do nothing
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void dispose() {
		// The input holds an open zip file and a connection, and both are released before the
		// editor's widgets are disposed.
		PlanTraceEditorInput planTraceEditorInput = getPlanTraceEditorInput();
		if (planTraceEditorInput != null) {
			planTraceEditorInput.closeZipFile();
			planTraceEditorInput.closeConnection();
		}

		super.dispose();
	}

	@Override
	public PVFigureCanvas getCurrentFigureCanvas() {
		// Returns a canvas only when the selected tab's page is a GraphFormPage; the session and
		// list pages give null.
		Control selected = getCurrentTabControl();
		if (selected instanceof IFigureCanvasContainable) {
			return (PVFigureCanvas) ((IFigureCanvasContainable) selected).getFigureCanvas();
		}
		return null;
	}

	public Control getCurrentTabControl() {
		CTabItem item = getTabFolder().getSelection();
		if (item == null) {
			return null;
		}

		Object data = item.getData();
		if (GraphFormPage.class.isInstance(data)) {
			return ((GraphFormPage) GraphFormPage.class.cast(data)).getGraphComposite();
		} else {
			return null;
		}
	}

	/**
	 * Runs tabChanged again when the editor regains focus, so the action states and the published
	 * plan follow this editor. The null check skips this before the pages exist.
	 */
	@Override
	public void setFocus() {
		super.setFocus();
		if (planTraceListFormPage != null) {
			CTabFolder tabFolder = getTabFolder();
			if (tabFolder != null) {
				CTabItem selection = tabFolder.getSelection();
				if (selection != null) {
					tabChanged(selection);
				}
			}
		}
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Each request gets a new tabbed property page contributed under this editor's id. A zoom
		// manager comes from the current graph canvas only, and the framework answers otherwise.
		if (IPropertySheetPage.class.equals(adapter))
			return new TabbedPropertySheetPage(this);
		else if (adapter == ZoomManager.class) {
			PVFigureCanvas figureCanvas = getCurrentFigureCanvas();
			if (figureCanvas != null) {
				return figureCanvas.getZoomManager();
			}
		} else if (adapter == IContentOutlinePage.class) {
		}
		return super.getAdapter(adapter);
	}

	@Override
	public String getContributorId() {
		// Tabbed property contributions are matched against this id, which is the editor site's
		// id.
		return getEditorSite().getId();
	}

	/**
	 * Static, so it changes refresh behavior for every open plan trace editor at once.
	 */
	public static void setSynExec(boolean isSynExec) {
		PlanTraceEditor.isSynExec = isSynExec;
	}

}
