/*
 * Derives the axis ranges shared by a chart's plot and axes. The first constructor scans every
 * point of every line in every group: it sets the y range from the point values or from their
 * running sum, and builds the x axis from fixed bounds 0 to 77. The second constructor takes the x
 * axis from the caller and uses a fixed 0 to 100 y axis with no margin. Missing or empty data
 * leaves the x axis null.
 */
package com.sap.ndb.planviz.statistics.common.module.chart;

import com.sap.ndb.planviz.model.chart.ChartData;
import com.sap.ndb.planviz.model.chart.ChartLineData;
import com.sap.ndb.planviz.model.chart.ChartLineGroup;
import com.sap.ndb.planviz.model.chart.ChartPointData;
import com.sap.ndb.planviz.statistics.common.StatisticsConstants;
import com.sap.ndb.planviz.statistics.common.base.AxisInfo;
import com.sap.ndb.planviz.statistics.common.base.Margin;
import com.sap.ndb.planviz.statistics.common.base.UpdateInformation;

public class ChartUpdateInformation extends UpdateInformation {

	public ChartUpdateInformation(ChartData chartData, boolean isAccumulated) {
		if (chartData == null || chartData.getChartGroups().length == 0) {
			// Here both axes are null, whereas the second constructor keeps its y axis on empty
			// data.
			setAxisInfo(null, null);
		} else {
			double minX = Double.MAX_VALUE;
			double minY = Double.MAX_VALUE;
			double maxX = Double.MIN_VALUE;
			double maxY = Double.MIN_VALUE;
			double accumulatedY = 0;
			for (ChartLineGroup chartGroup : chartData.getChartGroups()) {
				for (ChartLineData lineData : chartGroup.getChartLines()) {
					for (ChartPointData point : lineData.getPointData()) {
						minX = Math.min(minX, point.getX());
						maxX = Math.max(maxX, point.getX());
						// The running sum spans all lines and groups in scan order: y values 3, -1
						// and 4 give sums 3, 2 and 6, so the accumulated range is 2 to 6 while the
						// plain range is -1 to 4.
						accumulatedY += point.getY();
						if (isAccumulated) {
							minY = Math.min(minY, accumulatedY);
							maxY = Math.max(maxY, accumulatedY);
						} else {
							minY = Math.min(minY, point.getY());
							maxY = Math.max(maxY, point.getY());
						}
					}
				}
			}
			Margin margin = new Margin(5, 5, 5, 5);
			// Both axes use a 5-pixel margin on every side.
			setAxisInfo(new AxisInfo(0, 77, StatisticsConstants.Type.X, margin, 0),
					new AxisInfo(minY, maxY, StatisticsConstants.Type.INVERTED_Y, margin, 0));
		}
	}

	public ChartUpdateInformation(ChartData chartData, AxisInfo xAxisInfo) {
		AxisInfo yAxisInfo = new AxisInfo(0, 100, StatisticsConstants.Type.INVERTED_Y, new Margin(0, 0, 0, 0), 0);
		if (chartData == null || chartData.getChartGroups().length == 0) {
			setAxisInfo(null, yAxisInfo);
		} else {
			setAxisInfo(xAxisInfo, yAxisInfo);
		}
	}

}
