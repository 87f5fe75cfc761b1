package com.sap.ndb.studio.dwb.tools.core.internal.destination;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

/**
 * A service that is able to logon a specific destination.
 */
public interface ILogonService {

    /**
     * Checks if a given destination should be (re)logon.
     * @return true if the destination should be logged on
     */
    public boolean shouldLogon(IDestination destination);

    /**
     * Logon a given destination.
     * @param d the destination to logon
     * @param forceLogon force logon for locked destination
     */
    public void logon(IDestination d, boolean forceLogon);

    /**
     * Schedules a logon for a given destination.
     * @param d the destination to logon
     * @param forceLogon force logon for locked destination
     */
    public void scheduleLogon(IDestination d, boolean forceLogon);
}
