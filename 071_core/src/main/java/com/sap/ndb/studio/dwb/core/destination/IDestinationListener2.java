package com.sap.ndb.studio.dwb.core.destination;

/**
 * Destination listener that is also notified about added and deleted destinations.
 * It has to be added to the {@link IDestination IDestination} instance.
 */
public interface IDestinationListener2 extends IDestinationListener {

    /**
     * Notification signaling that the destination was deleted.
     * 
     * @param destination The deleted destination.
     */
    public void delete(IDestination destination);

    /**
     * Notification signaling that the destination was added.
     * 
     * @param destination The added destination.
     */
    public void add(IDestination destination);
}
