/*
 * Hosts a scrollable timeline chart and keeps it in step with the plan being shown. The
 * constructor builds a scrolled wrapper holding four child composites placed by
 * TimelineBorderLayout, then passes them all to the shared factory to get the
 * FigureCanvasController that draws the chart. A resize listener stretches the wrapper to the
 * client area and resizes the right axis to match the main canvas. update rebuilds the
 * controller's content only when the plan object or its visual mapper size changes; otherwise it
 * only refreshes the view message.
 */
package com.sap.ndb.planviz.timeline.components.composites;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.timeline.components.ChartDataFactory;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;
import com.sap.ndb.planviz.timeline.components.layout.TimelineBorderLayout;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasControllerFactory;
import com.sap.ndb.planviz.timeline.views.TimelineView;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class TimelineComposite extends Composite {

	/* Constants */
	protected final static int TOLERANCE = 1;
	
	/* Attributes */
	private final FigureCanvasController controller;
	/**
	 * Plan last passed to update; compared by identity to decide whether a rebuild is needed.
	 */
	private ActivePlan activePlan;
	
	private Composite mainComposite;
	private Composite mainWrapperComposite;
	private Composite topComposite;
	private Composite leftComposite;
	private Composite rightComposite;
	
	private final WidgetManager widgetManager = WidgetManager.getInstance();
	
	/**
	 * Layout data of the wrapper; the resize listener writes its width and height hints so the
	 * wrapper tracks the client area.
	 */
	private final GridData mainWrapperGridData;
	
	/**
	 * Static, so every timeline composite attaches the same selection provider to its controller.
	 */
	private static SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;
	/**
	 * Public and static: all instances get their controllers from this one factory, and replacing
	 * it changes how later instances are built.
	 */
	public static FigureCanvasControllerFactory timelineCanvasFactory = FigureCanvasControllerFactory.newInstance();
	
	private Color backgroundColor;
	/**
	 * Visual mapper size of the plan at the last rebuild; -1 when there was no plan or mapper. A
	 * size change on the same plan object forces a rebuild.
	 */
	private int currentActivePlanSize = -1;
	
	public TimelineComposite(final Composite parent, final int style) {
		this(parent, style, null);
	}
	
	/**
	 * Order matters: the grid data must exist before createMainWrapper attaches it, and all four
	 * child composites must exist before the factory builds the controller that receives them.
	 */
	public TimelineComposite(final Composite parent, final int style, final Color backgroundColor) {
		super(parent, style);
		this.backgroundColor = backgroundColor;
		this.setLayout(widgetManager.createGridLayout(1,false,0,0,0,0));

		mainWrapperGridData =  widgetManager.createGridData(SWT.FILL, SWT.FILL, false, false);
  
		createMainWrapper();
		
		createTop();
		createLeft();
		createRight();
		createMain();
		
		controller = timelineCanvasFactory.createCanvasController(
				mainWrapperComposite, mainComposite, topComposite, leftComposite,
				rightComposite, backgroundColor);
		
		this.addControlListener(new ControlAdapter() {
			// The listener is added to this composite, so the widget cast always succeeds; the
			// hints make the wrapper fill the whole area before layout runs, and the axis is
			// resized afterwards so it matches the main canvas's new dimension.
			public void controlResized(ControlEvent e) {

				int width = ((TimelineComposite) e.widget)
						.getClientArea().width;
				int height = ((TimelineComposite) e.widget)
						.getClientArea().height;
				
				mainWrapperGridData.widthHint = width;
				mainWrapperGridData.heightHint = height;
				TimelineComposite.this.layout();
				final MainFigureCanvas mainCanvas = controller.getMainFigureCanvas();
				controller.getRightAxis().resize(ChartDataFactory.getDimension(mainCanvas));
			}
		});
	}
	
	private void createMainWrapper() {
		// The scroll styles are set on the wrapper, so the border regions and main area scroll
		// together inside it.
		mainWrapperComposite = widgetManager.createComposite(this, SWT.H_SCROLL |  SWT.V_SCROLL, backgroundColor);
		mainWrapperComposite.setLayoutData(mainWrapperGridData);

		TimelineBorderLayout layout = new TimelineBorderLayout();
		mainWrapperComposite.setLayout(layout);
	}
	
	private void createTop() {
		topComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE, backgroundColor);
		// The numeric codes given to BorderData pick the region of TimelineBorderLayout that each
		// child occupies.
		topComposite.setLayoutData(new TimelineBorderLayout.BorderData(0));
		topComposite.setLayout(widgetManager.createFillLayout());
	}
	
	private void createLeft() {
		leftComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE, backgroundColor);
		leftComposite.setLayoutData(new TimelineBorderLayout.BorderData(4));
		leftComposite.setLayout(widgetManager.createFillLayout());
	}
	
	private void createRight() {
		rightComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE, backgroundColor);
		rightComposite.setLayoutData(new TimelineBorderLayout.BorderData(3));
		rightComposite.setLayout(widgetManager.createFillLayout());
	}
	
	private void createMain() {
		mainComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE, backgroundColor);
		mainComposite.setLayoutData(new TimelineBorderLayout.BorderData(2));
		mainComposite.setLayout(widgetManager.createFillLayout());
	}
	
	/**
	 * Update timeline view.
	 * 
	 * @param activePlan the ActivePlan object.
	 */
	public void update(final ActivePlan activePlan) {
	    update(activePlan, null);
	}
	
    /**
     * Update timeline view.
     * 
     * @param activePlan the ActivePlan object.
     * @param timelineView the timeline view to be updated, it can be null.
     */
	public void update(final ActivePlan activePlan, final TimelineView timelineView) {
		// A rebuild happens when the plan object differs or its mapper size differs from the
		// cached size; for example, the same plan whose mapper grew from 10 to 12 entries is
		// rebuilt, while an unchanged one only gets a message update.
		if (this.activePlan != activePlan
				|| (activePlan != null && activePlan.getVisualMapper() != null && currentActivePlanSize != activePlan.getVisualMapper().getSize())) {
		    // The plan or its size has changed, so clear all and rebuild the controller.
            controller.deleteListeners();
            controller.clear();

			this.activePlan = activePlan;
			currentActivePlanSize = (activePlan != null && activePlan.getVisualMapper() != null) ? activePlan
					.getVisualMapper().getSize() : -1;
			controller.setActivePlan(activePlan);

			PlanModel model = null;
			if (activePlan != null) {
				model = activePlan.getModel();
			}

			// Precedence makes this "no plan, or a model that has no root operator"; both cases
			// draw an empty timeline. A plan whose model is null still takes the full path.
			if (activePlan == null || model != null && model.getRootOperator() == null) {
				controller.update((ActivePlan) null, timelineView);
			} else {
				// The selection provider is only attached when there is content to select.
				controller.setSelectionProvider(selectionProviderAdapter);
				controller.update(activePlan, timelineView);
			}
		} else {
            if (timelineView != null) {
                // Update message on timeline view.
                timelineView.updateViewMessage(activePlan, !controller.isEmpty());
            }
		}
	}

	public void deleteListeners() {
	    controller.deleteListeners();
	}
	
	/**
	* Getter of controller.
	* 
	* @return the controller member.
	*/
	public FigureCanvasController getController() {
		return controller;
	}
	
	/**
	* Synchronize the view of this timeline with other timeline.
	* 
	* @param timelineComposite the other timeline composite.
	*/
	public void syncTimeline(TimelineComposite timelineComposite) {
	    // Only the controllers are linked; the other composite's widgets are not touched.
	    controller.syncTimeline(timelineComposite.getController());
	}
}
