/*
 * Checked exception for a missing file, created empty, with a message, or wrapping a cause whose
 * text becomes its message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class FileDoesNotExistException extends Exception {
    private static final long serialVersionUID = 3237244358834376576L;

    public FileDoesNotExistException(Throwable cause) {
        super(cause);
    }

    public FileDoesNotExistException() {
        super();
    }

    public FileDoesNotExistException(String message) {
        super(message);
    }
}
