/*
 * String constants shared by this code; the schema query is protected, so only this package and
 * subclasses can read it.
 */
package com.sap.ndb.studio.tools.common.info;

import java.io.File;

public class Costants {

	public static final String EMPTY_STRING = "";
	protected static final String GET_CURRENT_SCHEMA_QUERY = "SELECT current_schema FROM DUMMY";	
	public static final String DOUBLE_APOSTROPHE = "\"";
	public static final String DOT = ".";
	public static final String HANA_STUDIO_SYSTEM_PROJECT = ".HanaStudioSystemProject";
	/**
	 * File.separator of the running platform, not always a forward slash.
	 */
	public static final String SLASH = File.separator;
	public static final String COLON = ":";
	public static final String BLANK = " ";
	public static final String NEW_LINE = "\n ";
}
