/*
 * Lists four comparison modes: equal, not equal, between, not between.
 */
package com.sap.ndb.studio.aflconnector.aflmodel.impl;

public enum FilterMode {
	EQUAL, NOT_EQUAL, BETWEEN, NOT_BETWEEN;

}
