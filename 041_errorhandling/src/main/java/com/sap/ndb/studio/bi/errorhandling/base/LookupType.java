/*
 * Modes choosing how generateXMessage completes a message from looked-up details.
 */
package com.sap.ndb.studio.bi.errorhandling.base;

public enum LookupType {

	RESET_ALL, FILL_NOT_EXISTING, NO_LOOKUP
	
}
