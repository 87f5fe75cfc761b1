package com.sap.ndb.studio.hampton.traceability;

/**
 * Interface of unique identifier.
 * 
 * 
 */

public interface UID {

	int hashCode();

	boolean equals(Object o);

	/**
	 * HierarchicalUID implements this by comparing only the path, not the domain.
	 */
	boolean matches(UID other);

	String getName();

	String getDomain();

	/**
	 * Returns an ordered array of strings describing this element in respect to
	 * its different hierarchical elements.
	 * 
	 * @return
	 */
	String[] getParts();

}
