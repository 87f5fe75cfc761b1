/*
 * Checked exception that only wraps a cause, taking the cause's toString as its message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class JSONSerializationException extends Exception {
    private static final long serialVersionUID = 6313118371227931056L;

    public JSONSerializationException(Throwable t) {
        super(t);
    }
}
