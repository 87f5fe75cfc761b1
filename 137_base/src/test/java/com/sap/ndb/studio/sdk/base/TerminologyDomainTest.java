package com.sap.ndb.studio.sdk.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * Terminology domains are looked up by their short literal (as stored in models) and by their
 * display name.
 */
class TerminologyDomainTest {

	@Test
	void everyDomainIsFoundByItsLiteral() {
		assertEquals(TerminologyDomain.values().length, TerminologyDomain.VALUES.size());
		for (TerminologyDomain domain : TerminologyDomain.values()) {
			assertEquals(domain, TerminologyDomain.get(domain.getLiteral()), domain.name());
		}
		assertEquals(TerminologyDomain.MASTER_DATA_GOVERNANCE, TerminologyDomain.get("CA-MDG")); //$NON-NLS-1$
		assertNull(TerminologyDomain.get("ca")); //$NON-NLS-1$
		assertEquals(TerminologyDomain.CONTROLLING, TerminologyDomain.getByName(TerminologyDomain.CONTROLLING.getName()));
		assertNull(TerminologyDomain.getByName(null));
	}
}
