/*
 * Maps the numeric range min..max of one chart axis onto pixels and produces the tick positions
 * for drawing it. setSize has to run first. It removes margins and scroll bar from the available
 * size, chooses a whole-number value per tick so that about NUM_OF_TICKS ticks fit, and then sets
 * the pixel spacing that one such tick needs. Zooming changes only valuePerTick, so every pixel
 * conversion, which divides pixelPerTick by valuePerTick, stretches or shrinks with it. zoomFit
 * restores the value that setSize chose.
 */
package com.sap.ndb.planviz.statistics.common.base;

import static com.sap.ndb.planviz.statistics.common.StatisticsConstants.MAX_ZOOM_STEP;
import static com.sap.ndb.planviz.statistics.common.StatisticsConstants.MIN_PIXEL_PER_TICK;
import static com.sap.ndb.planviz.statistics.common.StatisticsConstants.NUM_OF_TICKS;
import static com.sap.ndb.planviz.statistics.common.StatisticsConstants.ZOOM_FACTOR;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants.Type;
import com.sap.ndb.planviz.statistics.common.i18n.Messages;

import java.util.ArrayList;

import org.eclipse.osgi.util.NLS;

public class AxisInfo {
    private final double min;
    private final double max;
    private double valuePerTick;
    private double originalValuePerTick;
    private int pixelPerTick;
    private final Type type;
    private int zoomStep;
    private final Margin margin;
    private final int scrollBarSize;

    public AxisInfo(double min, double max, Type type, Margin margin, int scrollBarSize) {
        this.min = min;
        this.max = max;
        this.type = type;
        this.margin = margin;
        this.scrollBarSize = scrollBarSize;
    }

    public double getMinValue() {
        return min;
    }

    public double getMaxValue() {
        return max;
    }

    public double getLength() {
        return max - min;
    }

    /**
     * Example: size 500, margins totalling 10 and scroll bar 10 leave 480, so the first estimate
     * is 480 / 8 = 60 pixels. For a length of 100 this gives 100 / 8 = 12.5, which ceil rounds up
     * to 13 per tick. Every call also resets the zoom.
     */
    public void setSize(int size) {
        size -= getMarginVal();
        size -= scrollBarSize;
        zoomStep = 0;
        pixelPerTick = (size / NUM_OF_TICKS);

        if (pixelPerTick <= MIN_PIXEL_PER_TICK) {
            pixelPerTick = MIN_PIXEL_PER_TICK;
        }
        valuePerTick = getLength() / (((double) size) / pixelPerTick);
        valuePerTick = Math.ceil(valuePerTick);
        // A zero or negative range length gives a non-positive step, so the step falls back to 1.
        if (valuePerTick <= 0) {
            valuePerTick = 1;
        }
        // Recomputes the spacing so that pixels per value stay close to size / length. In the
        // example, 13 / 100 * 480 = 62.4 truncates to 62, and 62 / 13 ≈ 4.77 against 480 / 100 =
        // 4.8.
        pixelPerTick = (int) (valuePerTick / getLength() * size);
        if (pixelPerTick <= MIN_PIXEL_PER_TICK) {
            pixelPerTick = MIN_PIXEL_PER_TICK;
        }
        originalValuePerTick = valuePerTick;
    }

    private int getMarginVal() {

        if (type == Type.X) {
            return margin.getLeft() + margin.getRight();
        }

        return margin.getTop() + margin.getBottom();
    }

    /**
     * pixelPerTick is left unchanged, so halving the value per tick doubles pixels per value and
     * lengthens the drawn axis.
     */
    public boolean zoomIn() {
        if (zoomStep >= MAX_ZOOM_STEP) {
            return false;
        }
        valuePerTick /= ZOOM_FACTOR;
        zoomStep++;

        return true;
    }

    public boolean zoomOut() {
        if (zoomStep <= 0) {
            return false;
        }
        valuePerTick *= ZOOM_FACTOR;
        zoomStep--;

        return true;
    }

    public void zoomFit() {
        zoomStep = 0;
        valuePerTick = originalValuePerTick;
    }

    /**
     * Gives the pixel offset of value 0 measured from the pixel of min. For min -20 at 4.8 pixels
     * per value this is 96.
     */
    public double getZeroPosition() {

        return -min * getPixelPerValue();
    }

    public double getValuePerTick() {
        return valuePerTick;
    }

    public int getPixelPerTick() {
        return pixelPerTick;
    }

    public double getPixelPerValue() {
        return getPixelPerTick() / getValuePerTick();
    }

    public double getMinPixel() {
        return min * getPixelPerValue();
    }

    public double getMaxPixel() {
        return max * getPixelPerValue();
    }

    /**
     * When min is negative, ticks start at the zero pixel so that one lands exactly on 0. The
     * method walks forward up to limit and then backward from one tick below zero down to pixel 0,
     * so the list is not in pixel order. When min is zero or positive, ticks start at 0 and only
     * the forward pass runs.
     */
    public ArrayList<AxisPosition> getPositionArray(int limit) {
        double pos = 0;
        ArrayList<AxisPosition> ret = Lists.newArrayList();

        if (getMinPixel() < getZeroPosition()) {
            pos = getZeroPosition();
        }

        while (pos <= limit) {
            ret.add(createAxisPosition(pos, limit));

            pos += getPixelPerTick();
        }

        if (getMinPixel() >= getZeroPosition()) {
            return ret;
        }

        pos = (int) (getZeroPosition() - getPixelPerTick());
        while (pos >= 0) {
            ret.add(createAxisPosition(pos, limit));
            pos -= getPixelPerTick();
        }

        return ret;
    }

    /**
     * Adds the left or top margin to the offset. For INVERTED_Y, limit 400, offset 62 and top
     * margin 5 give pixel 343. Only the Y cases add min to the value.
     */
    private AxisPosition createAxisPosition(double pos, int limit) {
        int pixel;
        double value;

        switch (getType()) {
        case X:
            pixel = (int) pos + margin.getLeft();
            value = pos / getPixelPerValue();
            break;
        case Y:
            pixel = (int) pos + margin.getTop();
            value = getMinValue() + pos / getPixelPerValue();
            break;
        case INVERTED_Y:
            pixel = limit - (int) pos + margin.getTop();
            value = getMinValue() + pos / getPixelPerValue();
            break;

        default:
            throw new IllegalArgumentException(NLS.bind(Messages.INVALID_TYPE_YMSE, getType().name()));
        }

        return new AxisPosition(pixel, value);
    }

    /**
     * The drawn axis length plus the margin pair that getMarginVal selects by type.
     */
    public int getLengthPixel() {
        return (int) (getLength() * getPixelPerValue()) + getMarginVal();
    }

    public int getLengthPixelWithoutMargin() {
        return (int) (getLength() * getPixelPerValue());
    }

    public Margin getMargin() {
        return margin;
    }

    public Type getType() {
        return type;
    }
}
