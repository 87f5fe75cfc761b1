/*
 * An IllegalStateException that traces itself under /debug/syncdb on construction and may keep an
 * IOException as cause.
 */
package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.io.IOException;

import org.eclipse.osgi.service.debug.DebugTrace;

public class SyncDbLockedException extends IllegalStateException {

  private static final long serialVersionUID = 5551578226540630257L;

  public SyncDbLockedException(String string) {
    this(string, null);
  }

  public SyncDbLockedException(String string, IOException e) {
    super(string, e);
    DebugTrace tracer = DwbTeamPlugin.getTracer();
    // A null tracer just skips tracing, so construction never fails on it.
    if (tracer != null) {
      tracer.trace("/debug/syncdb", getLocalizedMessage(), this);
    }
  }
}
