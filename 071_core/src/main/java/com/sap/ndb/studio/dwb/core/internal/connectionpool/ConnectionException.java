package com.sap.ndb.studio.dwb.core.internal.connectionpool;

/**
 * Signals that a pooled connection could not be established, checked, used or closed. The pool
 * and its connections throw it; a failure from below is carried as its cause.
 */
public class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception with a message.
     * 
     * @param message The message.
     */
    public ConnectionException(String message) {
        super(message);
    }

    /**
     * Creates the exception with a cause, whose text becomes the message.
     * 
     * @param cause The cause.
     */
    public ConnectionException(Throwable cause) {
        super(cause);
    }

    /**
     * Creates the exception with a message and a cause.
     * 
     * @param message The message.
     * @param cause The cause, may be <code>null</code>.
     */
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
