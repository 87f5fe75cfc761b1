package com.sap.ndb.studio.dataexplorer.olap;

/**
 * Ordered members that form one position on an Axis. Member indices start at 0.
 */
public interface Tuple
{

	/**
	 * Returns a Member at the specified index in this Tuple (starting with 0)
	 * 
	 * @param index
	 * @return
	 */
	public Member getMember(int index);

	/**
	 * Returns the number of Member in this Tuple
	 * 
	 * @return
	 */
	public int getMemberCount();
}
