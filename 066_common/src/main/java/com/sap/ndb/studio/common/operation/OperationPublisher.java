/*
 * Forwards aboutToRun and done notifications for an operation to every IOperationPublisher
 * registered as an OSGi service. A ServiceTracker, opened when the singleton is first created,
 * calls addingService and removedService to keep the listener list in step with the service
 * registry. Each notification runs inside SafeRunner, so a failing listener is logged and the
 * exception does not reach the caller. List changes and notification rounds lock the same
 * instance, so the list never changes during a round.
 */
package com.sap.ndb.studio.common.operation;

import com.sap.ndb.studio.common.CommonPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * This singleton class publishes operations to all operation providers.
 */
public class OperationPublisher implements IOperationPublisher,
		ServiceTrackerCustomizer {

	private static enum EVENT {
		ABOUT_TO_RUN, DONE
	}

	private volatile static OperationPublisher instance = null;

	private List<IOperationPublisher> listener;

	private final BundleContext bundleContext;

	private final ServiceTracker tracker;

	/**
	 * Needs CommonPlugin's default instance to be available. Opening the tracker immediately calls
	 * addingService for services that are already registered.
	 */
	private OperationPublisher() {
		listener = new ArrayList<IOperationPublisher>();
		bundleContext = CommonPlugin.getDefault().getBundle()
				.getBundleContext();
		tracker = new ServiceTracker(bundleContext, IOperationPublisher.class
				.getName(), this);
		tracker.open();
	}

	/**
	 * Gets or creates the operation publisher.
	 */
	synchronized public static OperationPublisher getInstance() {
		if (instance == null) {
			instance = new OperationPublisher();
		}
		return instance;
	}

	/**
	 * Closes the service tracker.
	 */
	public void close() {
		tracker.close();
	}

	/**
	 * Notifies all listeners about publishing an operation, which is about to
	 * run.
	 * 
	 * @param operation
	 */
	public void aboutToRun(IOperation operation) {
		SafeRunner.run(new PublisherSafeRunnable(EVENT.ABOUT_TO_RUN, operation));
	}

	/**
	 * Notifies all listeners about publishing a done operation.
	 * 
	 * @param operation
	 */
	public void done(IOperation operation) {
		SafeRunner.run(new PublisherSafeRunnable(EVENT.DONE, operation));
	}

	/**
	 * Registers all listeners with the service tracker.
	 * 
	 * @param reference
	 */
	synchronized public Object addingService(ServiceReference reference) {
		// The plain tracker's addingService gets the service object from the bundle context.
		// Returning it makes the tracker keep this reference and later pass the object to
		// removedService.
		Object service = tracker.addingService(reference);

		if (service instanceof IOperationPublisher) {
			IOperationPublisher provider = (IOperationPublisher) service;
			listener.add(provider);
		}

		return service;
	}

	synchronized public void modifiedService(ServiceReference reference,
			Object service) {
		// do nothing
	}

	/**
	 * Unregisters all listeners with the service tracker.
	 * 
	 * @param reference
	 */
	synchronized public void removedService(ServiceReference reference,
			Object service) {
		if (service instanceof IOperationPublisher) {
			IOperationPublisher provider = (IOperationPublisher) service;
			listener.remove(provider);
		}
	}

	private class PublisherSafeRunnable implements ISafeRunnable {

		private final EVENT event;
		private IOperation operation;

		public PublisherSafeRunnable(EVENT event, IOperation operation) {
			this.event = event;
			this.operation = operation;
		}

		/**
		 * An exception from one listener ends the round, so listeners after it in the array are
		 * not called for that event.
		 */
		public void handleException(Throwable exception) {
			CommonPlugin.getLogger().log(exception.getMessage(), exception);
		}

		public void run() throws Exception {
			synchronized (OperationPublisher.this) {
				// Works on a snapshot of the list while holding the publisher's lock, so a service
				// that arrives or is removed waits until every listener in this round has
				// returned.
				IOperationPublisher[] publishers = listener.toArray(new IOperationPublisher[listener
						.size()]);
				for (IOperationPublisher provider : publishers) {
					switch (event) {
					case ABOUT_TO_RUN:
						provider.aboutToRun(operation);
						break;
					case DONE:
						provider.done(operation);
						break;
					}
				}
			}
		}

	}

}
