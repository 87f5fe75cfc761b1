package com.sap.ndb.studio.bi.errorhandling.referances;

/**
 * A reference to an SAP note, given by its number.
 */
public interface SAPNoteReferance extends Referance {

	public long getSAPNoteNumber();

	public void setSAPNoteNumber(long sapNoteNumber);
}
