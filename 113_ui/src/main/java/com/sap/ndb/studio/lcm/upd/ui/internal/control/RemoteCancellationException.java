package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Should be thrown when remote operation is cancelled by user.
 */
public class RemoteCancellationException extends NonRecoverableRemoteException {

    /**
     * RemoteHLMController throws this when the credentials dialog or the HLM connect dialog is
     * cancelled.
     */
    private static final long serialVersionUID = 3264737368112120124L;

    /**
     * @param message exception details
     */
    public RemoteCancellationException(String message) {
        super(message);
    }
    
    /**
     * @param message exception details
     * @param cause exception cause
     */
    public RemoteCancellationException(String message, Throwable cause) {
        super(message, cause);
    }

}
