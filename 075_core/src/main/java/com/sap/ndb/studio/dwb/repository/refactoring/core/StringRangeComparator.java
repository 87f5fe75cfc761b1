/*
 * Feeds a string to the Eclipse range differencer one character per range, so differences are
 * computed character by character.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import org.eclipse.compare.rangedifferencer.IRangeComparator;
import org.eclipse.core.runtime.Assert;

public final class StringRangeComparator implements IRangeComparator
{
	private final String m_string;

	public StringRangeComparator(String string)
	{
		m_string = string;
		// Guards that skipRangeComparison stays false, so the differencer always compares ranges.
		Assert.isTrue(!skipRangeComparison(0, 0, null));
	}

	public int getRangeCount() {
		return m_string.length();
	}

	public boolean rangesEqual(int thisIndex, IRangeComparator other, int otherIndex) {
		// The other comparator must also be a StringRangeComparator, and both indexes must lie
		// within their strings.
		StringRangeComparator otherComparator= (StringRangeComparator) other;
		if (m_string.charAt(thisIndex) == otherComparator.m_string.charAt(otherIndex)) {
			return true;
		}

		return false;
	}

	public final boolean skipRangeComparison(int length, int maxLength, IRangeComparator other) {
		return false;
	}

}
