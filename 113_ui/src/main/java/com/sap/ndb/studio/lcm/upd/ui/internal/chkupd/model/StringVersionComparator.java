package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.math.BigInteger;
import java.util.Comparator;

/**
 * Compares dot-separated version strings segment by segment as numbers, so "1.00.122.5" is lower
 * than "1.00.122.10" and "2.00" equals "2.0.0": a missing segment counts as 0. A segment that is
 * not a number cannot be compared and throws NumberFormatException.
 */
public class StringVersionComparator implements Comparator<String> {

	@Override
	public int compare(String version1, String version2) {
		String[] segments1 = version1.trim().split("\\."); //$NON-NLS-1$
		String[] segments2 = version2.trim().split("\\."); //$NON-NLS-1$
		int length = Math.max(segments1.length, segments2.length);
		for (int i = 0; i < length; i++) {
			BigInteger number1 = i < segments1.length ? new BigInteger(segments1[i].trim()) : BigInteger.ZERO;
			BigInteger number2 = i < segments2.length ? new BigInteger(segments2[i].trim()) : BigInteger.ZERO;
			int result = number1.compareTo(number2);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}
}
