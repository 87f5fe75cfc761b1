/*
 * Acts as a singleton fan-out. Each change method wraps its call in a Call lambda. publish then
 * looks up every service registered under the ISystemMonitorPublisher interface name, invokes the
 * call on each and releases it again. Nothing is cached between calls, so a publisher registered
 * or unregistered later is seen or skipped by the next change.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/**
 * Passes the changes of the System Monitor on to every {@link ISystemMonitorPublisher} registered
 * as an OSGi service (each System Monitor viewer registers one). Without a running bundle or
 * without registered publishers the changes are dropped.
 */
public final class SystemMonitorPublisher implements ISystemMonitorPublisher {

	private static final SystemMonitorPublisher INSTANCE = new SystemMonitorPublisher();

	private SystemMonitorPublisher() {
	}

	public static SystemMonitorPublisher getInstance() {
		return INSTANCE;
	}

	/**
	 * Lets the seven change methods share one lookup-and-release loop and differ only in the
	 * method they call on each publisher.
	 */
	private interface Call {
		void on(ISystemMonitorPublisher publisher);
	}

	private void publish(Call call) {
		AdminPlugin plugin = AdminPlugin.getDefault();
		// The plugin and its bundle may each be absent, for example before activation or after
		// shutdown, so both are checked before the context is taken.
		BundleContext context = plugin != null && plugin.getBundle() != null ? plugin.getBundle().getBundleContext() : null;
		if (context == null) {
			return;
		}
		ServiceReference<?>[] references;
		try {
			// A null filter matches every service of the interface, so the syntax exception is
			// caught only because the signature declares it.
			references = context.getServiceReferences(ISystemMonitorPublisher.class.getName(), null);
		} catch (InvalidSyntaxException e) {
			return;
		}
		// The framework returns null rather than an empty array when no matching service is
		// registered.
		if (references == null) {
			return;
		}
		for (ServiceReference<?> reference : references) {
			Object service = context.getService(reference);
			try {
				// getService can return null for a reference whose service has gone away;
				// instanceof skips that case.
				if (service instanceof ISystemMonitorPublisher) {
					call.on((ISystemMonitorPublisher) service);
				}
			} finally {
				// Releasing in finally brings each service's use count back down even when the
				// publisher throws; the exception still propagates and ends the loop.
				context.ungetService(reference);
			}
		}
	}

	public void refresh() {
		publish(publisher -> publisher.refresh());
	}

	public void addElement(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.addElement(systemItem));
	}

	public void deleteElement(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.deleteElement(systemItem));
	}

	public void refreshElement(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.refreshElement(systemItem));
	}

	public void updateElement(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.updateElement(systemItem));
	}

	public void aboutToRun(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.aboutToRun(systemItem));
	}

	public void done(SystemMonitorSystemItem systemItem) {
		publish(publisher -> publisher.done(systemItem));
	}
}
