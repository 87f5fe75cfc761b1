package com.sap.ndb.studio.comlog;

import com.sap.ndb.studio.comlog.internal.Activator;

/**
 * Getter for the shared singleton instance.
 * 
 * Clients have only access to the interface.
 */
public class ComlogPlugin {

  /**
   * @return Communication Log plug-in activator
   */
  public static IComlogPlugin getDefault() {
    // Outside a running platform this starts an Activator without a bundle context on first use.
    return Activator.getDefault();
  }

}
