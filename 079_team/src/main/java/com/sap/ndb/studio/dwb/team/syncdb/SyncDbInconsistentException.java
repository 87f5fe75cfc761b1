/*
 * A runtime exception whose constructors all pass through the two-argument one, which traces the
 * exception under /debug/syncdb.
 */
package com.sap.ndb.studio.dwb.team.syncdb;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

public class SyncDbInconsistentException extends RuntimeException{

  private static final long serialVersionUID = -2353652356565969262L;

  public SyncDbInconsistentException(Throwable reason) {
    this(null, reason);
  }

  public SyncDbInconsistentException(String msg) {
    this(msg, null);
  }

  public SyncDbInconsistentException(String msg, Throwable e) {
    super(msg, e);
    // Tracing is skipped when the plugin has no tracer.
    if (DwbTeamPlugin.getTracer() != null) {
      DwbTeamPlugin.getTracer().trace("/debug/syncdb", getLocalizedMessage(), this);
    }
    
  }
}
