/*
 * Fixed-size tuple that reads its members from the array given at construction.
 */
package com.sap.ndb.studio.dataexplorer.olap.impl;

import com.sap.ndb.studio.dataexplorer.olap.Tuple;

/**
 * Simple implementation of Tuple
 * 
 */
public class TupleImpl implements Tuple {

	private MemberImpl[] members = null;

	/**
	 * The caller's array is stored as is, so later changes to it are visible through getMember and
	 * getMembers.
	 */
	public TupleImpl(MemberImpl[] members) {
		if (members == null) {
			throw new IllegalArgumentException("members cannot be null");
		}
		this.members = members;
	}

	@Override
	public MemberImpl getMember(int index) {
		// Valid indexes are 0 to length-1; any other index throws ArrayIndexOutOfBoundsException.
		return members[index];
	}

	@Override
	public int getMemberCount() {
		return members.length;
	}

	public MemberImpl[] getMembers() {
		return members;
	}

}
