package com.sap.ndb.planviz.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A server's feature number is mapped to the PlanViz feature it enables.
 */
class FeatureNumberTest {

	@Test
	void mapsServerNumbersToFeatures() {
		assertEquals(FeatureNumber.NOT_SUPPORTED, FeatureNumber.getFeatureNumberByInt(0));
		assertEquals(FeatureNumber.SUBTREE_EXECUTION, FeatureNumber.getFeatureNumberByInt(5));
		assertEquals(FeatureNumber.PLAN_TRACE_ONOFF_WITH_SYSTEM_PROCEDURE, FeatureNumber.getFeatureNumberByInt(42));
	}
}
