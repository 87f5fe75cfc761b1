/*
 * Reorganization states a service removal can report, plus initial and unknown.
 */
package com.sap.ndb.studio.admin.landscape.services;

public enum ExecuteStatus {
	REORG_INITIAL,
	REORG_PENDING,
	REORG_STARTED,
	REORG_FINISHED,
	REORG_FAILED,
	REORG_UNKNOWN
}
