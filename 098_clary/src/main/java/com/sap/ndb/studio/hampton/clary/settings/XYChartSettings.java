/*
 * Holds the display options of an XY line chart on top of the shared XY settings: where the axes
 * start, point style and radius, interpolation, x-axis label precision and prefixing, and the x
 * unit and prefix. The AbstractChartSettings constructor calls setDefaultSettings, which here
 * first runs the XYSettings defaults and then assigns every field of this class. Each kind of
 * option is a plain int compared against the constants below.
 */
package com.sap.ndb.studio.hampton.clary.settings;

import com.sap.ndb.studio.hampton.clary.common.utils.SIPrefix;
import com.sap.ndb.studio.hampton.clary.common.utils.Unit;

public class XYChartSettings extends XYSettings {
	
	public static final int START_AXIS_AT_ORIGIN = 1;
	public static final int START_AXIS_ADAPTIVE = 2;
	
	public static final int POINT_STYLE_NONE = 1;
	public static final int POINT_STYLE_CIRCLE = 2;
	
	public static final int INTERPOLATION_LINEAR = 1;
	public static final int INTERPOLATION_STEP_BEFORE = 2;
	public static final int INTERPOLATION_STEP_AFTER = 3;
	public static final int INTERPOLATION_MONOTONE_CUBIC = 4;
		
	private int axisPosition;
	private int pointStyle;
	private int pointRadius;
	private int xAxisLabelPrecision;
	private int xAxisPrefixingMode;
	private int interpolation;
	
	private Unit xUnit;
	private SIPrefix xPrefix;
	private boolean drawProminentXUnit;
	
	public XYChartSettings() {
		super();
	}

	@Override
	public void setDefaultSettings() {
		// The parent defaults run first, so the y-axis prefixing mode written on the next line is
		// the one that stays.
		super.setDefaultSettings();
		
		setyAxisPrefixingMode(PREFIXING_MODE_NONE);
		setAxisPosition(START_AXIS_AT_ORIGIN);
		setPointStyle(POINT_STYLE_NONE);
		// The value 3 is already odd, so setPointRadius stores it unchanged.
		setPointRadius(3);
		setInterpolation(INTERPOLATION_LINEAR);
		setxAxisLabelPrecision(1);
		setxAxisPrefixingMode(PREFIXING_MODE_NONE);
		
		setxPrefix(SIPrefix.NONE);
		setxUnit(Unit.VOID);
		setDrawProminentXUnit(false);
	}

	public boolean isDrawProminentXUnit() {
		return drawProminentXUnit;
	}

	/**
	 * Turning on the prominent x unit requires the x prefixing mode to be non-adaptive at the time
	 * of the call. If the mode is PREFIXING_MODE_ADAPTIVE (2) and the argument is true, the method
	 * throws IllegalArgumentException. Passing false always succeeds.
	 */
	public void setDrawProminentXUnit(boolean drawProminentXUnit) {
		if ((getxAxisPrefixingMode() == PREFIXING_MODE_ADAPTIVE) && drawProminentXUnit) {
			throw new IllegalArgumentException("Prefixing mode must not be"
					+ "adaptive for prominent x unit drawing");
		}
		this.drawProminentXUnit = drawProminentXUnit;
	}

	public void setxPrefix(SIPrefix xPrefix) {
		this.xPrefix = xPrefix;
	}

	public SIPrefix getxPrefix() {
		return xPrefix;
	}

	public void setxUnit(Unit xUnit) {
		this.xUnit = xUnit;
	}

	public Unit getxUnit() {
		return xUnit;
	}

	/**
	 * Keeps the radius odd by raising an even value by one. For example, 4 becomes 5 and 0 becomes
	 * 1, while 3 or -3 are stored as given.
	 */
	public void setPointRadius(int pointRadius) {
		if(pointRadius%2==0)
			this.pointRadius = pointRadius + 1;
		else
			this.pointRadius = pointRadius;	
	}

	public int getPointRadius() {
		return pointRadius;
	}

	public void setPointStyle(int pointStyle) {
		this.pointStyle = pointStyle;
	}

	public int getPointStyle() {
		return pointStyle;
	}
	
	public int getAxisPosition() {
		return axisPosition;
	}
	
	public void setAxisPosition(int axisPosition) {
		this.axisPosition = axisPosition;
	}

	public int getInterpolation() {
		return interpolation;
	}

	public void setInterpolation(final int interpolation) {
		this.interpolation = interpolation;
	}

	public int getxAxisLabelPrecision() {
		return xAxisLabelPrecision;
	}

	public void setxAxisLabelPrecision(int xAxisLabelPrecision) {
		this.xAxisLabelPrecision = xAxisLabelPrecision;
	}

	public int getxAxisPrefixingMode() {
		return xAxisPrefixingMode;
	}

	public void setxAxisPrefixingMode(int xAxisPrefixingMode) {
		this.xAxisPrefixingMode = xAxisPrefixingMode;
	}
	
}
