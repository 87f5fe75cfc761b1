package com.sap.ndb.studio.sql.parser.search.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;

import org.junit.jupiter.api.Test;

/**
 * A typed name such as SCHEMA."Table" is searched case-sensitively: each dot-quote separated part has
 * its quotes reduced and the parts are joined again with dots.
 */
class CasesensitiveObjectNameTest {

	@Test
	void qualifiedNameKeepsEveryPartWhole() {
		CasesensitiveObjectName parameters = new CasesensitiveObjectName();
		assertEquals("SALES.Orders", parameters.setSearchServiceInformationParameters("SALES.\"Orders\"").getMetadataNamePart()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("SALES.Ord", parameters.setSearchServiceInformationParameters("SALES.\"Ord").getMetadataNamePart()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("SALES.My\"Tab", parameters.setSearchServiceInformationParameters("SALES.\"My\"\"Tab\"").getMetadataNamePart()); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("S.A.B", parameters.setSearchServiceInformationParameters("S.\"A\".\"B").getMetadataNamePart()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void onlyANullSchemaMakesTheSearchFullyQualified() {
		SearchServiceInformation noSchema = new CasesensitiveObjectName().setSearchServiceInformationParameters("S.\"T", null, null); //$NON-NLS-1$
		assertTrue(noSchema.isFullQualifiedName());
		assertTrue(noSchema.isCaseSensitive());
		assertEquals("SCHEMA", noSchema.getMetadataTypes().get(noSchema.getMetadataTypes().size() - 1).getMainType()); //$NON-NLS-1$
		SearchServiceInformation emptySchema = new CasesensitiveObjectName().setSearchServiceInformationParameters("S.\"T", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(emptySchema.isFullQualifiedName());
		assertEquals(5, emptySchema.getMetadataTypes().size());
	}
}
