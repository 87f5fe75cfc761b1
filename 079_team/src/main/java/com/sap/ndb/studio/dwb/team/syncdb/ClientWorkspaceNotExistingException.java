package com.sap.ndb.studio.dwb.team.syncdb;

/**
 * Specialization of {@link SyncDbInconsistentException} which is thrown when
 * trying to work with a workspace location that does not exist anymore.
 */
public class ClientWorkspaceNotExistingException extends SyncDbInconsistentException {

  private static final long serialVersionUID = -8380093139462878762L;

  /**
   * As a SyncDbInconsistentException, it is also caught by callers handling that type, such as
   * SyncDbManager.getSyncDb and SyncDbUtil.isIgnored.
   */
  public ClientWorkspaceNotExistingException(Throwable reason) {
    super(reason);
  }

  public ClientWorkspaceNotExistingException(String string) {
    super(string);
  }
}
