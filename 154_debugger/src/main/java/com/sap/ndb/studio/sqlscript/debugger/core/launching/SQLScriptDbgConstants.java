package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import java.io.File;

/**
 * The <code>SQLScriptDbgConstants</code> contains launch and run-time constants
 * for SQL
 */
public final class SQLScriptDbgConstants {

	/**
	 * The private constructor prevents instantiation; this class only holds constants. The
	 * SQLDBG_LAUNCH_ATTR_* and SQLDBG_LUNCH_ATTR_* values are attribute keys stored in persisted
	 * launch configurations. Changing a key string, including its spelling, stops existing
	 * configurations from being read and brings back the defaults. The DEBUG_MODE_* and
	 * EXTERNAL_DEBUG_MODE_* values are matched with case-sensitive equals(), so they must match
	 * exactly what is written into the configuration. DEBUG_MODE_FULL must stay equal to the
	 * "full" default used when reading the execution plan. DOUBLE_BACKSLASH is File.separator, so
	 * despite its name it is "/" on non-Windows platforms. SQLDBG_INVALID_INDEX and
	 * SQLDBG_INVALID_HANDLE are both -1, so a valid index or handle must never be -1.
	 */
	private SQLScriptDbgConstants() {
	}

	/** For new protocol. */
	public static final int CLIENT_VERSION = 2;
	/** Used in identifier generation. */
	public static final int SQLDBG_IDENT_FACTOR = 2;
	/** Invalid index for step into,step out and step return to line. */
	public static final int SQLDBG_INVALID_INDEX = -1;
	/** Invalid handler. */
	public static final int SQLDBG_INVALID_HANDLE = -1;
	/** Constant zero. */
	public static final int SQLDBG_ZERO = 0;
	/** The Recommended Limit for Data Preview */
	public static final int SQLDBG_DATA_PREVIEW_RECOMMENDED_LIMIT = 5000;
	/** Minimum version required for calling procedure attach. */
	public static final int SUPPORT_FEATURE_NEW_ATTACH_MINIMUM_VERSION = 2;
	/** Minimum version required for have DebugToken in launch config. */
	public static final int SUPPORT_FEATURE_DEBUG_TOKEN_MINIMUM_VERSION = 3;
	/** Minimum supported version of LLang breakpoints */
	public static final int SUPPORT_FEATURE_LLANG_BREAKPOINTS_MINIMUM_VERSION = 1;
	/** Version that support callback for change in call stack. */
	public static final int SUPPORT_FEATURE_CALL_STACK = 2;
	/** The program to be debugged */
	public static final String ATTR_SQLDBG_PROGRAM = "SQLScript Debugger";
	/** Model identifier for SQL debugger plugin. */
	public static final String ID_SQLSCRIPT_DEBUG_MODEL = "com.sap.ndb.studio.sqlscript.debugger.model";
	/** PROCEDURE. */
	public static final String PROCEDURE = "procedure";
	/** HDBPROCEDURE. */
	public static final String HDBPROCEDURE = "hdbprocedure";
	/** SQL. */
	public static final String SQL = "sql";
	/** Mark the state when the variable is not initialized. */
	public static final String INVALID = ID_SQLSCRIPT_DEBUG_MODEL + ".invalid";
	/** Boolean true value. */
	public static final String SQLDBG_TRUE = "true";
	/** Boolean false value. */
	public static final String SQLDBG_FALSE = "false";
	/** Handle. */
	public static final String HANDLE = "handle";
	/** Value for object type table. */
	public static final String SQLDBG_TABLE_TYPE = "table";
	/** Initial status. */
	public static final String INITIAL_STATUS = "initial status";
	/** Namespace. */
	public static final String NAMESPACE = "namespace";
	/** Name. */
	public static final String NAME = "name";
	/** Default namespace. */
	public static final String DEFAULT_NAMESPACE = "_SYS_BIC";
	/** Empty String. */
	public static final String EMPTY_STRING = "";
	/** Slash. */
	public static final String SLASH = "/";
	/** DOT. */
	public static final String DOT = ".";
	/** Double apostrophe. */
	public static final String DOUBLE_APOSTROPHE = "\"";
	/** DOUBLE COLON. */
	public static final String DOUBLE_COLON = "::";
	/** delta_line . */
	public static final String DELTA_LINE = "delta_line";
	/** file_name . */
	public static final String FILE_NAME = "file_name";
	/** project_name . */
	public static final String PROJECT_NAME = "project_name";
	/** system_id . */
	public static final String SYSTEM_ID = "system_id";
	/** system_host_name . */
	public static final String SYSTEM_HOST_NAME = "system_host_name";
	/** Blank. */
	public static final String SQL_BLANK = " ";
	/** Left bracket "(" . */
	public static final String LEFT_BRACKET = "(";
	/** Right bracket ")" . */
	public static final String RIGHT_BRACKET = ")";
	/** New Line . */
	public static final String SQLDBG_NEW_LINE = "\n";
	/** Procedure suffix. */
	public static final String PROCEDURE_SUFFIX = ".procedure";
	/** HDBProcedure suffix. */
	public static final String HDBPROCEDURE_SUFFIX = ".hdbprocedure";
	/** Catalog debugging suffix. */
	public static final String RTPROCEDURE_SUFFIX = ".rtprocedure";
	/** Home Directory of rtprocedure file */
	public static final String RTPROCEDURE_HOME_DIR = ".HanaStudioSystemProject";
	/** Platform file separator. */
	public static final String DOUBLE_BACKSLASH = File.separator;
	/** Full debug execution plan mode. */
	public static final String DEBUG_MODE_FULL = "full";
	/** Non debugging execution plan mode. */
	public static final String DEBUG_MODE_NONE = "none";
	/** Procedure/specified debugging execution plan mode. */
	public static final String DEBUG_MODE_INTERNAL_PROC = "internal";
	/** External debugging execution plan mode. */
	public static final String DEBUG_MODE_EXTERNAL_SESSION = "external";
	/** Catalog debugging execution plan mode. */
	public static final String DEBUG_MODE_CATALOG_SESSION = "catalog";
	/** External debugging mode of Users. */
	public static final String EXTERNAL_DEBUG_MODE_USERS = "users";
	/** External debugging mode of DB User. */
	public static final String EXTERNAL_DEBUG_MODE_DB_USER = "dbuser";
	/** External debugging mode of Application User. */
	public static final String EXTERNAL_DEBUG_MODE_APP_USER = "appuser";
	/** External debugging mode by Connection. */
	public static final String EXTERNAL_DEBUG_MODE_CONNECTION = "connection";
	/** Full debug mode string. */
	public static final String M_FEATURES_FULL_DEBUG_MODE = "FULL DEBUG MODE";
	/** Attach string. */
	public static final String M_FEATURES_ATTACH = "ATTACH TO SQL SESSION";
	/** Initializing debugging session. */
	public static final String M_FEATURES_INIT = "INIT DEBUGGING SESSION";
	/** To fetch version of protocol. */
	public static final String M_FEATURES_VERSION = "VERSION";
	/** Optimized marker. */
	public static final String OPTIMIZED = "(Optimized)";
	/** The ping. */
	public static final String M_FEATURES_PING = "GET STATUS";
	/** Map Object input arguments values. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES = "SQLDBG_LAUNCH_ATTR_PROC_ARGS_VALUES";
	/** Map Object input arguments types. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_ARGS_TYPES = "SQLDBG_LAUNCH_ATTR_PROC_ARGS_TYPES";
	/** Map Object input arguments names. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES = "SQLDBG_LAUNCH_ATTR_PROC_ARGS_NAMES";
	/** Map Object input arguments parameter type. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_ARGS_PARAMETER_TYPE = "SQLDBG_LAUNCH_ATTR_PROC_ARGS_PARAMETER_TYPE";
	/** Procedure name. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_NAME = "SQLDBG_LAUNCH_ATTR_PROC_NAME";
	/** Full procedure name. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME = "SQLDBG_LAUNCH_ATTR_PROC_FULL_NAME";
	/** Input argument debug execution plan. */
	public static final String SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN = "SQLDBG_LAUNCH_ATTR_PROC_ARGS_EXEC_PLAN";
	/** The debug execution mode. */
	public static final String SQLDBG_LAUNCH_ATTR_DEBUG_MODE = "SQLDBG_LAUNCH_ATTR_DEBUG_MODE";
	/** The debug execution mode for catalog debugging*/
	public static final String SQLDBG_LAUNCH_ATTR_CATALOG_MODE = "SQLDBG_LAUNCH_ATTR_CATALOG_MODE";
	/** The external debug execution mode. */
	public static final String SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG = "SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG";
	/**
	 * The extarnal debug execution mode in case of user radio button is
	 * selected.
	 */
	public static final String SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_DB_USER = "SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_DB_USER";
	/**
	 * The extarnal debug execution mode in case of user radio button is
	 * selected.
	 */
	public static final String SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_APP_USER = "SQLDBG_LAUNCH_ATTR_EXTERNAL_DEBUG_APP_USER";
	/** System argument. */
	public static final String SQLDBG_LAUNCH_ATTR_SAP_SYSTEM = "SQLDBG_LAUNCH_ATTR_SAP_SYSTEM";
	/** System argument to the catalog trace. */
	public static final String SQLDBG_LAUNCH_ATTR_SAP_SYSTEM_CATALOG = "SQLDBG_LAUNCH_ATTR_SAP_SYSTEM_CATALOG";
	/** launch attribute SQLDBG_LAUNCH_DEBUG_SERVICE */
	public static final String SQLDBG_LAUNCH_DEBUG_SERVICE = "SQLDBG_LAUNCH_DEBUG_SERVICE";
	/** The shema name used to start catalog debugging. */
	public static final String SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG = "SQLDBG_LUNCH_ATTR_SHEMA_NAME_FOR_CATALOG";
	/** Language type property */
	public static final String LANGUAGE = "language";
	/** Breakpoint status INVAILD Used to check if breakpoint is invalidated */
	public static final String BREAKPOINT_STATUS_INVALID = "invalid";
	/** User interface string for LLang */
	public static final String LANG_LLANG_FOR_UI = "LLANG";
	/** User interface string for SQLScript */
	public static final String LANG_SQLSCRIPT_FOR_UI = "SQLSCRIPT";
}
