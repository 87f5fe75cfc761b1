package com.sap.ndb.studio.dwb.team.syncdb;

import java.util.HashSet;
import java.util.Set;

/**
 * ANY is built from values(), so a new constant joins ANY automatically but no other group until
 * it is added there.
 */
public enum SyncState {

  // -- no "local" repository version, can be:
  // -- non-existing
  // -- placeholder
  // -- no version yet
  NOT_EXISTING,

  // Newly created yet
  LOCAL_ONLY,

  // -- set by workspace change listener
  LOCALLY_MODIFIED,

  // -- set when fetching repository changes
  // -- seen by the user by freeing the to be udpated repository resource
  INACTIVE,
  
  // -- set when activating a single entry
  // -- (when activating all, the next time we refresh the workspace,
  // -- it might be that the underlying active state changed in the meantime)
  ACTIVE,
 
  // remote versions from different users, 
  // no option to merge or otherwise automatically resolve the conflict
  LOCAL_CONFLICT,
  INACTIVE_CONFLICT,

  // -- set by workspace change listener
  LOCALLY_DELETED,

  // -- set when fetching repository changes
  // -- seen by the user by freeing the to be udpated repository resource
  INACTIVE_DELETED;

  public static final SyncState[] ANY = SyncState.values();

  public static final SyncState[] ANY_ACTIVE = { ACTIVE };

  public static final SyncState[] ANY_INACTIVE_WITHOUT_CONFLICT = { INACTIVE, INACTIVE_DELETED };

  public static final SyncState[] ANY_INACTIVE_INCLUDING_CONFLICT = { INACTIVE, INACTIVE_DELETED, INACTIVE_CONFLICT };

  /**
   * NOT_EXISTING belongs to no group except ANY. Each conflict state is in exactly one of the
   * inactive and local groups.
   */
  public static final SyncState[] ANY_CONFLICT = { LOCAL_CONFLICT, INACTIVE_CONFLICT };

  public static final SyncState[] ANY_LOCAL_MODIFICATION_WITHOUT_CONFLICT = { LOCALLY_MODIFIED, LOCAL_ONLY, LOCALLY_DELETED };

  public static final SyncState[] ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT = { LOCALLY_MODIFIED, LOCAL_ONLY, LOCALLY_DELETED, LOCAL_CONFLICT };

  /**
   * @param additionalStates
   *          optionally, groups of states to be joined.
   * @return the union of all passed states.
   */
  public static SyncState[] among(SyncState[]...additionalStates) {
    
    // The set removes duplicates. Result order follows HashSet iteration, not argument order. For
    // example, ANY_CONFLICT with ANY_INACTIVE_INCLUDING_CONFLICT gives four states.
    Set<SyncState> states = new HashSet<SyncState>();
    
    // Null outer varargs give an empty array.
    if (additionalStates != null) {
      for (SyncState[] stateGroup : additionalStates) {
        for (SyncState state : stateGroup) {
          states.add(state);
        }
      }
    }
    
    return states.toArray(new SyncState[0]);    
  }

  /**
   * @return <code>true</code> if the state is in {@link #ANY_ACTIVE},
   *         <code>false</code> if not
   */
  public boolean isActive() {
    return in(ANY_ACTIVE);
  }

  /**
   * @return <code>true</code> if the state is in
   *         {@link #ANY_INACTIVE_INCLUDING_CONFLICT}, <code>false</code> if
   *         not
   */
  public boolean isAnyInactive() {
    return in(ANY_INACTIVE_INCLUDING_CONFLICT);
  }

  /**
   * @return <code>true</code> if the state is in
   *         {@link #ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT},
   *         <code>false</code> if not
   */
  public boolean isAnyLocalChange() {
    return in(ANY_LOCAL_MODIFICATION_INCLUDING_CONFLICT);
  }

  /**
   * @return <code>true</code> if the state is in {@link #ANY_CONFLICT},
   *         <code>false</code> if not
   */
  public boolean isAnyConflict() {
    return in(ANY_CONFLICT);
  }

  /**
   * Identity comparison is enough for enum constants. A linear scan is cheap for groups this
   * small.
   */
  private boolean in(SyncState... states) {

    for (SyncState aState : states) {
      if (this == aState) {
        return true;
      }
    }
    return false;
  }
}
