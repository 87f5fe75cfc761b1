/*
 * Draws one timeline view in which every operator figure is laid out as a 13-pixel row, KPI chart
 * lines are plotted over the rows, and dashed vertical guide lines plus a translucent highlight
 * rectangle mark times. Callers supply the plan, figure data and chart data through the setters,
 * and doInit rebuilds the children: the reusable guide figures first, then the rows through
 * initiateFigures, then chart polylines, then vertical axes. Pixel positions come from the
 * inherited time-to-pixel conversion, so the figure data and chart data must be set before doInit.
 * Selection, scrolling, vertical chart translation and visibility toggles then act on the figures
 * kept in the maps and fields.
 */
package com.sap.ndb.planviz.timeline.components.frame;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.IActivePlanContainable;
import com.sap.ndb.planviz.model.TraceActivePlan;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.ChartPointData;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.timeline.components.AxisFigure;
import com.sap.ndb.planviz.timeline.components.FiguresData;
import com.sap.ndb.planviz.timeline.components.TimelineCompoundFigure;
import com.sap.ndb.planviz.timeline.components.TimelineNode;
import com.sap.ndb.planviz.timeline.components.TimelineNodeFigure;
import com.sap.ndb.planviz.timeline.model.TimelinePolyline;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;
import com.sap.ndb.planviz.util.TimeUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.ScrollBar;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainFrame extends Frame implements IActivePlanContainable {

    private static final Logger logger = LoggerFactory.getLogger(MainFrame.class.getName());

    /**
     * Collapsed chart point: first is the pixel x, second is the pixel y, and realY keeps the
     * unscaled value of the first source point that landed on this x.
     */
    private class Coordinate extends Dual<Integer> {

        private static final long serialVersionUID = 3164277897836865949L;

        private double realY;

        public Coordinate(Integer value1, Integer value2) {
            super(value1, value2);
        }

    }

    /**
     * Chart line identifier to its polyline, so setChartVisible can toggle one line; cleared at
     * the start of each public updateChart.
     */
    private final Map<String, Polyline> figureMap                          = Maps.newHashMap();

    /**
     * Row of the next figure that updateFigure lays out; each row is 13 pixels tall.
     */
    private int                         rowIndex;

    private FiguresData                 figuresData;

    private ChartData chartData;

    /**
     * Untranslated points of each chart polyline and KPI axis line, so translateChart always
     * shifts from these and repeated shifts do not add up.
     */
    private final Map<Polyline, PointList> originalPointsMap = Maps.newHashMap();

    private UpdateInformation updateInfo;

    /**
     * Flips after every row so that rows alternate between the node_even and node_odd colors.
     */
    private boolean                     isEven;

    private final AxisFigure            tickGuideLine;

    private final AxisFigure            startTimeGuideLine;

    private final AxisFigure            endTimeGuideLine;

    private final RectangleFigure       highlightedFigure;

    /**
     * Vertical tick axes; initiateAxis only ever grows this list, it never removes entries.
     */
    private final ArrayList<AxisFigure> verticalAxes;

    private TimelineCompoundFigure      selectedFigure;

    private ActivePlan                  activePlan;

    private boolean                     isDrawKpiAxis;

    public MainFrame() {
        super();
        verticalAxes = Lists.newArrayList();
        tickGuideLine = new AxisFigure();
        startTimeGuideLine = new AxisFigure();
        endTimeGuideLine = new AxisFigure();
        highlightedFigure = createHighlightFigure(ColorUtil.LIGHT_RED);
        // The final figures are assigned before init() so they are non-null by the time it runs.
        init();
    }

    /**
     * Places a figure in the next row: x is where its start time falls, y is 13 times rowIndex.
     * The figure's own bounds span the whole width from x 0.
     */
    public void updateFigure(final TimelineCompoundFigure figure) {
        long startPosition = figure.getStartPosition();
        // A negative start position puts the figure at the end of the timeline.
        if (startPosition < 0) {
            startPosition = getTotalDuration();
        }
        // update figure's position information.
        int xPos = convertTimeToPixel(startPosition);
        int yPos = 0 + 13 * rowIndex;

        int timeLength = convertTimeToPixel(figure.getDuration());
        figure.setTimeLength(timeLength);
        figure.setFigurePosition(xPos, yPos);
        figure.setLocation(new Point(0, yPos));

        //update width
        int totalLength = convertTimeToPixel(this.getTotalDuration());
        // Width is the pixel length of the whole duration plus 15, but never less than the minimum
        // width. For example, 600 pixels of duration gives a width of 615.
        int width = totalLength + 15;
        if (width < getMinWidth()) {
            width = getMinWidth();
        }
        figure.setSize(width, 13);

        // update timestamp
        boolean isSuccess = figure.updateTimestampChunks(this, this.rowIndex);
        // When the timestamp chunks cannot be laid out, the figure is refreshed as a whole
        // instead.
        if (!isSuccess) {
            figure.update();
        }

        //set background color
        if (colorScheme.hasColor("node_even") && colorScheme.hasColor("node_odd")) {
            if (isEven) {
                figure.setBackgroundColor(colorScheme.getColor("node_even"));
            } else {
                figure.setBackgroundColor(colorScheme.getColor("node_odd"));
            }
        }
        this.isEven = !this.isEven;
        // add child node
        this.add(figure);
        this.rowIndex++;
    }

    /**
     * Optionally draws ten KPI reference lines, then plots the chart groups. The private overload
     * reads the updateInfo field set by setChartData, not this parameter.
     */
    public void updateChart(ChartData chartData, UpdateInformation updateInfo) {
        figureMap.clear();
        if (isDrawKpiAxis && updateInfo != null) {
            int realWorkHeight = updateInfo.getRealWorkArea().height;
            double yRatio = updateInfo.getYAxisInfo().getPixelPerValue();
            // Lines sit at values 0, 10, ..., 90. y is the top margin plus realWorkHeight minus
            // yRatio times (value minus minimum). With margin 10, height 200, ratio 2 and minimum
            // 0, the value 50 lands at 10 + 200 - 100 = 110.
            for (int i = 0; i < 10; i++) {
                AxisFigure axisFigure = new AxisFigure();
                int y = updateInfo.getYAxisInfo().getMargin().getTop()
                        + (int) (realWorkHeight - yRatio * (i * 10 - updateInfo.getYAxisInfo().getMinValue()));
                axisFigure.setAxisFigure(0, y, this.getClientWidth(), y);
                // The 50 line is drawn twice as thick.
                if (i == 5) {
                    axisFigure.setLineWidth(2);
                }
                originalPointsMap.put(axisFigure, new PointList((int[]) axisFigure.getPoints().toIntArray().clone()));
                this.add(axisFigure);
            }
        }

        if (activePlan == null || chartData == null) {
            return;
        }

        // Plotting needs both axis descriptions; if either is missing, nothing is drawn.
        if (updateInfo != null && (updateInfo.getXAxisInfo() == null || updateInfo.getYAxisInfo() == null)) {
            return;
        }

        updateChart(chartData.getChartGroups());
    }

    /**
     * Turns each chart line into a polyline; a group without lines is handled by recursing into
     * its child groups.
     */
    private void updateChart(ChartLineGroup[] chartGroups) {
        Set<String> removedChartGroups = activePlan.getRemovedChartGroups();
        Set<String> removedChartLines = activePlan.getRemovedChartLines();
        int realWorkHeight = updateInfo.getRealWorkArea().height;
        double yRatio = updateInfo.getYAxisInfo().getPixelPerValue();
        for (ChartLineGroup chartGroup : chartGroups) {
            ChartLineData[] chartLines = chartGroup.getChartLines();
            if (chartLines != null) {
                for (int lineIndex = 0; lineIndex < chartLines.length; lineIndex++) {
                    String groupIdentifier = chartLines[lineIndex].getGroup().getIdentifier();
                    double maxY = chartLines[lineIndex].getMaxY();

                    Map<Integer, Coordinate> map = Maps.newHashMap();
                    for (ChartPointData point : chartLines[lineIndex].getPointData()) {
                        double yValue = 0;
                        // Each value becomes a percentage of its line's maximum, so all lines
                        // share one 0 to 100 scale. A maximum of zero or less plots every point at
                        // 0.
                        if (maxY > 0) {
                            yValue = (point.getY() / maxY) * 100.00;
                        }

                        int x = convertTimeToPixel((long) point.getX());
                        int y = updateInfo.getYAxisInfo().getMargin().getTop()
                                + (int) (realWorkHeight - yRatio * (yValue - updateInfo.getYAxisInfo().getMinValue()));
                        // Points that map to the same pixel x are merged, keeping the smallest y,
                        // which is the highest point on screen.
                        Coordinate coordinate = map.get(x);
                        if (coordinate == null) {
                            coordinate = new Coordinate(x, y);
                            coordinate.realY = point.getY();
                            map.put(x, coordinate);
                        } else if (y < coordinate.getSecond()) {
                            coordinate.setSecond(y);
                        }
                    }
                    List<Coordinate> coordinates = Lists.newArrayList(map.values());
                    // Merged points come out of the map in no set order, so they are sorted by x
                    // before the polyline is built.
                    Collections.sort(coordinates, new Comparator<Coordinate>() {
                        @Override
                        public int compare(Coordinate o1, Coordinate o2) {
                            if (o1.getFirst() < o2.getFirst()) {
                                return -1;
                            } else if (o1.getFirst() > o2.getFirst()) {
                                return 1;
                            }
                            return 0;
                        }
                    });

                    Map<Integer, Double> realValueMap = Maps.newHashMap();
                    int[] polylineData = new int[coordinates.size() * 2];
                    int idx = 0;
                    // realValueMap keys are the array index of each y coordinate (1, 3, 5, ...),
                    // because idx is read after the x slot is written.
                    for (Coordinate coordinate : coordinates) {
                        polylineData[idx++] = coordinate.getFirst();
                        realValueMap.put(idx, coordinate.realY);
                        polylineData[idx++] = coordinate.getSecond();
                    }
                    Polyline polyline = new TimelinePolyline(chartLines[lineIndex].getGroup().getName(),
                            chartLines[lineIndex].getTitle(), chartLines[lineIndex].getUnit(), realValueMap);

                    // Hidden if the plan lists its group identifier as removed or its title as a
                    // removed line.
                    polyline.setVisible(!(removedChartGroups.contains(groupIdentifier) || removedChartLines
                            .contains(chartLines[lineIndex].getTitle())));
                    polyline.setPoints(new PointList(polylineData));
                    polyline.setForegroundColor((org.eclipse.swt.graphics.Color) chartLines[lineIndex].getColor());
                    // Line style is chosen by title prefix: "[pre]" gets style 4, "[post]" gets
                    // style 2, and any other title gets a plain line one pixel wide.
                    if (chartLines[lineIndex].getTitle().startsWith("[pre]")) {
                        polyline.setLineStyle(4);
                    } else if (chartLines[lineIndex].getTitle().startsWith("[post]")) {
                        polyline.setLineStyle(2);
                    } else {
                        polyline.setLineWidth(1);
                        polyline.setLineStyle(1);
                    }
                    figureMap.put(chartLines[lineIndex].getIdentifier(), polyline);
                    // A copy is stored because setPoints may keep the array that translateChart
                    // later replaces.
                    originalPointsMap.put(polyline, new PointList((int[]) polylineData.clone()));
                    this.add(polyline);
                }
            } else {
                List<ChartLineGroup> childGroups = chartGroup.getChildGroups();
                updateChart(childGroups.toArray(new ChartLineGroup[childGroups.size()]));
            }
        }
    }

    /**
     * Does nothing until a positive total duration and figure data exist. Otherwise it restarts at
     * row 0 and lays out rows in sorted order, adds savepoint marks for trace plans that allow
     * time filtering, and then plots the chart.
     */
    private void initiateFigures() {
        if (getTotalDuration() <= 0 || figuresData == null) {
            return;
        }
        this.rowIndex = 0;
        for (TimelineCompoundFigure figure : this.figuresData.getSortedFigures()) {
            updateFigure(figure);
        }

        if (activePlan instanceof TraceActivePlan && ((TraceActivePlan) activePlan).isTimeFilterAllowed()) {
            for (TimelineCompoundFigure figure : this.figuresData.getSortedFigures()) {
                highlightOperators(figure);
            }
        }

        updateChart(chartData, updateInfo);
    }

    /**
     * For a savepoint operator, draws a start line and an end line for each execution timestamp,
     * or for the single start and end time when there is no timestamp array.
     */
    private void highlightOperators(TimelineCompoundFigure figure) {
        Color lineColor = ColorUtil.LIGHT_RED;
        String tooltip = "Savepoint";
        IOperator operator = figure.getOperator();
        if (PerfAnalysisUtil.isSavePoint(operator)) {
            OperatorSource source = operator.getOperatorSource();
            ExecutionTimestamp[] timestampArray = source.getExecutionTimestampArray();
            if (timestampArray != null) {
                for (ExecutionTimestamp timestamp : timestampArray) {
                    drawStartEndGuideLine(timestamp.getStartTime(), timestamp.getEndTime(), lineColor, tooltip);
                }
            } else {
                drawStartEndGuideLine(source.getStartExecutionTime(), source.getEndExecutionTime(), lineColor, tooltip);
            }
        }
    }

    @Override
    public void doInit() {
        // Clearing first means every rebuild starts from no children.
        this.clear();
        if (activePlan == null) {
            return;
        }
        // The shared guide figures go in before the rows, then the axes go in last. draw2d paints
        // children in order, so later ones are drawn on top.
        this.add(tickGuideLine);
        this.add(startTimeGuideLine);
        this.add(endTimeGuideLine);
        this.add(highlightedFigure);
        this.initiateFigures();

        for (int i = 0; i < verticalAxes.size(); i++) {
            this.add(verticalAxes.get(i));
        }
    }

    /**
     * Creates axes until there is one per tick, then positions every axis at its tick's pixel x
     * over the full client height.
     */
    private void initiateAxis() {
        int sz = getNumOfTicks();
        while (verticalAxes.size() < sz) {
            AxisFigure axisFigure = new AxisFigure();
            verticalAxes.add(axisFigure);
            this.add(axisFigure);
        }

        for (int i = 0; i < verticalAxes.size(); i++) {
            AxisFigure axis = verticalAxes.get(i);
            int left = convertTickCountToPixel(i);
            axis.setAxisFigure(left, 0, this.getClientHeight());
        }
    }

    /**
     * 13 pixels per figure, but at least the minimum height. With 50 figures and a minimum of 400,
     * the height is 650.
     */
    public int getClientHeight() {
        return Math.max(this.getMinHeight(), this.figuresData == null ? 0 : 13
                * this.figuresData.size());
    }

    @Override
    public void doUpdate() {
        this.initiateAxis();
    }

    @Override
    public void doResize() {
        // Before figure data is set there is nothing to size.
        if (figuresData == null) {
            return;
        }
        this.doUpdate();
        setBounds(new Rectangle(0, 0, getClientWidth(), getClientHeight()));
    }

    public void changeSelection(final IOperator operator) {
        activePlan.changeOperatorSelection(this, operator);
    }

    public void setActivePlan(ActivePlan activePlan) {
        this.activePlan = activePlan;
    }

    /**
     * Clears the selection and also hides the start and end time guide lines.
     */
    public void deleteSelectedFigure() {
        if (selectedFigure != null) {
            selectedFigure.setSelected(false);
            selectedFigure = null;
        }
        drawStartTimeGuideLine(-1);
        drawEndTimeGuideLine(-1);
    }

    /**
     * highlight figure for given operator
     * 
     * @return false if the operator has no figure
     */
    private boolean setSelectedFigure(IOperator operator) {
        // A missing node and a node without a figure both clear the selection.
        TimelineNode timelineNode = figuresData == null
                ? null
                : figuresData.getFigureMap().get(operator);

        // If the given operator has no figure, clear the selection.
        if (timelineNode == null) {
            deleteSelectedFigure();
            return false;
        }

        // If the given operator is dummy, clear the selection.
        if (!timelineNode.hasFigure()) {
            deleteSelectedFigure();
            return false;
        }

        TimelineCompoundFigure figure = timelineNode.getFigure();
        return setSelectedFigure(figure);
    }

    /**
     * set selected figure
     */
    private boolean setSelectedFigure(TimelineCompoundFigure figure) {
        // Clears the old selection first, so passing null leaves nothing selected.
        this.deleteSelectedFigure();

        if (figure == null) {
            return false;
        }

        selectedFigure = figure;
        selectedFigure.setSelected(true);

        return true;
    }

    /**
     * An expanded envelope has no row of its own, so its enveloped container is selected and
     * scrolled to instead. Scrolling happens only when selection succeeds.
     */
    public void moveToOperator(final IOperator targetOperator, ScrollBar scrollBar) {
        if (targetOperator.isEnvelope() && !targetOperator.isCollapsed()) {
            ContainerOperator container = ((EnvelopeOperator) targetOperator).getEnvelopedContainerOperator();
            if (setSelectedFigure(container)) {
                moveToTimelineNode(container, scrollBar);
            }
        } else {
            if (setSelectedFigure(targetOperator)) {
                moveToTimelineNode(targetOperator, scrollBar);
            }
        }
    }

    private void moveToTimelineNode(IOperator operator, ScrollBar scrollBar) {
        if (this.figuresData == null && logger.isWarnEnabled()) {
            logger.warn("Figure map is null.");
        }

        if (!this.figuresData.getFigureMap().containsKey(operator) && logger.isWarnEnabled()) {
            logger.warn(NLS.bind("Operator[{0}] is dummy node.", operator.toString()));
        }

        TimelineNode node = this.figuresData.getFigureMap().get(operator);
        if (node == null) {
            return;
        }
        TimelineNodeFigure figure = node.getFigure().getFigure();

        if (figure == null) {
            return;
        }
        // Puts the figure about half a minimum height below the top of the view. With y 520 and a
        // minimum height of 400, the selection is 520 - 200 + 13 = 333.
        scrollBar.setSelection(figure.getLocation().y - getMinHeight() / 2 + 13);
        // SWT's setSelection does not fire Selection, so listeners are notified by hand.
        Event event = new Event();
        event.doit = false;
        scrollBar.notifyListeners(SWT.Selection, event);
    }

    public boolean isEmpty() {
        if (this.figuresData == null) {
            return true;
        }
        return false;
    }

    public void drawTickGuideLine(int x) {
        // intentionally does nothing
    }

    public void drawStartTimeGuideLine(int x) {
        drawTickGuideLine(x, startTimeGuideLine);
    }

    public void drawEndTimeGuideLine(int x) {
        drawTickGuideLine(x, endTimeGuideLine);
    }

    /**
     * Each call creates two new guide lines, one pixel wide with tooltips ending in "(start)" and
     * "(end)". These lines are not kept in any field.
     */
    private void drawStartEndGuideLine(Timestamp startTime, Timestamp endTime, Color color, String tooltip) {
        // Timestamps are converted with TimeUtil.getMicroTime before being mapped to pixels.
        int startX = convertTimeToPixel(TimeUtil.getMicroTime(startTime));
        int endX = convertTimeToPixel(TimeUtil.getMicroTime(endTime));
        AxisFigure startGuideLine = new AxisFigure();
        this.drawTickGuideLine(startX, startGuideLine, 1, color, tooltip == null ? null
                : tooltip + " (start)");

        AxisFigure endGuideLine = new AxisFigure();
        this.drawTickGuideLine(endX, endGuideLine, 1, color, tooltip == null ? null
                : tooltip + " (end)");
    }

    /**
     * Default guide style: two pixels wide, dark gray, no tooltip.
     */
    public void drawTickGuideLine(int x, AxisFigure tickGuideLine) {
        drawTickGuideLine(x, tickGuideLine, 2, Colors.DarkGray, null);
    }

    /**
     * A negative x hides the line. Otherwise it is added again (which in draw2d moves it to the
     * end of the paint order), styled as a dashed, nearly opaque vertical line over the full
     * client height, and given the tooltip if there is one.
     */
    private void drawTickGuideLine(int x, AxisFigure tickGuideLine, int width, Color color, String tooltip) {
        boolean visible = x >= 0;
        tickGuideLine.setVisible(visible);
        if (visible) {
            this.add(tickGuideLine);
            tickGuideLine.setLineStyle(Graphics.LINE_DASH);
            tickGuideLine.setLineWidth(width);
            tickGuideLine.setForegroundColor(color);
            tickGuideLine.setAlpha(250);
            tickGuideLine.setAxisFigure(x, 0, this.getClientHeight());
            if (tooltip != null) {
                tickGuideLine.setToolTip(new Label(tooltip));
            }
        }
    }

    public void highlight(int x, int width) {
        highlight(this.highlightedFigure, x, width);
    }

    /**
     * The rectangle covers the given horizontal span over the full client height and is added
     * again so it paints above earlier children.
     */
    private void highlight(RectangleFigure figure, int x, int width) {
        figure.setLocation(new Point(x, 0));
        figure.setSize(width, getClientHeight());
        this.add(figure);
    }

    public void setFiguresData(FiguresData figuresData) {
        this.figuresData = figuresData;
    }

    /**
     * Only stores the data; nothing is redrawn until the next rebuild.
     */
    public void setChartData(ChartData chartData, UpdateInformation updateInfo) {
        this.chartData = chartData;
        this.updateInfo = updateInfo;
    }

    /**
     * Like the default guide style, but thin, drawn with the scheme's resize_guideline color, and
     * about half transparent at alpha 120.
     */
    public void drawTickGuideLineForResize(int x) {
        boolean visible = x >= 0;
        tickGuideLine.setVisible(visible);
        if (visible) {
            this.add(tickGuideLine);
            tickGuideLine.setLineStyle(Graphics.LINE_DASH);
            tickGuideLine.setLineWidth(1);
            tickGuideLine.setForegroundColor(this.colorScheme.getColor("resize_guideline"));
            tickGuideLine.setAlpha(120);
            tickGuideLine.setAxisFigure(x, 0, this.getClientHeight());
        }
    }

    /**
     * Resizes the shared chart area and returns it; the result is null when no chart data was set.
     */
    public UpdateInformation resizeChart(Dimension areaSize) {
        if (updateInfo != null) {
            updateInfo.setSize(areaSize);
        }
        return updateInfo;
    }

    @Override
    public ActivePlan getActivePlan() {
        return activePlan;
    }

    public TimelineCompoundFigure getSelectedFigure() {
        return selectedFigure;
    }

    /**
     * Shifts chart polylines vertically by diff, always starting from their stored original
     * points. With diff 30, each y is the original minus 30 however often this runs. Vertical axes
     * and polylines with no stored points are left alone.
     */
    public void translateChart(int diff) {
        List<?> children = this.getChildren();
        if (children != null) {
            for (Object child : children) {
                if (child instanceof Polyline && !this.verticalAxes.contains(child)) {
                    PointList originalPointList = originalPointsMap.get(child);
                    if (originalPointList == null) {
                        continue;
                    }
                    PointList newPointList = new PointList((int[]) originalPointList.toIntArray().clone());
                    newPointList.performTranslate(0, -diff);
                    ((Polyline) child).setPoints(newPointList);
                }
            }
        }
    }

    /**
     * Builds the translucent highlight: both colors set to the given color, painted with alpha 50,
     * and not opaque.
     */
    private RectangleFigure createHighlightFigure(Color color) {
        RectangleFigure rectangleFigure = new RectangleFigure() {
            @Override
            public void paintFigure(Graphics graphics) {
                // Draw2d 3.2 figures have no alpha: it is set on the Graphics.
                graphics.setAlpha(50);
                super.paintFigure(graphics);
            }
        };
        rectangleFigure.setForegroundColor(color);
        rectangleFigure.setBackgroundColor(color);
        rectangleFigure.setPreferredSize(100, 100);
        rectangleFigure.setOpaque(false);
        return rectangleFigure;
    }

    /**
     * An unknown identifier is ignored.
     */
    public void setChartVisible(String chartIdentifier, boolean isVisible) {
        Polyline line = figureMap.get(chartIdentifier);
        if (line != null) {
            line.setVisible(isVisible);
        }
    }

    public void setDrawKpiAxis(boolean isDrawKpiAxis) {
        this.isDrawKpiAxis = isDrawKpiAxis;
    }

    /**
     * The no-argument drawTickGuideLine does nothing, so the shared tick line is not hidden here.
     * highlight(-1, 0) shrinks the rectangle to zero width.
     */
    public void clearGuideLines() {
        drawTickGuideLine(-1);
        drawStartTimeGuideLine(-1);
        drawEndTimeGuideLine(-1);
        highlight(-1, 0);
    }

    public AxisFigure getStartTimeGuideLine() {
        return startTimeGuideLine;
    }

    public AxisFigure getEndTimeGuideLine() {
        return endTimeGuideLine;
    }

    public RectangleFigure getHighlightedFigure() {
        return highlightedFigure;
    }

    public ArrayList<AxisFigure> getVerticalAxes() {
        return verticalAxes;
    }
}
