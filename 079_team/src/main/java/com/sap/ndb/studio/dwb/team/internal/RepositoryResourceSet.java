/*
 * Holds a set of repository resource ids tied to one workspace location, and implements Set by
 * forwarding every collection operation to a private HashSet. The location is fixed at
 * construction and must be non-null, while the ids can change freely through the Set methods.
 * Package and file subsets are computed on request from the current ids. Equality and hashing
 * cover both the ids and the location.
 */
package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.core.runtime.Assert;

public class RepositoryResourceSet<T extends RepositoryResourceId> implements Set<T> {

  /**
   * Backing store for all Set operations. Each constructor creates its own HashSet, so later
   * changes to a collection passed in do not reach this set.
   */
  private final Set<T> resourceIds;

  private final IRepositoryWorkspaceLocation workspaceLocation;

  public RepositoryResourceSet(IRepositoryWorkspaceLocation workspaceLocation) {
    Assert.isNotNull(workspaceLocation);
    this.workspaceLocation = workspaceLocation;
    resourceIds = new HashSet<T>();
  }

  /**
   * Copies the given ids, so duplicates collapse: ids {a, a, b} give size 2. Both arguments are
   * asserted non-null before anything is stored.
   */
  public RepositoryResourceSet(IRepositoryWorkspaceLocation workspaceLocation, Collection<? extends T> resourceIds) {
    Assert.isNotNull(workspaceLocation);
    Assert.isNotNull(resourceIds);
    this.workspaceLocation = workspaceLocation;
    this.resourceIds = new HashSet<T>(resourceIds);
  }

  public IRepositoryWorkspaceLocation getWorkspaceLocation() {
    return workspaceLocation;
  }

  /**
   * Passes the current backing set to ResourceIdUtil on each call, so ids added or removed after
   * construction are taken into account.
   */
  public Set<RepositoryPackageId> getPackageIds() {
    return ResourceIdUtil.filterPackages(resourceIds);
  }

  public Set<RepositoryFileId> getFileIds() {
    return ResourceIdUtil.filterFiles(resourceIds);
  }

  @Override
  public void clear() {
    resourceIds.clear();
  }

  @Override
  public boolean contains(Object o) {
    return resourceIds.contains(o);
  }

  @Override
  public boolean containsAll(Collection<?> c) {
    return resourceIds.containsAll(c);
  }

  @Override
  public boolean isEmpty() {
    return resourceIds.isEmpty();
  }

  /**
   * Returns the backing set's own iterator, so Iterator.remove takes the id out of this set
   * directly.
   */
  @Override
  public Iterator<T> iterator() {
    return resourceIds.iterator();
  }

  @Override
  public boolean remove(Object o) {
    return resourceIds.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    return resourceIds.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    return resourceIds.retainAll(c);
  }

  @Override
  public int size() {
    return resourceIds.size();
  }

  @Override
  public Object[] toArray() {
    return resourceIds.toArray();
  }

  /**
   * This method's type parameter is the array's element type and is separate from the class's T.
   */
  @Override
  public <T> T[] toArray(T[] a) {
    return resourceIds.toArray(a);
  }

  @Override
  public boolean add(T e) {
    return resourceIds.add(e);
  }

  @Override
  public boolean addAll(Collection<? extends T> c) {
    return resourceIds.addAll(c);
  }


  /**
   * Writes the location in brackets on the first line and then one id per line, each followed by a
   * newline. An empty set yields only the bracketed location line.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append('[').append(getWorkspaceLocation()).append(']').append("\n");
    for (RepositoryResourceId id : resourceIds)
      builder.append(id).append("\n");
    return builder.toString();
  }

  /**
   * Mixes the id set's hash with the location's using the usual multiplier of 31. This matches
   * equals, which compares the same two fields.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((resourceIds == null) ? 0 : resourceIds.hashCode());
    result = prime * result + ((workspaceLocation == null) ? 0 : workspaceLocation.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same runtime class. A RepositoryClientResourceSet therefore never equals
    // a plain RepositoryResourceSet, and neither equals an ordinary Set holding the same ids.
    if (getClass() != obj.getClass())
      return false;
    RepositoryResourceSet<?> other = (RepositoryResourceSet<?>) obj;
    if (resourceIds == null) {
      if (other.resourceIds != null)
        return false;
    } else if (!resourceIds.equals(other.resourceIds))
      return false;
    if (workspaceLocation == null) {
      if (other.workspaceLocation != null)
        return false;
    } else if (!workspaceLocation.equals(other.workspaceLocation))
      return false;
    return true;
  }
}
