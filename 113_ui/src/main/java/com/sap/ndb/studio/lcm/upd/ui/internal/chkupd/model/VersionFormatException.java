package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

/**
 * 
 * An exception indicating an error parsing the version string.
 * 
 */
public class VersionFormatException extends Exception {

	/**
	 * This is a checked exception, so callers must catch or declare it.
	 */
	public VersionFormatException(String message) {
		super(message);
	}
}
