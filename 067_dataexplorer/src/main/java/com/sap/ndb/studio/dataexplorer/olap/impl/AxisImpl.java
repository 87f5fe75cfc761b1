/*
 * Mutable container for one axis of a cross table, holding its hierarchies and its tuples in
 * insertion order. Both lists are returned live, so code that builds the result fills them through
 * the getters; name and identifier are set through setters.
 */
package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.Axis;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of Axis
 * 
 */
public class AxisImpl implements Axis {

	private String name = "";
	private String identifier = "";
	private CrossTableImpl crossTable = null;
	/**
	 * No add methods exist, so hierarchies and tuples are appended through the lists returned by
	 * getHierarchies and getTuples.
	 */
	private List<AxisHierarchyImpl> hierarchies = new ArrayList<AxisHierarchyImpl>();
	private List<TupleImpl> tuples = new ArrayList<TupleImpl>();

	public AxisImpl(CrossTableImpl crossTable) {
		this.crossTable = crossTable;
	}

	@Override
	public CrossTableImpl getCrossTable() {
		return crossTable;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public List<AxisHierarchyImpl> getHierarchies() {
		return hierarchies;
	}

	@Override
	public AxisHierarchyImpl getHierarchy(int index) {
		// Index must be in the range 0 to getHierarchyCount()-1; otherwise ArrayList throws
		// IndexOutOfBoundsException. getTuple follows the same rule.
		return hierarchies.get(index);
	}

	@Override
	public int getHierarchyCount() {
		return hierarchies.size();
	}

	@Override
	public List<TupleImpl> getTuples() {
		return tuples;
	}

	@Override
	public TupleImpl getTuple(int index) {
		return tuples.get(index);
	}

	@Override
	public int getTupleCount() {
		return tuples.size();
	}

	/**
	 * @param identifier
	 *            the identifier to set
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// For example, an axis named "Rows" with 2 hierarchies and 10 tuples prints "Axis
		// name:Rows, identifier:, 2 hierarchies, 10 tuples" while the identifier is still at its
		// default.
		return String
				.format("Axis name:%s, identifier:%s, %d hierarchies, %d tuples",
						getName(), getIdentifier(), getHierarchyCount(),
						getTupleCount());
	}
}
