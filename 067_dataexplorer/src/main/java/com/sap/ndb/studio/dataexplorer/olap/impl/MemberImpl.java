/*
 * Mutable member of an OLAP hierarchy, holding a caption, a unique name, a level index, a child
 * count and a property list. Its overloaded constructors set different subsets of these fields,
 * and the rest keep their defaults.
 */
package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple implementation of Member
 * 
 */
public class MemberImpl implements Member {

	/**
	 * Only the three-argument constructor that takes a Member sets this field, and there is no
	 * setter, so the parent is fixed at construction.
	 */
	private Member parent = null;
	private String caption = "";
	private String uniqueName = "";
	/**
	 * Returned live by getProperties, so properties are added through that list.
	 */
	private List<PropertyImpl> properties = new ArrayList<PropertyImpl>();
	/**
	 * Stays 0 unless it is given to the constructor or to setLevelIndex, so a member built with
	 * the parent constructor reports level 0.
	 */
	private int levelIndex = 0;
	/**
	 * -1 is the "unknown" value that the interface names, and it stays that way until
	 * setChildrenCount is called.
	 */
	private int childrenCount = -1;

	public MemberImpl() {
	}

	public MemberImpl(String caption, String uniqueName, int levelIndex) {
		this.caption = caption;
		this.uniqueName = uniqueName;
		this.levelIndex = levelIndex;
	}

	/**
	 * Leaves parent null, levelIndex 0 and childrenCount -1.
	 */
	public MemberImpl(String caption, String uniqueName) {
		this.caption = caption;
		this.uniqueName = uniqueName;
	}

	public MemberImpl(Member parent, String caption, String uniqueName) {
		this.parent = parent;
		this.caption = caption;
		this.uniqueName = uniqueName;
	}

	@Override
	public Member getParent() {
		return parent;
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public List<PropertyImpl> getProperties() {
		return properties;
	}

	@Override
	public int getLevelIndex() {
		return levelIndex;
	}

	@Override
	public int getChildrenCount() {
		return childrenCount;
	}

	/**
	 * @param uniqueName
	 *            the uniqueName to set
	 */
	public void setUniqueName(String uniqueName) {
		this.uniqueName = uniqueName;
	}

	/**
	 * @param caption
	 *            the caption to set
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * @param levelIndex
	 *            the levelIndex to set
	 */
	public void setLevelIndex(int levelIndex) {
		this.levelIndex = levelIndex;
	}

	/**
	 * @param childrenCount
	 *            the childrenCount to set
	 */
	public void setChildrenCount(int childrenCount) {
		this.childrenCount = childrenCount;
	}

}
