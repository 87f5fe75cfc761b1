package com.sap.ndb.studio.lcm.upd.ui.internal.control;

/**
 * Unrecoverable exception for distributed systems 
 *
 */
public class RemoteDistributedSystemException extends
        NonRecoverableRemoteException {

    /**
     * Caught by any handler of NonRecoverableRemoteException.
     */
    private static final long serialVersionUID = 8162021987726879180L;
    
    /**
     * @param message exception details
     */
    public RemoteDistributedSystemException(String message) {
        super(message);
    }

}
