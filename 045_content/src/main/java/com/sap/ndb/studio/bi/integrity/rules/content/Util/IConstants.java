/*
 * Shared constants: column labels for reading JDBC column metadata, plus the quote and dot for
 * building qualified names.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.Util;

public interface IConstants {
	
	public static final String TABLE_SCHEM="TABLE_SCHEM";
	public static final String TABLE_NAME="TABLE_NAME";
	public static final String COLUMN_NAME = "COLUMN_NAME";	
	public static final String quote ="\"";
	public static final String dot =".";
			
}
