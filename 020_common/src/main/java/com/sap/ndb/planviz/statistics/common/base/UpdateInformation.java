/*
 * Holds the x and y AxisInfo of a chart together with its area size, and routes sizing and zoom
 * requests to whichever axes are present. Call setAxisInfo before setSize, otherwise the axes are
 * never sized. setSize passes width to x and height to y, which also resets their zoom. The zoom
 * methods do nothing when isEmpty holds and otherwise report each axis's result in a Dual, x first
 * and y second.
 */
package com.sap.ndb.planviz.statistics.common.base;

import com.sap.ndb.planviz.algorithm.Dual;

import org.eclipse.draw2d.geometry.Dimension;

public abstract class UpdateInformation {
    private AxisInfo xAxisInfo;
    private AxisInfo yAxisInfo;
    private Dimension areaSize;

    public AxisInfo getXAxisInfo() {
        return xAxisInfo;
    }

    public AxisInfo getYAxisInfo() {
        return yAxisInfo;
    }

    /**
     * Because && binds tighter than ||, the result is true either when both axes are missing or
     * when the y minimum and maximum are both below 1e-7. Both a 0..0 range and a range such as
     * -5..-1 therefore count as empty.
     */
    public boolean isEmpty() {
        if ((xAxisInfo == null) && (yAxisInfo == null) ||
                ((yAxisInfo != null) && (yAxisInfo.getMinValue() < 1e-7) && (yAxisInfo.getMaxValue() < 1e-7))) {
            return true;
        } else {
            return false;
        }
    }

    public void setSize(Dimension size) {
        this.areaSize = size;

        if (xAxisInfo != null) {
            xAxisInfo.setSize(size.width);
        }

        if (yAxisInfo != null) {
            yAxisInfo.setSize(size.height);
        }
    }

    public boolean hasSize() {
        if (areaSize != null) {
            return true;
        } else {
            return false;
        }
    }

    public Dimension getSize() {
        return areaSize;
    }

    /**
     * Each missing axis is reported as -1 in its dimension. The result includes margins, unlike
     * getRealWorkArea.
     */
    public Dimension getRealArea() {
        int xSize = -1, ySize = -1;

        if (xAxisInfo != null) {
            xSize = xAxisInfo.getLengthPixel();
        }

        if (yAxisInfo != null) {
            ySize = yAxisInfo.getLengthPixel();
        }

        return new Dimension(xSize, ySize);
    }

    public Dimension getRealWorkArea() {
        int xSize = -1, ySize = -1;

        if (xAxisInfo != null) {
            xSize = xAxisInfo.getLengthPixelWithoutMargin();
        }

        if (yAxisInfo != null) {
            ySize = yAxisInfo.getLengthPixelWithoutMargin();
        }

        return new Dimension(xSize, ySize);
    }

    public Dual<Boolean> zoomIn() {
        if (isEmpty()) {
            return new Dual(false, false);
        }

        // Both arguments are evaluated, so the y axis zooms even when the x axis has reached its
        // limit.
        return new Dual(
                xAxisInfo != null ? xAxisInfo.zoomIn() : false,
                yAxisInfo != null ? yAxisInfo.zoomIn() : false);
    }

    public Dual<Boolean> zoomOut() {
        if (isEmpty()) {
            return new Dual(false, false);
        }

        return new Dual(
                xAxisInfo != null ? xAxisInfo.zoomOut() : false,
                yAxisInfo != null ? yAxisInfo.zoomOut() : false);
    }

    public void zoomFit() {
        if (isEmpty()) {
            return;
        }

        if (xAxisInfo != null) {
            xAxisInfo.zoomFit();
        }

        if (yAxisInfo != null) {
            yAxisInfo.zoomFit();
        }
    }

    public void setAxisInfo(AxisInfo xAxis, AxisInfo yAxis) {
        xAxisInfo = xAxis;
        yAxisInfo = yAxis;
    }

    /**
     * Requires a y axis. With a maximum pixel of 480 and top and bottom margins of 5 each, the
     * ratio is 470 / 480 ≈ 0.979.
     */
    public double getYMarginRatio() {

        Margin margin = getYAxisInfo().getMargin();
        return (getYAxisInfo().getMaxPixel() - margin.getTop() - margin.getBottom()) / getYAxisInfo().getMaxPixel();
    }
}
