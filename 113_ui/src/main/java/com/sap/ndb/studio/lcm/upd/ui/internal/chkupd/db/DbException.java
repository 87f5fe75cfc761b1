package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db;

/**
 * Failure of a database operation run for the update check: opening the connection or running
 * an SQL operation.
 */
public class DbException extends Exception {

	private static final long serialVersionUID = -1863052964262513047L;

	/**
	 * @param message
	 *            the text shown to the user
	 */
	public DbException(String message) {
		super(message);
	}

	/**
	 * @param cause
	 *            the underlying failure, whose text becomes this exception's text
	 */
	public DbException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param message
	 *            the text shown to the user
	 * @param cause
	 *            the underlying failure
	 */
	public DbException(String message, Throwable cause) {
		super(message, cause);
	}
}
