package com.sap.ndb.hampton.common.time;

/**
 * Enumeration for processing timing states ...
 * 
 *
 */
public enum TUNIT {
		secs, 	// ... duration measured in seconds
		msecs, 	// ... duration measured in milli-seconds
		usecs, 	// ... duration measured in micro-seconds
		nsecs;	// ... duration measured in nano-seconds
}
