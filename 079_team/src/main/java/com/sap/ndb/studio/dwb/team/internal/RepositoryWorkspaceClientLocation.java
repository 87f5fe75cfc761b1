/*
 * Identifies a client-side repository workspace by a destination and scope, which the superclass
 * holds, plus a local root directory. The root path is canonicalized once in the constructor.
 * Equality and hashing add that path's OS string to the superclass state, so two locations that
 * name the same directory in different forms compare equal once canonicalization has resolved
 * them.
 */
package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public final class RepositoryWorkspaceClientLocation extends RepositoryWorkspaceLocation  implements IRepositoryWorkspaceClientLocation {

  private final IPath rootPath;

  public RepositoryWorkspaceClientLocation(IDestination destination, WorkspaceScope scope, IPath rootPath) {
    super(destination, scope);
    Assert.isNotNull(rootPath, "Parameter 'rootPath' must not be null");
    // Relative paths are rejected before canonicalization, so the stored root never depends on the
    // process's current directory.
    Assert.isLegal(rootPath.isAbsolute(), "Parameter 'rootPath' must be absolute: " + rootPath);
    this.rootPath = getCanonicalPath(rootPath);
  }

  @Override
  public IPath getRootPath() {
    return rootPath;
  }

  /**
   * Narrows the superclass result to the WorkspaceScope type that the constructor accepts.
   */
  @Override
  public WorkspaceScope getRepositoryScope() {
    return (WorkspaceScope) super.getRepositoryScope();
  }

  /**
   * Resolves '.' and '..' segments and symbolic links through File.getCanonicalPath, so /ws/a/../b
   * becomes /ws/b. If that throws IOException, it falls back to the absolute path, which leaves
   * those segments unresolved.
   */
  public static IPath getCanonicalPath(IPath path) {
    File file = path.toFile();
    String absolutePath = null;
    try {
      absolutePath = file.getCanonicalPath();
    } catch (IOException e) {
      absolutePath = file.getAbsolutePath();
    }
    return new Path(absolutePath);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    // Hashes the OS string rather than the IPath, so the hash stays consistent with equals, which
    // compares the same strings.
    result = prime * result + ((rootPath == null) ? 0 : rootPath.toOSString().hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    RepositoryWorkspaceClientLocation other = (RepositoryWorkspaceClientLocation) obj;
    if (rootPath == null) {
      if (other.rootPath != null)
        return false;
    } else if (!rootPath.toOSString().equals(other.rootPath.toOSString()))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return super.toString() + " {" + getRootPath() +"}";
  }
}
