package com.sap.ndb.studio.debugger.common.unifieddebugger.adapters;

/**
 * SQL_ADAPTER_ID is the only type the factory maps to a class. Renaming LAUNCH_TARGET_JOB_FAMILY
 * changes which jobs family lookups find.
 */
public final class UnifiedDebuggerConstants {
	
	private UnifiedDebuggerConstants () {
		
	}
	
	/**
	 * Connected debugger ID for SQL script debugging
	 */
	public final static String SQL_ADAPTER_ID = "SQL"; 
	
	public final static String GENERAL_TOPIC = "com/sap/ndb/studio/debugger/common/unifieddebugger/";
	/**
	 * A wildcard for all debugger topics
	 */
	public final static String ALL_TOPICS = "*";
	
	/**
	 * Job family name for launch operation 
	 */
	public final static String LAUNCH_TARGET_JOB_FAMILY = "unifiedDebuggerTaget";
	
}
