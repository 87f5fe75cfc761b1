/*
 * Checked exception for failures of the component version retrieval, keeping an optional cause.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever;

/**
 * Base exception thrown by {@code SoftwareComponentVersionRetriever}
 * implementation.
 */
public class RetrieverException extends Exception {

	private static final long serialVersionUID = 2658107737198505414L;

	public RetrieverException(String message) {
		super(message);
	}

	/**
	 * Copies the cause's message, which may be null; a null cause throws NullPointerException
	 * here.
	 */
	public RetrieverException(Throwable exception) {
		super(exception.getMessage(), exception);
	}

	public RetrieverException(String message, Throwable exception) {
		super(message, exception);
	}
}
