/*
 * Holds opening and closing square-bracket strings, each padded with one space on both sides.
 */
package com.sap.ndb.studio.rules.utils;

public class AliasConstants {

	public static final String BRACES_OPEN = " [ ";
	public static final String BRACES_CLOSED =" ] ";
	
}
