/*
 * Exercises equals and hashCode of MetadataSearchResultElement through a helper that sets schema,
 * object name, main type and sub type and leaves the other fields unset. The cases cover matching
 * values, matching nulls, a value against null in either order, one extra field, null, and an
 * anonymous subclass with the same fields.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

/**
 * Metadata search results are the same result when all their fields match, so duplicates can be
 * dropped from result sets.
 */
class MetadataSearchResultElementTest {

	private static MetadataSearchResultElement element(String schema, String name) {
		MetadataSearchResultElement element = new MetadataSearchResultElement();
		element.setSchema(schema);
		element.setObjectName(name);
		element.setMainType("TABLE");
		element.setSubType("COLUMN");
		return element;
	}

	@Test
	void resultsWithTheSameFieldsAreEqualAndHashAlike() {
		MetadataSearchResultElement a = element("S", "T");
		MetadataSearchResultElement b = element("S", "T");
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		// Two null schemas count as equal.
		assertEquals(element(null, "T"), element(null, "T"));
	}

	@Test
	void anyDifferingOrOneSidedNullFieldMakesResultsDifferent() {
		assertNotEquals(element("S", "T"), element("S", "U"));
		// Null on one side against a value on the other is unequal in both orders, so the
		// comparison handles nulls whichever side holds them.
		assertNotEquals(element("S", "T"), element(null, "T"));
		assertNotEquals(element(null, "T"), element("S", "T"));
		MetadataSearchResultElement other = element("S", "T");
		// The helper never sets subMode, so setting it on one side alone is enough to differ;
		// equality covers more fields than the four the helper sets.
		other.setSubMode("X");
		assertNotEquals(element("S", "T"), other);
		assertFalse(element("S", "T").equals(null));
		// An anonymous subclass with identical fields is still unequal, so equals tells the
		// runtime classes apart.
		assertNotEquals(element("S", "T"), new MetadataSearchResultElement() {
			{
				setSchema("S");
				setObjectName("T");
				setMainType("TABLE");
				setSubType("COLUMN");
			}
		});
	}
}
