/*
 * Checks that ResourceValidator accepts or rejects sample strings for each data type in
 * ResourcePackage. For example, an identifier may start with an underscore and contain $, but
 * "1abc" fails. "sap.hana.demo" passes as a package name, while "sap.hana." and "Sap" fail. A
 * schema version accepts "1.2.3" and rejects "v1".
 */
package com.sap.ndb.studio.repository.model.resource.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import java.util.HashMap;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EDataType;
import org.junit.jupiter.api.Test;

/**
 * Names in repository models are validated against the patterns of their data types (identifier,
 * package name, upper-case name, schema version ...).
 */
class ResourceValidatorTest {

	@Test
	void namesMustMatchThePatternOfTheirType() {
		assertTrue(valid(ResourcePackage.Literals.IDENTIFIER, "_x1$")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.IDENTIFIER, "1abc")); //$NON-NLS-1$
		assertTrue(valid(ResourcePackage.Literals.ALPHANUMERIC_NAME, "Sales_2")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.ALPHANUMERIC_NAME, "a-b")); //$NON-NLS-1$
		assertTrue(valid(ResourcePackage.Literals.CAPITAL_ALPHANUMERIC_NAME, "SALES_2")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.CAPITAL_ALPHANUMERIC_NAME, "Sales")); //$NON-NLS-1$
		assertTrue(valid(ResourcePackage.Literals.PACKAGE_NAME, "sap.hana.demo")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.PACKAGE_NAME, "sap.hana.")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.PACKAGE_NAME, "Sap")); //$NON-NLS-1$
		assertTrue(valid(ResourcePackage.Literals.SCHEMA_VERSION, "1.2.3")); //$NON-NLS-1$
		assertFalse(valid(ResourcePackage.Literals.SCHEMA_VERSION, "v1")); //$NON-NLS-1$

		// Unlike the checks above, this call passes a real diagnostic chain. The test can then see
		// that the rejected value with a space is recorded at ERROR severity, not only returned as
		// false.
		BasicDiagnostic diagnostics = new BasicDiagnostic();
		ResourceValidator.INSTANCE.validate(ResourcePackage.Literals.IDENTIFIER, "a b", diagnostics, new HashMap<Object, Object>()); //$NON-NLS-1$
		assertEquals(Diagnostic.ERROR, diagnostics.getSeverity());
	}

	/**
	 * Passes a null diagnostic chain and an empty context map, so only the boolean verdict is
	 * observed.
	 */
	private static boolean valid(EDataType type, String value) {
		return ResourceValidator.INSTANCE.validate(type, value, null, new HashMap<Object, Object>());
	}
}
