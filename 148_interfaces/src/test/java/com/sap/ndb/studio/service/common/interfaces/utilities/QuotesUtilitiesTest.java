package com.sap.ndb.studio.service.common.interfaces.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Catalog names are quoted for SQL and unquoted again for display: a quoted name keeps its case and
 * loses its quotes, an unquoted one is raised to upper case, and inner quotes are doubled or collapsed.
 */
class QuotesUtilitiesTest {

	@Test
	void escapedNameComesBackUnchangedAfterUnescaping() {
		String escaped = QuotesUtilities.escapeDoubleQuotes("My\"Table");
		assertEquals("\"My\"\"Table\"", escaped);
		assertEquals("My\"Table", QuotesUtilities.unEscapeDoubleQuotes(escaped, true));
		assertEquals("\"abc\"", QuotesUtilities.escapeDoubleQuotes("abc"));
	}

	@Test
	void unquotedNamesAreRaisedOnlyWhenAskedAndHalfQuotedOnesStayAsIs() {
		assertEquals("MYTABLE", QuotesUtilities.unEscapeDoubleQuotes("myTable", true));
		assertEquals("myTable", QuotesUtilities.unEscapeDoubleQuotes("myTable", false));
		assertEquals("myTable", QuotesUtilities.unEscapeDoubleQuotes("\"myTable\"", true));
		assertEquals("A\"B", QuotesUtilities.unEscapeDoubleQuotes("a\"\"b", true));
		assertEquals("\"open", QuotesUtilities.unEscapeDoubleQuotes("\"open", true));
	}

	@Test
	void supportedMetadataTypesAreAddedToTheGivenListOrANewOne() {
		assertEquals(Arrays.asList("TABLE", "VIEW", "SCHEMA", "FUNCTION", "PROCEDURE", "SEQUENCE"),
				QuotesUtilities.addAllSupportedMetadataTypes(null));
		List<String> filter = new ArrayList<String>(Arrays.asList("INDEX"));
		assertSame(filter, QuotesUtilities.addAllSupportedMetadataTypes(filter));
		assertEquals(7, filter.size());
		assertEquals("INDEX", filter.get(0));
	}
}
