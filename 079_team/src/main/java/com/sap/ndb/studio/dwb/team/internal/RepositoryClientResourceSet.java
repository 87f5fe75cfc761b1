/*
 * Narrows RepositoryResourceSet to client workspaces. Both constructors accept only an
 * IRepositoryWorkspaceClientLocation and hand it to the superclass, so getWorkspaceLocation can
 * cast the stored location back to that type.
 */
package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;

import java.util.Collection;

public class RepositoryClientResourceSet<T extends RepositoryResourceId> extends RepositoryResourceSet<T> {
  
  public RepositoryClientResourceSet(IRepositoryWorkspaceClientLocation workspaceLocation) {
    super(workspaceLocation);
  }

  public RepositoryClientResourceSet(IRepositoryWorkspaceClientLocation workspaceLocation, Collection<? extends T> resourceIds) {
    super(workspaceLocation, resourceIds);
  }


  /**
   * Only narrows the declared return type; the stored location and all set behaviour come from the
   * superclass.
   */
  @Override
  public IRepositoryWorkspaceClientLocation getWorkspaceLocation() {
    return (IRepositoryWorkspaceClientLocation) super.getWorkspaceLocation();
  }
}
