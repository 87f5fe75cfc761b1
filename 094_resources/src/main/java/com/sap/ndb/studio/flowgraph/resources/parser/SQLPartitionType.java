/*
 * Token categories used to classify spans of expression text.
 */
package com.sap.ndb.studio.flowgraph.resources.parser;

public enum SQLPartitionType
{

	MARKER("MARKER"), 
	IDENTIFIER("IDENTIFIER"), 
	NUMERIC("NUMERIC"),
	STRINGLITERAL("STRINGLITERAL"),
	COMMENT("COMMENT"), 
	OPERATOR("OPERATOR"), 
	VARIABLE("VARIABLE"),
	SQLKEYWORD("SQLKEYWORD"),
	SEPARATOR("SEPARATOR"),
	FUNCTIONNAME("FUNCTIONNAME"),
	UNKNOWN("UNKNOWN");

	/**
	 * Each display name is the same string as its constant's name and is fixed at construction.
	 */
	private String displayName;

	private SQLPartitionType(String n)
	{
		this.displayName = n;
	}

	public String getDisplayName()
	{
		return this.displayName;
	}

}
