package com.sap.ndb.studio.dwb.core.destination;

import java.util.Set;

/**
 * Provider for destinations.
 * 
 * @see IDestination
 */
public interface IDestinationProvider {
    
    /**
     * Get destination for the specified id.
     * 
     * @param destinationId The id of the destination.
     * 
     * @return The destination.
     */
    IDestination getDestination(final String destinationId);

    /**
     * Get all destinations.
     * 
     * @return The destinations.
     */
    Set<IDestination> getDestinations();
}
