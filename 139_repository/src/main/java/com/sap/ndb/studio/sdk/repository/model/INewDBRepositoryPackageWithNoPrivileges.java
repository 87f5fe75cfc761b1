package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

/**
 *A repository package that doesnot have any authorizations
 *The repository package cannot delete, update and create objects in this package
 */

public interface INewDBRepositoryPackageWithNoPrivileges extends INewDBRepositoryPackage{

}
