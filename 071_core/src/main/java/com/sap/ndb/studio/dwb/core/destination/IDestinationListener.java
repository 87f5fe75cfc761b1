package com.sap.ndb.studio.dwb.core.destination;

import org.eclipse.core.runtime.IStatus;

/**
 * Listener interface for the destination entity. It has to be added to the {@link IDestination IDestination} instance.
 */
public interface IDestinationListener {

    /**
     * Notification signaling that the destination will be closed.
     * 
     * @param destination The destination to be closed.
     * @return The status of this operation.
     */
    public IStatus preClose(IDestination destination);

    /**
     * Notification signaling that the destination was closed.
     * 
     * @param destination The closed destination.
     * @return The status of this operation.
     */
    public IStatus close(IDestination destination);

    /**
     * Notification signaling that the destination was opened.
     * 
     * @param destination The opened destination.
     */
    public void open(IDestination destination);

    /**
     * Notification signaling that the destination was updated.
     * 
     * @param destination The updated destination.
     */
    @Deprecated
    public void update(IDestination destination);
}
