package com.sap.ndb.studio.comlog.debug;

/**
 * Used to to unregister a {@link DebugOptionsListener}.
 *
 */
public interface IDebugOptionsTracker {

  /**
   * Removes this debug object from its service registry, if it was earlier on
   * added.
   */
  void unregister();

}
