package com.sap.ndb.studio.sdk.base.schemamapping;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Schema mapping translates authoring schemas of content into physical schemas of a system and back,
 * and checks edited mappings before they are committed.
 */
class SchemaMappingTest {

	@Test
	void authoringAndPhysicalSchemasAreTranslatedBothWays() {
		SchemaMapping mapping = new SchemaMapping("host", 30015); //$NON-NLS-1$
		mapping.addSchemaMapping("A", "P"); //$NON-NLS-1$ //$NON-NLS-2$
		mapping.addSchemaMapping("B", "Q"); //$NON-NLS-1$ //$NON-NLS-2$
		mapping.addSchemaMapping("C", "Q"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("P", mapping.getPhysicalSchema("A")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(mapping.getPhysicalSchema("X")); //$NON-NLS-1$
		assertEquals(Arrays.asList("B", "C"), mapping.getAuthoringSchemaList("Q")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("A", mapping.deriveAuthoringSchemaFor("P")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("Q", mapping.deriveAuthoringSchemaFor("Q")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("X", mapping.deriveAuthoringSchemaFor("X")); //$NON-NLS-1$ //$NON-NLS-2$

		MappingInfo added = mapping.getMappingInfo("A", "P"); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(mapping.removeSchemaMapping(added));
		assertNull(mapping.getMappingInfo("A", "P")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void editedMappingsAreCheckedAgainstTheSystemSchemas() throws Exception {
		SchemaMapping mapping = new SchemaMapping("host", 30015); //$NON-NLS-1$
		mapping.setPhysicalSchemaList(Arrays.asList("P", "SYS")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(StatusType.OK, mapping.checkNonExistingPhysicalSchema(new MappingInfo("A", "P", 0)).getStatus()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(StatusType.ERROR, mapping.checkNonExistingPhysicalSchema(new MappingInfo("A", "Z", 0)).getStatus()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(StatusType.ERROR,
				mapping.checkAuthoringSchemaDefinedWithPhysicalSchemaName(new MappingInfo("SYS", "P", 0)).getStatus()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(StatusType.ERROR, mapping.checkEmptySchemaName(new MappingInfo("", "P", 0)).getStatus()); //$NON-NLS-1$ //$NON-NLS-2$

		MappingInfo loaded = new MappingInfo("A", "P", 0); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(loaded.isCommitRequired());
		loaded.setPhysicalSchema("Q"); //$NON-NLS-1$
		assertEquals(MappingInfo.Status.CHANGED, loaded.getCurrentStatus());
		assertTrue(loaded.isCommitRequired());
		assertEquals("P", loaded.getOriginalPhysicalSchema()); //$NON-NLS-1$
	}
}
