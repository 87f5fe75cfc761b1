/*
 * Checked exception that SearchEngine's static initializer catches from
 * ProviderFactory.getProvider; it logs the error and leaves that object type out.
 */
package com.sap.ndb.studio.bi.search.exception;

public class NoSearchProviderExistsException extends Exception {

	private static final long	serialVersionUID	= -6130550192859589452L;

	public NoSearchProviderExistsException() {
		super();
	}

	public NoSearchProviderExistsException(String message) {
		super(message);
	}
	
	public NoSearchProviderExistsException(Throwable t) {
		super(t);
	}

}
