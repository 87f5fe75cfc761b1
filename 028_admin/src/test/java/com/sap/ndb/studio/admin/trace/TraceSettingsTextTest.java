package com.sap.ndb.studio.admin.trace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.admin.configuration.ConfigurationFileValue;
import com.sap.ndb.studio.admin.trace.wizard.PEPTTraceElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The texts the trace and configuration settings are read from and written into SQL with.
 */
class TraceSettingsTextTest {

	@Test
	void sqlTraceAttributesAreSplitAtCommasAndTrimmed() {
		List<String> attributes = new ArrayList<String>(Arrays.asList("old")); //$NON-NLS-1$

		TraceElementSQL.extractAttributesTo("SYSTEM, MONITOR ,APP", attributes); //$NON-NLS-1$

		assertEquals(Arrays.asList("SYSTEM", "MONITOR", "APP"), attributes); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	void planningEngineTraceFileNameGivesTheTraceId() {
		assertEquals("planning_engine_trace_x", PEPTTraceElement.getFileID("trace/planning_engine_trace_x.py")); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(PEPTTraceElement.getFileID(null));
	}

	@Test
	void configurationValueQuotesAreDoubledForSqlLiterals() {
		assertEquals("it''s", ConfigurationFileValue.escapeValue("it's")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
