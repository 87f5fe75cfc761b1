/*
 * Builds the list of repository packages matching a name for privilege lookup on a system. It
 * opens the repository through a RepoInput for that system and adds a fixed root entry when a root
 * folder exists. It then appends one entry per package the provider finds.
 */
package com.sap.ndb.studio.authorization.repo;

import com.sap.ndb.studio.authorization.RepoInput;
import com.sap.ndb.studio.datamodel.IRepoSearch;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.impl.AccesscontrolFactoryImpl;

import java.util.List;
import java.util.Vector;

public class RepoSearchImpl
  implements IRepoSearch
{
  public Vector<FoundPackage> getPackagePrivileges(ISAPSystem system, String objectName, int maxObjects)
    throws IRepoSearch.AuthorizationException
  {
    IRepository repo = null;

    RepoInput repoInput = new RepoInput(system);
    try {
      // The repository layer's authorization failure is rethrown as the search interface's own
      // exception, so callers handle a single type.
      repo = RepositoryFactory.getRepository(repoInput);
    } catch (com.sap.ndb.studio.sdk.repository.exception.AuthorizationException e) {
      throw new IRepoSearch.AuthorizationException();
    }
    Vector<FoundPackage> packages = new Vector<FoundPackage>();
    IRootFolder rootFolder = repo.getRootFolder();
    // The root entry comes first in the vector, ahead of every found package.
    if (rootFolder != null) {
      FoundPackage rootfoundPackage = AccesscontrolFactoryImpl.eINSTANCE.createFoundPackage();
      rootfoundPackage.setName(".REPO_PACKAGE_ROOT");
      packages.add(rootfoundPackage);
    }
    List<IRepositoryPackage> list = repo.getRepositoryProvider().findPackages(objectName);
    // A null result from findPackages leaves at most the root entry.
    if (list != null) {
      for (IRepositoryPackage pack : list) {
        FoundPackage foundPackage = AccesscontrolFactoryImpl.eINSTANCE.createFoundPackage();
        foundPackage.setName(pack.getName());
        packages.add(foundPackage);
      }
    }
    return packages;
  }
}
