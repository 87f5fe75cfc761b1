package com.sap.ndb.studio.common.internal.debug;

import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This tracker keeps track of debug tracing to be enabled for the registration
 * bundle.
 */
public final class DebugOptionsTracker implements IDebugOptionsTracker {
	/**
	 * The service registration for the debug options listener service. This
	 * field <code>null</code> if not currently registered.
	 */
	private ServiceRegistration listenerRegistration;

	/**
	 * Constructs and registers a new
	 * <code>DebugOptionsTracker<code> for
	 * the specified bundle.
	 * <p>
	 * 
	 * @param bundleName
	 *            the name of the bundle against which the debug options are
	 *            registered
	 * @param listener
	 *            the debug options listener; usually a <code>Plugin</code>
	 */
	public DebugOptionsTracker(String bundleName, DebugOptionsListener listener) {
		Assert.isNotNull(bundleName, "bundleName must not be null"); //$NON-NLS-1$
		Assert.isNotNull(listener, "listener must not be null"); //$NON-NLS-1$
		// Outside a running platform nothing is registered, so listenerRegistration stays null and
		// unregister does nothing.
		if (Platform.isRunning()) {
			Bundle bundle = Platform.getBundle(bundleName);
			Assert.isNotNull(bundle, "No such bundle: " + bundleName); //$NON-NLS-1$
			BundleContext bundleContext = bundle.getBundleContext();
			Assert.isNotNull(bundleContext,
					"No valid context for bundle: " + bundleName); //$NON-NLS-1$

			// Capacity 1 with load factor 1.0 sizes the table for the single property below.
			Dictionary<String, String> props = new Hashtable<String, String>(1,
					1.0f);
			// The debug options service uses this property to decide which bundle's option changes
			// are sent to the listener.
			props.put("listener.symbolic.name", bundleName); //$NON-NLS-1$
			listenerRegistration = bundleContext.registerService(
					DebugOptionsListener.class.getName(), listener, props);
		}
	}

	@Override
	public void unregister() {
		if (listenerRegistration != null) {
			listenerRegistration.unregister();
			// Cleared so that a second call to unregister does nothing.
			listenerRegistration = null;
		}
	}

}
