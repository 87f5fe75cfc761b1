/*
 * Reads the debug option once at class load; DEBUG is true only for "true", case ignored.
 */
package com.sap.ndb.studio.sql.debug;

import org.eclipse.core.runtime.Platform;

public class Debug {
	
	private static final String OPTION_DEBUG = "com.sap.ndb.studio.sql/debug";
	
	public static final boolean DEBUG;

	static {
		DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));
	}
}
