package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * The exception should be thrown when the target host is not accessible or not recoverable error 
 * occurred during remote operation.
 */
public class NonRecoverableRemoteException extends Exception {

    /**
     * Base type of RemoteCancellationException and RemoteDistributedSystemException, so catching
     * it also catches cancellation. RemoteHLMController wraps timeouts, IO errors and unexpected
     * SHA failures in it.
     */
    private static final long serialVersionUID = 8515017072052411075L;

    /**
     * @param message exception details
     */
    public NonRecoverableRemoteException(String message) {
        super(message);
    }
    
    /**
     * @param message exception details
     * @param cause exception cause
     */
    public NonRecoverableRemoteException(String message, Throwable cause) {
        super(message, cause);
    }
    
    /**
     * @param exception exception details
     */
    public NonRecoverableRemoteException(Exception exception) {
        super(exception);
    }
    
    /**
     * Default constructor.
     */
    public NonRecoverableRemoteException() {
        super();
    }
}
