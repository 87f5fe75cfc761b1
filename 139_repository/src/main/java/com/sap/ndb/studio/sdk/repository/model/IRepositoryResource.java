package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

/**
 * Interface for a repository resource or node object. In resources stored, read, updated or deleted to or from a persistent repository. The average CRUD
 * operations are implemented by this interface.
 */
public interface IRepositoryResource {

    /**
     * Persistently creates this object in the repository, without an user interaction.
     * 
     * @return The status of this operation. Note, that after some successful creates, the repository tooling does internally execute a checkout of the
     *         repository objects parent and marks this parent as modified.
     */
    public IStatusMessage create();

    /**
     * Read this object from the repository, without an user interaction.
     * 
     * @return The status of this operation.
     */
    public IStatusMessage read();

    /**
     * Update this object in the repository, without an user interaction.
     * 
     * @return The status of this operation.
     */
    public IStatusMessage update();

    /**
     * Delete this object in the repository, without an user interaction.
     * 
     * @return The status of this operation.
     */
    public IStatusMessage delete();

}
