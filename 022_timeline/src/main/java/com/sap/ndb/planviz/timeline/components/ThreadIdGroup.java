package com.sap.ndb.planviz.timeline.components;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A group of execution timestamps that share the same thread ID.
 */
public class ThreadIdGroup implements Comparable<ThreadIdGroup> {

	/**
	 * In FiguresDataFactory this holds the message prefix plus the raw ID, and it is used as the
	 * row title.
	 */
	private final String ThreadId;
	
	private final ArrayList<ExecutionTimestamp> executionTimestampArr;
	
	
	/**
	 * Constructor of Thread ID group
	 * 
	 * @param threadId
	 *            Thread ID
	 */
	public ThreadIdGroup(String threadId) {
		ThreadId = threadId;
		executionTimestampArr = Lists.newArrayList();
	}
	
	/**
	 * @return Get ThreadId
	 */
	public String getThreadId() {
		return ThreadId;
	}
	
	/**
	 * Add ExecutionTimestamp
	 * 
	 * @param executionTimestamp
	 *            ExecutionTimestamp
	 */
	public void addExecutionTimestamp(ExecutionTimestamp executionTimestamp) {
		executionTimestampArr.add(executionTimestamp);
	}
	
	/**
	 * @return Get executionTimestamp array
	 */
	public ArrayList<ExecutionTimestamp> getExecutionTimestampArr() {
		// This is the live list, so adding to it changes the group.
		return executionTimestampArr;
	}

	/**
	 * Orders groups by the start time of the first added timestamp, which is not necessarily the
	 * earliest. An empty group throws IndexOutOfBoundsException, and a null start time throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(ThreadIdGroup o) {
		Timestamp ts1 = this.getExecutionTimestampArr().get(0).getStartTime();
		Timestamp ts2 = o.getExecutionTimestampArr().get(0).getStartTime();
		return ts1.compareTo(ts2);
	}
}
