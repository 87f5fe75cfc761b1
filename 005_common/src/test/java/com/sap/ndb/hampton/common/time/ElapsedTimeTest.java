/*
 * Checks that adding elapsed times sums the exclusive parts and the inclusive parts separately.
 */
package com.sap.ndb.hampton.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Elapsed times add up their exclusive and inclusive parts separately.
 */
class ElapsedTimeTest {

	@Test
	void addsExclusiveAndInclusiveParts() {
		ElapsedTime a = new ElapsedTime(1, 3, TUNIT.msecs);
		// 1+2 exclusive and 3+5 inclusive milliseconds give 3000 and 8000 microseconds.
		ElapsedTime sum = a.add(new ElapsedTime(2, 5, TUNIT.msecs));
		assertEquals(3000.0, sum.getExclusive().getValueAs(TUNIT.usecs));
		assertEquals(8000.0, sum.getInclusive().getValueAs(TUNIT.usecs));
		// add leaves its receiver unchanged.
		assertEquals(1000.0, a.getExclusive().getValueAs(TUNIT.usecs));
		// Adding null keeps the receiver's values.
		assertEquals(3000.0, a.add(null).getInclusive().getValueAs(TUNIT.usecs));
	}
}
