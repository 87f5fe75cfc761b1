package com.sap.ndb.studio.dwb.team.syncdb;

import java.io.File;
import java.util.HashMap;

/**
 * Provides callback methods for the {@link SyncDb}.
 * 
 */
public interface ISyncDbCallback {

  /**
   * Keys of the lock description map passed to onWorkspaceLocked. Any key may be missing or map to
   * null.
   */
  public static enum Properties {
    /** A multi-line text with all lock relevant information */
    COMPLETE_TEXT,
    /** The application name of the locker */
    APPLICATION,
    /** The process id of the locker */
    PROCESS_ID,
    /** Timestamp when the locker obtained the lock */
    LOCKED_AT,
    /** Name of the eclipse workspace of the locker (if accessible) */
    ECLIPSE_WORKSPACE,
    /** Registry file path for the lock */
    LOCKFILE
  };

  /**
   * The only two answers onWorkspaceLocked may give. It must not return null.
   */
  public static enum LockAction {
    CANCEL_TRYLOCK, TAKEOVER_LOCK
  };

  /**
   * Called when the SyncDb, which is to be opened, is locked.
   * 
   * @param currentlyLockedRegistryFile
   *          the file which is locked
   * @param lockDescription
   *          a description about the lock, which might help the users to
   *          identify the lock. The method of {@link HashMap#get(Object)} may
   *          return <code>null</code>, but the set itself will not
   * @return the action which shall be taken. This method shall not return
   *         <code>null</code>.
   */
  public ISyncDbCallback.LockAction onWorkspaceLocked(File currentlyLockedRegistryFile, HashMap<Properties, String> lockDescription);
}
