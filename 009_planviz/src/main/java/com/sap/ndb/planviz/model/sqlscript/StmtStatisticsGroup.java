/*
 * Aggregate node standing for several statements that share the same SQL text under one parent.
 * The parser stores summed times, sizes and memory in the inherited totals and per-member minimum,
 * maximum and average in these fields; any field the parser does not set stays zero. The original
 * statements are kept in a separate member list, not as tree children.
 */
package com.sap.ndb.planviz.model.sqlscript;

import java.util.ArrayList;
import java.util.List;

public class StmtStatisticsGroup extends StmtStatistics {

	private long minExecutionTime;
	private long maxExecutionTime;
	private long minCompileTime;
	private long maxCompileTime;
	private long minResultSize;
	private long maxResultSize;

	/**
	 * Taken from each member's allocated size, so a member whose size is the -99 marker pulls the
	 * minimum down to -99.
	 */
	private long minMemoryUsage;
	private long maxMemoryUsage;

	/**
	 * Whole numbers from integer division of the totals, set to -99 by the parser when the result
	 * is negative.
	 */
	private long avgExecutionTime;
	private long avgCompileTime;
	private long avgResultSize;
	private long avgMemoryUsage;

	/**
	 * addAsMember neither sets a member's parent nor adds it to the inherited children list, so
	 * members stay outside the tree.
	 */
	private List<StmtStatistics> groupingList;

	public StmtStatisticsGroup() {
		super();
		groupingList = new ArrayList<StmtStatistics>();
	}

	public void addAsMember(StmtStatistics m) {
		groupingList.add(m);
	}

	public List<StmtStatistics> getGroupMember() {
		return groupingList;
	}

	public long getMinExecutionTime() {
		return minExecutionTime;
	}

	public void setMinExecutionTime(long minExecutionTime) {
		this.minExecutionTime = minExecutionTime;
	}

	public long getMaxExecutionTime() {
		return maxExecutionTime;
	}

	public void setMaxExecutionTime(long maxExecutionTime) {
		this.maxExecutionTime = maxExecutionTime;
	}

	public long getMinCompileTime() {
		return minCompileTime;
	}

	public void setMinCompileTime(long minCompileTime) {
		this.minCompileTime = minCompileTime;
	}

	public long getMaxCompileTime() {
		return maxCompileTime;
	}

	public void setMaxCompileTime(long maxCompileTime) {
		this.maxCompileTime = maxCompileTime;
	}

	public long getAvgExecutionTime() {
		return avgExecutionTime;
	}

	public void setAvgExecutionTime(long avgExecutionTime) {
		this.avgExecutionTime = avgExecutionTime;
	}

	public long getAvgCompileTime() {
		return avgCompileTime;
	}

	public void setAvgCompileTime(long avgCompileTime) {
		this.avgCompileTime = avgCompileTime;
	}

	public long getMinResultSize() {
		return minResultSize;
	}

	public void setMinResultSize(long minResultSize) {
		this.minResultSize = minResultSize;
	}

	public long getMaxResultSize() {
		return maxResultSize;
	}

	public void setMaxResultSize(long maxResultSize) {
		this.maxResultSize = maxResultSize;
	}

	public long getMinMemoryUsage() {
		return minMemoryUsage;
	}

	public void setMinMemoryUsage(long minMemoryUsage) {
		this.minMemoryUsage = minMemoryUsage;
	}

	public long getMaxMemoryUsage() {
		return maxMemoryUsage;
	}

	public void setMaxMemoryUsage(long maxMemoryUsage) {
		this.maxMemoryUsage = maxMemoryUsage;
	}

	public long getAvgResultSize() {
		return avgResultSize;
	}

	public void setAvgResultSize(long avgResultSize) {
		this.avgResultSize = avgResultSize;
	}

	public long getAvgMemoryUsage() {
		return avgMemoryUsage;
	}

	public void setAvgMemoryUsage(long avgMemoryUsage) {
		this.avgMemoryUsage = avgMemoryUsage;
	}

}
