/*
 * Tests how Parameter classes itself into the nested MeatdataType enum, and what its toString
 * prints. Built-in SQL type names give TYPE_SCALAR in any letter case, and any other type id gives
 * TYPE_GLOBAL_TABLE. The constructor that takes a list of structured parameters gives
 * TYPE_INNER_TABLE. findByValue and setMeatdataType accept only the exact constant name.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.service.common.interfaces.parser.Parameter.MeatdataType;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/**
 * A procedure parameter is classed by its type name as a scalar, a global table type or an inner
 * table, and is described in one line for logs.
 */
class ParameterTest {

	@Test
	void builtInTypeNamesAreScalarsAndAnyOtherNameIsAGlobalTable() {
		// Case does not matter for built-in names: nvarchar counts as a scalar just as TIMESTAMP
		// does.
		assertEquals(MeatdataType.TYPE_SCALAR, Parameter.getTypeScalarOrGlobalTable("nvarchar"));
		assertEquals(MeatdataType.TYPE_SCALAR, Parameter.getTypeScalarOrGlobalTable("TIMESTAMP"));
		assertEquals(MeatdataType.TYPE_GLOBAL_TABLE, Parameter.getTypeScalarOrGlobalTable("TT_ORDERS"));

		DataType integer = new DataType();
		integer.setTypeId("Integer");
		// The constructor applies the same rule to the id of its data type, so Integer is a
		// scalar.
		assertEquals(MeatdataType.TYPE_SCALAR, new Parameter("ID", integer, 1, false, null).getMeatdataType());

		// An empty column list still makes an inner table, and hasStructuredParameters reports
		// true for it.
		Parameter inner = new Parameter(Collections.emptyList());
		assertEquals(MeatdataType.TYPE_INNER_TABLE, inner.getMeatdataType());
		assertTrue(inner.hasStructuredParameters());
	}

	@Test
	void metadataTypeIsSetOnlyFromItsExactValue() {
		assertEquals(MeatdataType.TYPE_GLOBAL_TABLE, MeatdataType.findByValue("TYPE_GLOBAL_TABLE"));
		// Lookup is case-sensitive and returns null for a null value instead of throwing.
		assertNull(MeatdataType.findByValue("type_global_table"));
		assertNull(MeatdataType.findByValue(null));

		DataType type = new DataType();
		type.setTypeId("VARCHAR");
		Parameter parameter = new Parameter("NAME", type, 1, false, null);
		parameter.setMeatdataType("TYPE_INNER_TABLE");
		assertEquals(MeatdataType.TYPE_INNER_TABLE, parameter.getMeatdataType());
		// An unknown value leaves the type set before unchanged instead of clearing it.
		parameter.setMeatdataType("UNKNOWN");
		assertEquals(MeatdataType.TYPE_INNER_TABLE, parameter.getMeatdataType());
	}

	@Test
	void descriptionShowsTheTypeWithItsLengthOrSchema() {
		DataType type = new DataType();
		type.setTypeId("NVARCHAR");
		type.setLength(10);
		String text = new Parameter("NAME", type, 1, true, "'x'").toString();
		// Here the length appears in round brackets, unlike the square brackets of
		// DataType.getFullType.
		assertTrue(text.contains("Name: NAME, type = NVARCHAR(10), direction = 1"), text);
		assertTrue(text.contains("hasDefault = true, defaultValue = 'x'"), text);
		assertTrue(text.contains("meatdataType = TYPE_SCALAR"), text);

		DataType tableType = new DataType();
		tableType.setTypeSchema("S");
		tableType.setTypeId("TT");
		String tableText = new Parameter("T", tableType, 2, false, null).toString();
		// With a schema set, the schema is printed as a separate schemaType field, followed by the
		// type id alone.
		assertTrue(tableText.contains("schemaType = S, type = TT,"), tableText);
		assertTrue(tableText.contains("meatdataType = TYPE_GLOBAL_TABLE"), tableText);
	}
}
