/*
 * Static helpers for java.sql.Timestamp values that keep microsecond precision by splitting a
 * value into epoch milliseconds and the nanosecond field. Values convert to and from microsecond
 * longs, and there are absolute differences, null-tolerant min and max, and date formatting.
 * mergeTimestampList sorts ExecutionTimestamp intervals and folds overlapping runs into single
 * unnamed intervals, using earlierTimestamp and laterTimestamp to widen each run.
 */
package com.sap.ndb.planviz.util;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A Util class that handles time.
 */
public class TimeUtil {
	public static final String MILLI_SEC_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss:SSS";
	public static final String SEC_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private TimeUtil() {
		// utility class should not be instantiated
	}

	/**
	 * Returns the absolute gap as a Timestamp measured from the epoch; argument order does not
	 * matter, because the later value is swapped into clone1.
	 */
	public static Timestamp diff(final Timestamp t1, final Timestamp t2) {
		Timestamp clone1 = (Timestamp) t1.clone();
		Timestamp clone2 = (Timestamp) t2.clone();
		if (clone1 != null && clone2 != null) {
			if (clone1.compareTo(clone2) < 0) {
				final Timestamp tmp = (Timestamp) clone1.clone();
				clone1 = clone2;
				clone2 = tmp;
			}
			long diffSeconds = clone1.getTime() / 1000L - clone2.getTime() / 1000L;
			final int nano1 = clone1.getNanos();
			final int nano2 = clone2.getNanos();
			int diffNanos = nano1 - nano2;
			// Borrows a second when the later value has fewer nanos, e.g. 10.2s minus 9.7s gives 1
			// second and -500ms of nanos, which becomes 0 seconds and 500,000,000 nanos.
			if (diffNanos < 0) {
				diffSeconds -= 1;
				diffNanos += 1000000000;
			}
			final Timestamp result = new Timestamp(diffSeconds * 1000L + diffNanos
					/ 1000000);
			result.setNanos(diffNanos);
			return result;
		} else {
			throw new NullPointerException();
		}
	}

	public static Timestamp createFromMicro(long micro) {
		final long millis = micro / 1000L;
		// Only the sub-second part becomes nanos, e.g. micro 1,500,250 gives millis 1500 and nanos
		// 500,250,000, which replaces the fraction set by the constructor.
		final int nanos = (int) (micro % 1000000L * 1000L);
		Timestamp ret = new Timestamp(millis);
		ret.setNanos(nanos);
		return ret;
	}

	public static Timestamp earlierTimestamp(Timestamp lhs, Timestamp rhs) {
		if (rhs == null) {
			return lhs;
		}
		if (lhs == null) {
			return rhs;
		}
		return lhs.before(rhs) ? lhs : rhs;
	}

	public static Timestamp laterTimestamp(Timestamp lhs, Timestamp rhs) {
		if (rhs == null) {
			return lhs;
		}
		if (lhs == null) {
			return rhs;
		}
		return lhs.after(rhs) ? lhs : rhs;
	}

	public static Timestamp getTimestamp(long tsVal, boolean isMicroSecond) {
		// -1 marks plain millisecond input, so setNanos is skipped.
		long nanoVal = -1;
		if (isMicroSecond) {
			nanoVal = tsVal % 1000000L * 1000L;
			tsVal = tsVal / 1000L;
		}
		Timestamp ret = new Timestamp(tsVal);
		if (nanoVal != -1) {
			ret.setNanos((int) nanoVal);
		}
		return ret;
	}

	public static double getRefinedTime(Timestamp timestamp) {
		return microToMilli(getMicroTime(timestamp));
	}

	public static long getMicroTime(Timestamp timestamp) {
		if (timestamp == null) {
			return 0;
		}
		long time = timestamp.getTime();
		// getTime already includes the millisecond part of the nanos, so that part is removed
		// before the full nanos are added back; 1500ms with 500,250,000 nanos gives 1,500,250.
		time -= (long) (timestamp.getNanos() / 1000000);
		time = time * 1000L + timestamp.getNanos() / 1000;
		return time;
	}

	public static double microToMilli(long microTime) {
		return microTime / 1000.0;
	}

	public static List<ExecutionTimestamp> mergeTimestampList(List<ExecutionTimestamp> timestampList) {
		if (timestampList.size() <= 1) {
			return timestampList;
		}
		// Sorts the caller's list in place by start, with null starts last and ties broken by end.
		Collections.sort(timestampList, new Comparator<ExecutionTimestamp>() {
			public int compare(ExecutionTimestamp lhs, ExecutionTimestamp rhs) {

				final Timestamp ts1 = lhs.getFirst();
				final Timestamp ts2 = rhs.getFirst();

				if (ts1 == null) {
					return 1;
				}

				if (ts2 == null) {
					return -1;
				}

				int compare = ts1.compareTo(ts2);
				if (compare != 0) {
					return compare;
				}

				final Timestamp endTs1 = lhs.getSecond();
				final Timestamp endTs2 = rhs.getSecond();

				return endTs1.compareTo(endTs2);
			}
		});

		List<ExecutionTimestamp> ret = Lists.newArrayList();
		int size = timestampList.size();
		for (int i = 0; i < size; ++i) {
			int chunkSize = 1;
			ExecutionTimestamp ts1 = timestampList.get(i);
			Timestamp chunkStart = ts1.getFirst();
			Timestamp chunkEnd = ts1.getSecond();
			for (int j = i + 1; j < size; ++j) {
				ExecutionTimestamp ts2 = timestampList.get(j);
				boolean isInclusive = false;
				// An entry lying wholly inside the current run joins it even when its overhead or
				// compilation flags differ from the first entry's.
				if ((chunkStart.equals(ts2.getFirst()) || chunkStart.before(ts2.getFirst()))
						&& (chunkEnd.equals(ts2.getSecond()) || chunkEnd.after(ts2.getSecond()))) {
					isInclusive = true;
				}
				if (!isInclusive && (!ts1.isOverhead() && ts2.isOverhead() || ts1.isOverhead() && !ts2.isOverhead()
						|| !ts1.isCompilation() && ts2.isCompilation() || ts1.isCompilation() && !ts2.isCompilation())) {
					break;
				}
				// Joins when the entry starts at or before the run's end, so runs that merely
				// touch are merged.
				if ((chunkStart.equals(ts2.getFirst()) || chunkEnd.equals(ts2.getFirst()) || chunkEnd.after(ts2
						.getFirst()))) {
					chunkSize++;
					chunkStart = earlierTimestamp(chunkStart, ts2.getFirst());
					chunkEnd = TimeUtil.laterTimestamp(chunkEnd, ts2.getSecond());
				} else {
					break;
				}
			}
			if (chunkSize > 1) {
				// Removes the run's members from the input, so the next pass starts after the run.
				for (int j = 0; j < chunkSize - 1; ++j) {
					timestampList.remove(i);
					size -= 1;
				}
				// Merged intervals carry no name and take the timeline type of the run's first
				// entry.
				ret.add(new ExecutionTimestamp(null, chunkStart, chunkEnd, ts1.getTimelineType()));
			} else {
				ret.add(new ExecutionTimestamp(ts1.getName(), ts1.getStartTime(), ts1.getEndTime(), ts1.getTimelineType()));
			}
		}
		return ret;
	}

	public static SimpleDateFormat getDateFormat() {
		// A new formatter is built on each call because SimpleDateFormat instances are not
		// thread-safe.
		return new SimpleDateFormat(MILLI_SEC_DATE_FORMAT);
	}

	public static boolean isOverhead(ExecutionTimestamp timestamp) {
		if (timestamp.isOverhead() || timestamp.isCompilation()) {
			return true;
		}
		return false;
	}
}
