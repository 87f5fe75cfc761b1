package com.sap.ndb.studio.dwb.repository.core.executor;

/**
 * Thrown when data exchanged with the Repository does not have the expected format: a JSON string
 * that cannot be parsed or written, a response that cannot be decoded, or a data record field whose
 * value cannot be converted to the requested type.
 * <p>
 * Extends the unchecked RepositoryExecutorException, so handlers catching that also catch this.
 */
public class DataFormatException extends RepositoryExecutorException {

	private static final long serialVersionUID = 1L;

	public DataFormatException(String msg) {
		super(msg);
	}

	public DataFormatException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
