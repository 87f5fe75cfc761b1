/*
 * Coordinates the main, top and left canvases and the right axis area of a timeline with one
 * active plan. It listens to that plan as observer, selection listener and config listener, and
 * refreshes the canvases when any of these report a change. A refresh builds figure and chart
 * data, then hands it to every canvas inside Display.syncExec. For non-trace plans, when the
 * JobManager is not in synchronous mode, the data is built in a background job behind a waiting
 * screen. The canvas and composite setters must run before setActivePlan or a refresh, because
 * these dereference the canvases directly.
 */
package com.sap.ndb.planviz.timeline.controller;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.job.JobManager;
import com.sap.ndb.planviz.common.job.JobSchedulingRule;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.PlanModelConfigListener;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.plan.PlanModelConfig;
import com.sap.ndb.planviz.statistics.common.components.AxisArea;
import com.sap.ndb.planviz.statistics.common.module.chart.ChartUpdateInformation;
import com.sap.ndb.planviz.timeline.base.TimelinePreference;
import com.sap.ndb.planviz.timeline.components.ChartDataFactory;
import com.sap.ndb.planviz.timeline.components.FiguresData;
import com.sap.ndb.planviz.timeline.components.FiguresDataFactory;
import com.sap.ndb.planviz.timeline.components.ResourceAxisInfo;
import com.sap.ndb.planviz.timeline.components.canvas.LeftFigureCanvas;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;
import com.sap.ndb.planviz.timeline.components.canvas.TopFigureCanvas;
import com.sap.ndb.planviz.timeline.components.layout.TimelineBorderLayout;
import com.sap.ndb.planviz.timeline.views.TimelineView;

import java.util.Observable;
import java.util.Observer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class FigureCanvasController implements Observer, OperatorSelectionListener, PlanModelConfigListener {

	/**
	 * Every controller's loading job gets this one shared rule instance.
	 */
	private static final JobSchedulingRule rule = new com.sap.ndb.planviz.common.job.JobSchedulingRule();

	private MainFigureCanvas main;
	private TopFigureCanvas top;
	private LeftFigureCanvas left;
	private AxisArea right;
	private Composite mainWrapperComposite;
	private ActivePlan activePlan;
	/**
	 * Starts true and is recomputed at the end of each figure refresh, on the UI thread.
	 */
	private boolean isEmpty = true;
	/**
	 * When set, the figures factory is told not to draw borders on the next refresh.
	 */
	private boolean isDrawKpiAxis = false;

	/**
	 * The right axis layout is adjusted first and the plan is passed to all three canvases even
	 * when it is null; listeners are registered only for a non-null plan.
	 */
	public void setActivePlan(ActivePlan activePlan) {
		// Update the layout of the right axis area.
		resizeRightAxisArea(activePlan);

		this.activePlan = activePlan;
		main.setActivePlan(activePlan);
		top.setActivePlan(activePlan);
		left.setActivePlan(activePlan);

		if (activePlan == null) {
			return;
		}

		final PlanModel model = activePlan.getModel();
		if (model != null) {
			model.addConfigListener(this);
		}
		activePlan.addOperatorSelectionListener(this);
		activePlan.addObserver(this);
	}

	/**
	 * Finds the child in region 3 and sets its exclude flag to true; the composite is laid out
	 * again only when the flag actually changes, and the search stops there.
	 */
	private void resizeRightAxisArea(ActivePlan plan) {
		// The right axis area is always excluded from the layout.
		final Control children[] = mainWrapperComposite.getChildren();
		for (Control child : children) {
			final Object data = child.getLayoutData();
			if (data instanceof TimelineBorderLayout.BorderData
					&& ((TimelineBorderLayout.BorderData) data).region == 3) {
				final boolean exclude = true;
				if (((TimelineBorderLayout.BorderData) data).exclude != exclude) {
					((TimelineBorderLayout.BorderData) data).exclude = exclude;
					mainWrapperComposite.layout();
					return;
				}
			}
		}
	}

	public void clear() {
		main.clear();
		top.clear();
		left.clear();
	}

	public MainFigureCanvas getMainFigureCanvas() {
		return main;
	}

	public TopFigureCanvas getTopCanvas() {
		return top;
	}

	public LeftFigureCanvas getLeftCanvas() {
		return left;
	}

	public AxisArea getRightAxis() {
		return right;
	}

	public void setMainFigureCanvas(MainFigureCanvas main) {
		this.main = main;
	}

	public void setTopFigureCanvas(TopFigureCanvas top) {
		this.top = top;
	}

	public void setLeftFigureCanvas(LeftFigureCanvas left) {
		this.left = left;
	}

	public void setRightAxisArea(AxisArea right) {
		this.right = right;
	}

	public void setMainWrapperComposite(Composite mainWrapperComposite) {
		this.mainWrapperComposite = mainWrapperComposite;
	}

	public void setSelectionProvider(SelectionProviderAdapter action) {
		main.setSelectionProviderAdapter(action);
		left.setSelectionProviderAdapter(action);
	}

	/**
	 * No-op without a plan or a main canvas; otherwise removes the selection and observer
	 * registrations and detaches the plan from the canvases.
	 */
	public void deleteListeners() {
		if (activePlan == null || main == null) {
			return;
		}
		activePlan.deleteOperatorSelectionListener(this);
		activePlan.deleteObserver(this);
		main.setActivePlan(null);
		top.setActivePlan(null);
		left.setActivePlan(null);
	}

	// ----------------------------------------------------------------------------------------
	// ----------------------------- Implements Observer ------------------------------------
	// ----------------------------------------------------------------------------------------
	@Override
	public void update(Observable observable, Object arg) {
		// Coloring-mode notifications are ignored by the timeline.
		if (arg instanceof COLORING_MODE) {
			return;
		}

		if (observable instanceof ActivePlan) {
			// A notification from a different plan clears the canvases before that plan becomes
			// the active one.
			if (activePlan != observable) {
				clear();
			}
			update((ActivePlan) observable);
		}
	}

	public void update(ActivePlan plan) {
		this.update(plan, null);
	}

	public void update(ActivePlan plan, TimelineView view) {
		this.activePlan = plan;
		refresh(view);
	}

	public void refresh() {
		refresh(null);
	}

	/**
	 * A plan counts as empty when it is null, its visual mapper holds no entries, or it is
	 * estimated. Trace plans are refreshed or cleared on the calling thread. Other plans are
	 * loaded in a background job unless the JobManager runs synchronously, and a null plan falls
	 * through to the direct refresh.
	 */
	private void refresh(TimelineView view) {
		clearWaitingScreen();
		final boolean empty =
				activePlan == null || activePlan.getVisualMapper().getSize() == 0 || activePlan.isEstimated();
		final boolean syncExec =
				JobManager.Singleton.INSTANCE.getSingleton().isSyncExec();
		if (activePlan instanceof TraceActivePlan) {
			if (empty) {
				clear();
			} else {
				refreshFigures(view);
			}
		} else if (activePlan != null && !syncExec) {
			if (empty) {
				clear();
				return;
			}
			// The waiting screen stays up until refreshFigures clears it at the end of its
			// UI-thread update.
			showWaitingScreen();
			// Load the figures in the background
			final Job job = new Job("Loading Timeline") {

				@Override
				protected IStatus run(IProgressMonitor monitor) {
					// Runs off the UI thread; refreshFigures does its own widget work through
					// syncExec.
					refreshFigures(view);
					return Status.OK_STATUS;
				}
			};
			job.setRule(rule);
			job.schedule();
		} else {
			refreshFigures(view);
		}
	}

	public void showWaitingScreen() {
		main.showWaitingScreen();
	}

	public void clearWaitingScreen() {
		main.clearWaitingScreen();
	}

	public void resizeLeft(int val) {
		left.resizeLeft(val);
	}

	public void repaintLeft() {
		left.redraw();
	}

	public void layoutWrapperComposite() {
		assert mainWrapperComposite != null;
		mainWrapperComposite.layout();
	}

	public void drawGuideLineForResize(int x) {
		main.drawTickGuideLabelForResize(x);
	}

	public int getPixelPerTick() {
		return main.getPixelPerTick();
	}

	public double getTimePerTick() {
		return main.getTimePerTick();
	}

	/**
	 * Figure data is rebuilt for the current plan first, then the preference is applied to the
	 * main and top canvases.
	 */
	public void updateTimeline(TimelinePreference pref) {
		if (activePlan != null) {
			update(activePlan);
		}
		// Then update the main canvas.
		main.update(pref);
		// Update the time line
		top.update(pref);
	}

	public boolean isFitToPage() {
		return main.isFitToPage();
	}

	public void toggleUseLegend() {
		main.toggleUseLegend();
	}

	public boolean isUseLegend() {
		return main.isUseLegend();
	}

	public boolean isEmpty() {
		return isEmpty;
	}

	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		main.operatorSelectionChanged(invoker, operator);
		left.operatorSelectionChanged(invoker, operator);
	}

	public boolean isPlanModelDisposed() {
		if (activePlan == null) {
			return true;
		}
		// With no plan at all, the model is reported as disposed.
		return activePlan.getModel().isDisposed();
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}

	/**
	 * Links this controller's main and top canvases to the other controller's, so the two
	 * timelines can follow each other.
	 */
	public void syncTimeline(FigureCanvasController controller) {
		main.setSyncedTimeline(controller.main);
		top.setSyncedTimeline(controller.top);
	}

	@Override
	public void configChanged(Object invoker, PlanModelConfig config) {
		refresh();
	}

	/**
	 * The factories build the data on the calling thread, which may be the loading job; only the
	 * canvas updates run on the UI thread.
	 */
	private void refreshFigures(final TimelineView view) {
		// Get all of the data needed for the timeline view visualization
		final FiguresDataFactory figuresDataFactory = new FiguresDataFactory();
		final ChartDataFactory chartDataFactory = new ChartDataFactory();
		figuresDataFactory.setDrawBorder(!isDrawKpiAxis);
		figuresDataFactory.setActivePlan(activePlan);
		chartDataFactory.setActivePlan(activePlan);
		final FiguresData figuresData = figuresDataFactory.createFiguresData();
		final ChartData chartData = chartDataFactory.createChartData();

		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				final IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
				// The preference flag is inverted because getTotalDuration takes whether to
				// include compilation time.
				boolean isHideCompilation = store.getBoolean("timeline_hide_compilation_time");
				long duration =
						activePlan == null ? 0 : activePlan.getTotalDuration(!isHideCompilation);
				// The resource axis spans from 0 up to the plan's total duration, or 0 when there
				// is no plan.
				ResourceAxisInfo info = new ResourceAxisInfo(0.0, duration, FigureCanvasController.this);
				ChartUpdateInformation chartUpdateInformation = new ChartUpdateInformation(chartData, info);
				chartUpdateInformation.setSize(ChartDataFactory.getDimension(main));
				main.update(activePlan, figuresData, chartData, chartUpdateInformation);
				top.update(activePlan);
				left.update(activePlan, figuresData);
				right.update(chartUpdateInformation);
				if (activePlan instanceof TraceActivePlan) {
					// Check whether we need to reset the selected plan operator, as we have to
					// do this from the GUI thread:
					IOperator prevSelection = ((TraceActivePlan) activePlan).getPreviousSelection();
					if (prevSelection != null) {
						activePlan.changeOperatorSelection(FigureCanvasController.this, prevSelection);
						((TraceActivePlan) activePlan).setPreviousSelection(null);
					}
				}

				// Scroll to selected plan operator in Timeline
				if (activePlan != null) {
					main.moveToSelectedOperator();
					left.moveToSelectedOperator();
				}

				// The empty state follows the figures data, not the plan check in refresh, and the
				// view's message is updated from it.
				isEmpty = figuresData == null || figuresData.isEmpty();
				if (view != null) {
					view.updateViewMessage(activePlan, !isEmpty);
				}
				clearWaitingScreen();
			}
		});

		// Translate the chart once the canvas has been updated.
		Display.getDefault().syncExec(new Runnable() {

			@Override
			public void run() {
				main.translateChart();
			}
		});
	}

	public void setChartVisible(String chartIdentifier, boolean isVisible) {
		main.setChartVisible(chartIdentifier, isVisible);
	}

	/**
	 * The flag is stored for the next figure refresh and also applied to the main canvas at once.
	 */
	public void setDrawKpiAxis(boolean isDrawKpiAxis) {
		this.isDrawKpiAxis = isDrawKpiAxis;
		main.setDrawKpiAxis(isDrawKpiAxis);
	}

	public void drawStartEndTimeGuideLines(IOperator operator) {
		main.drawStartEndTimeGuideLines(operator);
	}

	public void clearGuideLines() {
		main.clearGuideLines();
	}
}
