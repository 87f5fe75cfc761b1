package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Exception should be thrown when invalid credentials are entered.
 */
public class RemoteNotAuthorizedException extends RemoteStartException {

    /**
     * @param message exception details
     */
    public RemoteNotAuthorizedException(String message) {
        // The constructor only passes the message on.
        super(message);
    }

}
