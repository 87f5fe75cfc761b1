/*
 * Holds tunable switches as public static fields; on first access the class is passed with its
 * plugin id to OptionsHelper.initialize.
 */
package com.sap.ndb.studio.federation.propertygrid.internal;

public class Options {

	static {
		OptionsHelper.initialize( "com.sap.ndb.studio.federation.propertygrid", Options.class );
	}

	// ==============================================================
	// Display Options
	// ==============================================================
	
	public static boolean showDebugDisplayModes				= false;

}
