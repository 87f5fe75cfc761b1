/*
 * Unchecked exception for failures while executing repository requests; because it extends
 * RuntimeException, callers are not forced to catch it even where a throws clause names it.
 */
package com.sap.ndb.studio.dwb.repository.core.executor;

public class RepositoryExecutorException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public RepositoryExecutorException() {
		super();
	}

	public RepositoryExecutorException(String msg) {
		super(msg);
	}

	public RepositoryExecutorException( String msg, Throwable cause ) {
		super(msg, cause);
	}

	public RepositoryExecutorException(Throwable cause) {
		super(cause);
	}
}
