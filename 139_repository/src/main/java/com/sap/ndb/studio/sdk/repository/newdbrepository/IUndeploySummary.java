package com.sap.ndb.studio.sdk.repository.newdbrepository;

/**
 * The counts and the activation id are all returned as strings; parse them before doing
 * arithmetic.
 */
public interface IUndeploySummary
{
    /**
     * Number of objects deleted after undeploying of delivery unit.
     * 
     * @return
     */
    String getDeletedObjectsCount();

    /**
     * Number of packages deleted after undeploying of delivery unit.
     * 
     * @return
     */
    String getDeletedPackagesCount();

    /**
     * The packages of deleted objects are reassigned to another delivery
     * unit in case any active objects remain in such packages.
     * 
     * @return
     */
    String getReassignedPackagesCount();
    
    /**
     * 
     * @return
     */
    String getActivationID();
}
