package com.sap.ndb.studio.hampton.clary.settings;

import com.sap.ndb.studio.hampton.clary.common.utils.SIPrefix;
import com.sap.ndb.studio.hampton.clary.common.utils.Unit;

import java.text.NumberFormat;

/**
 * Holds the axis, tick, grid, prefix and number format settings shared by all XY charts. The int
 * constants are plain codes and the setters do not range-check them.
 */
public class XYSettings extends AbstractChartSettings {
	
	public static final int WITH_END_MARK = 1;
	public static final int WITHOUT_END_MARK = 2;
	
	public static final int AXIS_TICK_ENABLED_ONLY_XAXIS 		= 1;
	public static final int AXIS_TICK_ENABLED_ONLY_YAXIS 		= 2;
	public static final int AXIS_TICK_ENABLED_BOTHAXES 			= 3;
	public static final int AXIS_TICK_ENABLED_OFF 				= 4;
	
	public static final int PREFIXING_MODE_NONE					= 1;
	public static final int PREFIXING_MODE_ADAPTIVE				= 2;
	public static final int PREFIXING_MODE_SMALLEST_PREFIX		= 3;
	public static final int PREFIXING_MODE_BIGGEST_PREFIX		= 4;
	
	/**
	 * Grid style value meaning the grid is disabled. Any value of 0 or more is a pixel height.
	 */
	public static final int GRID_NONE = -1;
	/**
	 * Label precision value asking for maximum precision instead of a fixed number of digits.
	 */
	public static final int AXIS_LABEL_MAXIMUM_PRECISION = -1;

	private int axisType;
	private int axisTickHeight;
	private int axisTickWidth;
	private int axisTickEnabled;
	private int yAxisLabelPrecision;
	private int yAxisPrefixingMode;
	private int gridStyle;

	
	private SIPrefix yPrefix;
	private boolean resizeOnVisibilityChange;
	private Unit yUnit;
	
	private NumberFormat numberFormat;
	
	public XYSettings() {
		super();
	}
	
	/**
	 * No super call, because the abstract parent has no implementation. Subclasses that override
	 * this must call it so these fields are set.
	 */
	@Override
	public void setDefaultSettings() {
		setyUnit(Unit.VOID);
		setResizeOnVisibilityChange(true);
		setyPrefix(SIPrefix.NONE);
		// Uses a format for the default locale. Callers may replace it per chart with
		// setNumberFormat.
		setNumberFormat(NumberFormat.getInstance());
		// A 3 pixel grid. Use GRID_NONE to disable it.
		setGridStyle(3);
		setAxisType(WITH_END_MARK);
		setAxisTickEnabled(AXIS_TICK_ENABLED_BOTHAXES);
		// Defaults are odd, so the tick setters keep them as they are: height 3, width 1.
		setAxisTickHeight(3);
		setAxisTickWidth(1);
		setyAxisLabelPrecision(1);
		setyAxisPrefixingMode(PREFIXING_MODE_NONE);
	}
	
	public boolean isResizeOnVisibilityChange() {
		return resizeOnVisibilityChange;
	}

	public void setResizeOnVisibilityChange(boolean resizeOnVisibilityChange) {
		this.resizeOnVisibilityChange = resizeOnVisibilityChange;
	}

	public void setyPrefix(SIPrefix yPrefix) {
		this.yPrefix = yPrefix;
	}

	public SIPrefix getyPrefix() {
		return yPrefix;
	}

	public void setyUnit(Unit yUnit) {
		this.yUnit = yUnit;		
	}

	public Unit getyUnit() {
		return yUnit;
	}

	public NumberFormat getNumberFormat() {
		return numberFormat;
	}

	public void setNumberFormat(NumberFormat nf) {
		this.numberFormat = nf;
	}

	public int getAxisType() {
		return axisType;
	}

	public void setAxisType(int axisType) {
		this.axisType = axisType;
	}

	public int getAxisTickEnabled() {
		return axisTickEnabled;
	}

	public void setAxisTickEnabled(int showMarks) {
		this.axisTickEnabled = showMarks;
	}

	/**
	 * Pixel tick height for each chart instance. Ticks will be centered around the position,
	 * so an even non-zero height passed to the setter is reduced by one.
	 * 
	 * @return the size of the tick height in pixels.
	 */
	public int getAxisTickHeight() {
		return axisTickHeight;
	}

	/**
	 * Even non-zero values drop by one so a tick can be centred on its position, e.g. 4 becomes 3
	 * and -2 becomes -3. Zero and odd values are stored unchanged.
	 */
	public void setAxisTickHeight(int setting) {
		if(setting%2==0 && setting!=0) 
			this.axisTickHeight = setting-1;
		else
			this.axisTickHeight = setting;
	}

	/**
	 * Pixel tick width for each chart instance. Ticks will be centered around the position,
	 * so an even non-zero width passed to the setter is reduced by one.
	 * 
	 * @return the size of the tick width in pixels.
	 */
	public int getAxisTickWidth() {
		return axisTickWidth;
	}

	/**
	 * Same rule as the height: 2 becomes 1, while 0 and odd values are kept.
	 */
	public void setAxisTickWidth(int setting) {
		if(setting%2==0 && setting!=0) 
			this.axisTickWidth = setting-1;
		else
			this.axisTickWidth = setting;
	}

	/**
	 * Grid height pixel value for each chart instance.
	 * @return the value gridStyle:
	 * <ul>
	 * 	<li>Any value in pixel (e.g. 0,1,2,3,4,5,6,...)</li>
	 * 	<li><strong>-1</strong>, if the grid is disabled.</li>
	 * </ul>
	 */
	public int getGridStyle() {
		return gridStyle;
	}

	public void setGridStyle(int setting) {
		this.gridStyle = setting;
	}

	/**
	 * Number of precision digits after decimal point for the labels on
	 * the y axis' labels.
	 * 
	 * @return this value can either contain a fixed number of digits or one
	 * of the following static final values:<br/>
	 * {@value #AXIS_LABEL_MAXIMUM_PRECISION}: Maximum number precision.
	 */
	public int getyAxisLabelPrecision() {
		return yAxisLabelPrecision;
	}

	/**
	 * Set number of precision digits after decimal point for the labels on
	 * the y axis' labels.
	 * 
	 * @param yAxisLabelPrecision can either contain a fixed number of digits or one
	 * of the following static final values:<br/>
	 * {@value #AXIS_LABEL_MAXIMUM_PRECISION}: Maximum number precision.
	 */
	public void setyAxisLabelPrecision(int yAxisLabelPrecision) {
		this.yAxisLabelPrecision = yAxisLabelPrecision;
	}

	/**
	 * How the prefix of the unit on the y axis is calculated.
	 * @return value can be: 
	 * <ul>
	 * 	<li>{@value #PREFIXING_MODE_NONE}: Prefix will be None for the y axis.</li>
	 *  <li>{@value #PREFIXING_MODE_ADAPTIVE}: Prefix will be recalculated depending on 
	 *  minimum/maximum values</li>
	 *  <li>{@value #PREFIXING_MODE_SMALLEST_PREFIX}: Smallest prefix</li>
	 *  <li>{@value #PREFIXING_MODE_BIGGEST_PREFIX}: Biggest prefix</li>
	 * </ul>  
	 */
	public int getyAxisPrefixingMode() {
		return yAxisPrefixingMode;
	}

	/**
	 * How to calculate the prefix on the y axis.
	 * @param yAxisPrefixingMode can be:
	 * <ul>
	 * 	<li>{@value #PREFIXING_MODE_NONE}: Prefix will be None for the y axis.</li>
	 *  <li>{@value #PREFIXING_MODE_ADAPTIVE}: Prefix will be recalculated depending on 
	 *  minimum/maximum values</li>
	 *  <li>{@value #PREFIXING_MODE_SMALLEST_PREFIX}: Smallest prefix</li>
	 *  <li>{@value #PREFIXING_MODE_BIGGEST_PREFIX}: Biggest prefix</li>
	 * </ul> 
	 */
	public void setyAxisPrefixingMode(int yAxisPrefixingMode) {
		this.yAxisPrefixingMode = yAxisPrefixingMode;
	}
	
}
