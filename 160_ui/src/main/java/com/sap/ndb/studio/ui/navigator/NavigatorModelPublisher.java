/*
 * Broadcasts navigator operations to every INavigatorPublisher registered as an OSGi service, such
 * as the viewer publishers that NavigatorContentProvider registers. A ServiceTracker opened in the
 * constructor calls addingService and removedService, which maintain the listener list. Most
 * operation methods wrap their arguments in a PublisherSafeRunnable and run it through SafeRunner,
 * which replays the call on each tracked publisher. List changes and dispatch both lock this
 * instance, so tracking and broadcasting do not interleave. getInstance lazily creates one shared
 * instance, and close stops tracking.
 */
package com.sap.ndb.studio.ui.navigator;

import com.sap.ndb.studio.ui.UIPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class NavigatorModelPublisher implements INavigatorPublisher,
		ServiceTrackerCustomizer {
	private enum OPERATION {
		ADD, DELETE, REFRESH, UPDATE, MOVE, EXPAND, COLLAPSE, TOGGLE, SELECT_ELEMENT, SELECT_ELEMENTS
	};

	/**
	 * getInstance is synchronized on the class, so concurrent first calls still create a single
	 * instance.
	 */
	private volatile static NavigatorModelPublisher instance = null;

	/**
	 * Tracked publishers in the order they arrived. Guarded by this instance's monitor.
	 */
	private List<INavigatorPublisher> listener;
	private final BundleContext bundleContext;
	private final ServiceTracker tracker;

	private NavigatorModelPublisher() {
		this.listener = new ArrayList<INavigatorPublisher>();
		this.bundleContext = UIPlugin.getDefault().getBundle().getBundleContext();
		this.tracker = new ServiceTracker(bundleContext,
				INavigatorPublisher.class.getName(), this);
		// Opening the tracker calls addingService for publishers already registered, so they
		// receive broadcasts at once. Later registrations arrive as they happen.
		tracker.open();
	}

	public static synchronized NavigatorModelPublisher getInstance() {
		if (instance == null) {
			instance = new NavigatorModelPublisher();
		}
		return instance;
	}

	/**
	 * Closing the tracker calls removedService for each tracked publisher. The list empties, and
	 * later broadcasts reach no one.
	 */
	public void close() {
		tracker.close();
	}

	public void addElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.ADD, element));
	}

	public void deleteElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.DELETE, element));
	}

	public void refreshElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.REFRESH, element));
	}

	public void updateElement(final INavigatorElement element) {

	}

	public void moveElement(final INavigatorElement element,
			final INavigatorElement source, final INavigatorElement target) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.MOVE, element,
				source, target));
	}

	public void expandElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.EXPAND, element));
	}

	public void collapseElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.COLLAPSE, element));
	}

	public void toggleElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.TOGGLE, element));
	}

	public void selectElement(final INavigatorElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.SELECT_ELEMENT,
				element));
	}

	public void selectElements(final IStructuredSelection selection) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.SELECT_ELEMENTS,
				selection));
	}

	/**
	 * ServiceTracker's own addingService fetches the service object from the framework. Returning
	 * it keeps the reference tracked. Only INavigatorPublisher objects join the list.
	 */
	public synchronized Object addingService(ServiceReference reference) {
		Object service = tracker.addingService(reference);
		if (service instanceof INavigatorPublisher) {
			INavigatorPublisher provider = (INavigatorPublisher) service;
			listener.add(provider);
		}
		return service;
	}

	public synchronized void modifiedService(ServiceReference reference,
			Object service) {
		// nothing to do
	}

	/**
	 * Removes one occurrence, matched by equals.
	 */
	public synchronized void removedService(ServiceReference reference,
			Object service) {
		if (service instanceof INavigatorPublisher) {
			INavigatorPublisher provider = (INavigatorPublisher) service;
			listener.remove(provider);
		}
	}

	/**
	 * Holds one operation and its arguments until run. Arguments the operation does not use stay
	 * null: the selection for element operations, and the element, container and target for
	 * SELECT_ELEMENTS.
	 */
	private class PublisherSafeRunnable implements ISafeRunnable {
		private final OPERATION operation;
		private final INavigatorElement element;
		private final INavigatorElement container;
		private final INavigatorElement target;

		private final IStructuredSelection selection;

		public PublisherSafeRunnable(final OPERATION operation,
				final INavigatorElement element) {
			this(operation, element, null);
		}

		public PublisherSafeRunnable(final OPERATION operation,
				final INavigatorElement element,
				final INavigatorElement container) {
			this(operation, element, container, null);
		}

		public PublisherSafeRunnable(final OPERATION operation,
				final INavigatorElement element,
				final INavigatorElement container,
				final INavigatorElement target) {
			this.operation = operation;
			this.element = element;
			this.container = container;
			this.target = target;

			this.selection = null;
		}

		public PublisherSafeRunnable(final OPERATION operation,
				final IStructuredSelection selection) {
			this.operation = operation;
			this.element = null;
			this.container = null;
			this.target = null;

			this.selection = selection;
		}

		/**
		 * SafeRunner calls this when run throws. The exception is logged and does not reach the
		 * caller of the publishing method.
		 */
		public void handleException(Throwable exception) {
			UIPlugin.getLogger().log(exception.getMessage(), exception);
		}

		/**
		 * The array copy lets the loop finish even if a provider's call registers or unregisters a
		 * publisher on this same thread, because the monitor is reentrant. An exception from one
		 * provider ends the loop, so later providers miss that operation.
		 */
		public void run() throws Exception {
			synchronized (NavigatorModelPublisher.this) {
				INavigatorPublisher[] publishers = listener
						.toArray(new INavigatorPublisher[listener
								.size()]);
				// Providers are called in the order they were tracked.
				for (INavigatorPublisher provider : publishers) {
					switch (operation) {
					case ADD:
						provider.addElement(element);
						break;
					case DELETE:
						provider.deleteElement(element);
						break;
					case REFRESH:
						provider.refreshElement(element);
						break;
					case UPDATE:
						provider.updateElement(element);
						break;
					case MOVE:
						provider.moveElement(element, container, target);
						break;
					case EXPAND:
						provider.expandElement(element);
						break;
					case COLLAPSE:
						provider.collapseElement(element);
						break;
					case TOGGLE:
						provider.toggleElement(element);
						break;
					case SELECT_ELEMENT:
						provider.selectElement(element);
						break;
					case SELECT_ELEMENTS:
						provider.selectElements(selection);
						break;
					}
				}
			}
		}
	}
}
