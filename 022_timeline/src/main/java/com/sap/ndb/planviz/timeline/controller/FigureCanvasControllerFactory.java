package com.sap.ndb.planviz.timeline.controller;

import com.google.common.collect.HashBiMap;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.formatter.ByteFormat;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.statistics.common.components.AxisArea;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.components.TimelineNode;
import com.sap.ndb.planviz.timeline.components.TimelineNodeFactory;
import com.sap.ndb.planviz.timeline.components.canvas.LeftFigureCanvas;
import com.sap.ndb.planviz.timeline.components.canvas.MainFigureCanvas;
import com.sap.ndb.planviz.timeline.components.canvas.TopFigureCanvas;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.TimeUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.sql.Timestamp;
import java.util.Collection;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * Factory for {@link FigureCanvasController} and {@link TimelineNode}s
 */
public class FigureCanvasControllerFactory {

	/**
	 * Get new instance of {@link FigureCanvasControllerFactory}
	 * @return the factory instance
	 */
	public static FigureCanvasControllerFactory newInstance() {
		return new FigureCanvasControllerFactory();
	}

	// Predefine factory for the figures
	private final TimelineNodeFactory timelineNodeFactory;

	/**
	 * Constructs the factory together with its factory for {@link TimelineNode}s
	 */
	private FigureCanvasControllerFactory() {
		// The node factory is created once per controller factory and shared by every later
		// createCanvasController and createFigures call.
		timelineNodeFactory = TimelineNodeFactory.newInstance();
	}

	/**
	 * Gets the factory for {@link TimelineNode}s
	 * @return the factory for {@link TimelineNode}s
	 */
	public TimelineNodeFactory getTimelineNodeFactory() {
		return timelineNodeFactory;
	}

	/**
	 * Creates a {@link FigureCanvasController} object and add it to the
	 * specified container
	 * @param mainWrapperComposite
	 * @param mainComposite
	 * @param topComposite
	 * @param leftComposite
	 * @param rightComposite
	 * @param backgroundColor
	 * @return a new FigureCanvasController object
	 */
	public FigureCanvasController createCanvasController(
			Composite mainWrapperComposite, Composite mainComposite, Composite topComposite, Composite leftComposite,
			Composite rightComposite, Color backgroundColor) {

		// Create the canvases controller
		FigureCanvasController canvasController = new FigureCanvasController();
		canvasController.setMainWrapperComposite(mainWrapperComposite);

		// Create the main canvas
		MainFigureCanvas mainFigureCanvas = new MainFigureCanvas(mainComposite, 538182400);
		// Set the main canvas to the factory
		timelineNodeFactory.setCanvas(mainFigureCanvas);
		// The node factory is pointed at the main canvas right after that canvas is built, before
		// the top and left canvases exist.
		canvasController.setMainFigureCanvas(mainFigureCanvas);

		// Create the top canvas
		TopFigureCanvas topFigureCanvas = new TopFigureCanvas(topComposite, 538182400, backgroundColor,
				canvasController);
		canvasController.setTopFigureCanvas(topFigureCanvas);
		// Register the main canvas with sliders to control
		mainFigureCanvas.addZoomInOutListener(topFigureCanvas);
		// The top canvas follows the main canvas for both zooming and scrolling, but it does not
		// send scroll events back.
		mainFigureCanvas.addScrollListener(topFigureCanvas);

		// Create the left canvas
		LeftFigureCanvas leftFigureCanvas = new LeftFigureCanvas(canvasController, leftComposite, 538182400,
				backgroundColor);
		canvasController.setLeftFigureCanvas(leftFigureCanvas);
		// Register the main canvas with sliders to control
		mainFigureCanvas.addScrollListener(leftFigureCanvas);
		// Main and left canvases listen to each other, so scrolling either one moves the other.
		// ScrollEvent keeps its source so a listener can tell which canvas started the scroll.
		leftFigureCanvas.addScrollListener(mainFigureCanvas);

		// Create the axis
		Color tickLabelColor = ColorSchemeFactory.getDefaultColorScheme().getColor("tickLabel");
		// The default scheme's tickLabel color is passed for all three trailing color arguments.
		AxisArea rightAxisArea = new AxisArea(rightComposite, 513, 538182400, true, Colors.White,
				tickLabelColor, tickLabelColor, tickLabelColor);
		// Axis values are shown as byte sizes with digit grouping and at most one decimal digit.
		rightAxisArea.setLabelFormat(new ByteFormat("#,##0.#"));
		canvasController.setRightAxisArea(rightAxisArea);

		return canvasController;
	}

	/**
	 * Creates the figures for Time Line
	 * @param activePlan
	 * @param isDrawBorder
	 * @return figure map for business object and figure
	 */
	public HashBiMap<IOperator, TimelineNode> createFigures(ActivePlan activePlan, boolean isDrawBorder) {
		// The bimap also lets a node be traced back to its operator. Operators missing either a
		// start or an end execution time get no node, so the map can hold fewer entries than there
		// are visible operators.
		HashBiMap<IOperator, TimelineNode> ret = HashBiMap.create();
		final Collection<IOperator> operators = activePlan.getVisibleOperators();
		for (final IOperator operator : operators) {
			if ((operator.getOperatorSource().getStartExecutionTime() != null)
					&& (operator.getOperatorSource().getEndExecutionTime() != null)) {
				PlanModel planModel = activePlan.getModel();
				Color locationColor = getLocationColor(planModel, operator);
				Timestamp beginCompileTime = planModel == null ? null : planModel.getSource().getBeginCompileTime();
				Timestamp beginExecutionTime = planModel == null ? null : planModel.getSource().getBeginExecutionTime();
				IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
				// The compilation offset is applied only when the preference is on, a model
				// exists, and both the compile and execution timestamps are non-null. In every
				// other case null is passed to the node factory.
				boolean hideCompilationTime = planModel != null
						&& preferenceStore.getBoolean("timeline_hide_compilation_time");
				if ((beginCompileTime == null) || (beginExecutionTime == null)) {
					hideCompilationTime = false;
				}
				ret.put(operator, timelineNodeFactory.create(operator, locationColor,
						hideCompilationTime ? TimeUtil.diff(beginExecutionTime, beginCompileTime) : null, isDrawBorder));
			}
		}
		return ret;
	}

	/**
	 * Performance-trace entries are colored light red for save points and with the scheme's
	 * SQL_unselected color otherwise. In location coloring mode, a location missing from the
	 * model's map gets LOCATION_NO_LOCATION. In all other cases the result is null.
	 */
	private Color getLocationColor(PlanModel planModel, final IOperator operator) {
		if (operator.getOperatorSource().getType() == OperatorType.PERFORMANCE_TRACE) {
			// NOT for real operators
			if (PerfAnalysisUtil.isSavePoint(operator)) {
				return ColorUtil.LIGHT_RED;
			} else {
				return ColorSchemeFactory.getDefaultColorScheme().getColor("SQL_unselected");
			}
		} else if ((planModel != null) && (planModel.getConfig().getColoringMode() == COLORING_MODE.LOCATION)) {
			String location = operator.getOperatorSource().getLocations();
			if (!planModel.getLocationMap().containsKey(location)) {
				return ColorUtil.LOCATION_NO_LOCATION;
			}
			return ColorUtil.getBackgroundColorForLocation(planModel.getLocationMap().get(location));
		}
		return null;
	}
}
