/*
 * String keys that folder classes return from getFolderType.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

public interface BWFolderType {
	public static final String CUBE = "CUBE";
	public static final String DSO = "DSO";
	public static final String MULTIPROVIDER = "MULTIPROVIDER";
}
