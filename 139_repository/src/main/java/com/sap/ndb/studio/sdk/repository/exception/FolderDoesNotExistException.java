/*
 * Checked exception for a missing folder, created empty, with a message, or wrapping a cause whose
 * toString becomes the message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class FolderDoesNotExistException extends Exception {
    private static final long serialVersionUID = 7801986951654562227L;

    public FolderDoesNotExistException() {
        super();
    }

    public FolderDoesNotExistException(Throwable cause) {
        super(cause);
    }

    public FolderDoesNotExistException(String message) {
        super(message);
    }
}
