package com.sap.ndb.studio.ui.widgets;

/* Encapsulates the necessary data for drawing a bar
 *
 */
public class BarDataProvider {

    /**
     * Always set by both constructors. It is not changed afterwards.
     */
    private int currentValue;
    private int totalValue;
    /**
     * Defaults to true in both constructors. Only setValueDisplayed changes it.
     */
    private boolean ValueDisplayed;
    private String scale;
    private boolean neutralColor;
    private ThresholdValues thresholdValues;
    /**
     * This is a 0..100 style value. It is fixed at construction and is not recomputed if other
     * fields change.
     */
    private double percent;

    /**
     * Inner (non-static) class, so every instance is tied to a BarDataProvider. Its constructor is
     * package-private, so instances are only created here, through setThresholds.
     */
    public class ThresholdValues {
        public double greenToYellow;
        public double yellowToRed;
        public boolean valueOver;

        ThresholdValues() {
            greenToYellow = 0;
            yellowToRed = 0;
            valueOver = true;
        }
    }

    /**
     * construct a bar provider with the current value
     *
     * @param currentValue the current value
     */
    public BarDataProvider(int currentValue) {
        super();
        this.ValueDisplayed = true;
        this.scale = "";
        this.neutralColor = true;
        this.thresholdValues = null;
        this.currentValue = 0;
        this.totalValue = 0;
        this.percent = 0;

        this.currentValue = currentValue;
        // Without a total, the current value is taken to be a percentage already.
        this.percent = currentValue;
    }

    /**
     * construct a bar provider with the current value and total value
     *
     * @param currentValue the current value
     * @param totalValue the total value
     */
    public BarDataProvider(int currentValue, int totalValue) {
        super();
        this.ValueDisplayed = true;
        this.scale = "";
        this.neutralColor = true;
        this.thresholdValues = null;
        this.currentValue = 0;
        this.totalValue = 0;
        this.percent = 0;

        this.currentValue = currentValue;
        this.totalValue = totalValue;

        // A zero total would make the int division throw ArithmeticException. In that case percent
        // falls back to the raw current value, as in the one-argument constructor.
        if (this.totalValue != 0) {
            // Integer division runs before widening to double, so the fraction is dropped. For
            // example, 1 of 3 gives 100 / 3 = 33, stored as 33.0, not 33.33.
            percent = (100 * this.currentValue) / this.totalValue;
        } else {
            this.percent = currentValue;
        }
    }

    /**
     * set the scale of this bar
     * @param scale the scale
     */
    public void setDisplayScale(String scale) {
        this.scale = scale;
    }

    /**
     * get the scale of this bar
     * @return the scale
     */
    public String getDisplayScale() {
        return this.scale;
    }

    /**
     * set whether current value will be displayed or not
     *
     * @param display true by default
     */
    public void setValueDisplayed(boolean display) {
        ValueDisplayed = display;
    }

    /**
     * get whether current value will be displayed or not
     *
     * @return the display status
     */
    public boolean getValueDisplayed() {
        return ValueDisplayed;
    }

    /**
     * set thresholds of green, yellow and red; after this the neutral
     * color is no longer used
     *
     * @param greenToYellow
     * @param yellowToRed
     * @param valueOver: indicate whether the value equals greenToYellow and
     *                   yellowToRed values will be marked as the next
     *                   threshold type
     */
    public void setThresholds(double greenToYellow, double yellowToRed, boolean valueOver) {
        // A new instance replaces any earlier one. Objects returned by previous getThresholds
        // calls keep the old values.
        this.thresholdValues = new ThresholdValues();
        this.thresholdValues.greenToYellow = greenToYellow;
        this.thresholdValues.yellowToRed = yellowToRed;
        this.thresholdValues.valueOver = valueOver;
        // Nothing in this class sets neutralColor back to true once thresholds are set.
        this.neutralColor = false;
    }

    /**
     * get thresholds of green, yellow and red
     *
     * @return thresholds
     */
    public ThresholdValues getThresholds() {
        // Null until setThresholds has been called.
        return this.thresholdValues;
    }

    /**
     * get the value percent
     *
     * @return value percent
     */
    public double getPercent() {
        return this.percent;
    }

    /**
     * get the current value
     *
     * @return current value
     */
    public int getCurrentValue() {
        return this.currentValue;
    }

    /**
     * get the total value
     *
     * @return total value
     */
    public int getTotalValue() {
        return this.totalValue;
    }

    /**
     * get neutral color status
     *
     * @return neutral color status
     */
    public boolean getNeutralColor() {
        return this.neutralColor;
    }

}
