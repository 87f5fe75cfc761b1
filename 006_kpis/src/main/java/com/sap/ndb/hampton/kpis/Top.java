/*
 * A Selective with a given limit, positiveOnly defaulting to false, and the last Selective
 * argument fixed to false.
 */
package com.sap.ndb.hampton.kpis;

public class Top extends Selective {

	public Top(final int limit) {
		super(limit, false, false);
	}

	public Top(final int limit, final boolean positiveOnly) {
		super(limit, positiveOnly, false);
	}

}
