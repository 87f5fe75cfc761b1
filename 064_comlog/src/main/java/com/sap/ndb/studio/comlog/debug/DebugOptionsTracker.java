/*
 * Registers a DebugOptionsListener as an OSGi service on construction, in the context of the named
 * bundle, tagged with that bundle's symbolic name. Registration happens only while the Eclipse
 * platform is running. Otherwise the stored registration stays null and unregister does nothing.
 * The registration is removed at most once.
 */
package com.sap.ndb.studio.comlog.debug;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Helper to register and unregister a {@link DebugOptionsListener} depending
 * on the symbolic name of a bundle.
 * 
 */
public final class DebugOptionsTracker implements IDebugOptionsTracker {

  /**
   * Null when the platform was not running or after unregister, which is the state unregister
   * tests for.
   */
  private ServiceRegistration<?> listenerRegistration;

  public DebugOptionsTracker(final String bundleName,
      final DebugOptionsListener listener) {
    // Both arguments are asserted before the platform check, so a null fails even when nothing
    // would be registered.
    Assert.isNotNull(bundleName, "bundleName must not be null"); //$NON-NLS-1$
    Assert.isNotNull(listener, "listener must not be null"); //$NON-NLS-1$
    if (Platform.isRunning()) {
      final Bundle bundle = Platform.getBundle(bundleName);
      // The bundle must be installed, and its context exists only while it is starting or active,
      // else the assertion fails.
      Assert.isNotNull(bundle, "No such bundle: " + bundleName); //$NON-NLS-1$
      final BundleContext bundleContext = bundle.getBundleContext();
      Assert.isNotNull(bundleContext, "No valid context for bundle: " //$NON-NLS-1$
          + bundleName);
      @SuppressWarnings({ "rawtypes", "unchecked" })
      final Dictionary<String, String> serviceProperties = new Hashtable(1,
          (float) 1.00);
      // This property ties the listener to the bundle's symbolic name, which DebugOptions uses as
      // the filter.
      serviceProperties.put("listener.symbolic.name", bundleName);
      listenerRegistration = bundleContext.registerService(
          DebugOptionsListener.class.getName(), listener, serviceProperties);
    }
  }

  /* (non-Javadoc)
   * @see com.sap.ndb.studio.comlog.debug.IDebugOptionsTracker#unregister()
   */
  @Override
  public void unregister() {
    if (listenerRegistration != null) {
      listenerRegistration.unregister();
      // Clearing the field makes further calls no-ops instead of unregistering twice.
      listenerRegistration = null;
    }
  }

}
