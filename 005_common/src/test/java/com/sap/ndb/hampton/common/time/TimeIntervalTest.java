package com.sap.ndb.hampton.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * A time interval keeps its start no later than its end and unites with another interval (bounds in
 * nanoseconds, held to the microsecond).
 */
class TimeIntervalTest {

	@Test
	void keepsOrderAndUnitesAcrossGaps() {
		assertNull(TimeInterval.getTimeInterval(10000, 5000));
		TimeInterval a = TimeInterval.getTimeInterval(0, 10000);
		a.setEndTime(-1000);
		a.setStartTime(11000);
		assertEquals(0, a.getStartTimeInNanoseconds());
		assertEquals(10000, a.getEndTimeInNanoseconds());

		TimeInterval union = a.unionWith(TimeInterval.getTimeInterval(20000, 30000));
		assertEquals(0, union.getStartTimeInNanoseconds());
		assertEquals(30000, union.getEndTimeInNanoseconds());
		assertEquals(10000, a.unionWith(null).getEndTimeInNanoseconds());
		assertEquals("1.5 ms", TimeInterval.getTimeInterval(0, 1500000).toString());
	}
}
