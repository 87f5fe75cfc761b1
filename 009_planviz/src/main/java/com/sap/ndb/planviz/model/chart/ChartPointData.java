/*
 * Immutable chart point holding x and y as doubles and an optional text. The two-argument
 * constructor leaves the text null. ChartLineGroup adds these coordinates together to find a
 * group's centre.
 */
package com.sap.ndb.planviz.model.chart;

/**
 * Encapsulates data for a single point within a chart line.
 */
public class ChartPointData {

	private final double x, y;
	private final String additionalInfo;

	public ChartPointData(final double x, final double y) {
		this(x, y, null);
	}

	public ChartPointData(final double x, final double y, final String additionalInfo) {
		this.x = x;
		this.y = y;
		this.additionalInfo = additionalInfo;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

}
