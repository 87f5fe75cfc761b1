/*
 * Exercises SQLScriptParser's static helpers on raw script text. getTableTypeColumns splits the
 * body of a CREATE TYPE ... AS TABLE statement into ColumnModel entries, and getObjectSchemaNames
 * takes the schema and object name from a CREATE statement header.
 */
package com.sap.ndb.studio.modeler.job.type.migrate.MigrateProcess;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Reading table type columns and object names from scripts during script view migration.
 */
class SQLScriptParserTest {

	@Test
	void tableTypeColumnsKeepLengthAndPrecision() {
		// The columns are separated by a newline, a tab and a block comment, and one type is
		// lowercase. The parser must skip the comment and returns the type as NVARCHAR.
		String script = "CREATE TYPE \"S\".\"TT\" AS TABLE (\n\t\"ID\" INTEGER, /* key */ \"AMOUNT\" DECIMAL(10,2), \"NAME\" nvarchar(20))";
		List<ColumnModel> columns = SQLScriptParser.getTableTypeColumns(script);

		assertEquals(3, columns.size());
		assertEquals("ID", columns.get(0).getName());
		assertEquals("INTEGER", columns.get(0).getDataType());
		// A type without parentheses leaves the length null, not empty.
		assertNull(columns.get(0).getLength());
		assertEquals("AMOUNT", columns.get(1).getName());
		assertEquals("DECIMAL", columns.get(1).getDataType());
		// DECIMAL(10,2) splits into length "10" and precision "2".
		assertEquals("10", columns.get(1).getLength());
		assertEquals("2", columns.get(1).getPrecision());
		assertEquals("NVARCHAR", columns.get(2).getDataType());
		assertEquals("20", columns.get(2).getLength());
	}

	@Test
	void objectNameIsTheLastQuotedNameBeforeTheBracket() {
		assertArrayEquals(new String[] { "MYSCHEMA", "SP_IN_OUT" },
				SQLScriptParser.getObjectSchemaNames("CREATE FUNCTION \"MYSCHEMA\".\"SP_IN_OUT\" (IN \"A\" INTEGER)"));
		// When the names are not quoted, both entries come back null.
		assertArrayEquals(new String[] { null, null }, SQLScriptParser.getObjectSchemaNames("CREATE FUNCTION F (IN A INTEGER)"));
	}
}
