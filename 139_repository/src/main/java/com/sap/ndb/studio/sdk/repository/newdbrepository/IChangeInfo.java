package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * Interface of the object that contains change information for activation
 */
public interface IChangeInfo
{
    /**
     * Identifies the change that an activation is passed along with; see activateFiles and
     * activate.
     */
    String getChangeId();

    String getDescription();
}
