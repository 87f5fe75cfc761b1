/*
 * Checked exception for an unusable response object that can only be created with a message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class InvalidResponseObjectException extends Exception {
    private static final long serialVersionUID = -1130348029759903088L;

    public InvalidResponseObjectException(String message) {
        super(message);
    }
}
