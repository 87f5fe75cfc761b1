package com.sap.ndb.studio.modeler.base.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Names of new modeler objects may not contain path, quoting or separator characters, spaces or
 * line breaks.
 */
class TextValidationUtilTest {

	@Test
	void objectNamesAreChecked() {
		assertTrue(TextValidationUtil.checkValidUnicodeChar("SALES_2024")); //$NON-NLS-1$
		assertFalse(TextValidationUtil.checkValidUnicodeChar("sales.view")); //$NON-NLS-1$
		assertFalse(TextValidationUtil.checkValidUnicodeChar("SALES VIEW")); //$NON-NLS-1$
		assertFalse(TextValidationUtil.checkValidUnicodeChar("SALES\nVIEW")); //$NON-NLS-1$
		assertTrue(TextValidationUtil.invalidUnicodeTextErrMsg().contains("/ :")); //$NON-NLS-1$
	}
}
