package com.sap.ndb.studio.catalog.action;

import com.sap.ndb.studio.catalog.IConnectionResource;

/**
 * This interface represents the action of an Action Contribution.
 */
public interface IConnectionResourceActionDelegate {
    
    /**
     * Receives the connection resource that the contribution acts on.
     */
    public void run(final IConnectionResource aConnectionResource);

}
