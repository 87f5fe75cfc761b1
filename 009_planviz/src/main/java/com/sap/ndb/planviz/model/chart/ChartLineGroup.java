/*
 * Named, coloured bundle of chart lines that can nest under a parent group. The constructor links
 * each line back to this group and stores the mean of all its points as the centre. Groups sort
 * with "Total" first and the rest alphabetically by title. Both the operator id and the identifier
 * come from titles: the identifier joins the parent chain.
 */
package com.sap.ndb.planviz.model.chart;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.algorithm.Point;

import java.util.List;

/**
 * Allows to bundle a group of chart lines together.
 */
public class ChartLineGroup implements Comparable<ChartLineGroup>, IStatisticsGroup {

	private final String groupTitle;
	private final String groupId;
	private final Object color;
	private final Point center;
	private ChartLineData[] chartLines;
	private List<ChartLineGroup> childGroups = Lists.newArrayList();
	private ChartLineGroup parentGroup;
	private String scaleInfo;
	private String description;

	/**
	 * Uses the title as the id as well, so getOperatorId returns the title.
	 */
	public ChartLineGroup(final String groupTitle, final Object color, final ChartLineData[] chartLines) {
		this(groupTitle, groupTitle, color, chartLines);
	}

	public ChartLineGroup(final String groupId, final String groupTitle, final Object color, final ChartLineData[] chartLines) {
		this.groupId = groupId;
		this.groupTitle = groupTitle;
		this.color = color;
		this.chartLines = chartLines;
		// A null array, or lines with no points, leave the centre null, so callers must check
		// getCenter.
		if (chartLines == null) {
			this.center = null;
		} else {
			// sumX is a long, so each += cuts the x value down to a whole number before adding.
			long sumX = 0;
			double sumY = 0;
			int size = 0;
			for (final ChartLineData lineData : chartLines) {
				lineData.setGroup(this);
				for (final ChartPointData point : lineData.getPointData()) {
					sumX += point.getX();
					sumY += point.getY();
					size++;
				}
			}
			if (size > 0) {
				// Truncated means: points (1,2) and (3,5) give sums 4 and 7 over 2, so the centre
				// is (2,3).
				this.center = new Point((int) (sumX / size), (int) (sumY / size));
			} else {
				this.center = null;
			}
		}
	}

	@Override
	public String getName() {
		return groupTitle;
	}

	@Override
	public Object getColor() {
		return color;
	}

	public ChartLineData[] getChartLines() {
		return chartLines;
	}

	public void setChartLines(final ChartLineData[] chartLines) {
		// Does not update the centre or set each new line's group; only the constructor does those
		// things.
		this.chartLines = chartLines;
	}

	@Override
	public int compareTo(final ChartLineGroup o) {
		// Ensures that Total group is always the first in the list
		if (this.groupTitle.equals("Total")) {
			return -1;
		}
		if (o.groupTitle.equals("Total")) {
			return 1;
		}
		return this.groupTitle.compareTo(o.groupTitle);
	}

	public Point getCenter() {
		return center;
	}

	@Override
	public String getOperatorId() {
		return groupId;
	}

	public void addChildGroup(ChartLineGroup chartLineGroup) {
		// Sets the child's parent link first, so the child's identifier includes this group's
		// name.
		chartLineGroup.setParentGroup(this);
		childGroups.add(chartLineGroup);
	}

	public List<ChartLineGroup> getChildGroups(){

		// Returns a copy, so adding to the result does not change this group's children.
		return Lists.newArrayList(childGroups);
	}

	public ChartLineGroup getParentGroup() {
		return parentGroup;
	}

	public void setParentGroup(ChartLineGroup parentGroup) {
		this.parentGroup = parentGroup;
	}

	public String getScaleInfo() {
		return scaleInfo;
	}

	public void setScaleInfo(final String scaleInfo) {
		this.scaleInfo = scaleInfo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(final String description) {
		this.description = description;
	}
	
	public String getIdentifier(){
		// Walks up through the parents: group "B" under "A" gives ";A;B".
		return getGroupNames(this);
	}
	
	private String getGroupNames(ChartLineGroup group){
		if (group == null){
			return "";
		}else{
			return getGroupNames(group.getParentGroup())+ ";" + group.getName();
		}
	}

}
