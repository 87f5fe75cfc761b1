package com.sap.ndb.hampton.common.time;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An Interval is a time interval between two Timestamps.
 *
 */
public class Interval implements Comparable<Interval>
{
	/** Logger for this class */
	private static Logger logger = LoggerFactory.getLogger(Interval.class);

	
	// Relations between start times
	private static final int STARTS_EARLIER   = 1;
	/**
	 * Start relations use bits 1, 2 and 4, end relations 8, 16 and 32, so each sum of one start
	 * flag and one end flag is unique.
	 */
	private static final int STARTS_SAME      = 2;
	private static final int STARTS_LATER     = 4;
	
	// Relations between end times
    private static final int ENDS_EARLIER   = 8;
    private static final int ENDS_SAME      = 16;
    private static final int ENDS_LATER     = 32;

    // Overlap states
	private static final int DISJUNCT        = 0;
	/**
	 * Named from this interval's side against the other: LEFT_OVERLAP 9, RIGHT_OVERLAP 36,
	 * INCLUDED 12, INCLUDES 33. DISJUNCT 0 can never be such a sum, since every relation is
	 * nonzero.
	 */
	private static final int LEFT_OVERLAP    = STARTS_EARLIER + ENDS_EARLIER;
    private static final int RIGHT_OVERLAP    = STARTS_LATER + ENDS_LATER;
    private static final int INCLUDED       = STARTS_LATER + ENDS_EARLIER;
    private static final int INCLUDES       = STARTS_EARLIER + ENDS_LATER;

    // Alignments
	private static final int SAME        	 = STARTS_SAME + ENDS_SAME;
	/**
	 * SAME is 18; RIGHT_ALIGNED 20 and LEFT_ALIGNED 10 mean this lies inside the other and shares
	 * one end with it.
	 */
	private static final int RIGHT_ALIGNED   = STARTS_LATER + ENDS_SAME;
	private static final int LEFT_ALIGNED    = STARTS_SAME + ENDS_EARLIER;
	
	/**
	 * LEFT_EXTEND 17 and RIGHT_EXTEND 34 mean this contains the other and shares one end with it.
	 */
	private static final int LEFT_EXTEND   = STARTS_EARLIER + ENDS_SAME;
	private static final int RIGHT_EXTEND    = STARTS_SAME + ENDS_LATER;

    private Timestamp start;
    private Timestamp end;

    /**
     * Constructor
     * 
     * @param start the start Timestamp.
     * @param end the end Timestamp.
     */
    public Interval(Timestamp start, Timestamp end)
    {
        // Equal start and end are allowed and give an empty interval.
        if (start == null || end == null)
            throw new IllegalArgumentException("Timestamps must not be null!");
        if (start.isLaterThan(end))
            throw new IllegalArgumentException("start must not be later than end!");

        this.start = start;
        this.end = end;
    }

    /**
     * Empty interval at time 0.
     */
    public static Interval createZeroInterval()
    {
        return new Interval(new Timestamp(0, TUNIT.msecs), new Timestamp(0, TUNIT.msecs));
    }
    
    /**
     * Returns the start Timestamp of the interval.
     * 
     * @return the start Timestamp
     */
    public Timestamp getStart()
    {
        return start;
    }

    /**
     * Returns the end Timestamp of the interval.
     * 
     * @return the end Timestamp
     */
    public Timestamp getEnd()
    {
        return end;
    }
    
    /**
     * Returns the duration of the interval.
     * 
     * @return the duration as Duration
     */
    public Duration getDuration()
    {
        return new Duration(start, end);
    }

    /**
     * Extends this interval to include the other interval.
     * 
     * @param other the other interval.
     */
    public void extend(Interval other)
    {
        extend(other.getStart(), other.getEnd());
    }

    /**
     * Extends this interval to include the given Timestamps.
     * 
     * @param start the start Timestamp.
     * @param end the end Timestamp.
     */
    public void extend(Timestamp start, Timestamp end)
    {
        // Mutates in place; a null bound leaves that side as is, and only a wider bound is taken.
        if (start != null && start.isEarlierThan(this.start))
            this.start = start;
        if (end != null && end.isLaterThan(this.end))
            this.end = end;
    }
    
    /**
     * Narrows this interval to the given interval.
     * 
     * @param other the other interval.
     */
    public void narrow(Interval other)
    {
        narrow(other.getStart(), other.getEnd());
    }
    
    /**
     * Narrows this interval to the given Timestamps.
     * 
     * @param start the start Timestamp.
     * @param end the end Timestamp.
     */
    public void narrow(Timestamp start, Timestamp end)
    {
        // Mutates in place; a null bound leaves that side as is, and only a tighter bound is
        // taken.
        if (start != null && start.isLaterThan(this.start))
            this.start = start;
        if (end != null && end.isEarlierThan(this.end))
            this.end = end;
    }

    /**
     * Checks if the given interval has the same start and end Timestamps.
     * 
     * @param other the other interval.
     * 
     * @return true if both are equal; false, otherwise.
     */
    public boolean isSame(Interval other)
    {
        if (other == null) 
            return false;
        
        if (start.equals(other.start)
                && end.equals(other.end))
            return true;
        else
            return false;
    }
    
    /**
     * Checks if the given interval is included in this one.
     * 
     * @param other the other interval.
     * 
     * @return true if other is included; false, otherwise.
     */
    public boolean includes(Interval other)
    {
        if (other == null) 
            return false;
        
        // Both bounds are inclusive, so an interval includes itself.
        if ((start.equals(other.start) || start.isEarlierThan(other.start))
                && (end.equals(other.end) || end.isLaterThan(other.end)))
            return true;
        else
            return false;
    }

    /**
     * Checks if the given interval is disjunct to this one.
     * 
     * @param other the other interval.
     * 
     * @return true if disjunct; false, otherwise.
     */
    public boolean disjunct(Interval other)
    {
        if (other == null) 
            return false;
        
        // Strict comparisons: intervals that only touch, like [0,5] and [5,9], are not disjunct.
        if (start.isLaterThan(other.end) 
                || end.isEarlierThan(other.start))
            return true;
        else
            return false;
    }
    
    /**
     * Checks if other is adjacent to this interval.
     * @param other the other interval.
     * @return true if adjacent; false otherwise.
     */
    public boolean adjacent(Interval other)
    {
        if (other == null) 
            return false;
        
        if (start.equals(other.end) 
                || end.equals(other.start))
            return true;
        else
            return false;
    }

    /**
     * Checks if this interval is longer than the given one.
     * 
     * @param other the other interval.
     * 
     * @return true if longer or other is null; false, otherwise.
     */
    public boolean isLongerThan(Interval other)
    {
        // A null other counts as shorter here, while isShorterThan treats null as longer, so both
        // return true for null.
        if (other == null) 
            return true;
        if (this.duration() > other.duration())
            return true;
        else
            return false;
    }
    
    /**
     * Checks if this interval is shorter than the given one.
     * 
     * @param other the other interval.
     * 
     * @return true if shorter or other is null; false, otherwise.
     */
    public boolean isShorterThan(Interval other)
    {
        if (other == null) 
            return true;
        if (this.duration() < other.duration())
            return true;
        else
            return false;
    }
    
    /**
     * Length in microseconds.
     */
    private long duration()
    {
        return end.getValueAs(TUNIT.usecs) - start.getValueAs(TUNIT.usecs);
    }

    /**
     * Reduces the given set: of intervals with the same start, the last one is
     * kept; intervals that don't end later than the previously kept one are dropped.
     * 
     * @param intervals a sorted set of intervals, sorted by increasing start time. 
     *                  If start time is equal, then sorted by increasing end time.
     * @return the reduced set of intervals.
     */
    public static SortedSet<Interval> combine(SortedSet<Interval> intervals)
    {
        // E.g. [0,5],[0,8],[3,7],[4,10] gives [0,8],[4,10]: [0,8] replaces [0,5] by the same
        // start, and [3,7] ends no later than 8 and is dropped. Overlapping intervals are kept,
        // not merged.
        SortedSet<Interval> result = new TreeSet<Interval>();
        
        for (Interval i : intervals)
        {
            if (result.isEmpty())
            {
                result.add(i);
                continue;
            }
            Interval last = result.last();
            // Given the input order, the later one with the same start ends no earlier.
            if (last.getStart().equals(i.getStart()))
            {
                // Same start time. Take the one with the longer end time.
                result.remove(last);
                result.add(i);
            }
            else
            {
                if (last.getEnd().isEarlierThan(i.getEnd()))
                {
                    // Different start time. Add the interval, if it ends later.
                    result.add(i);
                }
            }
        }
        
        return result;
    }

    /**
     * Returns a set of intervals that reflect the intersections of all
     * given intervals.
     * 
     * @param intervals a sorted set of intervals, sorted by increasing start time. 
     *                  If start time is equal, then sorted by increasing end time.
     * @return the intersections of all intervals in the given set. Can be 
     *         more than one interval. If the given set is empty, the result
     *         is an empty set.
     */
    public static SortedSet<Interval> intersections(SortedSet<Interval> intervals)
    {
        if (intervals.isEmpty())
            return new TreeSet<Interval>();

        SortedSet<Interval> result = new TreeSet<Interval>();
        // A copy, so narrowing current never alters intervals of the input set.
        Interval current = intervals.first().copy();
        
        // The first element meets its own copy and compares SAME, so it is added to result first.
        // With input sorted by start, current never starts after i; states without a case, such as
        // LEFT_ALIGNED, reach default, log a warning and leave current unchanged.
        for (Interval i : intervals)
        {
            int ovlp = current.overlapState(i);
            switch (ovlp)
            {
                case SAME:
                    // Intervals are the same. Take the current interval.
                    result.add(current);
                    break;
                case LEFT_OVERLAP:
                case LEFT_EXTEND:
                    // Current starts earlier.
                    // Take the part that is included in both intervals.
                    current.narrow(i.start, current.end);
                    break;
                case RIGHT_OVERLAP:
                case RIGHT_EXTEND:
                    // Current ends later.
                    // Take the part that is included in both intervals.
                    current.narrow(current.start, i.end);
                    break;
                case INCLUDES:
                    // Take the one, that is included in the current.
                    current.narrow(i.start, i.end);
                    break;
                case DISJUNCT:
                    // Intervals are disjunct. Start a new pair.
                    current = i.copy();
                    result.add(current);
                    break;
                default:
                    logger.warn("Unexpected overlap state detected '{}'", ovlp);
            }
        }
        
        return result;
    }
    
    /**
     * Splits the given intervals into sequential intervals with unique start
     * and end times.
     * 
     * @param intervals a sorted set of intervals, sorted by increasing start time. 
     *                  If start time is equal, then sorted by increasing end time.
     *                  
     * @return a sorted set of intervals with unique start and end times. 
     *         Always sorted by increasing start time. If start time is equal, 
     *         then sorted by increasing end time. If the initial set has at most
     *         one interval, the same set is returned.
     */
    public static SortedSet<Interval> split(SortedSet<Interval> intervals)
    {
        // Returns the argument itself, not a copy.
        if (intervals.size() <= 1)
            return intervals;
        
        SortedSet<Interval> result = new TreeSet<Interval>();
        // A set, so shared boundaries appear once and no zero-length pieces arise.
        SortedSet<Timestamp> timestamps = new TreeSet<Timestamp>();
        
        for (Interval i : intervals)
        {
            timestamps.add(i.start);
            timestamps.add(i.end);
        }
        
        Timestamp[] sequence = (Timestamp[]) timestamps.toArray(new Timestamp[0]);
        // Consecutive boundaries become pieces, gaps included: {[0,2],[5,7]} gives
        // [0,2],[2,5],[5,7], and {[0,5],[3,8]} gives [0,3],[3,5],[5,8].
        for (int i = 0; i < sequence.length-1; ++i)
        {
            result.add(new Interval(sequence[i], sequence[i+1]));
        }
        
        return result;
    }
    
    /**
     * Returns the sum of all durations in a set of intervals.
     * 
     * @param intervals the set of Intervals.
     * 
     * @return the sum; ZERO if the set is empty.
     */
    public static Duration getDuration(SortedSet<Interval> intervals)
    {
        // Overlaps are counted once per interval: [0,5] and [3,8] sum to a length of 10, not 8.
        Duration d = null;
        
        for (Interval i : intervals)
        {
            if (d == null)
            {
                d = i.getDuration();
                continue;
            }
            d = d.add(i.getDuration());
        }
        
        if (d == null)
            return Duration.ZERO;
        else    
            return d;
    }
    
    /**
     * Returns a copy of this interval.
     * @return
     */
    public Interval copy()
    {
        // Shares the Timestamp objects; extend and narrow replace fields rather than change
        // Timestamps, so the copy and the original move independently.
        return new Interval(this.start, this.end);
    }
    
    /**
     * Returns the intersection with another Interval.
     * @param other
     * @return the intersection, if the two Intervals intersect; null otherwise.
     */
    public Interval overlap(Interval other)
    {
        // Touching intervals give a zero-length result: [0,5] with [5,9] is LEFT_OVERLAP and
        // yields [5,5]. Only DISJUNCT returns null.
        int ovlp = this.overlapState(other);
        switch (ovlp)
        {
            case SAME:
                return new Interval(this.start, this.end);
            case RIGHT_ALIGNED:
                return new Interval(this.start, this.end);
            case LEFT_ALIGNED:
                return new Interval(this.start, this.end);
            case LEFT_EXTEND:
                return new Interval(other.start, this.end);
            case RIGHT_EXTEND:
                return new Interval(this.start, other.end);
            case LEFT_OVERLAP:
                return new Interval(other.start, this.end);
            case RIGHT_OVERLAP:
                return new Interval(this.start, other.end);
            case INCLUDED:
                return new Interval(this.start, this.end);
            case INCLUDES:
                    return new Interval(other.start, other.end);
                default:
                    return null;
        }
    }
    
    /**
     * Returns the list of overlaps with a list of intervals.
     * @param intervals
     * @return
     */
    public SortedSet<Interval> overlaps(SortedSet<Interval> intervals)
    {
        SortedSet<Interval> result = new TreeSet<Interval>();
        for (Interval i: intervals)
        {
            // Null results are skipped, and equal overlaps collapse to one entry in the set.
            Interval overlap = this.overlap(i);
            if (overlap != null)
                result.add(overlap);
        }
        return result;
    }

    /**
     * Returns the overlap state between this and another interval.
     * @param other 
     * @return
     */
    private int overlapState(Interval other)
    {
        if (other == null) 
            return DISJUNCT;
        
        // Touching ends are not treated as disjunct here.
        if (this.start.isLaterThan(other.end) 
                || this.end.isEarlierThan(other.start))
            return DISJUNCT;
        
        int startRel = 0;
        int endRel = 0;
        if (this.start.isEarlierThan(other.start))
            startRel = STARTS_EARLIER;
        else if (this.start.equals(other.start))
            startRel = STARTS_SAME;
        else
            startRel = STARTS_LATER;
        
        if (this.end.isEarlierThan(other.end))
            endRel = ENDS_EARLIER;
        else if (this.end.equals(other.end))
            endRel = ENDS_SAME;
        else
            endRel = ENDS_LATER;
        
        // One start flag plus one end flag, e.g. starts earlier and ends later gives 1 + 32, which
        // is INCLUDES.
        return startRel + endRel;
    }

    /**
     * Compares the intervals by start time. If the start time is equal, 
     * it sorts by the end times. An interval with the same or earlier end time
     * is considered to be smaller.
     */
    public int compareTo(Interval other)
    {
        int s = this.start.compareTo(other.start);
        if (s == 0)
            return this.end.compareTo(other.end);
        else
            return s;
    }

    /**
     * Returns the string representation of the interval.
     * 
     * @return the string.
     */
    public String toString() 
    {
        StringBuffer buf = new StringBuffer("[");
        
        // Bounds are printed as whole microseconds, with fractions truncated.
        buf.append((long)start.getValueAs(TUNIT.usecs));
        buf.append(",");
        buf.append((long)end.getValueAs(TUNIT.usecs));
        buf.append("]");
        Duration d = this.getDuration();
        buf.append(" (" + d.toStringNicely() + ")");
        
        return buf.toString();
    }
    
    /**
     * Checks if the interval is empty, i.e. start == end.
     * @return true if empty; false otherwise.
     */
    public boolean isEmpty()
    {
        return this.start.equals(this.end);
    }

    /**
     * Returns a string representation of this interval, relative to the 
     * given offset and in the given unit.
     * @param offset
     * @param unit
     * @return
     */
    public String toString(Timestamp offset, TUNIT unit)
    {
        StringBuffer buf = new StringBuffer("[");
        
        buf.append(this.start.delta(offset, unit))
            .append(",")
            .append(this.end.delta(offset, unit))
            .append("]");
        Duration d = this.getDuration();
        buf.append(" (" + d.toStringNicely() + ")");
        
        return buf.toString();
    }
    
    /**
     * Subtracts several intervals from this one. 
     * @param intervals
     * @return
     */
    public SortedSet<Interval> subtract(SortedSet<Interval> intervals)
    {
        // E.g. [0,10] minus {[2,3],[5,6]}: after [2,3] the pieces are [0,2],[3,10]; after [5,6],
        // [3,10] splits into [3,5],[6,10], giving [0,2],[3,5],[6,10]. An empty argument yields a
        // set holding this interval itself.
        SortedSet<Interval> workSet = new TreeSet<Interval>();

        // Intervals that must be considered during subtraction.
        // Start with this interval.
        workSet.add(this);

        for (Interval interval : intervals)
        {
            // Working set for this interval
            SortedSet<Interval> newWorkingSet = new TreeSet<Interval>();
            
            // Subtraction result for this interval
            for (Interval srcInterval : workSet)
            {
                // Add the intervals that result from subtraction to 
                // the working set for this
                newWorkingSet.addAll(srcInterval.subtract(interval));
            }
            
            // Promote the result
            workSet = newWorkingSet;
        }
        
        // Finally return the result of subtracting the interval from the possible exclusions
        return workSet;
    }

    /**
     * Subtract another interval from this one. 
     * If the other interval is outside of this one, the same interval is obtained.
     * If it is contained, up to two intervals are obtained.
     * If it covers this interval, the empty set is obtained.
     * @param interval
     * @return
     */
    public SortedSet<Interval> subtract(Interval interval)
    {
        // A null interval counts as DISJUNCT, so this is returned unchanged. SAME, LEFT_ALIGNED
        // and RIGHT_ALIGNED have no case: the other covers this, and the result stays empty.
        int ovlp = this.overlapState(interval);
        SortedSet<Interval> result = new TreeSet<Interval>();
        
        switch(ovlp)
        {
            case DISJUNCT:
                // Other outside this
                result.add(this);
                break;
            
            // For LEFT_OVERLAP, intervals that only touch keep everything: [0,5] minus [5,9] gives
            // [0,5] again.
            case LEFT_EXTEND:
                // Other covers the end of this, ending at the same time

            case LEFT_OVERLAP:
                // Other contains end but not start
                result.add(new Interval(this.start, interval.start));
                break;
            case INCLUDED:
                // Other contains this
                // return empty
                break;
            case RIGHT_EXTEND:
                // Other covers the start of this, starting at the same time
            case RIGHT_OVERLAP:
                // Other contains start but not end
                result.add(new Interval(interval.end, this.end));
                break;
            // INCLUDES is strict on both sides, so both pieces are non-empty.
            case INCLUDES:
                // This contains other
                result.add(new Interval(this.start, interval.start));
                result.add(new Interval(interval.end, this.end));
                break;
        }
        
        return result;
    }

    /**
     * hashCode ... standard hashcode method, required as we define equals.
     * 
     * @return ...
     * 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
	    // Built from the truncated microsecond bounds; [1,234] and [12,34] both hash the string
	    // "1234", which is a permitted collision.
	    StringBuffer buf = new StringBuffer(Long.toString((long)this.start.getValueAs(TUNIT.usecs)));
	    buf.append(Long.toString((long)this.end.getValueAs(TUNIT.usecs)));
	    return buf.toString().hashCode();
    } // end of hashCode()

    /**
     * Equals ... compares two intervals.
     * 
     * @param other the other object to compare with.
     * 
     * @return true if the same
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other)
    {
        if ((other == null) || (!(other instanceof Interval)))
            return false;

        return this.isSame((Interval)other);
    } // end of equals()
    
}
