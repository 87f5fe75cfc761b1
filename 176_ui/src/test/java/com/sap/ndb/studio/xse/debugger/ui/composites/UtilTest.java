/*
 * Checks both directions between raw URL query text and name/value rows. Parsing drops the
 * surrounding blanks and the leading '?', splits on '&', gives a parameter without '=' an empty
 * value, and decodes "%20" to a space when asked. Building joins rows with '&' and '=', encoding
 * only on request.
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The URL parameters of a debug request are edited as name/value rows and as raw query text.
 */
class UtilTest {

	@Test
	void readsTheQueryTextIntoRowsAndDecodesThem() {
		List<NameValueTableEntry> entries = Util.parseUrlParametersText(" ?city=New%20York&empty&top=5 ", true);

		assertEquals(3, entries.size());
		assertEquals("city", entries.get(0).getName());
		assertEquals("New York", entries.get(0).getValue());
		assertEquals("", entries.get(1).getValue());
		assertEquals("5", entries.get(2).getValue());
	}

	@Test
	void writesTheRowsBackAsEncodedQueryText() {
		List<NameValueTableEntry> entries = Arrays.asList(new NameValueTableEntry("city", "New York"),
				new NameValueTableEntry("top", ""));

		assertEquals("city=New%20York&top=", Util.buildUrlParametersText(entries, true));
		// Without the encoding flag the space stays as typed.
		assertEquals("city=New York&top=", Util.buildUrlParametersText(entries));
	}
}
