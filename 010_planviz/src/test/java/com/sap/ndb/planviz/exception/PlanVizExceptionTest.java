/*
 * Builds PlanVizExceptions from an error code alone, with a parameter, and with a cause chain.
 * Their getMessage and getFormattedMessage results are compared with fixed texts.
 */
package com.sap.ndb.planviz.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

/**
 * A PlanViz exception builds its message from its error code, the code's parameters and the
 * deepest cause.
 */
class PlanVizExceptionTest {

	@Test
	void messageJoinsCodeParametersAndRootCause() {
		PlanVizException plain = new PlanVizException(PlanVizErrorCode.FAILED_XML_PARSE);
		assertEquals("102: XML parse error.", plain.getMessage()); //$NON-NLS-1$
		// An exception with no cause unwinds to null.
		assertNull(plain.unwindException(plain));

		PlanVizException withParameter = new PlanVizException(PlanVizErrorCode.FAILED_OPEN_XML_FILE, "a.xml"); //$NON-NLS-1$
		assertEquals("Failed to open plan file - a.xml", withParameter.getFormattedMessage()); //$NON-NLS-1$
		assertEquals("Failed to open plan file - a.xml", withParameter.getMessage()); //$NON-NLS-1$

		// The IOException wraps an SQLException, and the message appends " - connection lost", the
		// innermost cause's text rather than the IOException's.
		Throwable cause = new IOException(new SQLException("connection lost")); //$NON-NLS-1$
		assertEquals("41: There are multiple operators with same ID (7).\n - connection lost", //$NON-NLS-1$
				new PlanVizException(PlanVizErrorCode.FAILED_DUPLICATE_OPERATOR_ID, "7", cause).getMessage()); //$NON-NLS-1$
		// A cause without a message is appended by its class name.
		assertEquals("40: Could not build plan model prior to visualization.\n - java.lang.IllegalStateException", //$NON-NLS-1$
				new PlanVizException(PlanVizErrorCode.FAILED_BUILD_PLAN_MODEL, new IllegalStateException()).getMessage());
	}
}
