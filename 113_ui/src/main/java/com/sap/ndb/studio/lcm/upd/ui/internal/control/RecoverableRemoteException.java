package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Exception should be thrown when remote operation is stopped but the error is recoverable, for example by restarting the
 * SHA/HLM web server or adjusting the credentials.
 */
public class RecoverableRemoteException extends Exception {

    /**
     * This is not a subtype of NonRecoverableRemoteException, so handlers of that type do not
     * catch it. A message is always required.
     */
    private static final long serialVersionUID = 1198208059567553630L;

    /**
     * @param message exception details
     */
    public RecoverableRemoteException(String message) {
        super(message);
    }
    
    /**
     * @param message exception details
     * @param cause exception cause
     */
    public RecoverableRemoteException(String message, Throwable cause) {
        super(message, cause);
    }

}
