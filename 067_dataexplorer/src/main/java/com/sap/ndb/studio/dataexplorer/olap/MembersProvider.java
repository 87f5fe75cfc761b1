package com.sap.ndb.studio.dataexplorer.olap;

import java.util.List;

/**
 * Simple interface that can be used in order to iterate through dimensions
 * that have a huge number of members.
 * 
 */
public interface MembersProvider {

	/**
	 * Return the Members with specified hierarchy level (starting at 0).
	 * 
	 * @param hierarchyLevel
	 * @return
	 */
	public List<? extends Member> getMembers(int hierarchyLevel);
}
