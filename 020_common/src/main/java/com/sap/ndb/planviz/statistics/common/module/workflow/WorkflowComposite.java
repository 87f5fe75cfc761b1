/*
 * Builds the workflow chart: a scrollable wrapper, laid out by StatisticsBorderLayout, that holds
 * a header row of group labels, a left time axis and the main plot area, plus toolbar actions for
 * the legend and for zooming. update(WorkflowData) stores the data, creates a new
 * WorkflowUpdateInformation and redraws the header, plot and axis; resizing and each zoom action
 * pass that same shared object to workflowArea.resize and axisYArea.update. Scrolling in the plot
 * is forwarded to the axis and the header, which are registered as scroll listeners. Selection
 * flows both ways: a clicked group goes to the StatisticsObserver and the ActivePlan, and operator
 * selections coming from the ActivePlan are mapped back to a group and sent to the observers.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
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

public class WorkflowComposite extends IStatisticsComposite implements OperatorSelectionListener {
  private Composite mainWrapperComposite;
  private Composite mainComposite;
  private final WidgetManager widgetManager = WidgetManager.getInstance();
  /**
   * Layout data of the wrapper; on every resize its width and height hints are set to this
   * composite's client area, so the wrapper fills it.
   */
  private final GridData wrapperGridData;

  private WorkflowArea workflowArea;
  /**
   * Zoom and size state shared by the plot and the axis; it is null until the first update or
   * resize and is replaced on every update.
   */
  private WorkflowUpdateInformation workflowUpdateInfo;
  private AxisArea axisYArea;
  private WorkflowHeader header;
  /**
   * Group selected last; it is sent as the previous half of each GroupPair, so observers get both
   * the old and the new selection, and it is reset to null on update.
   */
  private IOperatorSelectable currentSelectedGroup;
  /**
   * Hub for selections; setObservers registers the plot area and its legend area here.
   */
  private final StatisticsObserver statisticsObserver;

  private ActivePlan activePlan;
  private WorkflowData workflowData;

  public WorkflowComposite(Composite parent, int style, IActionBars actionBars) {
    super(parent, style);
    setLayout(widgetManager.createGridLayout(1, false, 0, 0, 0, 0));
    // Created before createWrapper, which attaches it to the wrapper; the resize listener later
    // changes its hints in place.
    wrapperGridData =
        widgetManager.createGridData(SWT.FILL, SWT.FILL, false, false);
    // 1. Create wrapper composite
    createWrapper();
    // 2. Create x axis - specific headers
    createHeader();
    // 3. Create differents y axis on the left site
    createYAxis();
    // The header, axis and plot must already exist before setActionBars and setListeners, because
    // both reference them.
    createWorkflowArea();
    setActionBars(actionBars);

    // Must exist before setObservers registers the plot and the legend with it.
    statisticsObserver = new StatisticsObserver();
    setObservers();
    setListeners();
    addControlListener(new ControlAdapter() {
      @Override
      public void controlResized(ControlEvent e) {
        int width = ((WorkflowComposite) e.widget).getClientArea().width;
        int height = ((WorkflowComposite) e.widget).getClientArea().height;
        wrapperGridData.widthHint = width;
        wrapperGridData.heightHint = height;
        // layout() runs before mainComposite's size is read, so the size already reflects the new
        // hints.
        layout();
        Point mainSize = mainComposite.getSize();
        // A resize can arrive before any update(); then an update info with no data is created, so
        // that resize and the axis update have state to work on.
        if (workflowUpdateInfo == null) {
          int scrollBarSize = 0;
          if (getHorizontalBar() != null) {
            scrollBarSize = workflowArea.getHorizontalBar().getSize().y;
          }
          workflowUpdateInfo = new WorkflowUpdateInformation(null, scrollBarSize);
        }
        workflowUpdateInfo.setSize(new Dimension(mainSize));
        workflowArea.resize(workflowData, workflowUpdateInfo);
        axisYArea.update(workflowUpdateInfo);
      }
    });
  }

  /**
   * A new update info replaces the old one, so nothing held by the previous object carries over;
   * the plot's horizontal scroll bar height is passed as the scroll bar size.
   */
  private void setWorkflowData(WorkflowData workflowData) {
    this.workflowData = workflowData;
    workflowUpdateInfo =
        new WorkflowUpdateInformation(workflowData, workflowArea.getHorizontalBar().getSize().y);
  }

  /**
   * The wrapper scrolls in both directions, and the border layout is told that both scroll bars
   * exist.
   */
  private void createWrapper() {
    mainWrapperComposite = widgetManager.createComposite(this, SWT.H_SCROLL | SWT.V_SCROLL);
    mainWrapperComposite.setBackground(StatisticsConstants.colorScheme.getColor("chart_background"));
    mainWrapperComposite.setLayoutData(wrapperGridData);
    StatisticsBorderLayout layout = new StatisticsBorderLayout();
    mainWrapperComposite.setLayout(layout);
    layout.setHasVerticalScrollBar(true);
    layout.setHasHorizontalScrollBar(true);
  }

  private void createHeader() {
    Composite headerComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE);
    headerComposite.setLayoutData(new StatisticsBorderLayout.BorderData(0));
    headerComposite.setLayout(widgetManager.createFillLayout());
    header =
        new WorkflowHeader(this, headerComposite, 538182400);
  }

  private void createYAxis() {
    Composite leftComposite = widgetManager.createComposite(mainWrapperComposite, SWT.NONE);
    leftComposite.setLayoutData(new StatisticsBorderLayout.BorderData(4));
    leftComposite.setLayout(widgetManager.createFillLayout());
    // Axis labels are shown as elapsed times.
    axisYArea = new AxisArea(leftComposite, SWT.V_SCROLL, 538182400);
    //TODO: Make it constant
    axisYArea.setLabelFormat(new ElapsedTimeFormat());
  }

  private void createWorkflowArea() {
    mainComposite = widgetManager.createComposite(mainWrapperComposite, 538181632);
    mainComposite.setLayoutData(new StatisticsBorderLayout.BorderData(2));
    FillLayout layout = widgetManager.createFillLayout();
    mainComposite.setLayout(layout);
    workflowArea =
        new WorkflowArea(this, mainComposite, 538181632);
  }

  /**
   * Adds four toolbar actions in this order: legend toggle, zoom out, zoom in, zoom fit.
   */
  private void setActionBars(IActionBars actionBars) {
    Action toggleLegendAction = new Action() {
      @Override
      public void run() {
        workflowArea.toggleUseLegend();
        // The checked state is read back from the area after toggling, so the button shows the
        // area's actual state.
        setChecked(workflowArea.isUseLegend());
      }
    };

    toggleLegendAction.setChecked(workflowArea.isUseLegend());
    toggleLegendAction.setImageDescriptor(ResourceRegistry.getLegendToogleImageDescriptor());
    toggleLegendAction.setToolTipText(Messages.LEGEND_ON_OFF_XTOL);
    actionBars.getToolBarManager().add(toggleLegendAction);
    
    Action zoomOutAction = new Action() {
      @Override
      public void run() {
        // zoomOut reports for each axis (first x, second y) whether the zoom changed; only an axis
        // that changed has its scroll position moved.
        Dual<Boolean> ret = workflowUpdateInfo.zoomOut();
        int xSelection = workflowArea.getHorizontalBar().getSelection();
        int ySelection = workflowArea.getVerticalBar().getSelection();
        if (ret.getFirst()) {
          // Steps back by half the visible length in pixels; for example, with getLengthPixel 800
          // a selection of 1000 becomes 600.
          xSelection -= workflowUpdateInfo.getXAxisInfo().getLengthPixel() / 2;
        }
        if (ret.getSecond()) {
          ySelection -= workflowUpdateInfo.getYAxisInfo().getLengthPixel() / 2;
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
        Dual<Boolean> ret = workflowUpdateInfo.zoomIn();
        int xSelection = workflowArea.getHorizontalBar().getSelection();
        int ySelection = workflowArea.getVerticalBar().getSelection();
        if (ret.getFirst()) {
          // Zooming in moves forward by a quarter of the length; for example, with length 800 a
          // selection of 1000 becomes 1200.
          xSelection += workflowUpdateInfo.getXAxisInfo().getLengthPixel() / 4;
        }
        if (ret.getSecond()) {
          ySelection += workflowUpdateInfo.getYAxisInfo().getLengthPixel() / 4;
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
        workflowUpdateInfo.zoomFit();
        // Fitting resets the view to the top-left corner.
        updatePlotAndAxis(0, 0, false);
      }
    };

    zoomFitAction.setImageDescriptor(ResourceRegistry.getMagnifierZoomFitImageDescriptor());
    zoomFitAction.setToolTipText(Messages.ZOOM_FIT_XTXT);
    actionBars.getToolBarManager().add(zoomFitAction);
  }

  /**
   * Resizes the plot and axis from the current info, then validates the plot viewport so scrollTo
   * works against the new extent; the axis viewport is validated only when zooming in.
   */
  private void updatePlotAndAxis(int selectionX, int selectionY, boolean zoomIn) {
    workflowArea.resize(workflowData, workflowUpdateInfo);
    axisYArea.update(workflowUpdateInfo);
    workflowArea.getViewport().validate();
    if (zoomIn) {
      axisYArea.getViewport().validate();
    }
    workflowArea.scrollTo(selectionX, selectionY);
  }
  
  private void setObservers() {
    addObserver(workflowArea);
    // The legend area is registered as an observer of its own, next to the plot.
    addObserver(workflowArea.getLegendArea());
  }

  private void setListeners() {
    // The axis and header follow the plot's scrolling.
    workflowArea.addScrollListener(axisYArea);
    workflowArea.addScrollListener(header);
  }

  private void addObserver(Observer observer) {
    statisticsObserver.addObserver(observer);
  }

  /**
   * Order matters: setWorkflowData creates a new update info before setSize is applied to it, and
   * the header then shows one label per group.
   */
  public void update(WorkflowData workflowData) {
    // "Forget" last selected group
    currentSelectedGroup = null;
    setWorkflowData(workflowData);
    header.update(workflowData);
    Point mainSize = mainComposite.getSize();
    workflowUpdateInfo.setSize(new Dimension(mainSize));
    workflowArea.resize(workflowData, workflowUpdateInfo);
    axisYArea.update(workflowUpdateInfo);
  }

  @Override
  public void select(IOperatorSelectable group) {
    // paranoid mode
    if (group == null) {
      return;
    }
    // Observers are told about the previous and new group before the plan is; only after that does
    // the new group become current.
    statisticsObserver.select(
        new GroupPair(currentSelectedGroup,
        group));
    // Requires setActivePlan to have been called with a non-null plan first; the operator is
    // looked up by the group's operator id, which for WorkflowGroup is its host:port name.
    IOperator operator = activePlan.getModel().getOperator(
        group.getOperatorId());
    // Passing this as the invoker lets operatorSelectionChanged recognise and skip the echo of
    // this call.
    activePlan.changeOperatorSelection(this, operator);
    currentSelectedGroup = group;
  }

  /**
   * Detaches from the previous plan first, so events arrive from one plan only; passing null
   * detaches completely.
   */
  public void setActivePlan(ActivePlan activePlan) {
    if (this.activePlan != null) {
      this.activePlan.deleteOperatorSelectionListener(this);
    }
    this.activePlan = activePlan;
    if (activePlan != null) {
      activePlan.addOperatorSelectionListener(this);
    }
  }

  @Override
  public void operatorSelectionChanged(Object invoker, IOperator operator) {
    // Ignore own selections and selections before any data is shown
    if (invoker == this
        || workflowUpdateInfo == null || workflowUpdateInfo.isEmpty() || workflowData == null) {
      return;
    }

    // getGroup gives null for logical or unmatched operators; the pair is still sent, so observers
    // see the previous group replaced by none.
    IOperatorSelectable group = getGroup(operator);
    statisticsObserver.select(new GroupPair(currentSelectedGroup, group));
    currentSelectedGroup = group;
  }
  
  /**
   * Scans the groups in order and compares each group's operator id with the operator source id;
   * the first match wins, and no match gives null. Null or logical operators return null without a
   * scan.
   */
  private IOperatorSelectable getGroup(IOperator operator) {
    // TODO: Search easier! Otherwise they need to be contained in a
    // hashmap!!!
    if (operator == null || operator.isLogicalOperator()) {
      return null;
    }
    for (IStatisticsGroup group : workflowData.getGroups()) {
      if (group.getOperatorId().equals(operator.getOperatorSource().getId()))
      {
        return (IOperatorSelectable) group;
      }
    }
    return null;
  }

  public WorkflowData getWorkflowData() {
    return workflowData;
  }
}
