package com.sap.ndb.studio.dwb.repository.core.executor;

/**
 * Extends the unchecked RepositoryExecutorException, so handlers catching that also catch this.
 */
public final class UnsupportedProtocolException extends RepositoryExecutorException {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new unsupported protocol exception.
	 */
	public UnsupportedProtocolException() {
		super();
	}

	/**
	 * Instantiates a new unsupported protocol exception.
	 * 
	 * @param msg
	 *            the msg
	 */
	public UnsupportedProtocolException(String msg) {
		super(msg);
	}

}
