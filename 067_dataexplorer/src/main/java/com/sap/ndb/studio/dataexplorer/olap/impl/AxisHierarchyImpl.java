package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.AxisHierarchy;

/**
 * Simple implementation of AxisHierarchy that also stores the number of
 * levels in the hierarchy.
 * 
 */
public class AxisHierarchyImpl implements AxisHierarchy {

	/**
	 * Stays 0 until setLevelCount is called, because the constructor does not set it.
	 */
	private int levelCount = 0;
	private String name = "";
	/**
	 * Empty, not null, until setIdentifier is called.
	 */
	private String identifier = "";
	private AxisImpl axis = null;

	/**
	 * The axis back-reference is fixed here and has no setter. This constructor does not add the
	 * hierarchy to the axis's hierarchy list.
	 */
	public AxisHierarchyImpl(AxisImpl axis, String name) {
		this.axis = axis;
		this.name = name;
	}

	@Override
	public AxisImpl getAxis() {
		return axis;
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
	public int getLevelCount() {
		return levelCount;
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

	/**
	 * @param levelCount
	 *            the levelCount to set
	 */
	public void setLevelCount(int levelCount) {
		this.levelCount = levelCount;
	}

	@Override
	public String toString() {
		// Example: "AxisHierarchy name:Time, identifier:, 0 levels" before the identifier and
		// level count are set.
		return String.format(
				"AxisHierarchy name:%s, identifier:%s, %d levels", getName(),
				getIdentifier(), getLevelCount());
	}

}
