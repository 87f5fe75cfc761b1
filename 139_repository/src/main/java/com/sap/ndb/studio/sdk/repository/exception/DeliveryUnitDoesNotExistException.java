/*
 * Checked exception for an absent delivery unit, created empty, with a cause, or with a message.
 */
package com.sap.ndb.studio.sdk.repository.exception;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class DeliveryUnitDoesNotExistException extends Exception {
    /**
     * Fixes the version identifier of the serialized form.
     */
    private static final long serialVersionUID = 9001413787832060645L;

    public DeliveryUnitDoesNotExistException() {
        super();
    }

    public DeliveryUnitDoesNotExistException(Throwable cause) {
        super(cause);
    }

    public DeliveryUnitDoesNotExistException(String message) {
        super(message);
    }
}
