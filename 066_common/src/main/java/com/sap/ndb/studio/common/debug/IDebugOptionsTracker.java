package com.sap.ndb.studio.common.debug;

/**
 * Debug options tracker interface.
 */
public interface IDebugOptionsTracker {

    /**
     * Unregister
     */
    void unregister();

}
