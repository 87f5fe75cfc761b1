/*
 * Checks two behaviours of ArtifactDetails. getSchemaID(true) normalizes the stored schema, while
 * the getter without an argument returns it as it was set. toString writes a header with the
 * schema and default schema, followed by one newline-prefixed entry per parameter.
 */
package com.sap.ndb.studio.service.common.interfaces.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The details of a parsed artifact give its schema raw, or unescaped for client callers, and list its
 * parameters one per line.
 */
class ArtifactDetailsTest {

	@Test
	void clientsGetTheSchemaUnescapedOthersGetItRaw() {
		ArtifactDetails details = new ArtifactDetails();
		details.setSchemaID("\"MySchema\"");
		// A quoted identifier loses its quotes and keeps its case: "MySchema" gives MySchema.
		assertEquals("MySchema", details.getSchemaID(true));
		assertEquals("\"MySchema\"", details.getSchemaID());
		details.setSchemaID("sales");
		// An unquoted name is upper-cased, as SQL does for plain identifiers: sales gives SALES.
		assertEquals("SALES", details.getSchemaID(true));
	}

	@Test
	void descriptionListsSchemaAndEveryParameter() {
		ArtifactDetails details = new ArtifactDetails();
		details.setSchemaID("S");
		details.setDefaultSchemaID("D");
		DataType type = new DataType();
		type.setTypeId("INTEGER");
		details.getParameter().add(new Parameter("A", type, 1, false, null));
		details.getParameter().add(new Parameter("B", type, 2, false, null));
		String text = details.toString();
		assertTrue(text.startsWith("ArtifactDetails: Schema = S, Default Schema = D, Parameters: "), text);
		// Each parameter starts with a \n character, not with the platform separator.
		assertTrue(text.contains("\nParameter: Name: A,") && text.contains("\nParameter: Name: B,"), text);
	}
}
