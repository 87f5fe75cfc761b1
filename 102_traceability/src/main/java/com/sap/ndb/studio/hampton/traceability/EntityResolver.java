package com.sap.ndb.studio.hampton.traceability;

/**
 * Interface for resolving UIDs to entities
 * 
 */
public interface EntityResolver {

	UID getUID(Object entity);

	Object getEntity(UID uid);
	
	/**
	 * TraceabilityChain calls getUID only on entities for which this returns true.
	 */
	boolean knows(Object entity);

}
