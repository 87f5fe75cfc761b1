/*
 * Decides whether a resource counts as locally modified. It prefers the state of the resource's
 * sync db entry and falls back to the base synchronizer's stored state when there is no entry, or
 * when the sync db is inconsistent or locked. It also keeps a failure while storing remote bytes
 * from reaching the caller. The base class keeps its state under a fixed qualified name.
 */
package com.sap.ndb.studio.dwb.team.sync;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbUtil;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.variants.ThreeWaySynchronizer;

/**
 * ThreeWaySynchronizer that derives the local modification state from the
 * sync db where an entry is available.
 */
class HanaThreeWaySynchronizer extends ThreeWaySynchronizer {

  protected HanaThreeWaySynchronizer() {
    // The base class keys its stored sync bytes by this name, so changing it loses all previously
    // recorded state.
    super(new QualifiedName("com.sap.ndb.studio.dwb.team", "hana-workspace"));
  }

  @Override
  public boolean isLocallyModified(IResource resource) throws TeamException {
    try {
      ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry(resource);
      if (syncEntry != null) {
        SyncState state = syncEntry.getState();
        // && binds tighter than ||, so the initial-version test applies only to LOCALLY_DELETED.
        // An entry in that state at its initial version yields false, while INACTIVE or
        // LOCAL_CONFLICT yield true whatever their version.
        if (state == SyncState.LOCALLY_MODIFIED
            || state == SyncState.LOCAL_CONFLICT
            || state == SyncState.INACTIVE_CONFLICT
            || state == SyncState.INACTIVE
            || state == SyncState.INACTIVE_DELETED
            || state == SyncState.LOCALLY_DELETED
            && !SyncDbUtil.isInitialVersion(syncEntry.getVersionInfo())) {
          return true;
        } else {
          // Any other state with an existing entry is reported as unmodified, and the base class
          // is not consulted.
          return false;
        }
      }
    } catch (SyncDbInconsistentException e) {
      // treated in much the same way as a missing sync db
      if (DwbTeamPlugin.isDebug()) {
        DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
      }
    } catch (SyncDbLockedException e) {
        if (DwbTeamPlugin.isDebug()) {
          DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
        }
    }
    // Reached only when no entry exists or one of the two sync db exceptions was caught.
    return super.isLocallyModified(resource);
  }

  // Failures while storing the remote bytes are only traced and reported as a change.
  @Override
  public boolean setRemoteBytes(IResource resource, byte[] remoteBytes) throws TeamException {
    try {
      return super.setRemoteBytes(resource, remoteBytes);
    } catch (Exception e) {
      // Unlike the traces above, this one is not guarded by isDebug. It also catches TeamException
      // from the base class, so that exception never reaches the caller.
      DwbTeamPlugin.getTracer().trace("/debug", e.getMessage(), e);
    }
    return true;
  }
}
