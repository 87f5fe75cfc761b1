package com.sap.ndb.studio.importmetadata.deploy;

/**
 * Specify max sizes for certain values in an NDB database.
 * 
 * 
 */
public interface NDBIdentifiers {

	/**
	 * These are the maximum sizes for table, column and schema names, all 256.
	 */
	int TABLE = 256;

	int COLUMN = 256;

	int SCHEMA = 256;
}
