package com.sap.ndb.planviz.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.security.InvalidParameterException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The string utilities prepare texts for display: line breaks, plurals, shortening, capitals,
 * XML unescaping, number checks and hex decoding.
 */
class StringUtilsTest {

	@Test
	void splitsEscapedLineBreaks() {
		assertEquals("a\nb", StringUtils.newLine("a\\nb")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(Arrays.asList("a", "b"), StringUtils.newLineList("a\\nb")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(Arrays.asList(""), StringUtils.newLineList(null)); //$NON-NLS-1$
	}

	@Test
	void formatsTextsForDisplay() {
		assertEquals("rows", StringUtils.pluralize("row", 2)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("row", StringUtils.pluralize("rows", 1)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("rows", StringUtils.pluralize("rows", 3)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a b...", StringUtils.shortenString("a\tb\ncd", 3)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ab", StringUtils.shortenString("ab", 3)); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("select..", StringUtils.substringUntil("select from", " ", "..")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		assertEquals("Sql Plan of (hana) Query", StringUtils.capitalizeWords("SQL PLAN OF (HANA) QUERY")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("SQL Plan", StringUtils.capitalizeWords("SQL plan")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("&lt; \"x\" > &", StringUtils.removeXmlEscapeCharacters("&amp;lt; &quot;x&quot; &gt; &amp;")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("a E9 b", StringUtils.unicodeToEntities("a\u00e9b")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("x", StringUtils.ifNullOrEmpty("", "x")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertThrows(InvalidParameterException.class, () -> StringUtils.ifNullOrEmpty("a", null)); //$NON-NLS-1$
	}

	@Test
	void checksAndDecodesValues() throws Exception {
		assertTrue(StringUtils.isDigit("123")); //$NON-NLS-1$
		assertFalse(StringUtils.isDigit("12a")); //$NON-NLS-1$
		assertTrue(StringUtils.isDouble("1.5")); //$NON-NLS-1$
		assertFalse(StringUtils.isDouble("-1.5")); //$NON-NLS-1$
		assertTrue(StringUtils.isNullOrEmptyAfterTrim("  ")); //$NON-NLS-1$
		assertEquals(2, StringUtils.findOccurrence("a.b.c", '.')); //$NON-NLS-1$
		assertArrayEquals(new byte[] { 0x0A, -1 }, StringUtils.getHexBytesFromString("0AFF")); //$NON-NLS-1$
		assertThrows(InvalidParameterException.class, () -> StringUtils.getHexBytesFromString("ABC")); //$NON-NLS-1$
		assertEquals("plan", StringUtils.getContentsFromInputStream(new ByteArrayInputStream("plan".getBytes()))); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
