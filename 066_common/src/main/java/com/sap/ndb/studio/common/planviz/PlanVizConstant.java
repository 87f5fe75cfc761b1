/*
 * Constants shared by the plan visualiser code. They cover feature version numbers, SQL queries
 * against system views and global.ini sections, ini key names, the seven-field comma-separated
 * trace parameter format and connection property names. PlanVizUtil reads the result columns of
 * these queries by name, so column aliases must stay as written.
 */
package com.sap.ndb.studio.common.planviz;

public class PlanVizConstant {
	public final static int SPS_10_FEATURE_NUMBER = 13;
	public final static int SPS_12_FEATURE_NUMBER = 18;
	/**
	 * Returns the FEATURE_VERSION column for the plan visualizer SQL feature.
	 */
	public final static String GET_M_FEATURES_SQL = "SELECT FEATURE_VERSION FROM M_FEATURES WHERE COMPONENT_NAME = 'SQL' AND FEATURE_NAME = 'PLAN VISUALIZER'";
	
	
	/**
	 * Returns HOST, PORT and SERVICE_NAME for active services whose host and port appear in
	 * M_HEAP_MEMORY, ordered by service name. HOST||PORT joins the two values with no separator in
	 * both subqueries.
	 */
	public final static String SERVICE_LIST_SQL = 	"SELECT HOST, PORT, SERVICE_NAME FROM \"SYS\".\"M_SERVICES\" "
													+ "WHERE HOST||PORT in (SELECT DISTINCT HOST||PORT from \"SYS\".\"M_HEAP_MEMORY\") "
													+ "AND ACTIVE_STATUS = 'YES' ORDER BY SERVICE_NAME";
	/**
	 * The KEY and VALUE columns are read by PlanVizUtil.setPerfTraceConfig.
	 */
	public final static String PERF_TRACE_CONFIG_SQL = 	"SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS "
														+ "WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='performance_analyzer'";
	/**
	 * Read by PlanVizUtil.setResourceConfig, which looks for enable_tracking and memory_tracking.
	 */
	public final static String RESOURCE_CONFIG_SQL = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS "
														+ "WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='resource_tracking'";
	/**
	 * Read by PlanVizUtil.setStmtProfilerConfig, which looks for enable_statement_profiler.
	 */
	public final static String SESSION_CONFIG_SQL = "SELECT KEY, VALUE FROM SYS.M_INIFILE_CONTENTS "
														+ "WHERE FILE_NAME='global.ini' AND LAYER_NAME='SYSTEM' AND SECTION='session'"; 
	/**
	 * Picks the most recently modified trace file with the same extension as PERF_TRACE_FILE_EXT.
	 */
	public final static String CHECK_ARCHIVE_SQL = "SELECT TOP 1 * FROM SYS.M_TRACEFILES WHERE FILE_NAME LIKE '%.cpt' ORDER BY FILE_MTIME DESC";
	
	public final static String RESOURCE_TRACKING_KEY = "enable_tracking";
	public final static String STMT_PROFILER_KEY = "enable_statement_profiler";
	public final static String MEMORY_TRACKING_KEY = "memory_tracking";
	public final static String PERF_TRACE_FILE_EXT = ".cpt";
	
	//<DB User>,<Application User>,<Application Version>,<Application Name>,<passport_tracelevel>,<Statement Hash>,<Threshold Duration>
	public final static String TRACE_NULL_PARAM = "null";
	/**
	 * Separates the seven fields, so a list of statement hashes has to use TRACE_STMT_HASH_DELIM
	 * instead of a comma.
	 */
	public final static String TRACE_PARAM_DELIM = ",";
	//multiple hash strigns are seperated by $
	public final static String TRACE_STMT_HASH_DELIM = "$";
	
	public final static String 	CONN_CONNECTION = "connection",
															CONN_HOST_NAME = "host_name",
															CONN_INSTANCE_NUM = "instance_number",
															CONN_USER_NAME = "user_name",
															CONN_PASSWORD = "password",
															CONN_INSTANCE_NAME = "instance_name",
															CONN_LOCALE = "locale",
															CONN_DB_MODE = "database_mode",
															CONN_DB_NAME = "database_name",
															CONN_PORT = "port"
															;
	/**
	 * Not final, so it can be switched at runtime; it defaults to false.
	 */
	public static boolean TEST_MODE_ENABLED = false;

}
