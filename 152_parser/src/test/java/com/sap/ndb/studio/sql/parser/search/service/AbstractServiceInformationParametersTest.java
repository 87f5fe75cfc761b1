package com.sap.ndb.studio.sql.parser.search.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Code completion turns the typed name, schema and wanted artifact types into a metadata search: the
 * name's quotes are reduced, the types are mapped to catalog main and sub types, and a search without
 * a schema is fully qualified and also looks for schemas.
 */
class AbstractServiceInformationParametersTest {

	private static List<String> types(SearchServiceInformation info) {
		List<String> out = new ArrayList<String>();
		for (MetadataType type : info.getMetadataTypes()) {
			out.add(type.getMainType() + (type.getSubType() == null ? "" : "/" + type.getSubType())); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return out;
	}

	@Test
	void searchWithoutSchemaIsFullyQualifiedAndIncludesSchemas() {
		SearchServiceInformation info = new Incasesensitive().setSearchServiceInformationParameters("cust"); //$NON-NLS-1$
		assertEquals("cust", info.getMetadataNamePart()); //$NON-NLS-1$
		assertNull(info.getSchema());
		assertTrue(info.isFullQualifiedName());
		assertFalse(info.isCaseSensitive());
		assertEquals(Arrays.asList("TABLE", "VIEW", "FUNCTION", "PROCEDURE", "SEQUENCE", "SCHEMA"), types(info)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

		SearchServiceInformation quoted = new Casesensitive().setSearchServiceInformationParameters("\"My\"\"Tab\""); //$NON-NLS-1$
		assertEquals("My\"Tab", quoted.getMetadataNamePart()); //$NON-NLS-1$
		assertTrue(quoted.isCaseSensitive());
		assertTrue(quoted.isQuotedSchema());
	}

	@Test
	void searchInASchemaMapsTheWantedTypesAndMatchesTheSchemaExactly() {
		SearchServiceInformation info = new Incasesensitive().setSearchServiceInformationParameters("cu", "\"Sales\"", //$NON-NLS-1$ //$NON-NLS-2$
				Arrays.asList("column_table", "ROW_TABLE", "CalculationView", "AnalyticView", "AttributeView", "SYNONYM")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
		assertEquals("Sales", info.getSchema()); //$NON-NLS-1$
		assertFalse(info.isFullQualifiedName());
		assertTrue(info.isQuotedSchema());
		assertFalse(info.isQuotedObjectName());
		assertEquals(Arrays.asList("TABLE/COLUMN", "TABLE/ROW", "VIEW/CALC", "VIEW/OLAP", "VIEW/JOIN", "SYNONYM"), types(info)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

		MetadataType function = new Casesensitive()
				.setSearchServiceInformationParameters("f", "S", Arrays.asList("Table_Function")).getMetadataTypes().get(0); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("FUNCTION", function.getMainType()); //$NON-NLS-1$
		assertEquals("Table_Function", function.getPropertyType().get(0).getKey()); //$NON-NLS-1$
	}
}
