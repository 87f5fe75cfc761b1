package com.sap.ndb.studio.dataexplorer.olap;

import java.util.List;

/**
 * Parent links lead up the hierarchy, and a top member has a null parent. A children count of -1
 * means unknown, not zero.
 */
public interface Member
{

	/**
	 * Return the parent member, or null if it doesn't have any
	 * 
	 * @return
	 */
	public Member getParent();

	/**
	 * Return the Member unique name, ie
	 * [Country].[Australia].[Tasmania].[Western Tasmania].[Dundas]
	 * 
	 * @return
	 */
	public String getUniqueName();

	/**
	 * Return the Member caption, ie Dundas
	 * 
	 * @return
	 */
	public String getCaption();

	/**
	 * Return the Member hierarchy level index (0-based)
	 * 
	 * @return
	 */
	public int getLevelIndex();

	/**
	 * Return the number of children member this member has. Returns -1 if
	 * unknown.
	 * 
	 * @return
	 */
	public int getChildrenCount();

	/**
	 * Return a List (possibly empty) of additional properties
	 * 
	 * @return
	 */
	public List<? extends Property> getProperties();

}
