package com.sap.ndb.planviz.model.xmlobject;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;

/**
 * This class has exactly two fields 'start' and 'end' which represent
 * "Execution Timeline Type"'s first timestamp and second timestamp.
 * Of course, the first timestamp is smaller than the second timestamp.
 * so we call these timestamp as start timestamp and end timestamp.
 */
public final class ExecutionTimestamp extends Dual<Timestamp> implements IPlanObject, Comparable<ExecutionTimestamp>, Cloneable {
    private static final long serialVersionUID = 1L;
    private String name;
    /**
     * Mirrors Dual's first value; every setter updates both so the two never drift apart.
     */
    private Timestamp start;
    private Timestamp end;
	private final String timelineType;
	private final String threadId;
	private final boolean isOverhead;
	private final boolean isCompilation;
    public ExecutionTimestamp(Timestamp start, Timestamp end, String timelineType) {
        this(start, end, timelineType, null);
    }
    
    public ExecutionTimestamp(String name, Timestamp start, Timestamp end, String timelineType) {
        this(name, start, end, timelineType, null);
    }

    public ExecutionTimestamp(Timestamp start, Timestamp end, String timelineType, String threadId) {
        this(null, start, end, timelineType, threadId);
    }

    public ExecutionTimestamp(String name, Timestamp start, Timestamp end, String timelineType, String threadId) {
        super(start, end);
        this.name = name;
        this.start = start;
        this.end = end;
        this.timelineType = timelineType;
        this.threadId = threadId;
        // Flags are fixed at construction from the timeline type; a null type sets both to false.
        this.isOverhead = "PlanVizOverhead".equals(timelineType);
        this.isCompilation = "Compile".equals(timelineType);
    }
    
    @Override
    public int compareTo(ExecutionTimestamp rhs) {
    	// Orders by start time, then by end time when the starts are equal.
    	if(!start.equals(rhs.start)) {
    		return start.compareTo(rhs.start);
    	}
    	return end.compareTo(rhs.end);
    }
    
    /**
     * Subtract executionStartTime from timestamp
     * @param beginExecutionTime
     */
    public void subtract(Timestamp beginExecutionTime) {
    	// If the time is smaller than beginExecutionTime,
    	// do not substract beginExecutionTime.
    	// This situation will occur when time synchronization is not achieved.
    	// In this case, we just ignore this.
    	if(start.before(beginExecutionTime) || end.before(beginExecutionTime)) {
    		// Leaves both times unchanged when either precedes the base, so the shift is all or
    		// nothing.
    		return;
    	}
    	start = TimeUtil.diff(start, beginExecutionTime);
    	end = TimeUtil.diff(end, beginExecutionTime);
    	// Keeps the Dual view in step with the shifted times.
    	this.setFirst(start);
    	this.setSecond(end);
    }
    
    public long getDuration() {
    	long endTime = TimeUtil.getMicroTime(end);
    	long startTime = TimeUtil.getMicroTime(start);
    	// Duration in microseconds; negative if end precedes start.
    	return endTime - startTime;
    }
    
    public String getThreadId() {
    	return threadId;
    }
    
    @Override
    public String toString() {
    	long endTime = TimeUtil.getMicroTime(end);
    	long startTime = TimeUtil.getMicroTime(start);
    	return String.format("%s -> %s", TimeUtil.microToMilli(startTime), TimeUtil.microToMilli(endTime));
    }

    
    public Timestamp getStartTime() {
        return start;
    }
    
    public void setStartTime(Timestamp start) {
    	this.start = start;
        this.setFirst(start);
    }
    
    public void setEndTime(Timestamp end) {
    	this.end = end;
        this.setSecond(end);
    }

    
    public Timestamp getEndTime() {
        return end;
    }

	public String getTimelineType() {
		return timelineType;
	}

	public boolean isOverhead() {
		return isOverhead;
	}
	
	public boolean isCompilation() {
		return isCompilation;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		ExecutionTimestamp timestamp = (ExecutionTimestamp) super.clone();
		timestamp.setName(name);
		// Copies the timestamps so mutating the clone's times leaves this object untouched; the
		// setters also refresh the clone's Dual values.
		timestamp.setStartTime((Timestamp)start.clone());
		timestamp.setEndTime((Timestamp)end.clone());
		return timestamp;
	}
}
