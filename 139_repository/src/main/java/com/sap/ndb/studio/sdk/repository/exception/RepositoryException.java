/*
 * General checked exception for repository operations, created empty, with a message, or wrapping
 * a cause; the export methods declare it.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class RepositoryException extends Exception {
    private static final long serialVersionUID = -1221007740049501068L;

    public RepositoryException() {
        super();
    }

    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(Throwable t) {
        super(t);
    }
}
