package com.sap.ndb.studio.jdbc;

/**
 * Possible settings for JDBC connection attributes.
 */
public interface SQLConnectionAttributes {

	// readable isolation
	public static final String READABLE_ISOLATION_COMMITTED = "Read Committed"; //$NON-NLS-1$
	/**
	 * These are the texts returned by getTransactionIsolationReadable.
	 */
	public static final String READABLE_ISOLATION_REPEATABLE = "Repeatable Read"; //$NON-NLS-1$
	public static final String READABLE_ISOLATION_SERIALIZABLE = "Serializable"; //$NON-NLS-1$
	public static final String READABLE_AUTOCOMMIT_ON = "On"; //$NON-NLS-1$
	public static final String READABLE_AUTOCOMMIT_OFF = "Off"; //$NON-NLS-1$

	// isolation level
	public static final String ISOLATION_COMMITTED = "TRANSACTION_READ_COMMITTED"; //$NON-NLS-1$
	/**
	 * These names equal the java.sql.Connection constant names. getTransactionIsolation(String)
	 * parses them with exact, case-sensitive equals.
	 */
	public static final String ISOLATION_REPEATABLE = "TRANSACTION_REPEATABLE_READ"; //$NON-NLS-1$
	public static final String ISOLATION_SERIALIZABLE = "TRANSACTION_SERIALIZABLE"; //$NON-NLS-1$

	// transaction mode
	public static final String AUTOCOMMIT_ON = "ON"; //$NON-NLS-1$
	/**
	 * Returned by getAutoCommitMode. They share their text with the reconnect and unicode values.
	 */
	public static final String AUTOCOMMIT_OFF = "OFF"; //$NON-NLS-1$

	// reconnect
	public static final String RECONNECT_ON = "ON"; //$NON-NLS-1$
	public static final String RECONNECT_OFF = "OFF"; //$NON-NLS-1$

	// cache
	public static final String CACHE_ALL="ALL"; //$NON-NLS-1$
	public static final String CACHE_SELECT="S"; //$NON-NLS-1$
	public static final String CACHE_INSERT="I"; //$NON-NLS-1$
	public static final String CACHE_UPADTE="U"; //$NON-NLS-1$
	public static final String CACHE_DELETE="D"; //$NON-NLS-1$
	
	// unicode
	public static final String UNICODE_ON = "ON"; //$NON-NLS-1$
	public static final String UNICODE_OFF = "OFF"; //$NON-NLS-1$

	/**
	 * Zero is kept as a string, like the other property values.
	 */
	public static final String NO_TIME_OUT = "0"; //$NON-NLS-1$
	
	// for all driver
	public static final String PROP_CACHELIMIT = "cachelimit"; //$NON-NLS-1$
	public static final String PROP_TIMEOUT = "timeout"; //$NON-NLS-1$
	public static final String PROP_ISOLATION = "isolation"; //$NON-NLS-1$
	public static final String PROP_AUTOCOMMIT = "autocommit"; //$NON-NLS-1$
	public static final String PROP_RECONNECT = "reconnect"; //$NON-NLS-1$
	/**
	 * Trace name and size are set on the Properties handed to the driver's openTrace when a loader
	 * is created.
	 */
	public static final String PROP_TRACE = "trace"; //$NON-NLS-1$
	public static final String PROP_TRACESIZE = "tracesize"; //$NON-NLS-1$
	public static final String PROP_CACHE = "cache"; //$NON-NLS-1$
	public static final String PROP_UNICODE = "unicode"; //$NON-NLS-1$

	public static final String PROP_APPLICATION = "application"; //$NON-NLS-1$
}
