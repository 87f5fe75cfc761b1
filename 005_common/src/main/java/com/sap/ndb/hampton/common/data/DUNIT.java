package com.sap.ndb.hampton.common.data;

/**
 * Enumeration for processing data accounting units ... the accounting unit used, say, for costs.
 * 
 *
 */
public enum DUNIT {
		/**
		 * Counterpart to TUNIT: measures data volume rather than time.
		 */
		rows,	// ... rows processed or stored, or, the number of rows used
		bytes;	// ... bytes processed or stored, or, the number of bytes used
}
