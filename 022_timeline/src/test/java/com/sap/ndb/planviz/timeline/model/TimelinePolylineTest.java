package com.sap.ndb.planviz.timeline.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.planviz.common.constants.CommonConstants;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.geometry.PointList;
import org.junit.jupiter.api.Test;

/**
 * A resource line of the timeline shows, under the mouse, the real value of the resource at that
 * point, with the resource's readable name and its service.
 */
public class TimelinePolylineTest {

	@Test
	public void tooltipShowsTheRealValueWithTheResourceName() {
		Map<Integer, Double> realValues = new HashMap<Integer, Double>();
		// Keys are the indexes of the y entries in the flattened point list.
		realValues.put(1, 1234.5);
		realValues.put(3, 99.0);
		TimelinePolyline line = new TimelinePolyline("Resource cpu_thread_count", "indexserver:30003", "",
				realValues);
		line.setPoints(new PointList(new int[] { 0, 50, 20, 40 }));

		// The mouse has not moved yet, so the tooltip is the one of the first point (x = 0).
		Label tooltip = (Label) line.getToolTip();
		assertEquals(CommonConstants.DECIMAL_FORMAT_1.format(1234.5) + " (CPU Thread Count)\nindexserver:30003",
				tooltip.getText());

		TimelinePolyline memory = new TimelinePolyline("used_memory", "indexserver:30003", "MB", realValues);
		memory.setPoints(new PointList(new int[] { 0, 50, 20, 40 }));
		assertEquals(CommonConstants.DECIMAL_FORMAT_2.format(1234.5) + " MB (Used Memory)\nindexserver:30003",
				((Label) memory.getToolTip()).getText());
	}
}
