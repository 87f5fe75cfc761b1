/*
 * Checked search failure; SearchEngine.getConnection wraps any error from opening a JDBC
 * connection in it through the Throwable constructor.
 */
package com.sap.ndb.studio.bi.search.exception;

public class SearchFrameworkException extends Exception {

	private static final long	serialVersionUID	= -8097847785274168040L;

	public SearchFrameworkException() {
		super();
	}

	public SearchFrameworkException(String message) {
		super(message);
	}
	
	public SearchFrameworkException(Throwable t) {
		super(t);
	}

}
