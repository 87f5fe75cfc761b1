package com.sap.ndb.studio.sql.parser.types;

public enum LanguageData
{
	/**
	 * getValue returns these numbers, which follow declaration order.
	 */
	SQLSCRIPT(0),
	JAVASCRIPT(1),
	LLANG(2),
	RLANG(3),
	sql(4);
	
	private int value;
	
	private LanguageData(int value)
	{
		this.value=value;
	}
	
	public int getValue()
	{
		return value;
	}
	
	public static LanguageData getDefaultValue()
	{
		return SQLSCRIPT;
	}
	
	/**
	 * Matching ignores case. Unrecognised input falls back to SQLSCRIPT, and a null input throws
	 * NullPointerException.
	 */
	public static LanguageData getLanguageDataFromName(String input)
	{
		LanguageData result = getDefaultValue();
		
		if(input.equalsIgnoreCase(LanguageData.SQLSCRIPT.name()))
			result=LanguageData.SQLSCRIPT;
		else if(input.equalsIgnoreCase(LanguageData.JAVASCRIPT.name()))
			result=LanguageData.JAVASCRIPT;
		else if(input.equalsIgnoreCase(LanguageData.LLANG.name()))
			result=LanguageData.LLANG;
		else if(input.equalsIgnoreCase(LanguageData.RLANG.name()))
			result=LanguageData.RLANG;
		else if(input.equalsIgnoreCase(LanguageData.sql.name()))
			result=LanguageData.sql;
		
		return result;
	}
	
}

/*
 CREATE PROCEDURE <procedure_name>(IN <parameter_name> <table_type>)
 	[LANGUAGE <language_data>]
	[SQL SECURITY <security_data>]
	[DEFAULT SCHEMA <default_schema>]
	[READS SQL DATA [WITH RESULT VIEW <view_name>] | AS]
	<procedure_body>;
 */
