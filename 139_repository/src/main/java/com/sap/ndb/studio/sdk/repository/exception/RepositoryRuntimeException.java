package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
// repository implementation-related errors that are due to insufficient design or
// programming errors. usually these exceptions are not recoverable. e.g., XML
// serialization error, JSON deserialization error, etc.
public class RepositoryRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 4282730359690732273L;

    /**
     * Extends RuntimeException, so methods can throw it without declaring it and callers are not
     * forced to catch it.
     */
    public RepositoryRuntimeException(String message) {
        super(message);
    }

    public RepositoryRuntimeException(Throwable t) {
        super(t);
    }
}
