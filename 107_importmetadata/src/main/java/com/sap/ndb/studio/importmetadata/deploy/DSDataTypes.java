/*
 * String names of the data types as written for the DS target; BLOB is the only lower-case value.
 */
package com.sap.ndb.studio.importmetadata.deploy;

/**
 * Define the types before sending it to DS
 */
public interface DSDataTypes {
	String INT = "Int";
	String LONG = "Long";
	String DATE = "Date";
	String DECIMAL = "Decimal";
	String REAL = "Real";
	String VARCHAR = "Varchar";
	String BLOB = "blob";
	String TIME = "Time";
	String DOUBLE = "Double";
	String DATETIME = "Datetime";
	String TIMESTAMP = "Timestamp";
	String INTERVAL = "Interval";

}
