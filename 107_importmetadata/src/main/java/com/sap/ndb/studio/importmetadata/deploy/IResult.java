/*
 * String constants for the SUCCESS and FAILURE result states and for the TABLE object type.
 */
package com.sap.ndb.studio.importmetadata.deploy;

public interface IResult
{
	static final String	SUCCESS	= "SUCCESS";
	static final String	FAILURE	= "FAILURE";
	static final String TABLE = "TABLE";
}
