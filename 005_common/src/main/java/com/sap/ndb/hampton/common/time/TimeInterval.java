package com.sap.ndb.hampton.common.time;

/**
 * 
 *         Encapsulates a instance of the TimeInterval class that supply the
 *         start and end time for a unit. A TimeInterval can only be
 *         instantiated using one of the factory methods on this TimeInterval class.
 */
public class TimeInterval {

	/**
	 * No state with start after end can be built: the factories return null and the setters ignore
	 * such values.
	 */
	private Timestamp start;
	private Timestamp end;

	/**
	 * Private construtor used only by the TimeInterval Factory methods.
	 */
	private TimeInterval(Timestamp startTime, Timestamp endTime) {
		this.start = startTime;
		this.end = endTime;
	}
	
	/**
	 * Returns a `TimeInterval` instance.
	 * 
	 * @param startTime The start time
	 * @param endTime The end time
	 * 
	 * @return TimeInterval interval if start time is not later than end time, otherwise, null.
	 */
	public static TimeInterval getTimeInterval(Timestamp startTime, Timestamp endTime) {
		TimeInterval result = null;
		
		// Null timestamps throw NullPointerException; equal times are allowed.
		if (startTime.getValueAs(TUNIT.nsecs) <= endTime.getValueAs(TUNIT.nsecs)) {
			result = new TimeInterval(startTime, endTime);
		}
		
		return result;
	}
	
	/**
	 * Returns a `TimeInterval` instance.
	 * 
	 * @param startTimeInNanoseconds The start time represent of nanoseconds
	 * @param endTimeInNanoseconds   The end time represent of nanoseconds
	 * 
	 * @return TimeInterval interval if start time is not later than end time, otherwise, null.
	 */
	public static TimeInterval getTimeInterval(long startTimeInNanoseconds,
			long endTimeInNanoseconds) {

		TimeInterval result = null;
		if (startTimeInNanoseconds <= endTimeInNanoseconds) {
			result = new TimeInterval(new Timestamp(startTimeInNanoseconds, TUNIT.nsecs), new Timestamp(endTimeInNanoseconds, TUNIT.nsecs));
		}
		
		return result;
	}

	/**
	 * Gets the start time from this time interval instance.
	 * 
	 * @return Timestamp the start time.
	 */
	public Timestamp getStartTime() {
		return start;
	}
	
	/**
	 * Gets the start time from this time interval instance.
	 * 
	 * @return long the start time represent of nanoseconds.
	 */
	public long getStartTimeInNanoseconds() {
		return this.start.getValueAs(TUNIT.nsecs);
	}

	/**
	 * Gets the end time from this time interval instance.
	 * 
	 * @return Timestamp the end time.
	 */
	public Timestamp getEndTime() {
		return end;
	}
	
	/**
	 * Gets the end time from this time interval instance.
	 * 
	 * @return long the end time represent of nanoseconds.
	 */
	public long getEndTimeInNanoseconds() {
		return this.end.getValueAs(TUNIT.nsecs);
	}

	/**
	 * Sets the start time for this time interval instance.
	 * 
	 * @param startTime The start time
	 */
	public void setStartTime(Timestamp startTime) {
		// A start after the current end is silently ignored.
		if (startTime.getValueAs(TUNIT.nsecs) <= this.end.getValueAs(TUNIT.nsecs)) {
			this.start = startTime;
		}
	}
	
	/**
	 * Sets the start time for this time interval instance.
	 * 
	 * @param startTimeInNanoseconds The start time represent of nanoseconds
	 */
	public void setStartTime(long startTimeInNanoseconds) {
		if (startTimeInNanoseconds <= this.end.getValueAs(TUNIT.nsecs)) {
			this.start = new Timestamp(startTimeInNanoseconds, TUNIT.nsecs);
		}
	}

	/**
	 * Sets the end time for this time interval instance.
	 * 
	 * @param endTime The end Time
	 */
	public void setEndTime(Timestamp endTime) {
		// An end before the current start is silently ignored.
		if (this.start.getValueAs(TUNIT.nsecs) <= endTime.getValueAs(TUNIT.nsecs)) {
			this.end = endTime;
		}
	}
	
	/**
	 * Sets the end time for this time interval instance.
	 * 
	 * @param endTimeInNanoseconds The end Time represent of nanoseconds
	 */
	public void setEndTime(long endTimeInNanoseconds) {
		if (this.start.getValueAs(TUNIT.nsecs) <= endTimeInNanoseconds) {
			this.end = new Timestamp(endTimeInNanoseconds, TUNIT.nsecs);
		}
	}

	/**
	 * Copies a time interval.
	 *  
	 * @param interval the time interval to be copied.
	 * 
	 * @return TimeInterval a copy of the given time interval.
	 */
	public static TimeInterval copy(TimeInterval interval) {
		// Rebuilt from nanosecond values, so the copy holds new Timestamp objects.
		return interval == null ? null :  getTimeInterval(interval.getStartTimeInNanoseconds(), interval.getEndTimeInNanoseconds());
	}

	/**
	 * Returns the union of two time intervals.
	 * 
	 * @param interval the other time interval to do union with current time interval.
	 */
	public TimeInterval unionWith(TimeInterval interval) {
		TimeInterval result = null;
		
		if (interval != null) {
			long start1 = getStartTimeInNanoseconds();
			long start2 = interval.getStartTimeInNanoseconds();
			long end1 = getEndTimeInNanoseconds();
			long end2 = interval.getEndTimeInNanoseconds();
			
			// Covers any gap between the two: [0,10] and [20,30] give [0,30]. A null argument
			// yields a copy of this.
			result = getTimeInterval(Math.min(start1, start2), Math.max(end1, end2));
		} else {
			result = TimeInterval.copy(this);
		}
		
		return result;
	}
	
	@Override
	public String toString() {
		// Prints the length only, not the bounds: 1500000 ns is 1500 us and prints "1.5 ms".
		return new Duration(getEndTimeInNanoseconds() - getStartTimeInNanoseconds(), TUNIT.nsecs).toString();
	}
}
