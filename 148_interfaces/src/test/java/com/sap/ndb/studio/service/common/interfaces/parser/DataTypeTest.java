package com.sap.ndb.studio.service.common.interfaces.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A parameter's data type is printed as its full name: optional schema, type name and, once set,
 * the length in brackets.
 */
class DataTypeTest {

	@Test
	void fullTypeShowsSchemaAndLengthOnlyWhenGiven() {
		DataType type = new DataType();
		type.setTypeId("NVARCHAR");
		assertEquals("NVARCHAR", type.getFullType());
		type.setLength(0);
		assertEquals("NVARCHAR[0]", type.getFullType());
		type.setTypeSchema("S");
		type.setLength(10);
		assertEquals("S.NVARCHAR[10]", type.getFullType());
	}
}
