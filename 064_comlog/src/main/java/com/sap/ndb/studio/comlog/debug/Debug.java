package com.sap.ndb.studio.comlog.debug;

import org.eclipse.osgi.service.debug.DebugOptionsListener;

/**
 * Debug options listener registration
 */
public final class Debug {

  /**
   * Registers the specified DebugOptionsListener implementation, listening to
   * the {@link DebugOptions} service with the filter listener service
   * property equal to the specified symbolic bundle name.
   * 
   * <p>
   * The listener is only registered if the platform is running.
   * </p>
   * 
   * @param listener
   *            DebugOptionsListener object to be registered with the
   *            DebugOptions service
   * @param symbolicBundleName
   *            Symbolic name of the bundle that specifies the filter listener
   *            service property
   * @return Interface that can be used to unregister the DebugOptionsListener
   *         object.
   */
  public static IDebugOptionsTracker registerDebugOptionsListener(
      DebugOptionsListener listener, String symbolicBundleName) {
    // Outside a running platform the tracker registers nothing and its unregister() does nothing,
    // so callers can keep and call the returned tracker either way.
    return new DebugOptionsTracker(symbolicBundleName, listener);
  }

  /**
   * Do not create instances.
   * 
   */
  private Debug() {
  }

}
