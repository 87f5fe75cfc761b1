/*
 * Prefix for user trace profile names and the name length left after it.
 */
package com.sap.ndb.studio.admin.trace;

public interface UserTraceConstants {
	static final String USERTRACE_PREFIX = "traceprofile_";
	/**
	 * The 13-character prefix leaves 127 - 13 = 114 characters.
	 */
	static final int USERTRACE_NAME_LIMIT = 127 - USERTRACE_PREFIX.length();
}
