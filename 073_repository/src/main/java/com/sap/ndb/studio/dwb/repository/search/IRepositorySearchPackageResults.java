/*
 * Search results whose entries are repository packages, adding no members of its own.
 */
package com.sap.ndb.studio.dwb.repository.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;

public interface IRepositorySearchPackageResults extends IRepositorySearchResults<IRepositoryPackage> {

}
