/*
 * Shows a chart as a plot area framed by an x axis on top and a y axis on the left, all inside a
 * scrollable wrapper with a border layout, plus toolbar actions for the legend and zoom. One
 * ChartUpdateInformation holds the axis ranges, zoom and size. On every resize, data update and
 * zoom, the plot is resized and both axes are updated from that same object. Selection runs both
 * ways with the ActivePlan: chart clicks are pushed to the plan, plan changes are mapped back to
 * chart groups, and chartObserver forwards each (previous, new) pair to the plot and its legend.
 */
package com.sap.ndb.planviz.statistics.common.module.chart;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.formatter.ByteFormat;
import com.sap.ndb.planviz.model.formatter.ElapsedTimeFormat;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.base.GroupPair;
import com.sap.ndb.planviz.statistics.common.base.StatisticsObserver;
import com.sap.ndb.planviz.statistics.common.components.AxisArea;
import com.sap.ndb.planviz.statistics.common.components.IStatisticsComposite;
import com.sap.ndb.planviz.statistics.common.i18n.Messages;
import com.sap.ndb.planviz.statistics.common.layout.StatisticsBorderLayout;

import java.util.Observer;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;

public class ChartComposite extends IStatisticsComposite implements OperatorSelectionListener {

	private Composite mainWrapperComposite;
	private Composite mainComposite;
	private final WidgetManager widgetManager = WidgetManager.getInstance();
	/**
	 * Its hints are set to the client area on every resize, so the scrolled wrapper is exactly as
	 * large as this composite.
	 */
	private final GridData wrapperGridData;
	private ChartData chartData;
	private PlotArea plotArea;
	private ChartUpdateInformation updateInfo;
	private AxisArea axisXArea;
	private AxisArea axisYArea;
	/**
	 * Kept so each selection can be sent as a pair with the previous group, letting observers
	 * clear the old highlight.
	 */
	private IOperatorSelectable currentSelectedGroup;
	private final StatisticsObserver chartObserver;
	// whether the chart accumulated value for each lines
	private boolean accumulated;
	/**
	 * Stays null until setActivePlan; select uses it to push chart selections to the plan.
	 */
	private ActivePlan activePlan;

	/**
	 * The order matters: the wrapper must exist before its children, and the plot area must exist
	 * before setActionBars reads its legend state, before setAccumulated forwards to it and before
	 * observers and scroll listeners are attached to it.
	 */
	public ChartComposite(Composite parent, int style, IActionBars actionBars, boolean accumulated) {
		super(parent, style);
		setLayout(widgetManager.createGridLayout(1, false, 0, 0, 0, 0));
		wrapperGridData = widgetManager.createGridData(SWT.FILL, SWT.FILL, false, false);
		createWrapper();
		createXAxis();
		createYAxis();
		createPlotArea();

		setActionBars(actionBars);
		setAccumulated(accumulated);

		chartObserver = new StatisticsObserver();
		setObservers();
		setListeners();


		addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {
				int width = ((ChartComposite) e.widget).getClientArea().width;
				int height = ((ChartComposite) e.widget).getClientArea().height;
				wrapperGridData.widthHint = width;
				wrapperGridData.heightHint = height;
				layout();
				// The plot's size is read after layout() so it reflects the new hints.
				Point mainSize = mainComposite.getSize();

				// A resize can come before the first update, so an empty update object is created
				// to carry the size.
				if (updateInfo == null) {
					updateInfo = new ChartUpdateInformation(null, isAccumulated());
				}
				updateInfo.setSize(new Dimension(mainSize));
				plotArea.resize(chartData, updateInfo);
				axisXArea.update(updateInfo);
				axisYArea.update(updateInfo);
			}
		});
	}

	private void setChartData(ChartData chartData) {
		this.chartData = chartData;
		// A new update object is built from the data, so any earlier zoom state is dropped.
		updateInfo = new ChartUpdateInformation(chartData, isAccumulated());
	}

	private void createWrapper() {
		mainWrapperComposite = widgetManager.createComposite(this, SWT.H_SCROLL | SWT.V_SCROLL);
		mainWrapperComposite.setBackground(StatisticsConstants.colorScheme.getColor("chart_background"));
		mainWrapperComposite.setLayoutData(wrapperGridData);
		mainWrapperComposite.setLayout(new StatisticsBorderLayout());
	}

	private void createXAxis() {
		Composite topComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE);
		topComposite.setLayoutData(new StatisticsBorderLayout.BorderData(1));
		topComposite.setLayout(widgetManager.createFillLayout());
		axisXArea = new AxisArea(topComposite, SWT.HORIZONTAL, 538182400);
		axisXArea.setLabelFormat(new ElapsedTimeFormat());
	}

	private void createYAxis() {
		Composite leftComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE);
		leftComposite.setLayoutData(new StatisticsBorderLayout.BorderData(4));
		leftComposite.setLayout(widgetManager.createFillLayout());
		axisYArea = new AxisArea(leftComposite, 513, 538182400);
		axisYArea.setLabelFormat(new ByteFormat("#,##0.#"));
	}

	private void createPlotArea() {
		mainComposite = widgetManager.createComposite(mainWrapperComposite, 538181632);
		mainComposite.setLayoutData(new StatisticsBorderLayout.BorderData(2));
		FillLayout layout = widgetManager.createFillLayout();
		mainComposite.setLayout(layout);
		plotArea = new PlotArea(this, mainComposite, 538181632);
	}

	private void setActionBars(IActionBars actionBars) {
		Action toggleLegendAction = new Action() {

			@Override
			public void run() {
				plotArea.toggleUseLegend(); // store the new value in plot area
				setChecked(plotArea.isUseLegend());
			}
		};
		// The action's checked state starts as the plot area's current legend setting.
		toggleLegendAction.setChecked(plotArea.isUseLegend());
		toggleLegendAction.setImageDescriptor(ResourceRegistry.getLegendToogleImageDescriptor());
		toggleLegendAction.setToolTipText(Messages.LEGEND_ON_OFF_XTOL);
		actionBars.getToolBarManager().add(toggleLegendAction);

		Action zoomOutAction = new Action() {

			@Override
			public void run() {
				// zoomOut reports which axes changed, first for x and second for y. For each
				// changed axis the scroll position moves back by half the new pixel length; for
				// example, a length of 800 lowers the selection by 400.
				Dual<Boolean> ret = updateInfo.zoomOut();
				int xSelection = plotArea.getHorizontalBar().getSelection();
				int ySelection = plotArea.getVerticalBar().getSelection();
				if (ret.getFirst()) {
					xSelection -= updateInfo.getXAxisInfo().getLengthPixel() / 2;
				}
				if (ret.getSecond()) {
					ySelection -= updateInfo.getYAxisInfo().getLengthPixel() / 2;
				}
				updatePlotAndAxis(xSelection, ySelection, false);
			}
		};
		zoomOutAction.setImageDescriptor(ResourceRegistry.getMagnifierZoomOutImageDescriptor());
		zoomOutAction.setToolTipText(Messages.ZOOM_OUT_XTXT);
		actionBars.getToolBarManager().add(zoomOutAction);

		Action zoomInAction = new Action() {

			@Override
			public void run() {
				// For each axis that zoomed, the scroll position moves forward by a quarter of the
				// new pixel length; for example, a length of 1600 adds 400.
				Dual<Boolean> ret = updateInfo.zoomIn();
				int xSelection = plotArea.getHorizontalBar().getSelection();
				int ySelection = plotArea.getVerticalBar().getSelection();
				if (ret.getFirst()) {
					xSelection += updateInfo.getXAxisInfo().getLengthPixel() / 4;
				}
				if (ret.getSecond()) {
					ySelection += updateInfo.getYAxisInfo().getLengthPixel() / 4;
				}
				updatePlotAndAxis(xSelection, ySelection, true);
			}
		};
		zoomInAction.setImageDescriptor(ResourceRegistry.getMagnifierZoomInImageDescriptor());
		zoomInAction.setToolTipText(Messages.ZOOM_IN_XTXT);
		actionBars.getToolBarManager().add(zoomInAction);

		Action zoomFitAction = new Action() {

			@Override
			public void run() {
				// After fitting, the view scrolls back to the origin.
				updateInfo.zoomFit();
				updatePlotAndAxis(0, 0, false);
			}
		};
		zoomFitAction.setImageDescriptor(ResourceRegistry.getMagnifierZoomFitImageDescriptor());
		zoomFitAction.setToolTipText(Messages.ZOOM_FIT_XTXT);
		actionBars.getToolBarManager().add(zoomFitAction);
	}

	/**
	 * Everything is resized first and only then scrolled. This is needed because scroll bar ranges
	 * come from the validated viewport, so the target selection must be applied against the new
	 * ranges.
	 */
	private void updatePlotAndAxis(int selectionX, int selectionY, boolean zoomIn) {
		plotArea.resize(chartData, updateInfo);
		axisXArea.update(updateInfo);
		axisYArea.update(updateInfo);
		// validate changes to get immediately adjusted scrollbar
		// adjusted scrollbar is needed to be set to correct selection after zoom in.
		plotArea.getViewport().validate();
		if (zoomIn) { // we validate only if zoom in to get scrollbar area adjusted
			// pairs for scroll listener
			axisXArea.getViewport().validate();
			axisYArea.getViewport().validate();
		}

		plotArea.scrollTo(selectionX, selectionY);
	}

	private void setObservers() {
		// Both the plot and its legend observe group selections.
		addObserver(plotArea);
		addObserver(plotArea.getLegendArea());
	}

	private void setListeners() {
		// Plot scrolling is propagated to both axes so they stay aligned with it.
		plotArea.addScrollListener(axisXArea);
		plotArea.addScrollListener(axisYArea);
	}

	private void addObserver(Observer observer) {
		chartObserver.addObserver(observer);
	}

	public void update(ChartData chartData) {
		// New data invalidates the old selection, so it is cleared without notifying observers.
		currentSelectedGroup = null;
		setChartData(chartData);
		// While hidden, only the data is stored; the resize handler applies it later using the
		// stored chartData and updateInfo.
		if (!isVisible()) {
			return;
		}
		Point mainSize = mainComposite.getSize();

		updateInfo.setSize(new Dimension(mainSize));
		plotArea.resize(chartData, updateInfo);
		axisXArea.update(updateInfo);
		axisYArea.update(updateInfo);
	}

	@Override
	public void select(IOperatorSelectable group) {
		// Observers get the old and the new group before currentSelectedGroup is overwritten.
		chartObserver.select(new GroupPair<>(currentSelectedGroup, group));
		// if selected is null (meaning that user has retreived the selection)
		// do not setSelection by it, because it would set selection to null
		if (group != null) {
			IOperator operator = activePlan.getModel().getOperator(group.getOperatorId());
			activePlan.changeOperatorSelection(this, operator);
		}
		currentSelectedGroup = group;
	}


	public boolean isAccumulated() {
		return accumulated;
	}

	public void setAccumulated(boolean accumulated) {
		this.accumulated = accumulated;
		plotArea.setAccumulated(accumulated);
	}

	public void setActivePlan(ActivePlan activePlan) {
		this.activePlan = activePlan;
		if (activePlan != null) {
			activePlan.addOperatorSelectionListener(this);
		}
	}

	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		// Ignores the echo of its own changeOperatorSelection call from select, and ignores
		// changes that arrive while the chart has no data or empty axis info.
		if (invoker == this || updateInfo.isEmpty() || chartData == null) {
			return;
		}
		ChartLineGroup group = getGroup(operator);
		// A null group from getGroup still sends a pair, so observers clear the old highlight.
		chartObserver.select(new GroupPair<>(currentSelectedGroup, group));
		currentSelectedGroup = group;
	}

	private ChartLineGroup getGroup(IOperator operator) {
		// Null and logical operators have no chart line group.
		if (operator == null || operator.isLogicalOperator()) {
			return null;
		}
		for (ChartLineGroup group : chartData.getChartGroups()) {
			// Groups are matched by the operator source's id, and the first match wins.
			if (group.getOperatorId().equals(operator.getOperatorSource().getId())) {
				return group;
			}
		}
		return null;
	}
}
