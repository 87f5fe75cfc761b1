package com.sap.ndb.planviz.model.algorithm;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Free Interval Data Structure.
 */
public class FreeIntervalFinder
{
	/*
	 * Sorted Data Structure for Free Intervals. Enables faster searching for the next free interval on the left/right.
	 */
	private TreeMap<Integer , Interval> freeIntervals;

	public FreeIntervalFinder()
	{
		freeIntervals = new TreeMap<Integer , Interval>();
		// Keys are interval starts. At first the whole range from 0 to Integer.MAX_VALUE is free.
		freeIntervals.put(0, new Interval(0, Integer.MAX_VALUE));
	}

	/**
	 * fi must be an entry of the map and must contain blockedInterval. For example, free [0,100)
	 * with blocked [20,30) leaves [0,20) and [30,100); with blocked [0,30) only [30,100) is left.
	 */
	public void updateFreeInterval(Interval fi, Interval blockedInterval)
	{
		/*
		 * Add right interval
		 */
		if (fi.getEnd() != blockedInterval.getEnd())
		{
			Interval addInterval = new Interval(blockedInterval.getEnd(), fi.getEnd());
			// The right remainder is added before fi is removed or shrunk.
			freeIntervals.put(blockedInterval.getEnd(), addInterval);
		}

		/*
		 * Remove the free interval or shrink it to the part left of the blocked interval
		 */
		if (fi.getStart() == blockedInterval.getStart())
		{
			freeIntervals.remove(fi.getStart());
		}
		else
		{
			// fi is shortened in place and keeps its key.
			fi.setEnd(blockedInterval.getStart());
		}
	}

	public Interval findFreeIntervalOnTheLeft(int startOfInterval, int width)
	{
		// Walks from the nearest interval starting at or before startOfInterval down to 0. The
		// first one wide enough wins; null if none is.
		NavigableMap<Integer , Interval> subNavMap = freeIntervals.headMap(startOfInterval, true);
		NavigableMap<Integer , Interval> sortedSubNavMap = subNavMap.descendingMap();

		Interval foundInterval = null;
		Iterator<Integer> iter = sortedSubNavMap.keySet().iterator();
		while (iter.hasNext())
		{
			Interval i = sortedSubNavMap.get(iter.next());
			if (i.getWidth() >= width)
			{
				foundInterval = i;
				break;
			}
		}
		return foundInterval;
	}

	public Interval findFreeIntervalOnTheRight(int endOfInterval, int width)
	{
		// Only intervals starting strictly after endOfInterval, nearest first; null if none is
		// wide enough.
		NavigableMap<Integer , Interval> subNavMap = freeIntervals.tailMap(endOfInterval, false);

		Iterator<Interval> iter = subNavMap.values().iterator();
		Interval foundInterval = null;
		while (iter.hasNext())
		{
			Interval i = iter.next();
			if (i.getWidth() >= width)
			{
				foundInterval = i;
				break;
			}
		}
		return foundInterval;
	}
}
