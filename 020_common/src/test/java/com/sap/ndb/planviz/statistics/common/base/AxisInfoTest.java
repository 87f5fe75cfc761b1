package com.sap.ndb.planviz.statistics.common.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.planviz.statistics.common.StatisticsConstants.Type;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An axis maps its value range onto the pixels left between its margins: a horizontal axis keeps
 * its left and right margin free, a vertical one its top and bottom margin.
 */
public class AxisInfoTest {

	@Test
	public void mapsValuesToPixelsBetweenTheMargins() {
		AxisInfo x = new AxisInfo(0, 100, Type.X, new Margin(3, 10, 4, 10), 0);
		x.setSize(500);
		// 480 usable pixels, 8 ticks: 12.5 rounded up to 13 per tick, 62 pixels per tick.
		assertEquals(13, x.getValuePerTick(), 0);
		assertEquals(62, x.getPixelPerTick());
		assertEquals(476, x.getLengthPixelWithoutMargin());
		assertEquals(496, x.getLengthPixel());

		List<AxisPosition> ticks = x.getPositionArray(476);
		assertEquals(8, ticks.size());
		assertEquals(10, ticks.get(0).getPixel());
		assertEquals(0, ticks.get(0).getValue(), 1e-9);
		assertEquals(10 + 62, ticks.get(1).getPixel());
		assertEquals(13, ticks.get(1).getValue(), 1e-9);

		// Zooming halves the value per tick step by step and fits back to the computed step.
		assertFalse(x.zoomOut());
		assertTrue(x.zoomIn());
		assertTrue(x.getValuePerTick() < 13);
		x.zoomFit();
		assertEquals(13, x.getValuePerTick(), 0);

		// An inverted vertical axis counts from the bottom, below its top margin.
		AxisInfo y = new AxisInfo(0, 100, Type.INVERTED_Y, new Margin(5, 20, 7, 20), 0);
		y.setSize(500);
		assertEquals(y.getLengthPixelWithoutMargin() + 5 + 7, y.getLengthPixel());
		AxisPosition bottom = y.getPositionArray(400).get(0);
		assertEquals(400 + 5, bottom.getPixel());
		assertEquals(0, bottom.getValue(), 1e-9);
	}
}
