package com.sap.ndb.studio.aflconnector.aflmodel;

/**
 * Filter operation a RowFilter applies to its column's values.
 */
public enum FilterMode {
	/**
	 * Equal filter
	 */
	EQUAL,

	/**
	 * Not equal filter
	 */
	NOT_EQUAL,

	/**
	 * Between filter
	 */
	BETWEEN,

	/**
	 * Not between filter
	 */
	NOT_BETWEEN
}
