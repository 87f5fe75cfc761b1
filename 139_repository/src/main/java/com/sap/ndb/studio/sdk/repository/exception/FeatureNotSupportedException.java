/*
 * Checked exception for an unsupported operation, created empty or with a message; callers must
 * catch or declare it.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class FeatureNotSupportedException extends Exception {
    private static final long serialVersionUID = -1221007740049501068L;

    public FeatureNotSupportedException() {
        super();
    }

    public FeatureNotSupportedException(String message) {
        super(message);
    }
}
