/*
 * Looks up an OSGi service by its class through the context of the bundle that loaded that class,
 * and returns the service object without tracking or releasing it.
 */
package com.sap.ndb.studio.dwb.core.util;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

public final class ServiceUtil {

	@Deprecated
	public static <T> T getService(final Class<T> clazz) {
		final Bundle bundle = FrameworkUtil.getBundle(clazz);
		final BundleContext bundleContext = bundle.getBundleContext();
		final ServiceReference<?> serviceReference = bundleContext.getServiceReference(clazz);
		final T service = (T) bundleContext.getService(serviceReference);
		return service;
	}
}
