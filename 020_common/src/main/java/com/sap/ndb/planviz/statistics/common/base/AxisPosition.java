/*
 * Immutable pair of a tick's pixel coordinate, margin included, and the axis value that AxisInfo
 * computed for it.
 */
package com.sap.ndb.planviz.statistics.common.base;

public class AxisPosition {
    private final int pixel;
    private final double value;

    public AxisPosition(int pixel, double value) {
        this.pixel = pixel;
        this.value = value;
    }

    public int getPixel() {
        return pixel;
    }

    public double getValue() {
        return value;
    }
}
