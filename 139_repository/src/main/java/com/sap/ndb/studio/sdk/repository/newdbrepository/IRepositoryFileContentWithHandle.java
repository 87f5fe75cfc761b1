/*
 * File content paired with the integer handle used by bulk reads.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository;

public interface IRepositoryFileContentWithHandle extends IRepositoryFileContent
{
    int getHandle();
}
