package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
// for privilege/authorization related, e.g., insufficient privilege
public class AuthorizationException extends Exception {
    private static final long serialVersionUID = -6599193595283097566L;

    public AuthorizationException(String message) {
        super(message);
    }
    
    /**
     * getMessage then returns the cause's toString, or null when the cause is null.
     */
    public AuthorizationException(Throwable t) {
        super(t);
    }
}
