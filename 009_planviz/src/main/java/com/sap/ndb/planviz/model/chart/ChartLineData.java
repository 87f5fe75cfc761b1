/*
 * One titled chart line: an array of points with a unit, scale text, colour and maximum y. The
 * ChartLineGroup that owns the line is stored on it and is set by that group's constructor.
 * Sorting puts "[pre]" lines first and "[post]" lines last, and the identifier joins the group
 * path with the title.
 */
package com.sap.ndb.planviz.model.chart;

/**
 * Holds the data for a single chart line.
 * Also hold the title of the line and the unit attribute of the seen in the axis (e.g. ms for milliseconds).
 */
public class ChartLineData implements Comparable<ChartLineData>{
	
	private ChartLineGroup group;
	
	private final ChartPointData[] data;
	private final String title;
	private String unit;
	private String scaleInfo;
	private double maxY;
	private Object color;

	public ChartLineData(final String title, final String unit, final double maxY, final ChartPointData[] data) {
		this.title = title;
		this.unit = unit;
		this.maxY = maxY;
		this.data = data;
	}

	public ChartLineData(final String title, final ChartPointData[] data) {
		this(title, null, -1, data);
		// Starts from Double.MIN_VALUE, so an empty array leaves maxY at that tiny positive value;
		// points (0,4),(1,9) give 9.
		double max = Double.MIN_VALUE;
		for (final ChartPointData point : data) {
			max = Math.max(max, point.getY());
		}
		this.maxY = max;
	}

	public String getTitle() {
		return title;
	}

	public String getUnit() {
		return unit;
	}

	public ChartPointData[] getPointData() {
		return data;
	}

	public double getMaxY() {
		return maxY;
	}

	public void setMaxY(final double maxY) {
		this.maxY = maxY;
	}

	public Object getColor() {
		return color;
	}

	public void setColor(final Object color) {
		this.color = color;
	}

	/**
	 * Only the "[pre]" and "[post]" prefixes matter: "[pre] a" against "b" gives -1, and any two
	 * plain titles compare equal.
	 */
	@Override
	public int compareTo(final ChartLineData o) {
		if (title.startsWith("[pre]")) {
			return -1;
		}
		if (o.title.startsWith("[pre]")) {
			return 1;
		}
		if (title.startsWith("[post]")) {
			return 1;
		}
		if (o.title.startsWith("[post]")) {
			return -1;
		}
		return 0;
	}

	public String getScaleInfo() {
		return scaleInfo;
	}

	public void setScaleInfo(final String scaleInfo) {
		this.scaleInfo = scaleInfo;
	}

	public ChartLineGroup getGroup() {
		return group;
	}

	public void setGroup(ChartLineGroup group) {
		this.group = group;
	}
	
	/**
	 * Joins the group path from the root with the title: title "cpu" in group "Total" gives
	 * ";Total;cpu", and with no group it gives ";cpu".
	 */
	public String getIdentifier(){
		return getGroupNames(group)+ ";" + title;
	}
	
	private String getGroupNames(ChartLineGroup group){
		if (group == null){
			return "";
		}else{
			return getGroupNames(group.getParentGroup())+ ";" + group.getName();
		}
	}
}
