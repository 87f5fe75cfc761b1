/*
 * Groups shared string constants for separators, quotes, stub type names and a default schema, and
 * inherits the constants of the two extended interfaces.
 */
package com.sap.ndb.studio.rules.utils;

import com.sap.brms.rom.edit.impl.util.RuleAPIConstants;
import com.sap.ndb.studio.sdk.base.IConstants;

/**
 * Rules constants. 
 */

public interface RulesConstants extends IConstants, RuleAPIConstants {

	// Utility Strings
	static final String DOT_STRING = ".";
	static final String COLON_SEPARATOR = ":";
	static final String SEMI_COLON_SEPARATOR = ";";
	static final String LESS_THAN_STRING = "<";
	static final String UNDERSCORE_STRING = "_";
	static final String DASH_STRING = "-";
	static final String ACTION_TYPE = "ACTION_STUB";
	static final String CONDITION_TYPE = "CONDITION_STUB";
	static final String DOUBLE_QUOTE = "\"";
	static final String SINGLE_QUOTE = "'";
	/**
	 * Implementing classes see these together with the inherited constants, and a name declared
	 * here hides an inherited constant of the same name.
	 */
	public static final String TABLE = "TABLE";
	public static final String USER_DEFINED = "USER DEFINED";
	
	public static final String URI_SEPERATOR = "/";

	public static final String DEFAULT_SCHEMA = "_SYS_BIC";
}
