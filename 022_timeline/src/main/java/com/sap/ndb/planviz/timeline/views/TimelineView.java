/*
 * Workbench view that draws the timeline chart of the current active plan. A collapsible legend
 * panel sits on the right, and a time-skew message bar and a chart info bar sit above the chart.
 * The view subscribes to ModelActivator's active-plan and trace-plan events at construction and
 * unsubscribes in dispose. Those events and operator selections from other views all go through
 * update, which sets the legend panel, the content description and the message bar, then passes
 * the plan to TimelineComposite. That composite's controller is shared with the legend and the
 * toolbar actions. While the pin flag is set, update only clears the description and returns, so
 * the shown plan stays fixed.
 */
package com.sap.ndb.planviz.timeline.views;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.listener.TraceActivePlanListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.timeline.TimelineActivator;
import com.sap.ndb.planviz.timeline.actions.TimelinePreferenceAction;
import com.sap.ndb.planviz.timeline.components.composites.ChartInfoComposite;
import com.sap.ndb.planviz.timeline.components.composites.ChartLegendComposite;
import com.sap.ndb.planviz.timeline.components.composites.MessageComposite;
import com.sap.ndb.planviz.timeline.components.composites.TimelineComposite;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.timeline.i18n.Messages;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;
import com.sap.ui.controls.swt.enums.Placement;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class TimelineView extends ViewPart implements ITabbedPropertySheetPageContributor, ActivePlanModelChangeListener, TraceActivePlanListener, OperatorSelectionListener
{

	public static AtomicInteger size = new AtomicInteger(0);

	public static final String ID = "com.sap.ndb.planviz.timeline.views.TimelineView";

	private Composite mainComposite;

	private CollapsibleComposite collapsibleComposite;

	private ChartLegendComposite legendComposite;

	private TimelineComposite timelineComposite;

	private MessageComposite messageComposite;
	
	private ChartInfoComposite chartInfoComposite;

	private FigureCanvasController controller;

	/**
	 * Set by the pin toolbar command; while true, update returns before touching the chart.
	 */
	private boolean ignorePlanModelListener = false;

	/**
	 * The constructor.
	 */
	public TimelineView()
	{
		IPreferenceStore store = TimelineActivator.getDefault().getPreferenceStore();
		store.setDefault("ROW_PLAN_INDENTATION", true);
		// These registrations are undone in dispose.
		ModelActivator.getDefault().addActivePlanModelChangeListener(this);
		ModelActivator.getDefault().addTraceActivePlanListener(this);
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent)
	{
		// The legend panel is 200 pixels wide and stays hidden until checkChartData sees a plan
		// with chart data.
		collapsibleComposite = new CollapsibleComposite(parent, Placement.RIGHT);
		collapsibleComposite.setCollapsibleWidth(200);
		collapsibleComposite.setVisibleCollapsiblePanel(false);
		// Holds the message bar, the info bar and the chart in one column with no spacing or
		// margins.
		mainComposite = new Composite(collapsibleComposite, SWT.NONE);
		legendComposite = new ChartLegendComposite(collapsibleComposite);
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		mainComposite.setLayout(layout);

		// The callback uses controller, which is assigned further down. It only runs later, when
		// the message bar's refresh action fires.
		messageComposite = new MessageComposite(mainComposite, SWT.BORDER, new MessageComposite.RefreshTimelineViewAction()
		{
			@Override
			public void refreshTimeline()
			{
				controller.refresh();
			}
		});
		chartInfoComposite = new ChartInfoComposite(mainComposite, SWT.BORDER);
		
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false);
		// An excluded and invisible bar takes no space in the grid; checkTimeSkew switches both
		// settings together for the message bar.
		data.exclude = true;
		messageComposite.setLayoutData(data);
		messageComposite.setVisible(false);
		
		data = new GridData(SWT.FILL, SWT.FILL, true, false);
		data.exclude = true;
		chartInfoComposite.setLayoutData(data);
		chartInfoComposite.setVisible(false);

		// Only the chart takes extra vertical space; the bars above it grab only width.
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		timelineComposite = new TimelineComposite(mainComposite, SWT.NONE);
		timelineComposite.setLayoutData(data);

		// Must be assigned before makeActionBar, whose actions read the controller when they are
		// built.
		controller = timelineComposite.getController();
		legendComposite.setController(controller);
		
		makeActionBar();

		getViewSite().setSelectionProvider(SelectionProviderAdapter.instance);
		
		// Listeners fire only on later changes, so a plan that is already active when the view
		// opens is shown here.
		ActivePlan currentActivePlan = ModelActivator.getDefault().getCurrentActivePlan();
		if(currentActivePlan != null)
		{
			update(currentActivePlan);
		}
	}

	private void makeActionBar()
	{
		IToolBarManager toolbarManager = this.getViewSite().getActionBars().getToolBarManager();

		Action toggleLegendAction = new Action()
		{
			public void run()
			{
				controller.toggleUseLegend();
				setChecked(controller.isUseLegend());
			}
		};
		toggleLegendAction.setChecked(controller.isUseLegend());
		toggleLegendAction.setImageDescriptor(ResourceRegistry.getLegendToogleImageDescriptor());
		toggleLegendAction.setToolTipText(Messages.LEGEND_ON_OFF_XTOL);
		toolbarManager.add(toggleLegendAction);

		TimelinePreferenceAction configureAction = new TimelinePreferenceAction(this.controller);
		configureAction.setText(Messages.OPTIONS_XTOL);
		configureAction.setImageDescriptor(ResourceRegistry.getSettingImageDescriptor());
		toolbarManager.add(configureAction);
	}

	@Override
	public void setFocus()
	{
		if (timelineComposite != null)
		{
			timelineComposite.setFocus();
		}
	}

	public void update(ActivePlan activePlan)
	{
		// The description is cleared even while the view is pinned; updateViewMessage may set it
		// again below.
		setContentDescription("");
		if (ignorePlanModelListener)
		{
			return;
		}

		// Runs before the null and skip checks so the legend panel also hides for null or
		// chartless plans.
		checkChartData(activePlan);

		if(activePlan != null)
		{
			updateViewMessage(activePlan, false);
			// The skip-timeline message is set first; then the plan is treated as absent, so the
			// chart and controller are cleared.
			if(activePlan.isSkipTimeline())
			{
				activePlan = null;
			}
		}

		if (activePlan == null)
		{
			timelineComposite.update(null);
			controller.clear();
			return;
		}

		// Plans shown in the neighbor view leave the chart as it was, though the legend and
		// description have already been updated.
		if (activePlan.isInNeighborView())
		{
			return;
		}

		PlanModel model = activePlan.getModel();
		// A disposed model still reaches timelineComposite.update, but with a null plan, and skips
		// the message bar and listener setup. A null model goes to the else branch, where
		// checkTimeSkew hides the message bar.
		if (model != null && model.isDisposed())
		{
			activePlan = null;
		}
		else
		{
			checkTimeSkew(model);

			messageComposite.setPlanModel(model);
			messageComposite.setMinStamp(model);

			// Lets operatorSelectionChanged switch to another view's plan when an operator is
			// selected there.
			activePlan.addOperatorSelectionListener(this);
		}
		timelineComposite.update(activePlan, this);

		// Relayout is needed because checkTimeSkew may have changed whether the message bar is
		// excluded.
		mainComposite.layout();

	}

	/**
	 * A message is set only for a non-null, non-trace plan when isNotEmpty is false. An estimated
	 * source takes precedence over a config skip; if neither holds, the description is left
	 * unchanged. Every other case clears it.
	 */
	public void updateViewMessage(ActivePlan activePlan, boolean isNotEmpty)
	{
		if(activePlan != null && !(activePlan instanceof TraceActivePlan) && !isNotEmpty)
		{
			if (activePlan.getModel().getSource().isEstimated())
			{
				this.setContentDescription(Messages.NO_TIMELINE_FOR_PREPARED_PLAN_YMSG);
			}
			else if(activePlan.getModel().getConfig().isSkipTimeline())
			{
				this.setContentDescription(Messages.NO_TIMELINE_YMSG);
			}
		}
		else
		{
			setContentDescription("");
		}
	}

	/**
	 * Trace plans take the same path as ordinary active plans.
	 */
	public void updateTraceActivePlan(TraceActivePlan activePlan)
	{
		update(activePlan);
	}

	public void setEnabled(boolean enabled)
	{
		if (timelineComposite != null)
		{
			timelineComposite.setEnabled(enabled);
		}
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter)
	{
		// Each request builds a new tabbed property page, keyed by getContributorId.
		if (IPropertySheetPage.class.equals(adapter))
		{
			return new TabbedPropertySheetPage(this);
		}
		return super.getAdapter(adapter);
	}

	@Override
	public void dispose()
	{
		super.dispose();
		deleteListeners();
		ModelActivator.getDefault().removeActivePlanModelChangeListener(this);
		ModelActivator.getDefault().removeTraceActivePlanListener(this);
	}

	private void deleteListeners()
	{
		if (timelineComposite != null)
		{
			timelineComposite.deleteListeners();
		}
	}

	/**
	 * The message bar appears only when the model's source reports time skew; a null model hides
	 * it.
	 */
	private void checkTimeSkew(PlanModel model)
	{
		boolean hasTimeSkew;
		if (model == null)
		{
			hasTimeSkew = false;
		}
		else
		{
			hasTimeSkew = model.getSource().isTimeSkewed();
		}

		GridData data = (GridData) messageComposite.getLayoutData();
		if (hasTimeSkew)
		{
			data.exclude = false;
			messageComposite.setVisible(true);
		}
		else
		{
			data.exclude = true;
			messageComposite.setVisible(false);
		}
	}

	private void checkChartData(ActivePlan activePlan)
	{
		boolean isExclude = false;
		if (activePlan == null || !activePlan.hasChartData())
		{
			isExclude = true;
		}

		// The panel is shown only for a non-null plan with chart data; the legend receives the
		// plan even when it is null.
		this.collapsibleComposite.setVisibleCollapsiblePanel(isExclude == true ? false : true);
		this.legendComposite.update(activePlan);

	}

	/**
	 * Contributor id for the tabbed property sheet of this view.
	 */
	public String getContributorId()
	{
		return getViewSite().getId();
	}

	/**
	 * update(null) returns early while ignore is true, so the chart is cleared only when
	 * unpinning. Example: unpinning after the pinned plan's model was disposed empties the chart
	 * and legend.
	 */
	public void setIgnorePlanModelListener(boolean ignore)
	{
		this.ignorePlanModelListener = ignore;

		if (this.controller.isPlanModelDisposed())
		{
			update((ActivePlan) null);
		}
	}

	/*
	 * Active plan currently held by the controller
	 */
	public ActivePlan getActivePlan()
	{
		return this.controller.getActivePlan();
	}

	/*
	 * Switches to the active plan of the invoking view when an operator is selected there
	 */
	public void operatorSelectionChanged(Object invoker, IOperator operator)
	{
		// Only non-null operators from views that hold a plan count. The view switches only when
		// that plan is not equal to the controller's plan, and update still obeys the pin flag.
		if (operator != null && invoker instanceof IActivePlanContainable)
		{
			ActivePlan activePlan = ((IActivePlanContainable) invoker).getActivePlan();
			if (activePlan != null && !activePlan.equals(this.getActivePlan()))
			{
				update(activePlan);
			}
		}
	}

	public TimelineComposite getTimelineComposite()
	{
		return timelineComposite;
	}

	public ChartLegendComposite getChartLegendComposite()
	{
		return legendComposite;
	}

	public ChartInfoComposite getChartInfoComposite()
	{
		return chartInfoComposite;
	}
}
