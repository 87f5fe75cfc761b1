/* Stand-in for the Torvevia MDS integrity rule framework (com.torvevia.mds.integrity): the cost class of a rule. */
package com.torvevia.mds.integrity;

/**
 * How expensive a rule is to run, from cheap to expensive.
 */
public enum Cost {

	/** A quick check of the object's own properties. */
	LOW,
	/** A check that walks the object's content. */
	MEDIUM,
	/** A check that loads or compares other objects. */
	HIGH
}
