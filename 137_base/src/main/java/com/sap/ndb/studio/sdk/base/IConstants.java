package com.sap.ndb.studio.sdk.base;

/**
 * Interface for constants used in Studio SDK. Inheriting classes or interfaces are allowed to use constants defined inside this interface without
 * need to declare them.
 * 
 */
public interface IConstants {

	/** Empty String */
	public static final String EMPTY_STRING = "";

	/** Space String */
	public static final String SPACE_STRING = " ";

	/** quote string */
	public static final String QUOTE_STRING = "'";

	/** placeholder for messages */
	public static final String PLACEHOLDER_STRING = "&1";

	/** placeholder for messages */
	public static final String PLACEHOLDER_STRING_2 = "&2";

	/** placeholder for messages */
	public static final String PLACEHOLDER_STRING_3 = "&3";

	/** open brace string */
	public static final String OPEN_BRACE = "(";

	/** close brace string */
	public static final String CLOSE_BRACE = ")";

	/** Column, engine, schema delimiter character */
	public static final String COLUMN_ENGINE_SCHEMA_SEPERATOR = ":";

	/** Column view prefix delimiter character */
	public static final String COLUMN_VIEW_PREFIX_SEPERATOR = "_";

	/** Prefix and suffix of script placeholder */
	public static final String PLACEHOLDER_PREFIX_SUFFIX = "$$";

	/** Uri delimiter */
	public static final String URI_DELIMITER = "/";

	/** Text id delimiter */
	public static final String TEXT_ID_DELIMITER = "%";

	/** column name */
	public static final Object COLUMN_NAME_CLIENT = provideColumnNameClient();

	/** column name */
	public static final Object COLUMN_NAME_MANDT = provideColumnNameMandt();

	/** constant for script column view prefix */ 
	public static final Object SCRIPT_COLUMN_VIEW_NAME_PREFIX = provideScriptColumnViewNamePrefix();
	
	/** constant for script column view suffix */
	public static final Object SCRIPT_COLUMN_VIEW_NAME_SUFFIX = provideScriptColumnViewNameSuffix();

	/** Column name delimiter for description */
	public static final String DESCRIPTION_COLUMN_SUFFIX = ".description";

	/** Column name delimiter for currency */
	public static final String CURRENCY_COLUMN_SUFFIX = ".CURRENCY";

	/** Column name for row count column */
	public final static String COLUMN_NAME_ROW_COUNT = "row.count";

	/** Type of hdb table function */
	public final static String HDB_TABLE_FUNCTION = "hdbtablefunction";

	/** Separator between qualifier and name that build up the full qualified name. */
	public static final String FQN_SEPERATOR = "::";

	/** Default schema name in runtime repository */
	public static final String DEFAULT_SCHEMA = "_SYS_BIC";

	/** Default language name of ModelerDB */
	public final static String DEFAULT_LANGUAGE_NAME = "EN";
	
	/** resource type name of attribute views */
	public final static String RESOURCE_TYPE_NAME_ATTRIBUTE_VIEW = "ATTRIBUTE_VIEW";
	
	/** resource type name of analytic views */
	public final static String RESOURCE_TYPE_NAME_ANALYTIC_VIEW = "ANALYTIC_VIEW";
	
	/** resource type name of calculation views */
	public final static String RESOURCE_TYPE_NAME_CALCULATION_VIEW = "CALCULATION_VIEW";
	
	/** resource type name of web calculation views */
	public final static String RESOURCE_TYPE_NAME_CALCULATION_VIEW_WEB = "CALCULATION_VIEW_WEB";
	
	/** resource type name of analytic privileges */
	public final static String RESOURCE_TYPE_NAME_ANALYTIC_PRIVILEGE = "ANALYTIC_PRIVILEGE";
	
	/** Column view type name */
	public final static String COLUMN_VIEW = "COLUMNVIEW";

	/** Message for an unknown feature, used as debug message in EMF resources */
	public final static String MESSAGE_UNKNOWN_FEATURE = "Unknown Feature (ID = " + PLACEHOLDER_STRING + ") - probably the EMF model with class " + PLACEHOLDER_STRING_2
			+ " inheriting from " + PLACEHOLDER_STRING_3 + " has to be regenerated and recompiled."
			+ " Or set the genmodel property binaryCompatibleReflectiveMethods to true for the corresponding generator model.";

	/**
	 * Provides the client column name.
	 */
	static Object provideColumnNameClient() {
		// Called once while the interface initializes COLUMN_NAME_CLIENT. The constant is typed
		// Object, so callers needing a String must cast it or call toString().
		return "CLIENT";
	}

	/**
	 * Provides the MANDT column name.
	 */
	static Object provideColumnNameMandt() {
		// Backs COLUMN_NAME_MANDT the same way. Changing the returned value changes the constant
		// for every class that implements or reads IConstants.
		return "MANDT";
	}

	/**
	 * Backs SCRIPT_COLUMN_VIEW_NAME_PREFIX. The constants are set by a method call rather than a
	 * literal, so they are not compile-time constants and are not inlined into other classes. A
	 * change here takes effect without recompiling those classes.
	 */
	static Object provideScriptColumnViewNamePrefix() {
		return "_SYS_SS_CE_";
	}

	/**
	 * Backs SCRIPT_COLUMN_VIEW_NAME_SUFFIX. Like the other provide methods, this is a static
	 * interface method and needs Java 8 or later.
	 */
	static Object provideScriptColumnViewNameSuffix() {
		return "_RET";
	}

}
