package com.sap.ndb.studio.modeler.base.util;

/**
 * Class to sanitize names of SQL objects
 *
 */
public class SQLSanitizer {
	/**
	 * Removes white spaces from schema name by using regex
	 * 
	 * @param schemaToSanitize name to sanitize
	 * 
	 * @return cleaned schema name without white spaces
	 */
	public static String sanitizeSchemaName(String schemaToSanitize)
	{
		// All whitespace is removed, including spaces inside the name, so " MY SCHEMA " becomes
		// "MYSCHEMA". A null name throws NullPointerException.
		schemaToSanitize = schemaToSanitize.replaceAll("\\s+","");

		return schemaToSanitize;
	}
}
