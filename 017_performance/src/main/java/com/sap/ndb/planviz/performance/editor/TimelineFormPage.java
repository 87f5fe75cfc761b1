/*
 * Shows SQL trace data from a performance-analysis editor input on a timeline, together with
 * filter, grouping, legend and query-option controls, and keeps a separate trace list view in step
 * with it. The widgets are built in createFormContent, and a page initialization job is then
 * scheduled. initialize reveals the query options, binds the active plan to the timeline
 * controller and draws the first timeline. Later user choices (result count, ordering column, sort
 * criterion, filters, grouping) are kept in fields and go through refreshContent, which may reload
 * from the server and then schedules either a grouping job or a timeline job. lastExecutedQuery
 * lets a refresh be skipped when the generated SQL has not changed, and the filter composite's
 * drill-down mode decides which panels are shown and which filters are applied.
 */
package com.sap.ndb.planviz.performance.editor;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.job.JobSchedulingRule;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.constant.PerfAnalysisConstant;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.performance.PerfAnalysisData;
import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;
import com.sap.ndb.planviz.model.performance.PerfAnalysisMeasure;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.comparator.MeasurementComparator;
import com.sap.ndb.planviz.performance.comparator.TimelineLabelComparator;
import com.sap.ndb.planviz.performance.composite.FilterComposite;
import com.sap.ndb.planviz.performance.composite.GroupingComposite;
import com.sap.ndb.planviz.performance.dialog.ResultCountInputDialog;
import com.sap.ndb.planviz.performance.dialog.SelectionListDialog;
import com.sap.ndb.planviz.performance.dialog.SortingCriteriaDialog;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.job.PageInitializationJob;
import com.sap.ndb.planviz.performance.job.TraceGroupingJob;
import com.sap.ndb.planviz.performance.job.TraceTimelineJob;
import com.sap.ndb.planviz.performance.pred.TracePredicate;
import com.sap.ndb.planviz.performance.util.QueryUtil;
import com.sap.ndb.planviz.performance.util.TableUtil;
import com.sap.ndb.planviz.performance.view.TraceListView;
import com.sap.ndb.planviz.timeline.components.comp.TimestampComparator;
import com.sap.ndb.planviz.timeline.components.composites.ChartLegendComposite;
import com.sap.ndb.planviz.timeline.components.composites.TimelineComposite;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.enums.Placement;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.progress.UIJob;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers itself as an operator selection listener in the constructor, but its callback does
 * nothing.
 */
public class TimelineFormPage extends FormPage implements OperatorSelectionListener {
	private static final Logger logger = LoggerFactory.getLogger(TimelineFormPage.class.getName());
	/**
	 * Static, so every open instance of this page shares it; it is set on timeline jobs and on the
	 * trace-list sort job, while grouping jobs get the separate rule below.
	 */
	private static final JobSchedulingRule timelineJobRule = new JobSchedulingRule();
	private static final JobSchedulingRule groupingJobRule = new JobSchedulingRule();
	/**
	 * Counter that gives each page instance a distinct id: the first is "PerfAnalysis_0", the next
	 * "PerfAnalysis_1", and so on.
	 */
	private static AtomicInteger idIdx = new AtomicInteger();

	private PerfAnalysisEditorInput editorInput;

	private CollapsibleComposite collapsibleComposite;
	private GroupingComposite groupingComposite;
	private FilterComposite filterComposite;
	private ChartLegendComposite legendComposite;
	private TimelineComposite timelineComposite;

	private Composite drillDownComposite;
	private Composite queryOptionComposite;
	private Composite mainComposite;
	private Button planVizButton;

	private Hyperlink sortCriterionLink;

	/**
	 * Number of statements requested from the server; the default 1000 matches the initial text of
	 * the result-count link.
	 */
	private int resultCount = 1000;
	/**
	 * Column that picks which statements count as the "highest" when the top resultCount rows are
	 * fetched; changing it changes the generated query.
	 */
	private String orderingCol = "SQL_ELAPSED_TIME";
	/**
	 * Column and aggregation that order the timeline rows and the trace list; they change only how
	 * rows are ordered, never what is loaded.
	 */
	private String sortingCol = "SQL_REQUEST_TIME";
	private PerfAnalysisConstant.TraceAggrType aggrType = PerfAnalysisConstant.TraceAggrType.SUM;

	/**
	 * Set from outside through setGrouping; null means no grouping, and isGrouping then returns
	 * false.
	 */
	private PerfAnalysisGrouping grouping;
	/**
	 * Copies of the measures taken while not in drill-down mode; the Back button puts them back
	 * into the model under the "sql" and "resource" keys.
	 */
	private PerfAnalysisMeasure sqlMeasureCache;
	private PerfAnalysisMeasure resMeasureCache;

	/**
	 * SQL text of the last load started by loadDataFromServer; refreshContent compares against it
	 * to skip identical reloads, and it is reset to null when a load fails so the same query is
	 * tried again.
	 */
	private String lastExecutedQuery;

	public TimelineFormPage(PerfAnalysisEditor planTraceEditor,
							PerfAnalysisEditorInput editorInput) {
		// Each page gets a unique id from the static counter, so several timeline pages can be
		// open at once without id clashes.
		super(planTraceEditor, "PerfAnalysis_" + idIdx.getAndIncrement(), "Timeline");

		this.editorInput = editorInput;

		// Both this page and the shared selection provider adapter listen to operator selection on
		// the editor input's active plan.
		editorInput.getActivePlan().addOperatorSelectionListener(this);
		editorInput.getActivePlan().addOperatorSelectionListener(SelectionProviderAdapter.instance);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {

		FormToolkit toolkit = managedForm.getToolkit();
		// Builds the body layout and the page content before calling the superclass, so the form
		// already has its children when FormPage finishes.
		toolkit.setBorderStyle(SWT.NULL);

		ScrolledForm form = managedForm.getForm();
		form.setAlwaysShowScrollBars(false);
		form.reflow(true);

		Composite body = form.getBody();
		body.setLayout(new GridLayout());
		body.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		body.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));

		createMainContent(body);

		super.createFormContent(managedForm);
	}

	/**
	 * Outer layout: a left-collapsible container (200 px panel) holds the main column and the
	 * grouping composite. The main column stacks the filter composite, the drill-down bar, the
	 * query options and a right-collapsible container with the timeline and the legend, which
	 * starts hidden at zero width. The initialization job is scheduled only after all widgets
	 * exist.
	 */
	private void createMainContent(Composite body) {

		CollapsibleComposite outerComposite = new CollapsibleComposite(body, Placement.LEFT);
		outerComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		outerComposite.setAnimationEnabled(false);
		outerComposite.setCollapsibleWidth(200);

		mainComposite = new Composite(outerComposite, SWT.NULL);
		mainComposite.setLayout(new GridLayout());
		mainComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createFilterComposite(mainComposite);
		createDrillDownComposite(mainComposite);
		createQueryOptionComposite(mainComposite);

		collapsibleComposite = new CollapsibleComposite(mainComposite, Placement.RIGHT);
		collapsibleComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		collapsibleComposite.setCollapsibleWidth(0);
		collapsibleComposite.setVisibleCollapsiblePanel(false);
		collapsibleComposite.setAnimationEnabled(false);

		// This local variable hides the field of the same name; it is the timeline's own container
		// inside the right-collapsible area, while the field set above is the main column that
		// other methods relayout.
		Composite mainComposite = new Composite(collapsibleComposite, SWT.NULL);
		legendComposite = new ChartLegendComposite(collapsibleComposite);

		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.marginBottom = 0;
		layout.marginTop = 0;
		mainComposite.setLayout(layout);

		Color defaultColor = Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);

		timelineComposite = new TimelineComposite(mainComposite, SWT.NULL, defaultColor);
		timelineComposite.setLayoutData(data);

		FigureCanvasController controller = timelineComposite.getController();
		controller.setDrawKpiAxis(true);

		// The legend uses the timeline's controller, so both work on the same chart state.
		legendComposite.setController(controller);

		groupingComposite = new GroupingComposite(outerComposite, this);

		// The job receives this page; it is a user job, so its progress is shown to the user.
		Job job = new PageInitializationJob(this);
		job.setUser(true);
		job.schedule();
	}

	/**
	 * Sets the editor tab name from the table prefix of the view name, initializes the filter and
	 * grouping composites, shows the query options, binds the active plan to the timeline
	 * controller and draws the first timeline. A manifest page is added only when the model has a
	 * manifest; if adding it fails, the error is only logged.
	 */
	public void initialize() {
		PerfAnalysisEditor editor = (PerfAnalysisEditor) getEditor();
		String traceName = TableUtil.getTablePrefix(editorInput.getViewName());
		editor.setPartName(traceName);

		filterComposite.initialize();
		groupingComposite.initialize();

		// The query options were created excluded and hidden; clearing exclude and setting visible
		// must go together, and the layout call that follows makes GridLayout give the row its
		// space again.
		GridData gridData = (GridData) queryOptionComposite.getLayoutData();
		gridData.exclude = false;
		queryOptionComposite.setVisible(true);

		mainComposite.layout();

		timelineComposite.getController().setActivePlan(editorInput.getActivePlan());

		updateTimeline();

		PerfAnalysisModel model = editorInput.getModel();
		if (model != null && model.hasManifest()) {
			try {
				editor.addPage(new ManifestFormPage(editor, model));
			} catch (PartInitException e) {
				logger.error(e.getMessage(), e);
			}
		}
	}

	private void createFilterComposite(Composite parent) {
		filterComposite = new FilterComposite(parent, SWT.NULL, this);
		// The filter composite listens for timeline view events on the active plan, next to the
		// operator selection listeners added in the constructor.
		editorInput.getActivePlan().addTimelineViewListener(filterComposite);
	}

	/**
	 * Drill-down bar with four buttons in a four-column grid; it stays hidden and excluded from
	 * layout until setControlsEnabled(true) is called.
	 */
	private void createDrillDownComposite(Composite parent) {
		drillDownComposite = new Composite(parent, SWT.NULL);
		drillDownComposite.setLayout(new GridLayout(4, false));
		drillDownComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Button button = new Button(drillDownComposite, SWT.PUSH);
		button.setText("Back");
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Restores the measures cached before drill-down began, applies the current sort
				// criterion again without inversion and redraws the timeline from the restored
				// data.
				PerfAnalysisModel model = editorInput.getModel();
				model.addMeasure("sql", sqlMeasureCache);
				model.addMeasure("resource", resMeasureCache);

				setTimelineComparator(sortingCol, aggrType, false);
				updateTimeline();
			}
		});

		Button expandButton = new Button(drillDownComposite, SWT.PUSH);
		expandButton.setText("Expand All");
		expandButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// The flag is false here and true in Collapse All, so one utility call serves both
				// directions on the active plan's operators.
				PerfAnalysisUtil.expandOrCollapseAllOperators(editorInput.getActivePlan(), false);

				// The trace list view is looked up by id and not opened; when it is not open, only
				// the timeline operators change.
				TraceListView traceListView = (TraceListView) PlatformUtil.getActivePage()
						.findView("com.sap.ndb.planviz.performance.trace.list.view");

				if (traceListView != null) {
					traceListView.getDataTreeViewer().expandAll();
				}
			}
		});

		Button collapseButton = new Button(drillDownComposite, SWT.PUSH);
		collapseButton.setText("Collapse All");
		collapseButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				PerfAnalysisUtil.expandOrCollapseAllOperators(editorInput.getActivePlan(), true);

				TraceListView traceListView = (TraceListView) PlatformUtil.getActivePage()
						.findView("com.sap.ndb.planviz.performance.trace.list.view");

				if (traceListView != null) {
					traceListView.getDataTreeViewer().collapseAll();
				}
			}
		});

		planVizButton = new Button(drillDownComposite, SWT.PUSH);
		planVizButton.setText("Visualize Plan");
		planVizButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// hasConnection shows an error dialog itself when there is no open connection, so
				// nothing more happens here in that case; otherwise the plan graph for the
				// drilled-down query id is opened.
				if (hasConnection()) {
					PerfAnalysisEditor editor = (PerfAnalysisEditor) getEditor();
					editor.addPlanGraph(filterComposite.getQueryId());
				}
			}
		});
		// Stays hidden until setControlsEnabled finds a plan trace in the model for the current
		// query id.
		planVizButton.setVisible(false);

		GridData gridData = (GridData) drillDownComposite.getLayoutData();
		gridData.exclude = true;
		drillDownComposite.setVisible(false);
	}

	/**
	 * Builds the sentence "Top N statements with highest X sorted by Y" from three labels and
	 * three hyperlinks across six grid columns; the row stays hidden until initialize shows it.
	 */
	private void createQueryOptionComposite(Composite parent) {
		GridLayout gridLayout = new GridLayout(6, false);
		gridLayout.marginTop = 0;
		gridLayout.marginBottom = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;

		queryOptionComposite = new Composite(parent, SWT.NULL);
		queryOptionComposite.setLayout(gridLayout);
		queryOptionComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Label label = new Label(queryOptionComposite, SWT.NULL);
		label.setText("Top ");

		final Hyperlink resultCountLink = new Hyperlink(queryOptionComposite, SWT.NULL);
		resultCountLink.setText(String.valueOf(1000));
		resultCountLink.setForeground(Colors.Blue);
		resultCountLink.addHyperlinkListener(new IHyperlinkListener() {

			public void linkExited(HyperlinkEvent e) {
				resultCountLink.setUnderlined(false);
			}

			public void linkEntered(HyperlinkEvent e) {
				resultCountLink.setUnderlined(true);
			}

			public void linkActivated(HyperlinkEvent e) {
				Shell shell = Display.getDefault().getActiveShell();
				// The dialog is filled with the link's current text, so it opens on the count last
				// entered.
				ResultCountInputDialog dlg = new ResultCountInputDialog(shell, resultCountLink.getText());

				if (dlg.open() == IDialogConstants.OK_ID) {
					String value = dlg.getValue();
					// The new count changes the generated query, so refreshContent passes its
					// unchanged-query check and reloads; the link text and layout are updated
					// afterwards because the text width may change.
					resultCount = Integer.valueOf(value);
					refreshContent(true);

					resultCountLink.setText(value);
					queryOptionComposite.layout();
				}
			}
		});

		label = new Label(queryOptionComposite, SWT.NULL);
		label.setText(" statements with highest ");

		String header = PerfAnalysisUtil.formatHeader("SQL_ELAPSED_TIME");

		final Hyperlink orderingColLink = new Hyperlink(queryOptionComposite, SWT.NULL);
		// The link shows the formatted header with its redundant prefix removed, in lower case,
		// the same way a later selection is rendered.
		orderingColLink.setText(PerfAnalysisUtil.removeRedundantPrefix(header).toLowerCase());
		orderingColLink.setForeground(Colors.Blue);
		orderingColLink.addHyperlinkListener(new IHyperlinkListener() {

			public void linkExited(HyperlinkEvent e) {
				orderingColLink.setUnderlined(false);
			}

			public void linkEntered(HyperlinkEvent e) {
				orderingColLink.setUnderlined(true);
			}

			public void linkActivated(HyperlinkEvent e) {

				Shell shell = Display.getDefault().getActiveShell();

				SelectionListDialog dlg = new SelectionListDialog(shell,
						Messages.MEASUREMENT_LIST_DLG_XTIT, Messages.MEASUREMENT_LIST_DLG_YMSG);

				// The choices are the model's measurement columns, with the current ordering
				// column preselected; a blank or empty selection leaves everything as it was.
				dlg.setInput(editorInput.getModel().getMeasurementColumns());
				dlg.setInitialSelections(new String[] { orderingCol });

				if (dlg.open() == IDialogConstants.OK_ID) {
					String selection = dlg.getSelection();
					if (!StringUtils.isNullOrEmptyAfterTrim(selection)) {
						orderingCol = selection;
						refreshContent(true);

						String name = PerfAnalysisUtil.formatHeader(selection);
						name = PerfAnalysisUtil.removeRedundantPrefix(name);
						orderingColLink.setText(name.toLowerCase());
						queryOptionComposite.layout();
					}
				}
			}
		});

		label = new Label(queryOptionComposite, SWT.NULL);
		label.setText(" sorted by ");

		sortCriterionLink = new Hyperlink(queryOptionComposite, SWT.NULL);
		sortCriterionLink.setText(PerfAnalysisUtil.formatHeader("SQL_REQUEST_TIME").toLowerCase());
		sortCriterionLink.setForeground(Colors.Blue);
		sortCriterionLink.addHyperlinkListener(new IHyperlinkListener() {
			public void linkExited(HyperlinkEvent e) {
				sortCriterionLink.setUnderlined(false);

			}

			public void linkEntered(HyperlinkEvent e) {
				sortCriterionLink.setUnderlined(true);
			}

			public void linkActivated(HyperlinkEvent e) {

				Shell shell = Display.getDefault().getActiveShell();

				// The two fixed entries must match the exact strings tested in sortTimeline and
				// setTimelineComparator; every other entry is handled as a measurement column.
				PerfAnalysisModel model = editorInput.getModel();
				List<String> input = Lists.newArrayList();
				input.add("Label (Alphabetical Order)");
				input.add("SQL_REQUEST_TIME");
				input.addAll(model.getMeasurementColumns());

				SortingCriteriaDialog dlg = new SortingCriteriaDialog(shell, sortingCol, aggrType, model);
				dlg.setInput(input);

				if (dlg.open() == IDialogConstants.OK_ID) {
					String selection = dlg.getSelection();
					if (!StringUtils.isNullOrEmptyAfterTrim(selection)) {
						// Sorting never reloads data: it reorders the timeline and then schedules
						// a sort of the trace list through updateTabularView(false).
						sortTimeline(selection, dlg.getAggrType(), false);
						updateTabularView(false);
					}
				}
			}
		});

		GridData gridData = (GridData) queryOptionComposite.getLayoutData();
		gridData.exclude = true;
		queryOptionComposite.setVisible(false);
	}

	/**
	 * Convenience overload that keeps the unchanged-query check active.
	 */
	public void refreshContent(final boolean isLoadNewData) {
		refreshContent(isLoadNewData, false);
	}

	/**
	 * Clears the grouped data, returns early when the generated query equals the last executed one
	 * (unless forced), loads from the server when asked, then either groups in a background job or
	 * redraws the timeline. Example: changing the count from 1000 to 500 changes the query and
	 * refreshes; choosing 500 again returns at once, even when isLoadNewData is true.
	 */
	public void refreshContent(boolean isLoadNewData, boolean isForceRefresh) {
		PerfAnalysisModel model = editorInput.getModel();
		PerfAnalysisMeasure measure = model.getDefaultMeasure();
		// With no grouped list, updateTimeline falls back to the raw data list, so old grouping
		// results are not drawn.
		measure.setGroupedDataList(null);

		String schema = editorInput.getSchema();
		String viewName = editorInput.getViewName();
		boolean isDrillDownMode = filterComposite.isDrillDownMode();

		if (!isForceRefresh) {
			String query = QueryUtil.getSqlFactQuery(model, schema, viewName,
					getFilters(), resultCount, orderingCol, isDrillDownMode);

			if ((lastExecutedQuery != null) && lastExecutedQuery.equals(query)) {
				return;
			}
		}

		if (isLoadNewData) {
			try {
				loadDataFromServer();
			} catch (PlanVizException e) {
				Shell shell = Display.getDefault().getActiveShell();
				// On a load failure the error is shown and the refresh stops, so neither the
				// grouping job nor the timeline runs on stale data.
				MessageDialog.openError(shell, Messages.ERROR_XTIT,
						Messages.SERVER_LOAD_ERROR_YMSG + e.getMessage());
				return;
			}
		}

		// Grouping runs as a user job under the shared grouping rule; the mode viewer is disabled
		// while the job runs and turned back on when it finishes.
		if (isGrouping()) {
			groupingComposite.setModeViewerEnabled(false);

			TraceGroupingJob job = new TraceGroupingJob(model, getCurrentMeasure(), grouping, this);
			job.setUser(true);
			job.setRule(groupingJobRule);
			job.schedule();
			job.addJobChangeListener(new IJobChangeListener() {

				public void sleeping(IJobChangeEvent event) {
				}

				public void scheduled(IJobChangeEvent event) {
				}

				public void running(IJobChangeEvent event) {
				}

				public void done(IJobChangeEvent event) {
					// done is called from the job framework, so the widget is re-enabled through
					// syncExec on the display thread.
					Display.getDefault().syncExec(new Runnable() {
						@Override
						public void run() {
							groupingComposite.setModeViewerEnabled(true);
						}
					});
				}

				public void awake(IJobChangeEvent event) {
				}

				public void aboutToRun(IJobChangeEvent event) {
				}
			});

			// The trace list is updated as soon as the job is scheduled, not after it finishes.
			updateTabularView(true);
		} else {
			// Outside drill-down, every item of the default measure loses its child items before
			// redrawing; in drill-down mode the children are kept.
			if (!isDrillDownMode) {
				List<PerfAnalysisData> dataList = measure.getDataList();
				for (PerfAnalysisData data : dataList) {
					data.clearChildren();
				}
			}

			updateTimeline();
		}
	}

	/**
	 * The measure under key "sql"; the Back button puts the cached measure under this same key.
	 */
	public PerfAnalysisMeasure getCurrentMeasure() {
		PerfAnalysisModel model = editorInput.getModel();
		return model.getMeasure("sql");
	}

	public TraceActivePlan getActivePlan() {
		return editorInput.getActivePlan();
	}

	/**
	 * Draws from the grouped list when one exists, otherwise from the raw data list, copied into a
	 * new list for the timeline job. Outside drill-down the measures are cached first, so a later
	 * Back returns to this state. The job runs under the shared timeline rule, and the trace list
	 * is updated right away.
	 */
	public void updateTimeline() {
		if (editorInput == null || editorInput.getModel() == null) {
			return;
		}

		PerfAnalysisModel model = editorInput.getModel();
		List<PerfAnalysisData> inputDataList = Lists.newArrayList();

		PerfAnalysisMeasure measure = model.getDefaultMeasure();
		List<PerfAnalysisData> groupedDataList = measure.getGroupedDataList();

		inputDataList.addAll(groupedDataList == null ? measure.getDataList() : groupedDataList);

		if (editorInput == null || editorInput.getModel() == null) return;

		boolean isDrillDownMode = filterComposite.isDrillDownMode();
		// Caching only outside drill-down keeps the pre-drill-down measures intact while the user
		// drills down.
		if (!isDrillDownMode) setMeasureCache();

		TraceTimelineJob job = new TraceTimelineJob(this, inputDataList);
		job.setUser(true);
		job.setRule(timelineJobRule);
		job.schedule();

		updateTabularView(true);
	}

	/**
	 * Stores the default measure as the SQL cache and the measure under key "resource" as the
	 * resource cache.
	 */
	public void setMeasureCache() {
		PerfAnalysisModel model = editorInput.getModel();
		sqlMeasureCache = model.getDefaultMeasure();
		resMeasureCache = model.getMeasure("resource");
	}

	/**
	 * Returns without loading when there is no open connection; hasConnection has already shown
	 * the error. The query text is recorded before loading so refreshContent can skip a repeat,
	 * and it is cleared again on failure before the exception is passed on.
	 */
	public void loadDataFromServer() throws PlanVizException {
		if (!hasConnection()) return;

		PerfAnalysisModel model = editorInput.getModel();
		String schema = editorInput.getSchema();
		String viewName = editorInput.getViewName();
		boolean isDrillDownMode = filterComposite.isDrillDownMode();

		Connection connection = editorInput.getConnection();
		List<String> filters = getFilters();

		lastExecutedQuery = QueryUtil.getSqlFactQuery(model, schema, viewName, filters,
				resultCount, orderingCol, isDrillDownMode);

		try {
			QueryUtil.loadDataFromServer(model, schema, viewName, filters, connection,
					resultCount, orderingCol, isDrillDownMode);
		} catch (PlanVizException e) {
			lastExecutedQuery = null;
			throw e;
		}
	}

	/**
	 * In drill-down mode only the statement drill-down filters apply; otherwise every predicate
	 * from the filter controls is used. Each predicate's toString is passed to the query builder
	 * as one filter string.
	 */
	private List<String> getFilters() {
		List<String> filters = Lists.newArrayList();

		Collection<TracePredicate> predicates = filterComposite.isDrillDownMode() ?
				filterComposite.getStmtDrillDownFilters() : getPredicateMap().values();

		for (TracePredicate predicate : predicates) {
			filters.add(predicate.toString());
		}

		return filters;
	}

	/**
	 * Swaps the drill-down bar with the filter and query-option rows, setting GridData.exclude and
	 * visibility together so hidden rows take no space. The plan button is shown only when the
	 * model has a plan trace for the current query id, and grouping is turned off during
	 * drill-down.
	 */
	public void setControlsEnabled(boolean isDrillDownMode) {
		GridData gridData = (GridData) drillDownComposite.getLayoutData();
		gridData.exclude = !isDrillDownMode;
		drillDownComposite.setVisible(isDrillDownMode);

		if (isDrillDownMode) {
			String queryId = filterComposite.getQueryId();
			planVizButton.setVisible(editorInput.getModel().hasPlanTrace(queryId));
		}

		gridData = (GridData) filterComposite.getLayoutData();
		gridData.exclude = isDrillDownMode;
		filterComposite.setVisible(!isDrillDownMode);

		gridData = (GridData) queryOptionComposite.getLayoutData();
		gridData.exclude = isDrillDownMode;
		queryOptionComposite.setVisible(!isDrillDownMode);
		mainComposite.layout();

		groupingComposite.setGroupingEnabled(!isDrillDownMode);
	}

	public void operatorSelectionChanged(Object invoker, IOperator operator) {
	}

	/**
	 * Grouping is active only outside drill-down and with a grouping that has columns. A single
	 * column whose name ends with "individual statement", in any case, counts as no grouping; for
	 * example ["Individual Statement"] gives false, while two columns give true.
	 */
	public boolean isGrouping() {
		if (filterComposite.isDrillDownMode() ) return false;
		if (grouping == null) return false;

		List<String> groupingColumns = grouping.getGroupingColumns();

		if (groupingColumns.size() == 0) return false;
		if ((groupingColumns.size() == 1) && groupingColumns.get(0).toLowerCase()
				.endsWith("Individual Statement".toLowerCase())) {
			return false;
		}

		return true;
	}

	public Map<Control, TracePredicate> getPredicateMap() {
		return filterComposite.getPredicateMap();
	}

	public PerfAnalysisModel getModel() {
		return editorInput.getModel();
	}

	/**
	 * Returns true for a non-null, open connection. A null or closed connection shows an error
	 * dialog and returns false; a missing editor input, or an SQLException from isClosed, returns
	 * false without a dialog.
	 */
	public boolean hasConnection() {
		if (editorInput != null) {
			Connection connection = editorInput.getConnection();
			try {
				if (connection != null && !connection.isClosed()) {
					return true;
				}

				Shell shell = Display.getDefault().getActiveShell();
				MessageDialog.openError(shell, Messages.ERROR_XTIT, Messages.NO_CONNECTION_YMSG);
				return false;
			} catch (SQLException e) {
				//ignore
			}
		}

		return false;
	}

	/**
	 * Disposes the legend, then shows the trace list view (opening it if needed) so it can release
	 * this page's model before the page itself is disposed; a failure to show the view is only
	 * logged.
	 */
	@Override
	public void dispose() {
		legendComposite.dispose();

		try {
			TraceListView view = (TraceListView) PlatformUtil.getActivePage()
					.showView("com.sap.ndb.planviz.performance.trace.list.view");

			view.dispose(getModel());

		} catch (PartInitException e) {
			logger.error(e.getMessage(), e);
		}

		super.dispose();
	}

	public void setGrouping(PerfAnalysisGrouping grouping) {
		this.grouping = grouping;
	}

	public CollapsibleComposite getCollapsibleComposite() {
		return collapsibleComposite;
	}

	public FilterComposite getFilterComposite() {
		return filterComposite;
	}

	public ChartLegendComposite getLegendComposite() {
		return legendComposite;
	}

	public PerfAnalysisGrouping getGrouping() {
		return grouping;
	}

	/**
	 * Finds the trace list view, or opens it when it is absent, and registers it on the active
	 * plan for timeline, expand/collapse and selection events each time it is called. With
	 * isUpdate true the view is refreshed from this page at once; otherwise a UI job sorts it.
	 */
	public void updateTabularView(boolean isUpdate) {
		try {
			TraceListView traceListView = (TraceListView) PlatformUtil.getActivePage()
					.findView("com.sap.ndb.planviz.performance.trace.list.view");

			final TraceListView view = (traceListView == null) ? (TraceListView) PlatformUtil.getActivePage()
					.showView("com.sap.ndb.planviz.performance.trace.list.view") : traceListView;

			TraceActivePlan activePlan = editorInput.getActivePlan();
			activePlan.addTimelineViewListener(view);
			activePlan.addExpandCollapseListener(view);
			activePlan.addOperatorSelectionListener(view);

			if (isUpdate) {
				view.update(this);
			} else {
				// The job reads sortingCol and aggrType when it runs, so it sorts by the latest
				// criterion even if that changes after scheduling; it shares the timeline rule
				// with the timeline jobs.
				UIJob job = new UIJob("Sorting Trace List") {
					public IStatus runInUIThread(IProgressMonitor monitor) {
						monitor.beginTask("Sorting traces...", 1);
						view.sort(sortingCol, aggrType);
						monitor.worked(1);
						monitor.done();

						return Status.OK_STATUS;
					}
				};
				job.setUser(true);
				job.setRule(timelineJobRule);
				job.schedule();
			}
		} catch (PartInitException e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Stores the criterion, rewrites the sort link and redraws with a new comparator. Link text:
	 * the label entry is kept as is, request time uses its formatted header, and a measurement
	 * column gets its aggregation added, so a column with SUM becomes its header followed by "
	 * (sum)", then prefix-stripped and lower-cased.
	 */
	public void sortTimeline(String sortingCol, PerfAnalysisConstant.TraceAggrType aggrType, boolean isInvert) {
		this.sortingCol = sortingCol;
		this.aggrType = aggrType;

		String text = null;
		if ("Label (Alphabetical Order)".equals(sortingCol)) {
			text = sortingCol;
		} else if ("SQL_REQUEST_TIME".equals(sortingCol)) {
			text = PerfAnalysisUtil.formatHeader(sortingCol);
		} else {
			text = PerfAnalysisUtil.formatHeader(sortingCol) + " (" + aggrType.name().toLowerCase() + ")";
		}

		text = PerfAnalysisUtil.removeRedundantPrefix(text);

		sortCriterionLink.setText(text.toLowerCase());
		queryOptionComposite.layout();

		setTimelineComparator(sortingCol, aggrType, isInvert);

		timelineComposite.getController().update(editorInput.getActivePlan());
	}

	/**
	 * Picks one of three comparators from the same strings used in sortTimeline. isInvert is
	 * passed only to the label and measurement comparators; the measurement comparator also gets
	 * the column's index in the current "sql" measure.
	 */
	private void setTimelineComparator(String sortingCol, PerfAnalysisConstant.TraceAggrType aggrType, boolean isInvert) {
		TraceActivePlan activePlan = editorInput.getActivePlan();

		if ("Label (Alphabetical Order)".equals(sortingCol)) {
			activePlan.setTimelineComparator(new TimelineLabelComparator(isInvert));
		} else if ("SQL_REQUEST_TIME".equals(sortingCol)) {
			activePlan.setTimelineComparator(new TimestampComparator());
		} else {
			int colIndex = getCurrentMeasure().indexOf(sortingCol);
			activePlan.setTimelineComparator(new MeasurementComparator(sortingCol, colIndex, aggrType, isInvert));
		}
	}

	public String getSortingCol() {
		return sortingCol;
	}

	public PerfAnalysisConstant.TraceAggrType getAggrType() {
		return aggrType;
	}

	public List<String> getSelectedMeasures() {
		return groupingComposite.getSelectedMeasures();
	}

	/**
	 * Both loading-message methods only forward to the timeline controller's waiting screen.
	 */
	public void showLoadingMessage() {
		timelineComposite.getController().showWaitingScreen();
	}

	public void clearLoadingMessage() {
		timelineComposite.getController().clearWaitingScreen();
	}

}
