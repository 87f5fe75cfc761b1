/*
 * Checks conversion between time units and the two ways a duration prints itself.
 */
package com.sap.ndb.hampton.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A duration converts between time units and prints itself in the unit that suits its size.
 */
class DurationTest {

	@Test
	void convertsBetweenUnits() {
		// The value can be given as text: "2.5" milliseconds is 2500 microseconds.
		Duration d = new Duration("2.5", TUNIT.msecs);
		assertEquals(2500.0, d.getValueAs(TUNIT.usecs));
		assertEquals(0.0025, d.getValueAs(TUNIT.secs), 1e-12);
		assertEquals(3000.0, new Duration(3, TUNIT.usecs).getValueAs(TUNIT.nsecs), 1e-9);
		// The second timestamp minus the first: 4 ms less 10 ms is -6000 us.
		Duration between = new Duration(new Timestamp(10, TUNIT.msecs), new Timestamp(4, TUNIT.msecs));
		assertEquals(-6000.0, between.getValueAs(TUNIT.usecs));
		// isZero reports true for this negative duration too.
		assertTrue(between.isZero());
		assertTrue(new Duration(2, TUNIT.secs).isLongerThan(new Duration(1999, TUNIT.msecs)));
	}

	@Test
	void printsInTheUnitThatSuitsItsSize() {
		assertEquals("42.0 us", new Duration(42, TUNIT.usecs).toString());
		// 1234567.8 us is 1234.5678 ms, printed with three decimals.
		assertEquals("1234.568 ms", new Duration(1234567.8, TUNIT.usecs).toString());
		assertEquals("150.0 s", new Duration(150, TUNIT.secs).toString());
		// 3725.5 s breaks down to 1 hour, 2 minutes, 5 seconds and 500 milliseconds.
		assertEquals("1 hrs, 2 min, 5 sec, 500 msec", new Duration(3725.5, TUNIT.secs).toStringNicely());
		assertEquals("2 min", new Duration(120, TUNIT.secs).toStringNicely());
		assertEquals("0.000 msecs", Duration.ZERO.toStringNicely());
	}
}
