package com.sap.ndb.studio.sdk.repository.model;

/**
 * A logical folder holds different repository artifacts (packages or objects) and such a folder does not have a physical representation
 * in the repository.
 */
public interface ILogicalFolder extends IRepositoryFolder {

}
