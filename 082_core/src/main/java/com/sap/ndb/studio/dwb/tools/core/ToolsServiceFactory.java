/*
 * Hands out OSGi service implementations for a fixed allowlist of interface names. Each
 * implementation comes from a ServiceTracker that is opened on first request and cached per
 * interface class. getService checks the requested class against the list, then reuses or creates
 * a tracker bound to the Activator bundle's context. Trackers stay open until
 * disposeServiceTrackers closes and forgets them all, which Activator.stop calls; a later request
 * opens fresh trackers.
 */
package com.sap.ndb.studio.dwb.tools.core;

import com.sap.ndb.studio.dwb.core.destination.IDestinationProvider;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.IJdbcConnectionManager;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.tools.core.deployment.IDeploymentService;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.internal.project.IHanaProjectConfigurationProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.resources.IFileSynchronizationService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

public class ToolsServiceFactory implements IToolsServiceFactory {

	/**
	 * The single shared instance returned by getInstance; the protected constructor lets
	 * subclasses override tracker creation or validation.
	 */
	private static ToolsServiceFactory INSTANCE = new ToolsServiceFactory();
	
	/**
	 * One tracker per interface class: entries are added only by addServiceTracker and removed
	 * together by disposeServiceTrackers.
	 */
	protected final Map<Class<?>, ServiceTracker<?,?>> serviceTrackers = new HashMap<Class<?>, ServiceTracker<?,?>>();
	
	/**
	 * Holds fully qualified names rather than classes, so interfaces outside this bundle can be
	 * allowed without importing them.
	 */
	private static Collection<String> validInterfaces = new ArrayList<String>();
	
	static {
		validInterfaces.add(IRepositoryResourceResolverService.class.getName());
		validInterfaces.add(IRepositorySearchFactory.class.getName());
		validInterfaces.add(IHanaProjectService.class.getName());
		validInterfaces.add(IFileSynchronizationService.class.getName());
		validInterfaces.add(IDestinationProvider.class.getName());
		validInterfaces.add(IRepositoryClientFactory.class.getName());
		validInterfaces.add(IJdbcConnectionManager.class.getName());
		// Listed as a plain string, so the check accepts this interface without this class
		// referring to its type.
		validInterfaces.add("com.sap.ndb.studio.dwb.tools.ui.navigation.IRepositoryNavigationService");
		validInterfaces.add(IDeploymentService.class.getName());
		validInterfaces.add(IHanaProjectConfigurationProvider.class.getName());
		validInterfaces.add("com.sap.ndb.studio.dwb.tools.ui.internal.providers.IFileSynchronizationUiService");
	}
	
	protected ToolsServiceFactory() {
		// nothing
	}
	
	public static IToolsServiceFactory getInstance() {
		return INSTANCE;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getService(final Class<T> serviceInterface) {
		// A null or unlisted interface fails here with IllegalArgumentException, before any
		// tracker is created.
		Assert.isLegal(validateServiceInterface(serviceInterface), "Unsupported service interface " + serviceInterface + ". Only interfaces defined by the HANA Tools Platform API are allowed");
		ServiceTracker<T, T> serviceTracker = getServiceTracker(serviceInterface);
		// Only the first request for an interface, or the first after disposal, opens a tracker.
		if (serviceTracker == null) {
			serviceTracker = addServiceTracker(serviceInterface, Activator.getDefault().getBundle().getBundleContext());
		}
		// Returns null while no matching service is registered.
		return serviceTracker.getService();
	}
	
	protected boolean validateServiceInterface(final Class<?> serviceInterface) {
		if (serviceInterface == null) {
			return false;
		}
		// Exact name match, so a subinterface or implementing class of a listed interface is
		// rejected.
		return validInterfaces.contains(serviceInterface.getName());
	}

	private <T> ServiceTracker<T, T> addServiceTracker(final Class<T> serviceInterface, final BundleContext context) {
		ServiceTracker<T, T> serviceTracker = createServiceTracker(serviceInterface, context);
		// Opened before caching, so the tracker can report services as soon as it is returned.
		serviceTracker.open();
		serviceTrackers.put(serviceInterface, serviceTracker);
		return serviceTracker;
	}

	/**
	 * Subclass hook; the null customizer makes the tracker hand back the registered service
	 * objects themselves.
	 */
	protected <T> ServiceTracker<T,T> createServiceTracker(final Class<T> serviceInterface, final BundleContext context) {
		final ServiceTracker<T,T> serviceTracker = new ServiceTracker<T,T>(context, serviceInterface, null);
		return serviceTracker;
	}

	@SuppressWarnings("unchecked")
	public <T> ServiceTracker<T, T> getServiceTracker(final Class<T> serviceInterface) {
		// The cast holds because addServiceTracker stores each tracker under its own interface
		// class; null means none is open.
		return (ServiceTracker<T, T>) serviceTrackers.get(serviceInterface);
	}
	
	/**
	 * Clearing after closing makes the next getService open a new tracker instead of reusing a
	 * closed one.
	 */
	public void disposeServiceTrackers() {
		for (final ServiceTracker<?, ?> tracker: serviceTrackers.values()) {
			tracker.close();
		}
		serviceTrackers.clear();
	}
}
