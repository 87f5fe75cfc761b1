/*
 * Exposes a string to Eclipse's range differencer with one range per character, so two strings are
 * diffed character by character and no range comparison is ever skipped.
 */
package com.sap.ndb.studio.view.model.refactoring;

import org.eclipse.compare.rangedifferencer.IRangeComparator;
import org.eclipse.core.runtime.Assert;

/**
 * Comparator for comparing strings in a range-oriented way.
 */
public class StringRangeComparator implements IRangeComparator {

	private final String m_string;

	public StringRangeComparator(String string) {
		m_string = string;
		Assert.isTrue(! skipRangeComparison(0, 0, null));
		// Check that we don't skip any characters.
	}
	public int getRangeCount() {
		// An empty string yields zero ranges.
		return m_string.length();
	}
	public boolean rangesEqual(int thisIndex, IRangeComparator other, int otherIndex) {
		// Throws ClassCastException if the other comparator is not a StringRangeComparator.
		StringRangeComparator otherComparator = (StringRangeComparator) other;
		if (m_string.charAt(thisIndex) == otherComparator.m_string.charAt(otherIndex)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean skipRangeComparison(int length, int maxLength, IRangeComparator other) {
		return false; 
	}
}
