/*
 * A Draw2D canvas that shows a timeline chart (a MainFrame inside a scalable layered pane) with a
 * legend area drawn over it. The listeners set up in the constructor drive the frame. Vertical
 * scrolling shifts the chart. Ctrl plus the mouse wheel zooms around the pointer. Resizing refits
 * the chart to the client area. update(...) loads plan, figure and chart data into the frame,
 * rebuilds the legend from the plan's coloring mode and then lays everything out. Each scroll-bar
 * move is relayed to the registered ScrollListeners, and the canvas is itself a ScrollListener, so
 * two canvases can follow each other's vertical scrolling. A synced timeline is resized first and
 * its tick scale is copied into this canvas.
 */
package com.sap.ndb.planviz.timeline.components.canvas;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.common.util.GraphUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.IStatisticsData;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.mode.COLORING_MODE;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.statistics.common.components.LegendArea;
import com.sap.ndb.planviz.swt.util.ColorScheme;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ndb.planviz.timeline.base.TimelinePreference;
import com.sap.ndb.planviz.timeline.components.AxisFigure;
import com.sap.ndb.planviz.timeline.components.ChartDataFactory;
import com.sap.ndb.planviz.timeline.components.FiguresData;
import com.sap.ndb.planviz.timeline.components.frame.MainFrame;
import com.sap.ndb.planviz.timeline.components.listeners.TimelineMouseListener;
import com.sap.ndb.planviz.timeline.listener.skel.ScrollListener;
import com.sap.ndb.planviz.timeline.listener.skel.ZoomInOutListener;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

public class MainFigureCanvas extends TimelineBaseFigureCanvas implements OperatorSelectionListener,ScrollListener {
    private ScalableFigure wrapperFrame;
    private MainFrame mainFrame;
    private final ColorScheme colorScheme = ColorSchemeFactory.getDefaultColorScheme();
    /**
     * True only while Ctrl is held down, as tracked by the key listener below; the wheel handler
     * zooms only when it is set.
     */
    private boolean isZoomTriggered;
    final Point origin = new Point(0, 0);
    final Point previous = new Point(0, 0);
    private boolean useLegend=true;
    /**
     * When set, resize() lays out this other canvas first and adopts its pixel-per-tick and
     * time-per-tick, so both show the same horizontal scale.
     */
    private MainFigureCanvas syncedTimeline;
    private Figure waitingScreen;
    /**
     * Last vertical selection, kept so each vertical scroll event can carry the distance moved;
     * resize() also refreshes it.
     */
    private int previousVerticalBar=0;
    private final Set<ZoomInOutListener> zoomInOutListeners = Sets.newHashSet();
    /**
     * Whenever the legend has content, its visibility follows useLegend, and scroll, zoom and
     * resize each restore it through resetEnableLegendArea().
     */
    private final LegendArea legendArea = new LegendArea(null, this, 0);

    public MainFigureCanvas(Composite parent, int style) {
        super(parent, style);

        setBackground(colorScheme.getColor("timeline_bg"));

        setViewport(new FreeformViewport());
        final ScrollBar vb = this.getVerticalBar();
        final MainFigureCanvas source=this;
        vb.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(final SelectionEvent e) {
                // diff is old minus new, so scrolling down by 20 (100 to 120) gives diff = -20.
                int diff=previousVerticalBar-vb.getSelection();
                previousVerticalBar=vb.getSelection();

                // The chart is shifted by the negated selection before the doit check, so it
                // follows the scroll bar even when notification is suppressed.
                mainFrame.translateChart(-vb.getSelection());
                // A selection event with doit cleared moves the chart only, with no scroll
                // notification and no legend refit.
                if(! e.doit) {
                    return;
                }
                // Relayed events from scroll() carry their originating canvas in data; passing it
                // on lets that canvas recognise its own event and stop, instead of the event
                // bouncing between synced canvases.
                if(e.data != null) {
                    notifyScrollListeners(new ScrollEvent(e.data,0,diff));
                } else {
                    notifyScrollListeners(new ScrollEvent(source,0,diff));
                }

                //Update of the legend area (if any)
                int width = getClientArea().width;
                int height = getClientArea().height;
                legendArea.fitToTheView(width, height);
                resetEnableLegendArea();
            }
        });

        final ScrollBar hb = this.getHorizontalBar();
        hb.addSelectionListener(new SelectionAdapter() {
            // This listener's own record of the last horizontal selection, separate from
            // previousVerticalBar.
            int previous=0;

            @Override
            public void widgetSelected(final SelectionEvent e) {
                int diff=previous - hb.getSelection();
                // Horizontal events always name this canvas as the source and have no doit check.
                notifyScrollListeners(new ScrollEvent(source,diff,0));
                previous = hb.getSelection();
                /**
                 * Update of the legend area (if any)
                 */
                int width = getClientArea().width;
                int height = getClientArea().height;
                legendArea.fitToTheView(width, height);
                resetEnableLegendArea();

            }
        });

        setContents(this.createLayers());
        this.setHorizontalScrollBarVisibility(ALWAYS);
        this.setVerticalScrollBarVisibility(ALWAYS);


        this.addKeyListener(new KeyListener() {
            @Override
            public void keyReleased(final KeyEvent e) {
                if (e.keyCode == SWT.CTRL) {
                    isZoomTriggered = false;
                }
            }

            @Override
            public void keyPressed(final KeyEvent e) {
                if (e.keyCode == SWT.CTRL) {
                    isZoomTriggered = true;
                }
            }
        });

        // Ctrl + mouse wheel zooms around the pointer position
        addListener(SWT.MouseWheel, new Listener() {
            @Override
            public void handleEvent(final Event event) {
                // Without Ctrl held, the wheel event is left alone and scrolls normally.
                if (!isZoomTriggered) {
                    return;
                }

                // Consuming the event stops SWT from also scrolling the canvas with the same wheel
                // turn.
                event.doit = false;
                int pointPosition = event.x;
                // A pointer at or left of x = 0 gives no anchor point, so no zoom happens.
                if(pointPosition<=0) {
                    return;
                }

                int currentScrollbarSelection = hb.getSelection();

                if (event.count > 0) { // Zoom-in
                    if (!mainFrame.isZoomInable()) {
                        return;
                    }
                    mainFrame.zoomIn();
                    // Validating first updates the scroll range to the new chart width; otherwise
                    // setSelection would be clamped to the old maximum.
                    getViewport().validate();
                    notifyZoomInOutListeners(new ZoomInOutListener.ZoomEvent(true, event.x, event.y));

                    // Keeps the pointed-at time under the pointer when the scale doubles: content
                    // x = sel + px becomes 2(sel + px), so the new selection is 2sel + px; for
                    // example sel 100 and px 50 give content 150, which becomes 300, so the
                    // selection is 250.
                    hb.setSelection((int) (2d * currentScrollbarSelection + pointPosition));
                    // setSelection alone fires no event, so the horizontal listener is triggered
                    // by hand to relay the scroll and refit the legend.
                    hb.notifyListeners(SWT.Selection, null);
                } else if (event.count < 0) { // Zoom-out
                    if (!mainFrame.isZoomOutable()) {
                        return;
                    }
                    mainFrame.zoomOut();
                    getViewport().validate();
                    // Reverse of zoom-in for a halved scale: the new selection is (sel + px) / 2 -
                    // px, so sel 250 and px 50 give 150 - 50 = 100.
                    hb.setSelection((int) ((currentScrollbarSelection + pointPosition) / 2d - pointPosition));
                    hb.notifyListeners(SWT.Selection, null);
                    notifyZoomInOutListeners(new ZoomInOutListener.ZoomEvent(false, event.x, event.y));
                }

                //Update of the legend area (if any)
                int width = getClientArea().width;
                int height = getClientArea().height;
                legendArea.fitToTheView(width, height);
                resetEnableLegendArea();
            }
        });

        initCanvas();
    }

    /**
     * Turns the x extent of the highlighted rectangle into a start and an end timestamp and hands
     * them to the trace plan as its new timeline window. No highlight, or a highlight of zero
     * width, changes nothing. The cast is covered by isTimeFilterAllowed(), which is only true for
     * a TraceActivePlan.
     */
    public void setTimeFilters() {
        if(!isTimeFilterAllowed()) {
            return;
        }
        RectangleFigure figure = mainFrame.getHighlightedFigure();
        if(figure != null && figure.getSize().width > 0 ) {
            org.eclipse.draw2d.geometry.Point location = figure.getLocation();
            Timestamp startTime = getTimestamp( location.x );
            Timestamp endTime =  getTimestamp( location.x + figure.getSize().width );
            ActivePlan activePlan =mainFrame.getActivePlan();
            ((TraceActivePlan) activePlan).timelineStartEndTimesChanged(startTime, endTime);
            mainFrame.clearGuideLines();
        }
    }

    /**
     * Adds the frame's elapsed time at pixel x to the timeline start time in microseconds, then
     * converts the sum back to a Timestamp. The frame's active plan must be a TraceActivePlan.
     */
    private Timestamp getTimestamp(final int x) {
        double elapsedTime = mainFrame.getElapsedTime(x);
        double microTime = TimeUtil.getMicroTime( ((TraceActivePlan)mainFrame.getActivePlan()).getTimelineStartTime() );
        return TimeUtil.getTimestamp((long) (microTime + elapsedTime), true);
    }


    /**
     * The usual entry point, which also realigns the chart with the vertical scroll position
     * afterwards.
     */
    private void resize(final int width, final int height) {
        resize(width, height, true);
    }
    private void resize(final int width, final int height,final boolean translateChart) {
        // Recorded before the early returns, so the next vertical diff is measured from the
        // current selection even when layout is skipped.
        previousVerticalBar=getVerticalBar().getSelection();

        // A zero-size client area or an uninitialised frame skips layout entirely.
        if (width == 0 || height == 0) {
            return;
        }
        if (!mainFrame.isInitialized()) {
            return;
        }
        // The partner canvas is taken out of fit-to-page, resized to the same size and fitted to
        // width. Its resulting scale is then applied here with fit-to-page off, so both timelines
        // share one scale.
        if (syncedTimeline != null) {
            syncedTimeline.mainFrame.setFitToPage(false);
            syncedTimeline.resize(width, height);
            syncedTimeline.mainFrame.fitToWidth();

            mainFrame.update(syncedTimeline.mainFrame.getPixelPerTick(),syncedTimeline.mainFrame.getTimePerTick(),false);
        }
        mainFrame.setMinSize(width - 15, height - 0);
        mainFrame.resizeChart(ChartDataFactory.getDimension(this));

        // An explicitly set tick scale is kept and simply redrawn; otherwise the whole duration is
        // fitted to the width.
        if (mainFrame.isTickSet() && !mainFrame.isFitToPage()) {
            mainFrame.redraw();
        } else {
            mainFrame.fitToWidth();
        }
        //Update of the legend area (if any)
        this.legendArea.fitToTheView(width, height);
        this.resetEnableLegendArea();

        // update() passes false here, so loading data does not shift the chart.
        if(translateChart) {
            mainFrame.translateChart(-getVerticalBar().getSelection());
        }
    }

    /**
     * One TimelineMouseListener receives both clicks and motion on the root figure, and each
     * control resize feeds the new client area into resize().
     */
    private void initCanvas() {
        TimelineMouseListener mouseListener = new TimelineMouseListener(this);
        getLightweightSystem().getRootFigure().addMouseListener(mouseListener);
        getLightweightSystem().getRootFigure().addMouseMotionListener(mouseListener);

        addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(final ControlEvent e) {
                int width = getClientArea().width;
                int height = getClientArea().height;
                resize(width, height);
            }
        });
    }

    /**
     * Must run before any listener touches mainFrame. The wrapper is transparent so the canvas
     * background shows through, and the MainFrame is its only child.
     */
    private ScalableFigure createLayers() {
        wrapperFrame = new ScalableFreeformLayeredPane();
        wrapperFrame.setOpaque(false);
        mainFrame = new MainFrame();
        wrapperFrame.add(mainFrame);
        return wrapperFrame;
    }

    /**
     * Guide lines are always cleared. A null plan empties the frame and the legend and returns
     * without any layout.
     */
    public void update(final ActivePlan activePlan,final FiguresData figuresData,final ChartData chartData,final UpdateInformation updateInfo) {
        mainFrame.clearGuideLines();
        if(activePlan==null) {
            mainFrame.setFiguresData(null);
            mainFrame.setTotalDuration(0l);
            mainFrame.setActivePlan(null);
            legendArea.update(null);
            return;
        }

        resetEnableLegendArea();
        IPreferenceStore store = BaseActivator.getDefault().getPreferenceStore();
        boolean isHideCompilation = store.getBoolean("timeline_hide_compilation_time");
        // Compilation time counts toward the duration unless the timeline_hide_compilation_time
        // preference is set.
        long totalDuration = activePlan.getTotalDuration(!isHideCompilation);
        // For a non-positive duration the method returns before any new data reaches the frame, so
        // the frame keeps what it showed before.
        if (totalDuration <= 0) {
            // Nothing to show
            return;
        }
        mainFrame.setFiguresData(figuresData);
        mainFrame.setChartData(chartData,updateInfo);
        mainFrame.setTotalDuration(totalDuration);
        int width = getClientArea().width;
        int height = getClientArea().height;

        mainFrame.setActivePlan(activePlan);

        // No model gives an empty legend. Location coloring gives one entry per location. Any
        // other mode gives the fixed list of operator phases.
        PlanModel model=activePlan.getModel();
        if(model==null) {
            legendArea.update(null);
        } else if(model.getConfig().getColoringMode() == COLORING_MODE.LOCATION) {
            legendArea.update(createColorLegend(model.getLocationMap()));
        } else {
            legendArea.update(createColorLegend());
        }
        // Lays out with the new data without translating the chart.
        resize(width, height,false);
    }

    private IStatisticsData createColorLegend() {
        List<ChartLineGroup> chartLineGroupList = Lists.newArrayList();
        addDefaultLegend(chartLineGroupList);
        return new ChartData(chartLineGroupList.toArray(new ChartLineGroup[0]));
    }

    /**
     * One legend entry per map key, coloured from the mapped index; entries appear in the map's
     * key iteration order.
     */
    private IStatisticsData createColorLegend(final Map<String, Integer> locationColorIdxMap) {
        List<ChartLineGroup> chartLineGroupList = Lists.newArrayList();
        for(String location : locationColorIdxMap.keySet()) {
            Color locationColor = ColorUtil.getBackgroundColorForLocation(locationColorIdxMap.get(location));
            ChartLineGroup locationGroup = new ChartLineGroup(location, locationColor, null);
            chartLineGroupList.add(locationGroup);
        }
        return new ChartData(chartLineGroupList.toArray(new ChartLineGroup[0]));
    }

    /**
     * Each colour comes from the scheme key type + "_unselected", and "PlanVizOverhead" is shown
     * under the label "Overhead".
     */
    private void addDefaultLegend(final List<ChartLineGroup> chartLineGroupList) {
        // Timeline default color legend
        String[] typeList = new String[] {"Open", "Fetch", "Close", "Pop", "Sleep", "PlanVizOverhead" };
        for (String type : typeList) {
            chartLineGroupList.add(new ChartLineGroup("PlanVizOverhead".equals(type) ? "Overhead" : type, colorScheme.getColor(type + "_unselected"), null));
        }
    }

    /**
     * Validates first so the scroll range is current. The selected operator is read from the plan
     * held by the base class through setActivePlan, not from the frame.
     */
    public void moveToSelectedOperator() {
        getViewport().validate();
        IOperator selectedOperator = getActivePlan().getSelectedOperator();
        if (selectedOperator != null) {
            mainFrame.moveToOperator(selectedOperator, getVerticalBar());
        }
    }

    /**
     * The search skips axis figures: prune stops descent into an AxisFigure and accept rejects
     * one. The result is the deepest other figure under the point, or null if there is none.
     */
    public IFigure getFigureAt(final int x, final int y) {
        IFigure figureUnderMouse = getContents().findFigureAt(x, y, new TreeSearch() {
            @Override
            public boolean accept(final IFigure figure) {
                if (figure instanceof AxisFigure) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean prune(final IFigure figure) {
                if (figure instanceof AxisFigure) {
                    return true;
                }
                return false;
            }
        });

        return figureUnderMouse;
    }

    public ScalableFigure getWrapperLayer() {
        return wrapperFrame;
    }

    public MainFrame getRootLayer() {
        return mainFrame;
    }

    public void clear() {
        mainFrame.clear();
        mainFrame.setFiguresData(null);
    }

    @Override
    public void operatorSelectionChanged(final Object invoker, final IOperator operator) {
        // Ignores selections made by this canvas, which avoids a feedback loop, and does nothing
        // while the frame is empty.
        if (invoker == this || mainFrame.isEmpty()) {
            return;
        }
        // Trace plans scroll to any non-null operator and mark its start and end times. Other
        // plans scroll only to non-logical operators. A null operator, or a logical one in a
        // non-trace plan, clears the selected figure.
        if ((operator != null) && (mainFrame.getActivePlan() instanceof TraceActivePlan)) {
            mainFrame.moveToOperator(operator, getVerticalBar());
            drawStartEndTimeGuideLines(operator);
        } else if ((operator != null) && !operator.isLogicalOperator()){
            mainFrame.moveToOperator(operator, getVerticalBar());
        } else {
            mainFrame.deleteSelectedFigure();
        }
    }

    /**
     * Converts the operator's execution start and end times to microseconds and then to pixels. A
     * null operator passes -1 for both lines.
     */
    public void drawStartEndTimeGuideLines(final IOperator operator) {
        if (operator == null) {
            mainFrame.drawStartTimeGuideLine(-1);
            mainFrame.drawEndTimeGuideLine(-1);
        } else {
            Timestamp startTime = operator.getOperatorSource().getStartExecutionTime();
            Timestamp endTime = operator.getOperatorSource().getEndExecutionTime();
            int startX = mainFrame.convertTimeToPixel(TimeUtil.getMicroTime(startTime));
            int endX = mainFrame.convertTimeToPixel(TimeUtil.getMicroTime(endTime));
            mainFrame.drawStartTimeGuideLine(startX);
            mainFrame.drawEndTimeGuideLine(endX);
        }
    }

    public void setSelectionProviderAdapter(final SelectionProviderAdapter selectionProviderAdapter) {
        getActivePlan().addOperatorSelectionListener(selectionProviderAdapter);
    }

    public void changeSelection(final IOperator operator) {
        mainFrame.changeSelection(operator);
    }

    /**
     * Only revalidates the viewport, which recomputes the scroll bar ranges.
     */
    public void validateVerticalBar() {
        getViewport().validate();
    }

    public void drawTickGuideLabelAndLine(final int x) {
        // Tick guide lines are drawn only for trace plans.
        if (mainFrame.getActivePlan() instanceof TraceActivePlan) {
            mainFrame.drawTickGuideLine(x);
        }
    }

    public void drawTickGuideLabelForResize(final int x) {
        mainFrame.drawTickGuideLineForResize(x);
    }

    public void addZoomInOutListener(final ZoomInOutListener listener) {
        zoomInOutListeners.add(listener);
    }

    public void removeZoomInOutListener(final ZoomInOutListener listener) {
        zoomInOutListeners.remove(listener);
    }

    /**
     * Listeners are kept in a HashSet, so the notification order is unspecified.
     */
    public void notifyZoomInOutListeners(final ZoomInOutListener.ZoomEvent event) {
        for(ZoomInOutListener listener : zoomInOutListeners) {
            listener.zoom(event);
        }
    }

    @Override
    public void scroll(final ScrollEvent event) {
        // Drops events that started here, which ends the relay between synced canvases.
        if(event.isComeFromTheSameSource(this)) {
            return;
        }
        ScrollBar vb = getVerticalBar();
        // Applies the source's movement: the source went 100 to 120, so diffY = -20, and a
        // selection of 50 here becomes 50 - (-20) = 70.
        vb.setSelection(vb.getSelection()-event.getDiffY());

        Event nextEvent = new Event();
        // The original source travels in data, so the vertical listener forwards it unchanged
        // instead of naming this canvas.
        nextEvent.data = event.getSource();
        vb.notifyListeners(SWT.Selection, nextEvent);
    }

    public int getPixelPerTick() {
        return mainFrame.getPixelPerTick();
    }

    public double getTimePerTick() {
        return mainFrame.getTimePerTick();
    }

    /**
     * Applies the preference's scale and fit-to-page flag and redraws at once.
     */
    public void update(final TimelinePreference preference) {
        mainFrame.update(preference.getPixelPerTick(), preference.getTimePerTick(), preference.isFitToPage());
        mainFrame.redraw();
    }

    public boolean isFitToPage() {
        return mainFrame.isFitToPage();
    }

    public boolean isUseLegend() {
        return this.useLegend;
    }
    /**
     * The flag flips even when the legend is empty; visibility is applied only when there is
     * legend content.
     */
    public void toggleUseLegend() {
        this.useLegend=!this.useLegend;
        //Update of the legend area (if any)
        if(this.legendArea.isEmpty()) {
            return;
        }
        this.legendArea.setVisible(this.useLegend);
    }

    /**
     * Enable or disable the legend area for a very short time.
     * No update of the field useLegend. It will be used only to set up the visibility of the draw operation associated to the legend area.
     * @param enable enable or disable the legend area.
     */
    public void setEnableLegendAreaTemporarily(final boolean enable) {
        this.legendArea.setVisible(enable);
    }
    /**
     * Undoes any temporary visibility change by going back to useLegend; an empty legend is left
     * as it is.
     */
    public void resetEnableLegendArea() {
        if(this.legendArea.isEmpty()) {
            return;
        }
        this.legendArea.setVisible(this.useLegend);
    }

    public void setSyncedTimeline(final MainFigureCanvas main) {
        this.syncedTimeline=main;
    }

    public LegendArea getLegendArea() {
        return this.legendArea;
    }

    /**
     * Builds the loading overlay on the wrapper and paints it right away instead of waiting for
     * the next paint cycle.
     */
    public void showWaitingScreen() {
        this.waitingScreen = GraphUtil.createLoadingScreen(this.wrapperFrame, this);
        this.forceRepaint();
    }

    public void clearWaitingScreen() {
        GraphUtil.clearLoadingScreen(this.wrapperFrame, this.waitingScreen);
        this.waitingScreen = null;
    }

    /**
     * performUpdate flushes the queued repaint synchronously.
     */
    private void forceRepaint() {
        this.wrapperFrame.repaint();
        this.wrapperFrame.getUpdateManager().performUpdate();
    }

    /**
     * Only a TraceActivePlan can allow time filtering, and then only when the plan itself allows
     * it.
     */
    public boolean isTimeFilterAllowed() {
        ActivePlan activePlan = mainFrame.getActivePlan();
        if(activePlan instanceof TraceActivePlan) {
            return ((TraceActivePlan) activePlan).isTimeFilterAllowed();
        }
        return false;
    }

    public void highlight(final int x,final int width) {
        mainFrame.highlight(x, width);
    }
    public void setChartVisible( final String chartIdentifier,final boolean isVisible ){
        mainFrame.setChartVisible( chartIdentifier, isVisible );
    }
    public void setDrawKpiAxis( final boolean isDrawKpiAxis ){
        mainFrame.setDrawKpiAxis( isDrawKpiAxis );
    }
    public void clearGuideLines() {
        mainFrame.clearGuideLines();
    }
    /**
     * Translate the chart to the current vertical scroll position
     */
    public void translateChart() {
        this.mainFrame.translateChart(-getVerticalBar().getSelection());
    }
    public Figure getWaitingScreen() {
        return this.waitingScreen;
    }
}
