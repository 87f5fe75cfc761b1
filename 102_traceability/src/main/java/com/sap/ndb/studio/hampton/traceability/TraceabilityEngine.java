package com.sap.ndb.studio.hampton.traceability;

/**
 * Interface for creating links between entities.
 * 
 * 
 */
public interface TraceabilityEngine {

	/**
	 * Failures are reported as TraceabilityException, carrying either a message or a cause.
	 */
	LinkSet establishLinks(final EntityResolver r1, final EntityResolver r2) throws TraceabilityException;

}
