/*
 * Base for table parts holding a position that any caller can read but only the package or
 * subclasses set.
 */
package com.sap.ndb.studio.sql.dbutil;

public abstract class SDBTablePart
{
	protected static final String XML_SEP = "\r\n";

	// Members

	protected int m_pos;

	public final int getPos()
	{
		return m_pos;
	}

	protected final void setPos(int pos)
	{
		m_pos = pos;
	}
}
