/*
 * Computes evenly spaced axis label values across a range and returns numberOfLabels+1 values,
 * from the range start to its end.
 */
package com.sap.ndb.studio.hampton.clary.graphics.utils;

import com.sap.ndb.studio.hampton.clary.common.utils.Range;

public class AxisLabelCreator {
	public static double[] getLabelsFor(Range<Double> range, int numberOfLabels) {
		double result[] = new double[numberOfLabels+1];
		
		double stepWidth = (range.getEnd() - range.getStart()) / numberOfLabels;
		result[0] = range.getStart();
		int j = 1;
		for (double i = range.getStart() + stepWidth; i <= range.getEnd(); i += stepWidth) {
			result[j] = i;
			j++;
		}
		// The last slot is set to the end so that summed steps cannot leave it off. For example,
		// 0..10 with 4 labels gives 0, 2.5, 5, 7.5, 10.
		result[result.length-1] = range.getEnd();
		return result;
	}
  
}
