package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IActiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IHistoricalVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IInactiveVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.impl.SyncDb;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;

import java.util.Calendar;
import java.util.Set;

import org.eclipse.core.resources.IResource;

public class SyncDbUtil {

  /**
   * @return <code>true</code> if the {@link IVersionInfo} is in
   *         {@link VersionType#INACTIVE} and it's version number is 1, or if
   *         the {@link IVersionInfo} is <code>null</code>. In all other cases
   *         it returns <code>false</code>.
   */
  public static boolean isInitialVersion(IVersionInfo vi) {

    // Null version info counts as initial.
    boolean isInitialChange = true;

    if (vi != null) {
      // For example, INACTIVE with number 1 gives true, and ACTIVE with number 1 gives false.
      isInitialChange = vi.getVersionNumber() == 1 && vi.getType() == VersionType.INACTIVE;
    }

    return isInitialChange;
  }

  /**
   * Adapts the given version info so that it creates a item which refers to the
   * last committed version.
   * 
   * @param versionInfo
   *          the version info given by the client
   * @return 0 if the version info is <code>null</code>; the basis version if
   *         the version info is an inactive version info; the version number
   *         of the version info if the version info is an historic or active
   *         one. This makes the server side at least be able to detect whether
   *         an created item was changed on the server side already or not
   *         despite it's current state
   */
  public static int getBaseVersionNumber(IVersionInfo versionInfo) {

    if (versionInfo == null) {
      return 0;
    }

    int versionNumber = versionInfo.getVersionNumber();

    // An inactive version counts one above its committed base. Inactive 5 gives 4 and active 5
    // gives 5. Inactive 1 gives 0, the same as null.
    if (versionInfo instanceof IInactiveVersionInfo) {
      versionNumber--;
    }

    return versionNumber;
  }

  /**
   * @param resourceId
   *          a repository resource id
   * @return <code>true</code> if the given repository resource id shall be
   *         ignored, <code>false</code> if it shall be regarded
   */
  public static boolean isIgnored(RepositoryResourceId resourceId, IRepositoryWorkspaceClientLocation workspaceLocation) {

    final Set<IResource> resources;

    // first check the mapped Eclipse Resources and ignore if any of them
    // shall be ignored
    resources = HanaTeamProviderUtil.findMappedResources(resourceId, workspaceLocation);

    // Any ignored mapped Eclipse resource decides the result before the sync db is consulted.
    for (IResource resource : resources) {
      if (HanaTeamProviderUtil.isIgnoredResource(resource, true)) {
        return true;
      }
    }

    // Defaults to ignored, so an inconsistent db yields true. A missing root also lands here,
    // since ClientWorkspaceNotExistingException is caught too.
    boolean ignored = true;
    try {
      SyncDb syncDb = (SyncDb) SyncDbManager.getSyncDb(workspaceLocation);
      ignored = syncDb.isIgnored(resourceId);
    } 
    catch (SyncDbInconsistentException e) {
      // an inconsistent sync db is treated as ignored
    }

    return ignored;
  }

  /**
   * @param vi
   *          the version info whose timestamp shall be returned, can be
   *          <code>null</code>
   * @return the timestamp of last change for the given version info in
   *         milliseconds. -1 if the given version info is <code>null</code>
   * @see Calendar#getTimeInMillis()
   */
  public static long getTimestamp(IVersionInfo vi) {

    if (vi == null) {
      return -1;
    }

    Calendar calendar = null;

    // Each cast depends on the type reported by getType. Any other type leaves calendar null.
    switch (vi.getType()) {
      case ACTIVE :
        calendar = ((IActiveVersionInfo) vi).getActivatedAt();
        break;

      case INACTIVE :
        calendar = ((IInactiveVersionInfo) vi).getLastChangedAt();
        break;

      case HISTORICAL :
        calendar = ((IHistoricalVersionInfo) vi).getActivatedAt();
        break;

      default :
        break;
    }

    // -1 for null version info, an unhandled type, or a missing timestamp.
    return calendar != null ? calendar.getTimeInMillis() : -1;
  }
}
