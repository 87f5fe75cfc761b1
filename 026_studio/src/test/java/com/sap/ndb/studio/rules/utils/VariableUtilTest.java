package com.sap.ndb.studio.rules.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The checks the variable dialog runs on the name and values the user entered.
 */
class VariableUtilTest {

	@Test
	void reservedWordsCannotNameAVariable() {
		assertTrue(VariableUtil.isHANAKeyword("select")); //$NON-NLS-1$
		assertFalse(VariableUtil.isHANAKeyword("DISCOUNT")); //$NON-NLS-1$
	}

	@Test
	void valuesMustFitTheirType() {
		assertTrue(VariableUtil.isValidCompatibleValue("INTEGER", "42")); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(VariableUtil.isValidCompatibleValue("INTEGER", "4.2")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(VariableUtil.isValidCompatibleValue("DATE", "2024-02-29")); //$NON-NLS-1$ //$NON-NLS-2$
		assertFalse(VariableUtil.isValidCompatibleValue("DATE", "2023-02-29")); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
