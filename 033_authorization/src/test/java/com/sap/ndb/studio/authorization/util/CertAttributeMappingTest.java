/*
 * Calls CERT_ATTRIBUTE_MAPPING.checkValidity with a distinguished name and one of its mapping
 * constants. A null result means the name passes. Otherwise the result is one of the warning texts
 * from Resources.
 */
package com.sap.ndb.studio.authorization.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.authorization.i18n.Resources;

import org.junit.jupiter.api.Test;

/**
 * Checking the distinguished names of X.509 user certificates before they are sent to the database.
 */
class CertAttributeMappingTest {

	@Test
	void wellFormedDistinguishedNamePasses() {
		assertNull(CERT_ATTRIBUTE_MAPPING.checkValidity("CN=Jane Doe, O=Example, C=DE", //$NON-NLS-1$
				CERT_ATTRIBUTE_MAPPING.OpenSSLMapping));
		// A blank name also returns null here.
		assertNull(CERT_ATTRIBUTE_MAPPING.checkValidity("  ", CERT_ATTRIBUTE_MAPPING.SAPCertMapping)); //$NON-NLS-1$
	}

	@Test
	void spacingRulesAndSyntaxErrorsAreReported() {
		// A comma that is not followed by a space.
		assertEquals(Resources.WARNING_MISSING_SPACE_DN_ymsg,
				CERT_ATTRIBUTE_MAPPING.checkValidity("CN=Jane,O=Example", CERT_ATTRIBUTE_MAPPING.OpenSSLMapping)); //$NON-NLS-1$
		// Spaces around the equals sign give their own warning.
		assertEquals(Resources.WARNING_SPACE_AROUND_EQUAL_DN_ymsg,
				CERT_ATTRIBUTE_MAPPING.checkValidity("CN = Jane, O=Example", CERT_ATTRIBUTE_MAPPING.OpenSSLMapping)); //$NON-NLS-1$
		// Only the start of the result is fixed, so text may follow the syntax warning.
		assertTrue(CERT_ATTRIBUTE_MAPPING.checkValidity("CN=Jane, NOSUCHATTR=x", CERT_ATTRIBUTE_MAPPING.OpenSSLMapping) //$NON-NLS-1$
				.startsWith(Resources.WARNING_INCORRECT_DN_SYNTAX_ymsg));
	}
}
