package com.sap.ndb.studio.sql.parser.api;

/**
 * 
 This enumeration defines the possible dialects the parser can parse.
 
 */
public enum Dialect {// Standalone Procedures
	DTPROCEDURE ("DtProcedure"),
	RTPROCEDURE ("RtProcedure"),
	DTPROCEDURETEMPLATE ("DtProcedureTemplate"),
	DTTABLEFUNCTION ("DtTableFunction"),
	RTTABLEFUNCTION ("RtTableFunction"),
	
	DTSCALARFUNCTION ("DtScalarFunction"),
	RTSCALARFUNCTION ("RtScalarFunction"),
	
	DTVIRTUALFUNCTION ("DtVirtualFunction"),
	RTVIRTUALFUNCTION ("RtVirtualFunction"),
	
	//Xml based
	DTPROCEDUREXMLBASED ("DtProcedureXmlBased"),
	//Table Type
	DTPROCEDURETABLETYPE ("DtProcedureTableType"),
	//SQL Console
	RTSQLCONSOLE ("RtSQLConsole"),
	//ABAP in eclipse
	ABAPINECLIPSE ("RtAbapProcedure");
	
	/** It is for insert as an input string validation*/
	private String code;
	
	/**
	 * The code is the pad file name prefix. For example, "DtProcedure" matches "DtProcedure_1_0".
	 * ParserServices keys its version map by this value.
	 */
	Dialect(final String value){
		code = value ;
	}
	/**
	 * To validate string input we need to do it with string (upper case...)
	 */
	public String getValue(){
		return code;
	}
	
	/**
	 * 
	 * @param test the dialect string name to look for
	 * @return true if the given string is represent dialect otherwise false
	 */
	public static boolean canContains(final String test){
		// Matching uses the constant name, not the code, and ignores case. "abapineclipse"
		// matches, but "RtAbapProcedure" does not. A null argument gives false.
		for(Dialect d : values()){
			if (d.name().equalsIgnoreCase(test)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 
	 * @param dialect
	 * @return A dialect instance of the give dialect is exist otherwise null
	 */
	public static Dialect convert(String dialect){
		// Uses the same name-based matching as canContains. Returns null when nothing matches.
		for(Dialect d : values()){
			if (d.name().equalsIgnoreCase(dialect)){
				return d;
			}
		}
		return null;
	}
}
