/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): an alias as the editor shows it. */
package com.sap.brms.rom.edit;

/**
 * Holds an alias of the vocabulary (a column of a table or view, a variable or a value) and
 * answers what the editor shows about it.
 */
public interface IAliasHolder {

	/**
	 * @return the name the user gave the alias
	 */
	String getAliasName();

	/**
	 * @return the name derived from what the alias refers to, e.g. "SCHEMA.TABLE.COLUMN"
	 */
	String getDefaultAliasName();

	/**
	 * @return the type of the value the alias stands for
	 */
	String getReturnType();

	/**
	 * @return the variable the alias refers to, or null if it refers to a column
	 */
	String getVariableName();

	/**
	 * @return the table or view of a column alias, or null
	 */
	String getTableName();

	/**
	 * @return the column of a column alias, or null
	 */
	String getColumnName();

	/**
	 * @return the schema of a column alias, or null
	 */
	String getSchemaName();

	/**
	 * @return the data type (static value list) of the vocabulary that the return type names, or
	 *         null
	 */
	String getMappedDataTypeNameForReturnType();

	/**
	 * @return true if the alias refers to a column of a database table or view
	 */
	boolean isNewDBAlias();
}
