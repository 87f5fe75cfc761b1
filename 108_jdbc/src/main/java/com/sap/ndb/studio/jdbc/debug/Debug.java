package com.sap.ndb.studio.jdbc.debug;

import org.eclipse.core.runtime.Platform;

/**
 * Debug utilities.
 */
public class Debug {

	/**
	 * Each option counts as enabled only if its value equals "true", ignoring case. An unset
	 * option yields null, which compares as false.
	 */
	private static final String OPTION_DEBUG = "com.sap.ndb.studio.jdbc/debug"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_SQL = "com.sap.ndb.studio.jdbc/debug/sql"; //$NON-NLS-1$
	// The same options of the JDBC UI bundle (com.sap.ndb.studio.jdbc.ui), which shares this class.
	private static final String OPTION_DEBUG_UI = "com.sap.ndb.studio.jdbc.ui/debug"; //$NON-NLS-1$
	private static final String OPTION_DEBUG_SQL_UI = "com.sap.ndb.studio.jdbc.ui/debug/sql"; //$NON-NLS-1$
	
	/**
	 * <code>true</code>, if "com.sap.ndb.studio.jdbc/debug" (or "com.sap.ndb.studio.jdbc.ui/debug") option is enabled; <code>false</code> - otherwise.
	 */
	public static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG))
			|| Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_UI));

	/*
	 * SQL
	 */
	/**
	 * <code>true</code>, if "com.sap.ndb.studio.jdbc/debug/sql" (or "com.sap.ndb.studio.jdbc.ui/debug/sql") option is enabled; <code>false</code> - otherwise.
	 */
	public static final boolean DEBUG_SQL = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL))
			|| Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG_SQL_UI));

	
	/**
	 * Output debug message.
	 * @param message Debug message
	 */
	public static void debug(String message) {
		StringBuilder result = new StringBuilder();
		result.append("["); //$NON-NLS-1$
		result.append(Thread.currentThread().getName());
		result.append(" @"); //$NON-NLS-1$
		// The hex hash code tells apart threads that share a name.
		result.append(Integer.toHexString(Thread.currentThread().hashCode()));
		result.append("] ") //$NON-NLS-1$
			.append(message);		
		// print out to the console
		System.out.println(result.toString());
	}
	
}
