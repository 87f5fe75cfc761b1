package com.sap.ndb.studio.dwb.core.destination;

/**
 * Destination state.
 * 
 * @see IDestination
 */
public enum DestinationState {
    
    /**
     * Destination is not configured (however an id is).
     */
    NOT_CONFIGURED(false),
    /**
     * Destination is not logged in.
     */
    NOT_LOGGED_ON(false),
    /**
     * Destination is logged on however it is offline.
     */
    OFFLINE(false),
    /**
     * Destination is logged on however the password must be changed.
     */
    PASSWORD_CHANGE_REQUIRED(false),
    /**
     * Destination has an invalid id.
     */
    INVALID_ID(false),
    /**
     * Destination is ok.
     */
    OK(true);
    
    /**
     * Flag to indicate if the state is okay and therefore usable.
     */
    private boolean ok;
    
    /**
     * Creates a destination state.
     * 
     * @param ok Flag to indicate if the state is okay and therefore usable.
     */
    private DestinationState(boolean ok) {
        // Only OK passes true, so isOk is false for every other state. That includes OFFLINE and
        // PASSWORD_CHANGE_REQUIRED, where a logon exists.
        this.ok = ok;
    }
        
    /**
     * Indicates if the state is ok.
     * 
     * @return true if the state is ok, otherwise false.
     */
    public boolean isOk() {
        return ok;
    }
}
