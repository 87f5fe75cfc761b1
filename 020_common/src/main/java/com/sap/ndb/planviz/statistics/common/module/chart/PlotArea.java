/*
 * Draws each chart line group as draw2d polylines placed in pixel space from the axis scale, and
 * scrolls to and highlights the group a selection event names. The resize and update methods
 * rebuild the figures only when the superclass step returns true. The figure build stores the
 * scale, area size and Y minimum that the observer update later reads for scrolling. Polylines are
 * kept per group in polylineMap, and each one is also entered in the inherited selectableMap. A
 * highlighted line is 2 pixels wide and a normal one is 1. The accumulated flag is read only while
 * building, so it must be set before update or resize to take effect.
 */
package com.sap.ndb.planviz.statistics.common.module.chart;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.ChartPointData;
import com.sap.ndb.planviz.model.chart.IOperatorSelectable;
import com.sap.ndb.planviz.statistics.common.base.GroupPair;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;
import com.sap.ndb.planviz.statistics.common.components.IStatisticsMainArea;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Polyline;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class PlotArea extends IStatisticsMainArea {

    /**
     * X and Y pixel-per-value scale from the last build; it stays null until the first build, and
     * the observer update checks it before scrolling.
     */
    private Dual<Double> pixelPerValue;

    /**
     * Its height is the baseline that scroll targets are measured up from.
     */
    private Dimension realSize;

    private double minY;

    /**
     * Lets a selection reach all of a group's polylines to change their width; it is filled during
     * the build and emptied by clear.
     */
    private final Map<ChartLineGroup, ArrayList<Polyline>> polylineMap = Maps.newHashMap(); // For update

    private boolean accumulated;

    public PlotArea(final ChartComposite chartComposite, final Composite parent, final int style) {
        super(chartComposite, parent, style);
    }

    @Override
    public void clear() {
        super.clear();
        // Emptied together with the superclass state so that no group keeps figures from an
        // earlier build.
        this.polylineMap.clear();
    }

    public void resize(final ChartData chartData, final UpdateInformation updateInfo) {
        if (super.resize(chartData, updateInfo)) {
            updateInner(chartData, updateInfo);
        }
    }

    public void update(final ChartData chartData, final UpdateInformation updateInfo) {
        if (updateDefault(chartData, updateInfo)) {
            updateInner(chartData, updateInfo);
        }
    }

    private void updateInner(final ChartData chartData, final UpdateInformation updateInfo) {
        final int realWorkHeight = updateInfo.getRealWorkArea().height;

        // Pixel-per-value, real size and min y are kept for scrolling to a selected group.
        final double xRatio = updateInfo.getXAxisInfo().getPixelPerValue();
        final double yRatio = updateInfo.getYAxisInfo().getPixelPerValue();
        this.pixelPerValue = new Dual<Double>(xRatio, yRatio);
        this.realSize = updateInfo.getRealArea();
        this.minY = updateInfo.getYAxisInfo().getMinValue();

        for (final ChartLineGroup chartGroup : chartData.getChartGroups()) {
            // The running sum resets per group but carries across that group's lines, so a later
            // line starts from the sum of all earlier points in the group.
            double accumulateY = 0.0;

            final ArrayList<Polyline> polylineGroupArr = Lists.newArrayList();
            // The group is registered before its lines are built, so a group without lines maps to
            // an empty list.
            this.polylineMap.put(chartGroup, polylineGroupArr);
            for (final ChartLineData chartLine : chartGroup.getChartLines()) {
                // PointList takes flat x,y pairs, so n points need 2n ints.
                final int[] polylineData = new int[chartLine.getPointData().length * 2];

                int idx = 0;
                // X example: left margin 10, xRatio 2, axis minimum 5, point x 20 gives 10 +
                // (int)(2 * 15) = 40.
                for (final ChartPointData point : chartLine.getPointData()) {
                    // Calculate canvas pixels
                    final int x =
                        updateInfo.getXAxisInfo().getMargin().getLeft()
                            + (int) (xRatio * (point.getX() - updateInfo.getXAxisInfo().getMinValue()));
                    // Canvas y grows downwards, so values are measured up from the bottom of the work area.
                    int y;

                    // Accumulated example: top margin 5, work height 100, yRatio 0.5, minimum 0,
                    // running sums 40 then 60 give y = 105 - 20 = 85, then 105 - 30 = 75.
                    if (this.accumulated) {
                        accumulateY += point.getY();
                        y =
                            updateInfo.getYAxisInfo().getMargin().getTop()
                                + realWorkHeight
                                + -(int) (yRatio * (accumulateY - updateInfo.getYAxisInfo().getMinValue()));
                    } else {
                        // Same baseline, but the whole difference is truncated: top 5, height 100,
                        // yRatio 0.5, minimum 0, y 40 gives 5 + (int)(100 - 20) = 85.
                        y =
                            updateInfo.getYAxisInfo().getMargin().getTop()
                                + (int) (realWorkHeight - (yRatio * (point.getY() - updateInfo.getYAxisInfo().getMinValue())));
                    }

                    polylineData[idx++] = x;
                    polylineData[idx++] = y;
                }

                // Turns antialiasing on in each outline paint, before the superclass draws the
                // line.
                final Polyline polyline = new Polyline() {
                    @Override
                    protected void outlineShape(org.eclipse.draw2d.Graphics graphics) {
                        // Draw2d 3.2 figures have no antialias setting: it is set on the Graphics.
                        graphics.setAntialias(SWT.ON);
                        super.outlineShape(graphics);
                    }
                };
                polyline.setPoints(new PointList(polylineData));
                // Every line of a group takes the group's color, which is cast to an SWT Color.
                polyline.setForegroundColor((Color) chartGroup.getColor());

                // The title prefix picks the dash style: "[pre]" draws dash-dot, "[post]" draws
                // dashed, and any other title draws solid.
                if (chartLine.getTitle().startsWith("[pre]")) {
                    polyline.setLineStyle(SWT.LINE_DASHDOT);
                } else if (chartLine.getTitle().startsWith("[post]")) {
                    polyline.setLineStyle(SWT.LINE_DASH);
                } else {
                    polyline.setLineStyle(SWT.LINE_SOLID);
                }

                final Label tooltip = new Label(getToolTipMessage(chartLine));

                tooltip.setBorder(getTooltipBorder());
                polyline.setToolTip(tooltip);

                polylineGroupArr.add(polyline);
                // Maps the figure back to its group so that a pick on the line can resolve to the
                // group.
                this.selectableMap.put(polyline, chartGroup);
                add(polyline);
            }
        }
    }

    /**
     * Builds two lines: the line title, then its peak Y value.
     */
    private String getToolTipMessage(final ChartLineData chartLine) {
        final StringBuilder sb = new StringBuilder();

        sb.append("Name: ").append(chartLine.getTitle()).append('\n');
        sb.append("Peak: ").append(chartLine.getMaxY());

        return sb.toString();
    }

    public boolean isAccumulated() {
        return this.accumulated;
    }

    public void setAccumulated(final boolean accumulated) {
        this.accumulated = accumulated;
    }

    @Override
    public void update(final Observable observable, final Object argument) {

        // Acts only on group-selection pairs and ignores any other notification.
        if (argument instanceof GroupPair) {
            @SuppressWarnings("unchecked")
            final GroupPair<ChartLineGroup> groupPair = (GroupPair<ChartLineGroup>) argument;

            final ChartLineGroup previous = groupPair.getPrevious();
            final ChartLineGroup current = groupPair.getCurrent();

            // Scrolling is skipped when nothing is selected now or when no build has stored a
            // scale yet.
            if ((current != null) && (this.pixelPerValue != null)) {
                // Centers the group horizontally: ratio 2, center x 300 and client width 400 give
                // 600 - 200 = 400.
                final int toX = (int) (this.pixelPerValue.getFirst() * current.getCenter().x) - getClientArea().width / 2;
                // Y is measured up from the bottom of the real area: height 500, ratio 1, center y
                // 50, minimum 0 and client height 200 give 500 - 50 - 100 = 350.
                final int toY =
                    this.realSize.height
                        - (int) (this.pixelPerValue.getSecond() * (current.getCenter().y - this.minY))
                        - getClientArea().height / 2;

                scrollTo(toX, toY);
            }

            // Selecting the same group again toggles its highlight; otherwise the previous group
            // is unhighlighted and the current one is highlighted. Null or undrawn groups are
            // passed over by the helpers.
            if (previous == current) {
                togglePolyline(previous);
            } else {
                setPolylineByGroup(previous, false);
                setPolylineByGroup(current, true);
            }
        }
    }

    private void setPolylineByGroup(final IOperatorSelectable group, final boolean enable) {

        if ((group != null) && (this.polylineMap.containsKey(group))) {
            final ArrayList<Polyline> prevPolylineArr = this.polylineMap.get(group);

            for (final Polyline polyline : prevPolylineArr) {
                setPolylineEnable(polyline, enable);
            }
        }
    }

    private void togglePolyline(final IOperatorSelectable group) {

        if ((group != null) && (this.polylineMap.containsKey(group))) {
            final ArrayList<Polyline> prevPolylineArr = this.polylineMap.get(group);

            for (final Polyline polyline : prevPolylineArr) {
                // A width of exactly 1 becomes highlighted, and any other width goes back to 1.
                setPolylineEnable(polyline, (polyline.getLineWidth() == 1) ? true : false);
            }
        }
    }

    private void setPolylineEnable(final Polyline polyline, final boolean enable) {

        if (enable) {
            polyline.setLineWidth(2);
        } else {
            polyline.setLineWidth(1);
        }
    }

}
