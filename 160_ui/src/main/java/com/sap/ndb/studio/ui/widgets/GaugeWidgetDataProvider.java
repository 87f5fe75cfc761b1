package com.sap.ndb.studio.ui.widgets;

import java.text.MessageFormat;

/**
 * This class provides information to the gauge widget.
 * <br/>
 * The user sets in this class which type of information he/she wants to have displayed:
 * <ul>
 *     <li>true if the user wants to display a percent value</li>
 *     <li>true if the decimals should be shown</li>
 *     <li>a scale which should be displayed (%, MB, GB...)</li>
 *     <li>values for changing colors (green, yellow, red)</li>
 * </ul>
 * The following constructors exist:
 * <ul>
 *     <li>default constructor, user must set all values via individual set methods</li>
 *     <li>with 1 int value = gauge width in percent</li>
 *     <li>with 1 double value = gauge width in percent, shown with decimals</li>
 *     <li>with 2 int values = user provides the currentValue and the totalValue</li>
 *     <li>with 2 double values = user provides the currentValue and the totalValue,
 *         shown with decimals</li>
 * </ul>
 */
public class GaugeWidgetDataProvider implements Cloneable {
            // percent       = gauge width in percent, limited by setPercent to -2, -1 or up to 100
            // displayPercent = this value must be true, so the percent value is shown
            //                  on the gauge
            //                  if this value is not set the total value is shown (if total
            //                  value is !=-1), if total value = -1 then only the current
            //                  value is shown on the gauge (like a counter)
            // totalValue    = if this value is set - this is the max value which will be shown
            //                 on the gauge. If this value is -1 then only the value is shown
            // scale         = if this value is set - this is the scale which will be shown
            //                 on the gauge, e.g. MB, GB, % ...

    // colors for the gauge
    public enum GAUGECOLOR {
        NONE, NEUTRAL, POSITIVE, CRITICAL, NEGATIVE
    }

    private double currentValue  = -1;
    private double peakValue     = -1;           // shown on the gauge instead of the total value if displayPeak is set
    private double totalValue    = -1;

    private double percent       = 0;
    private double peakPercent   = 0;            // used for the 2 value gauge

    private GAUGECOLOR useThisColor = GAUGECOLOR.NONE;

    // greenToYellow = value where the color changes from green to yellow
    // yellowToRed   = value where the color changes from yellow to red
    // valueOver     = direction flag for the threshold comparison
    public class ThresholdValues {
        public double greenToYellow = 0;
        public double yellowToRed   = 0;
        public boolean valueOver    = true;

        /**
         * Equals method of ThresholdValues
         * @param obj
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThresholdValues)) {
                return false;
            }

            ThresholdValues other = (ThresholdValues)obj;

            if (this.greenToYellow != other.greenToYellow) {
                return false;
            } else if (this.yellowToRed != other.yellowToRed) {
                return false;
            } else if (this.valueOver != other.valueOver) {
                return false;
            }

            return true;
        }

    }

    private ThresholdValues thresholdValues = null;

    private boolean valueDisplayed       = false; // is the value displayed on the gauge

    private boolean displayPercentValue  = false; // if display values as a percent or not
    private boolean displayDecimals      = false; // if display with decimals or not

    private boolean displayPeak          = false; // if we show the peak or total value on the gauge
    private boolean twoValueGauge        = false; // gauge showing percent and peak percent

    private String scale                 = "";

    /**
     * Default constructor which gets no values. User has to set all values
     */
    public GaugeWidgetDataProvider() {
        // everything by default
    }

    /**
     * Constructor with an integer value (0 to 100) = gauge width in percent
     * @param percent
     */
    public GaugeWidgetDataProvider(int percent) {
        // Only the percent is set. currentValue and totalValue stay at -1, and the text shows the
        // clamped percent with a "%" scale and no decimals.
        this.percent = setPercent(percent);
        setDisplayProperties(true, true, false, "%");
    }

    /**
     *
     * Constructor with a double value (0 to 100) = gauge width in percent
     * @param percent
     */
    public GaugeWidgetDataProvider(double percent) {
        // The same as the int constructor, except that decimals are shown.
        this.percent = setPercent(percent);
        setDisplayProperties(true, true, true, "%");
    }

    /**
     * Constructor with 2 integer values (0 to totalValue) = current value and total value
     *                 i.e. memory 103 MB used (10 GB total) - 103 displayed, 10 GB totalValue
     */
    public GaugeWidgetDataProvider(int value, int totalValue) {
        // Percent mode is off and the scale is empty, so the text shows current/total as plain
        // numbers.
        setTotalValues(value, totalValue);
        setDisplayProperties(true, false, false, "");
    }

    /**
     * Constructor with 2 double values (0 to totalValue) = current value and total value
     *                 i.e. memory 103,21 KB (10 GB total) - 103,21 displayed, 10 GB totalValue
     *                 on the gauge decimals are displayed (MB => 10,12 MB etc.)
     */
    public GaugeWidgetDataProvider(double value, double totalValue) {
        setTotalValues(value, totalValue);
        setDisplayProperties(true, false, true, "");
    }

    /**
     * Set booleans for displaying values
     * @param valuesDisplayed
     * @param percentDisplayed
     * @param decimalsDisplayed
     * @param scale
     */
    public void setDisplayProperties(boolean valuesDisplayed,
                                     boolean percentDisplayed,
                                     boolean decimalsDisplayed,
                                     String scale) {
        this.valueDisplayed      = valuesDisplayed;
        this.displayPercentValue = percentDisplayed;
        this.displayDecimals     = decimalsDisplayed;
        // A null scale throws a NullPointerException here.
        this.scale               = scale.trim();
    }

    public double setPercent(int value) {
        return setPercent((double)value);
    }

    /**
     * Clamps the value before storing it: anything at or below -2 becomes -2, anything in (-2, -1]
     * becomes -1, and anything above 100 becomes 100. Other values are kept as they are, e.g. -3
     * gives -2, -1.5 gives -1, -0.5 stays -0.5 and 150 gives 100. The stored value is also
     * returned, so the constructors can assign it.
     */
    public double setPercent(double value) {
        this.percent = 0;
        if (value <= -2) {
            this.percent = -2;
        } else if (value <= -1) {
            this.percent = -1;
        } else if (value > 100) {
            this.percent = 100;
        } else {
            this.percent = value;
        }

        return this.percent;
    }

    /**
     * Convert given values to percent and save them
     * @param value
     * @param totalValue
     */
    public void setTotalValues(int value, int totalValue) {
        setTotalValues((double)value, (double)totalValue);
    }


    public void setTotalValues(double value, double totalValue) {
        this.currentValue = value;
        this.totalValue   = totalValue;
        // A total of zero or below gives a percent of 0 instead of dividing by it. This also
        // covers the default -1 total.
        if (this.totalValue <= 0) {
            setPercent(0);
        } else {
            // The division is done in double, so integer input keeps its fraction, e.g. 1 of 3
            // gives 33.33... Above and below the range the result is clamped: 150 of 100 gives
            // 100, and -50 of 100 gives -2.
            setPercent(this.currentValue * 100 / this.totalValue);
        }
    }

    /**
     * Sets the value which is shown in the middle of the gauge
     * @param value
     */
    public void setCurrentValue(double value) {
        // Only the field changes; the percent is not recomputed. Use setTotalValues to keep the
        // two consistent.
        this.currentValue = value;
    }

    /**
     * Sets the total value
     * @param value
     */
    public void setTotalValue(double value) {
        // Like setCurrentValue, this does not recompute percent or peak percent.
        this.totalValue = value;
    }

    /**
     * Method sets if the peak value will be displayed (true) or not (false)
     * @param value
     */
    public void setDisplayPeak(boolean value) {
        this.displayPeak = value;
    }

    /**
     * Sets the peak value which will be displayed on the gauge
     * Changing displayPeak will set it for showing it or not
     *
     * If this method is not called then the peakValue will be -1
     * @param value
     */
    public void setPeakValue(double value) {
        this.peakValue = value;

        // A peak of zero or below gives a peak percent of 0.
        if (this.peakValue <= 0) {
            setPeakPercent(0);
        } else {
            // The value is clamped like percent, e.g. a peak of 80 with a total of 200 gives 40.
            // It uses the total set at call time, and a later setTotalValue does not update it.
            setPeakPercent(this.peakValue * 100 / totalValue);
        }
    }

    /**
     * If the user wants a two value gauge set this to true
     * @param value
     */
    public void setTwoValueGauge(boolean value) {
        this.twoValueGauge = value;
    }

    /**
     * The value is displayed on the gauge
     * @param value
     */
    public void displayTextOnGauge(boolean value) {
        this.valueDisplayed = value;
    }

    /**
     * Set the display scale to display on the gauge, e.g. %, MB etc.
     * @param value
     */
    public void setDisplayScale(String value) {
        this.scale = value.trim();
    }

    /**
     * Method returns the scale set by the user. Default scale is empty,
     * but user can set i.e. % or MB
     * @return
     */
    public String getDisplayScale() {
        return this.scale;
    }

    /**
     * Method sets a boolean for knowing if the value will be displayed or not
     * @param value
     */
    public void setValueDisplayed(boolean value) {
        this.valueDisplayed = value;
    }

    /**
     * Set threshold color values - the color of the gauge will be set depending on the
     * values in this class
     * @param tmpThresholdValues
     */
    public void setThresholdValues(ThresholdValues tmpThresholdValues) {
        this.thresholdValues = tmpThresholdValues;
    }

    /**
     * Get gauge percent width
     * @return
     */
    public double getPercent() {
        return this.percent;
    }

    /**
     * Get current value for the gauge display
     * @return
     */
    public double getCurrentValue() {
        return this.currentValue;
    }

    /**
     * Get the absolute value for maximum gauge width
     * @return
     */
    public double getTotalValue() {
        return this.totalValue;
    }

    /**
     * Get the peak value
     * @return
     */
    public double getPeakValue() {
        return this.peakValue;
    }

    /**
     * Return boolean if the value will be displayed on the gauge
     * @return
     */
    public boolean getValueDisplayed() {
        return this.valueDisplayed;
    }

    /**
     * Return boolean if the value will be displayed as percentage
     * @return
     */
    public boolean getDisplayPercentValue() {
        return this.displayPercentValue;
    }

    /**
     * Return boolean if the values will be displayed with decimals
     * @return
     */
    public boolean getDisplayDecimals() {
        return this.displayDecimals;
    }

    /**
     * Return boolean if the peak or total value should be displayed on the gauge
     * @return
     */
    public boolean getDisplayPeak() {
        return this.displayPeak;
    }

    /**
     * Return boolean if the 2 value gauge is set
     * @return
     */
    public boolean getTwoValueGauge() {
        return this.twoValueGauge;
    }

    /**
     * Return object which has the threshold values
     * @return
     */
    public ThresholdValues getThresholdValues() {
        return this.thresholdValues;
    }

    /**
     * Set treshold values directly
     * @param greenToYellowValue
     * @param yellowToRedValue
     * @param valueOver
     */
    public void setThresholds(double greenToYellowValue, double yellowToRedValue, boolean valueOver) {
        // The object is created on first use and changed in place afterwards. Any reference
        // already returned by getThresholds sees the new values.
        if (this.thresholdValues == null) {
            this.thresholdValues = new ThresholdValues();
        }
        this.thresholdValues.greenToYellow = greenToYellowValue;
        this.thresholdValues.yellowToRed   = yellowToRedValue;
        this.thresholdValues.valueOver     = valueOver;
    }

    public void clearThresholds() {
        // After this call, equals treats this object as different from any provider that still has
        // thresholds.
        this.thresholdValues = null;
    }

    /**
     * Get treshold values object (null if not existent)
     * @return
     */
    public ThresholdValues getThresholds() {
        return this.thresholdValues;
    }

    /**
     * Return the string which should be displayed in the gauge,
     * built depending on the display settings (percent, decimals, peak, scale)
     * @return
     */
    public String getTextOnGauge() {
        // This array keeps holding percent in every branch. So when no upper value exists (-1),
        // the single number shown is the percent, not currentValue.
        Object[] widget_objs = new Object[1];
        widget_objs[0] = this.percent;
        double upperValue = 0;

        String textOnGauge = "";
        // Text shown in the gauge
        if (valueDisplayed) {
            if (displayPercentValue) {
                if (getTwoValueGauge()) {
                    // show: percent/peak percent
                    Object[] widget_objs1 = new Object[2];
                    widget_objs1[0] = this.percent;
                    widget_objs1[1] = this.peakPercent;
                    // In percent mode only a scale of exactly "%" is appended, and any other scale
                    // such as "MB" is left out. Neither setter can store a null scale, because
                    // both store the result of trim().
                    if ((scale == null) || (scale.length() == 0) || (!scale.equals("%"))) {
                        // A negative peak percent (-2 or -1) shows only the percent. This ignores
                        // displayDecimals.
                        if (peakPercent < 0) {
                            textOnGauge = MessageFormat.format("{0,number}", widget_objs);
                        } else {
                            if (displayDecimals) {
                                // The 0.00 pattern always prints two fraction digits. The plain
                                // {0,number} format uses the default locale's number format, so
                                // separators and grouping follow the locale.
                                textOnGauge = MessageFormat.format("{0,number,0.00}/{1,number,0.00}", widget_objs1);
                            } else {
                                textOnGauge = MessageFormat.format("{0,number}/{1,number}", widget_objs1);
                            }
                        }
                    } else {
                        if (peakPercent < 0) {
                            textOnGauge = MessageFormat.format("{0,number} "+scale, widget_objs);
                        } else {
                            if (displayDecimals) {
                                textOnGauge = MessageFormat.format("{0,number,0.00}/{1,number,0.00} %", widget_objs1);
                            } else {
                                textOnGauge = MessageFormat.format("{0,number}/{1,number} %", widget_objs1);
                            }
                        }
                    }
                } else {
                    widget_objs[0] = this.percent;
                    if ((scale == null) || (scale.length() == 0) || (!scale.equals("%"))) {
                        if (displayDecimals) {
                            textOnGauge = MessageFormat.format("{0,number,0.00}", widget_objs);
                        } else {
                            textOnGauge = MessageFormat.format("{0,number}", widget_objs);
                        }
                    } else {
                        if (displayDecimals) {
                            textOnGauge = MessageFormat.format("{0,number,0.00} %", widget_objs);
                        } else {
                            textOnGauge = MessageFormat.format("{0,number} %", widget_objs);
                        }
                    }
                }
            } else { // show value or value/total value
                // With displayPeak set, the peak value takes the place of the total as the second
                // number.
                if (getDisplayPeak()) { // peak or current/total value?
                    upperValue = this.peakValue;
                } else {
                    upperValue = this.totalValue;
                }

                if ((scale == null) || (scale.length() == 0)) {
                    // Only the exact value -1 counts as "no upper value". Other negative values
                    // are still printed as the second number.
                    if (upperValue == -1) {
                        textOnGauge = MessageFormat.format("{0,number}", widget_objs);
                    } else {
                        Object[] widget_objs1 = new Object[2];
                        widget_objs1[0] = this.currentValue;
                        widget_objs1[1] = upperValue;
                        if (displayDecimals) {  // with decimals
                            textOnGauge = MessageFormat.format("{0,number,0.00}/{1,number,0.00}", widget_objs1);
                        } else {                // or without
                            textOnGauge = MessageFormat.format("{0,number}/{1,number}", widget_objs1);
                        }
                    }
                } else {
                    if (upperValue == -1) {
                        textOnGauge = MessageFormat.format("{0,number} "+scale, widget_objs);
                    } else {
                        Object[] widget_objs1 = new Object[2];
                        widget_objs1[0] = this.currentValue;
                        widget_objs1[1] = upperValue;
                        if (displayDecimals) {  // with decimals
                            textOnGauge = MessageFormat.format("{0,number,0.00}/{1,number,0.00} "+scale, widget_objs1);
                        } else {                // or without
                            textOnGauge = MessageFormat.format("{0,number}/{1,number} "+scale, widget_objs1);
                        }
                    }
                }
            }
        } // end "valueDisplayed == true"

        return textOnGauge;
    }


    /**
     * Return the string representing the totalValue or 100.00 % if displayPercentValue is true
     * @return
     */
    public String getTextTotalValue() {
        Object[] widget_objs = new Object[1];
        // The default is 100, so percent mode always shows 100. The value mode also shows 100 when
        // the total is still -1.
        widget_objs[0] = 100.00;

        String texttotalValue = "";
        // Text shown in the gauge
        if (valueDisplayed) {
            if (displayPercentValue) {
                // show 100%
                if ((scale == null) || (scale.length() == 0) || (!scale.equals("%"))) {
                    if (displayDecimals) {
                        texttotalValue = MessageFormat.format("{0,number,0.00}", widget_objs);
                    } else {
                        texttotalValue = MessageFormat.format("{0,number}", widget_objs);
                    }
                } else {
                    if (displayDecimals) {
                        texttotalValue = MessageFormat.format("{0,number,0.00} %", widget_objs);
                    } else {
                        texttotalValue = MessageFormat.format("{0,number} %", widget_objs);
                    }
                }
            } else { // show totalValue
                if (totalValue != -1) {
                    widget_objs[0] = totalValue;
                }
                if ((scale == null) || (scale.length() == 0)) {
                    if (displayDecimals) {  // with decimals
                        texttotalValue = MessageFormat.format("{0,number,0.00}", widget_objs);
                    } else {                // or without
                        texttotalValue = MessageFormat.format("{0,number}", widget_objs);
                    }
                } else {
                    if (displayDecimals) {
                        texttotalValue = MessageFormat.format("{0,number,0.00} "+scale, widget_objs);
                    } else {
                        texttotalValue = MessageFormat.format("{0,number}"+scale, widget_objs);
                    }
                }
            }
        } // end "valueDisplayed == true"

        return texttotalValue;
    }


    /**
     * Checks if this object is equal to another object.
     * @param obj
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GaugeWidgetDataProvider)) {
            return false;
        }

        GaugeWidgetDataProvider other = (GaugeWidgetDataProvider)obj;
        // The double fields are compared with !=, so NaN in any field makes two providers unequal.
        if (this.percent != other.getPercent()) {
            return false;
        } else if (this.currentValue != other.getCurrentValue()) {
            return false;
        } else if (this.peakValue != other.getPeakValue()) {
            return false;
        } else if (this.peakPercent != other.getPeakPercent()) {
            return false;
        } else if (this.totalValue != other.getTotalValue()) {
            return false;
        } else if (this.valueDisplayed != other.getValueDisplayed()) {
            return false;
        } else if (this.displayDecimals != other.getDisplayDecimals()) {
            return false;
        } else if (this.displayPercentValue != other.getDisplayPercentValue()) {
            return false;
        } else if (this.displayPeak != other.getDisplayPeak()) {
            return false;
        } else if (this.twoValueGauge != other.getTwoValueGauge()) {
            return false;
        } else if ((this.thresholdValues == null) && (other.getThresholds() != null)) {
            return false;
        } else if ((this.thresholdValues != null) && (other.getThresholds() == null)) {
            return false;
        } else if ((this.thresholdValues != null) && (other.getThresholds() != null)) {
            if (!this.thresholdValues.equals(other.getThresholds())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Method return which color the gauge displays
     * @return
     */
    public GAUGECOLOR getUseThisColor() {
        return this.useThisColor;
    }

    /**
     * Method to set which color the gauge should use directly
     * @param value
     */
    public void setUseThisColor(GAUGECOLOR value) {
        this.useThisColor = value;
    }

    /**
     * Method sets a peak percent with an int value
     * @param value
     * @return
     */
    public double setPeakPercent(int value) {
        return setPeakPercent((double)value);
    }

    /**
     * Method sets a peak percent with a double value
     * @param value
     * @return
     */
    public double setPeakPercent(double value) {
        // Clamped with the same rule as setPercent, e.g. 120 gives 100.
        this.peakPercent = 0;
        if (value <= -2) {
            this.peakPercent = -2;
        } else if (value <= -1) {
            this.peakPercent = -1;
        } else if (value > 100) {
            this.peakPercent = 100;
        } else {
            this.peakPercent = value;
        }

        return this.peakPercent;
    }

    /**
     * Get the calculated peak percent
     * @return
     */
    public double getPeakPercent() {
        return this.peakPercent;
    }

    public Object clone() throws CloneNotSupportedException {
        // The (int, int) constructor runs setTotalValues(0, 0), which sets percent to 0 because
        // the total is not above zero. Every field it touches is overwritten below.
        GaugeWidgetDataProvider newDP = new GaugeWidgetDataProvider(0, 0);
        newDP.setCurrentValue(this.getCurrentValue());
        // The total has to be copied before setPeakValue below, because that method computes the
        // peak percent from whatever totalValue is set at that moment.
        newDP.setTotalValue(this.getTotalValue());
        // Copying through setPercent keeps the value unchanged, because the source percent was
        // already clamped by the same rule.
        newDP.setPercent(this.getPercent());
        newDP.setDisplayPeak(this.getDisplayPeak());
        // setPeakValue recalculates the peak percent, so restore the original one afterwards
        double oldPeakPercent = this.getPeakPercent();
        newDP.setPeakValue(this.getPeakValue());
        newDP.setPeakPercent(oldPeakPercent);
        newDP.setUseThisColor(this.getUseThisColor());
        newDP.setThresholdValues(this.getThresholdValues());
        // The same ThresholdValues reference is stored, so the copy and this object share one
        // instance, and setThresholds on either one changes the thresholds of both.
        newDP.setDisplayProperties(valueDisplayed, displayPercentValue, displayDecimals, this.scale);
        newDP.setTwoValueGauge(this.getTwoValueGauge());
        return newDP;
    }
}
