package com.sap.ndb.studio.sql.model.accesscontrol;

public interface SingleValueFilter extends ValueFilter {

	/**
	 * Exactly one value, held as a String.
	 */
	String getValue();
	void setValue(String value);
}
