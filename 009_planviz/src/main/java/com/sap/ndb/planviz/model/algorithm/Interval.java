/*
 * A mutable integer span from start to end. The overlap tests use strict comparisons, so spans
 * that only touch, such as 0-10 and 10-20, do not overlap, while the contains tests include equal
 * ends. Nothing checks that start is at most end.
 */
package com.sap.ndb.planviz.model.algorithm;

public final class Interval
{
	private int start;
	private int end;

	public static final Interval newInterval(int start, int end)
	{
		return new Interval(start, end);
	}

	public Interval(int start, int end)
	{
		setStart(start);
		setEnd(end);
	}

	public int getStart()
	{
		return start;
	}

	public void setStart(int start)
	{
		this.start = start;
	}

	public int getEnd()
	{
		return end;
	}

	public void setEnd(int end)
	{
		this.end = end;
	}

	public int getWidth()
	{
		// Can overflow for very wide spans, for example when start is negative and end is
		// Integer.MAX_VALUE.
		return end - start;
	}

	public int getCenter()
	{
		// The division is integer, so the value is truncated before Math.round sees it: start 3
		// and end 4 give 3.
		return Math.round((start + end) / 2);
	}

	public boolean overlaps(Interval i)
	{
		if (this.getStart() < i.getEnd() && this.getEnd() > i.getStart())
			return true;
		else
			return false;
	}

	public boolean overlaps(int start, int end)
	{
		if (this.getStart() < end && this.getEnd() > start)
			return true;
		else
			return false;
	}

	public Interval getOverlap(int start, int end)
	{
		if (overlaps(start, end))
		{
			// For span 0-10 and request 5-15 the overlap is 5-10; spans that do not overlap give
			// null.
			int overlapStart = Math.max(start, this.getStart());
			int overlapEnd = Math.min(end, this.getEnd());

			return new Interval(overlapStart, overlapEnd);
		}
		else
			return null;
	}

	public Interval getOverlap(Interval interval)
	{
		if (overlaps(interval))
		{
			int overlapStart = Math.max(interval.getStart(), this.getStart());
			int overlapEnd = Math.min(interval.getEnd(), this.getEnd());

			return new Interval(overlapStart, overlapEnd);
		}
		else
			return null;
	}

	public boolean contains(int start, int end)
	{
		if (this.getStart() <= start && this.getEnd() >= end)
			return true;
		else
			return false;
	}

	public boolean contains(Interval interval)
	{
		if (this.getStart() <= interval.getStart() && this.getEnd() >= interval.getEnd())
			return true;
		else
			return false;
	}

	public void move(int offset)
	{
		start = start + offset;
		end = end + offset;
	}

	public boolean isNegative()
	{
		// True when either end is below zero, for example 5 to -1.
		if (start >= 0 && end >= 0)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
