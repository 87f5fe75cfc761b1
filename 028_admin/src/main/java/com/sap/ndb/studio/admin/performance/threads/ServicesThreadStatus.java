/*
 * Defines thread status values; only BLOCKED exists, and it triggers the warning icon.
 */
package com.sap.ndb.studio.admin.performance.threads;

public enum ServicesThreadStatus {
	BLOCKED
}
