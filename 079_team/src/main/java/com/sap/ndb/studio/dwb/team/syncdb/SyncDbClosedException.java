/*
 * An IllegalStateException subtype that carries only a message text.
 */
package com.sap.ndb.studio.dwb.team.syncdb;

public class SyncDbClosedException extends IllegalStateException {

  private static final long serialVersionUID = 8334006459677961548L;

  public SyncDbClosedException(String message) {
    super(message);
  }
}
