/*
 * Outcome values that handlers receive alongside their arguments in execute.
 */
package com.sap.ndb.studio.portal.ui.operations;

public enum Status {
	OK, ERROR
}
