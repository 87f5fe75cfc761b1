/*
 * Connects an OSGi ServiceTracker to IServiceTracker. When a service for the tracked interface
 * appears, it fetches the object from the bundle context and stores it under that interface. On
 * removal it drops the entry. Both updates synchronize on the tracker object.
 */
package com.sap.ndb.studio.federation.activators;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class DSServiceTrackerCustomizer implements ServiceTrackerCustomizer<Object, Object> {
	
	private IServiceTracker serviceTracker;
	private Class<?> clazz;
	private BundleContext context;
	
	public DSServiceTrackerCustomizer(IServiceTracker serviceTracker, Class<?> clazz, BundleContext context) {
		this.serviceTracker = serviceTracker;
		this.clazz = clazz;
		this.context = context;
	}

	@Override
	public Object addingService(ServiceReference<Object> reference) {
		Object service = context.getService(reference);
		synchronized (serviceTracker) {
			serviceTracker.addService(service, clazz);
		}
		return null;
	}

	@Override
	public void modifiedService(ServiceReference<Object> reference, Object service) { }

	@Override
	public void removedService(ServiceReference<Object> reference, Object service) {
		synchronized (serviceTracker) {
			// Removal is keyed by interface alone, so it clears whatever object is stored under
			// clazz.
			serviceTracker.removeService(clazz);
		}
	}
}
