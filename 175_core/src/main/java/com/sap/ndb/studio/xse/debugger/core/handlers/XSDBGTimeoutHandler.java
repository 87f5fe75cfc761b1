/*
 * Contract for starting and cancelling a timeout of 300000 milliseconds.
 */
package com.sap.ndb.studio.xse.debugger.core.handlers;

public interface XSDBGTimeoutHandler {
    public final int timeout = 5 * 60 * 1000; // 5 minutes
    
    public void startTimeout();
    
    public void notifyStopTimeout();
}
