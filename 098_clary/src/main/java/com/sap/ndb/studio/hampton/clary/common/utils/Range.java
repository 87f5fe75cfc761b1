/*
 * Holds a closed interval of Comparable values in which start is never greater than end. The
 * constructor and every setter call checkParameters before assigning anything. combineRanges
 * builds the smallest range that covers two others.
 */
package com.sap.ndb.studio.hampton.clary.common.utils;

public class Range<T extends Comparable<T>> {

	protected T start;
	protected T end;

	public Range(T start, T end) {
		checkParameters(start, end);
		this.start = start;
		this.end = end;
	}

	public T getStart() {
		return start;
	}

	public T getEnd() {
		return end;
	}

	public void setStart(T start) {
		// The new start is checked against the current end. To move range 1..3 to 5..8,
		// setStart(5) fails because 5 > 3, so use set() to change both bounds at once.
		checkParameters(start, this.end);
		this.start = start;
	}

	public void setEnd(T end) {
		checkParameters(this.start, end);
		this.end = end;
	}

	public void set(T start, T end) {
		checkParameters(start, end);
		this.start = start;
		this.end = end;
	}

	/**
	 * Equal bounds pass, so a one-value range is allowed. A null start throws NullPointerException
	 * from compareTo.
	 */
	public void checkParameters(T start, T end) {
		if (start.compareTo(end) > 0)
			throw new IllegalArgumentException(
					"Start value must be less than end value!");
	}

	public boolean isInRange(T value) {
		// Both bounds are inclusive: for range 2..5, the values 2 and 5 are in range and 6 is not.
		if (value.compareTo(start) >= 0 && value.compareTo(end) <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Takes the lower start and the higher end, so any gap between the two ranges is covered too:
	 * 1..2 combined with 5..7 gives 1..7.
	 */
	public static <E extends Comparable<E>> Range<E> combineRanges(Range<E> range1, Range<E> range2) {
		E start;
		if (range1.getStart().compareTo(range2.getStart()) <= 0) {
			start = range1.getStart();
		}
		else {
			start = range2.getStart();
		}
		E end;
		if (range1.getEnd().compareTo(range2.getEnd()) >= 0) {
			end = range1.getEnd();
		}
		else {
			end = range2.getEnd();
		}
		return new Range<E>(start, end);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object o) {
		try {
			if (o == null) {
				return false;
			}
			Range<T> object = (Range<T>) o;
			if (object.getStart().equals(this.getStart())) {
				if (object.getEnd().equals(this.getEnd())) {
					return true;
				}
			}
			return false;
		} catch (ClassCastException e) {
			// object which can't be cast to range
			return false;
		}
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder("{Range}: start:").append(start).append(" end:").append(end).toString();
	}
}
