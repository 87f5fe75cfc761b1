/*
 * Part of the stand-in for the database's own JDBC driver (see Driver): the server processing time that the driver's
 * statements and result sets report, here the time the PostgreSQL driver took for a statement's last execution, or for
 * all the fetches of a result set.
 */
package com.sap.db.jdbc;

/**
 * Implemented by the statements and result sets of {@link Driver}: the time the server took, in microseconds.
 */
public interface ProcessingTime {

	/**
	 * @return for a statement the time of its last execution, for a result set the time of all its fetches, in
	 *         microseconds; -1 before any
	 */
	Long getServerProcessingTime();
}
