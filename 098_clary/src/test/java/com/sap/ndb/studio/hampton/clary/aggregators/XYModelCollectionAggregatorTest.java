package com.sap.ndb.studio.hampton.clary.aggregators;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.models.XYModel;
import com.sap.ndb.studio.hampton.clary.models.XYModelCollection;

import org.junit.jupiter.api.Test;

/**
 * The axis ranges of a line chart follow its data: points added to a model, models added to and removed
 * from the collection all change the ranges the chart is drawn in.
 */
class XYModelCollectionAggregatorTest {

	private static String ranges(XYModelCollectionAggregator aggregator) {
		return aggregator.getCurrentXRange().getStart() + ".." + aggregator.getCurrentXRange().getEnd() + " x "
				+ aggregator.getCurrentYRange().getStart() + ".." + aggregator.getCurrentYRange().getEnd();
	}

	@Test
	void rangesFollowPointsAndModels() {
		XYModelCollection collection = new XYModelCollection();
		XYModel cpu = new XYModel("cpu", null);
		collection.add(cpu);
		XYModelCollectionAggregator aggregator = new XYModelCollectionAggregator(collection);
		assertEquals("0.0..1.0 x 0.0..1.0", ranges(aggregator));

		cpu.add(new Point(0, 2));
		cpu.add(new Point(3, 5));
		assertEquals("0.0..3.0 x 2.0..5.0", ranges(aggregator));

		XYModel memory = new XYModel("memory", null);
		memory.add(new Point(-1, 10));
		collection.add(memory);
		assertEquals("-1.0..3.0 x 2.0..10.0", ranges(aggregator));

		collection.remove(memory);
		assertEquals("0.0..3.0 x 2.0..5.0", ranges(aggregator));
	}
}
