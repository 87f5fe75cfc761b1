/*
 * Two JUnit tests check Timestamp against fixed values. One builds a 1500 ms point from text,
 * converts it to other units and compares it with one second. The other builds timestamps from a
 * java.sql.Timestamp and from null.
 */
package com.sap.ndb.hampton.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A timestamp holds a point in time in microseconds, converts it to other units and is read from
 * SQL timestamps.
 */
class TimestampTest {

	@Test
	void convertsUnitsAndOrdersPoints() {
		Timestamp t = new Timestamp("1500", TUNIT.msecs);
		assertEquals(1500000L, t.getValueAs(TUNIT.usecs));
		assertEquals(1L, t.getValueAs(TUNIT.secs));
		assertEquals(1500000000L, t.getValueAs(TUNIT.nsecs));
		assertEquals(1L, new Timestamp(1999, TUNIT.nsecs).getValueAs(TUNIT.usecs));
		assertTrue(t.isLaterThan(new Timestamp(1, TUNIT.secs)));
		assertEquals(-1, new Timestamp(1, TUNIT.secs).compareTo(t));
		// The delta is 1500 ms minus 1000 ms, which is 500.
		assertEquals(500L, t.delta(new Timestamp(1, TUNIT.secs), TUNIT.msecs));
		assertEquals("undefined", Timestamp.UNDEFINED.toString());
	}

	@Test
	void keepsTheMicrosecondsOfAnSqlTimestamp() {
		java.sql.Timestamp sql = new java.sql.Timestamp(1500);
		// setNanos replaces the fractional second, so the value becomes 1 s plus 500123000 ns.
		// That is 1500123 µs, with all six microsecond digits kept.
		sql.setNanos(500123000);
		assertEquals(1500123L, Timestamp.newInstance(sql).getValueAs(TUNIT.usecs));
		// Null input gives the shared ZERO instance, not an equal copy.
		assertSame(Timestamp.ZERO, Timestamp.newInstance(null));
	}
}
