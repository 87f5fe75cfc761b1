/*
 * Common contract for model objects that expose a name used for lookup and display.
 */
package com.sap.ndb.studio.hampton.calcview.traceability.model;

public interface NamedEntity {
	String getName();
}
