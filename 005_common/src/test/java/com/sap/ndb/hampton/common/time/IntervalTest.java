/*
 * Intervals are built in microseconds and gathered in sorted sets. The tests cover overlap and
 * subtraction of single intervals and the static operations on whole sets.
 */
package com.sap.ndb.hampton.common.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

/**
 * Intervals are overlapped, subtracted, combined, intersected and split on a microsecond time line.
 */
class IntervalTest {

	private static Interval iv(long start, long end) {
		return new Interval(new Timestamp(start, TUNIT.usecs), new Timestamp(end, TUNIT.usecs));
	}

	private static SortedSet<Interval> set(Interval... intervals) {
		return new TreeSet<Interval>(Arrays.asList(intervals));
	}

	@Test
	void overlapTakesTheCommonPart() {
		assertEquals(iv(5, 10), iv(0, 10).overlap(iv(5, 15)));
		assertEquals(iv(10, 15), iv(10, 20).overlap(iv(5, 15)));
		assertEquals(iv(5, 10), iv(0, 10).overlap(iv(5, 10)));
		assertEquals(iv(0, 5), iv(0, 10).overlap(iv(0, 5)));
		assertEquals(iv(3, 4), iv(0, 10).overlap(iv(3, 4)));
		assertEquals(iv(3, 4), iv(3, 4).overlap(iv(0, 10)));
		assertNull(iv(0, 2).overlap(iv(3, 4)));
		// A start later than its end is rejected in the constructor.
		assertThrows(IllegalArgumentException.class, () -> iv(5, 4));
	}

	@Test
	void subtractCutsOutTheGivenIntervals() {
		// Cutting [2,3] and [5,6] out of [0,10] leaves three pieces.
		assertEquals(set(iv(0, 2), iv(3, 5), iv(6, 10)), iv(0, 10).subtract(set(iv(2, 3), iv(5, 6))));
		assertEquals(set(iv(0, 5)), iv(0, 10).subtract(iv(5, 15)));
		assertEquals(set(iv(10, 20)), iv(5, 20).subtract(iv(0, 10)));
		assertEquals(set(iv(5, 10)), iv(0, 10).subtract(iv(0, 5)));
		// An interval fully covered by the subtracted one leaves an empty set.
		assertEquals(set(), iv(3, 4).subtract(iv(0, 10)));
	}

	@Test
	void setsAreCombinedIntersectedSplitAndSummed() {
		// Intervals lying inside another member disappear: [0,5] and [3,7] lie inside [0,8], while
		// [4,10] does not and stays.
		assertEquals(set(iv(0, 8), iv(4, 10)), Interval.combine(set(iv(0, 5), iv(0, 8), iv(3, 7), iv(4, 10))));
		// [0,5] and [3,8] overlap in [3,5]. [20,30] overlaps no other member and is still returned
		// whole.
		assertEquals(set(iv(3, 5), iv(20, 30)), Interval.intersections(set(iv(0, 5), iv(3, 8), iv(20, 30))));
		// The members are cut at every start and end point, 3 and 5, into pieces that do not
		// overlap.
		assertEquals(set(iv(0, 3), iv(3, 5), iv(5, 8)), Interval.split(set(iv(0, 5), iv(3, 8))));
		// Lengths are summed as they are, so 5+5 gives 10 even though the two intervals overlap.
		assertEquals(10.0, Interval.getDuration(set(iv(0, 5), iv(3, 8))).getValueAs(TUNIT.usecs));
		assertEquals("[0,2000] (2 msec)", iv(0, 2000).toString());
	}
}
