package com.sap.ndb.studio.service.common.interfaces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.jupiter.api.Test;

/**
 * A service result code becomes a status: 0 is OK with the standard OK message, 2 a warning and any
 * other code an error; the code itself and an optional argument are kept.
 */
class ServiceCommonStatusTest {

	@Test
	void codeDecidesTheSeverityAndIsKept() {
		ServiceCommonStatus ok = new ServiceCommonStatus(0, "ignored");
		assertEquals(IStatus.OK, ok.getSeverity());
		assertEquals(Status.OK_STATUS.getMessage(), ok.getMessage());
		ServiceCommonStatus warning = new ServiceCommonStatus(2, "almost");
		assertEquals(IStatus.WARNING, warning.getSeverity());
		assertEquals("almost", warning.getMessage());
		ServiceCommonStatus error = new ServiceCommonStatus(5, "failed", "T1");
		assertEquals(IStatus.ERROR, error.getSeverity());
		assertEquals(5, error.getCode());
	}

	@Test
	void textEndsWithTheArgumentAndNeverWithNull() {
		assertTrue(new ServiceCommonStatus(5, "failed", "T1").toString().endsWith(" argument= T1")); //$NON-NLS-1$
		String noArgument = new ServiceCommonStatus(5, "failed").toString();
		assertTrue(noArgument.endsWith(" argument= "), noArgument); //$NON-NLS-1$
		assertFalse(noArgument.contains("argument= null"), noArgument); //$NON-NLS-1$
	}
}
