/*
 * Holds one SAP note number and bases equality, hashing and text on it alone. Equality accepts any
 * SAPNoteReferance, so a reference compares equal to another implementation holding the same
 * number.
 */
package com.sap.ndb.studio.bi.errorhandling.referances.impl;

import com.sap.ndb.studio.bi.errorhandling.referances.SAPNoteReferance;

/**
 * SAP note reference; two references to the same note number are equal.
 */
public class SAPNoteReferanceImpl implements SAPNoteReferance {

	private long sapNoteNumber;

	@Override
	public long getSAPNoteNumber() {
		return sapNoteNumber;
	}

	@Override
	public void setSAPNoteNumber(long sapNoteNumber) {
		this.sapNoteNumber = sapNoteNumber;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SAPNoteReferance)) {
			return false;
		}
		return sapNoteNumber == ((SAPNoteReferance) obj).getSAPNoteNumber();
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the 64-bit number into an int, so equal numbers always give equal
		// hashes, as equals requires.
		return Long.hashCode(sapNoteNumber);
	}

	@Override
	public String toString() {
		return String.valueOf(sapNoteNumber);
	}
}
