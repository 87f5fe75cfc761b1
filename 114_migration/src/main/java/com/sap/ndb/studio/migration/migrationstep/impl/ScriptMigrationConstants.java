/*
 * Package-private string constants: placeholder tokens delimited by @ signs, plus the DEFAULT
 * SCHEMA text. Only DEFAULT_SCHEMA carries a trailing space.
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

class ScriptMigrationConstants {
	static String SCHEMA_NAME = "@SCHEMA_NAME@";

	static String NAME_QUALIFIER = "@NAME_QUALIFIER@";

	static String TF_NAME = "@TF_NAME@";

	static String INPUT_PARAMETERS = "@INPUT_PARAMETERS@";
	static String TABLE_TYPE = "@TABLE_TYPE@";
	static String DEFAULT_SCHEMA_TEXT = "DEFAULT SCHEMA";
	static String DEFAULT_SCHEMA = "@DEFAULT_SCHEMA@ ";
	static String TF_CONTENTS = "@TF_CONTENTS@";
}
