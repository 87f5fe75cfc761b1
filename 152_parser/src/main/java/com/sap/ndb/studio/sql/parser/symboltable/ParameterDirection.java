/*
 * Lists declaration directions, each with a fixed integer code from 0 to 4 returned by getValue.
 */
package com.sap.ndb.studio.sql.parser.symboltable;

public enum ParameterDirection
{
	IN(0), OUT(1), INOUT(2), LOCAL(3),RETURN(4);

	private int value;

	private ParameterDirection(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
