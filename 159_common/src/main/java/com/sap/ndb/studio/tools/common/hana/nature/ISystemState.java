/*
 * Accessor returning the SapSystemState that an object holds.
 */
package com.sap.ndb.studio.tools.common.hana.nature;

public interface ISystemState {
	public SapSystemState getSystemState();
}
