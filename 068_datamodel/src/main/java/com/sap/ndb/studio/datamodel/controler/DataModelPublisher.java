/*
 * Publishes data-model changes (add, delete, move, expand, open, close, operation start and end)
 * to every registered IDataModelPublisher. One shared instance tracks publisher services through
 * an OSGi ServiceTracker and keeps them in a list. Each public call wraps its arguments in a
 * PublisherSafeRunnable and hands it to SafeRunner. SafeRunner logs any exception through
 * handleException instead of letting it reach the caller. The runnable first notifies an optional
 * HTTP publisher service and then every tracked publisher, in list order.
 */
package com.sap.ndb.studio.datamodel.controler;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.internal.DataModelPlugin;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class DataModelPublisher implements IDataModelPublisher, ServiceTrackerCustomizer<IDataModelPublisher, IDataModelPublisher> {
	
	private enum OPERATION {ADD, BEFORE_DELETE, DELETE, REFRESH, UPDATE, MOVE, EXPAND, COLLAPSE, ABOUT_TO_RUN, DONE, OPEN, CLOSE, CLOSE_CANCEL}

	//singleton instance
	private static volatile DataModelPublisher instance = null;
	/**
	 * Must be set before tracker.open() runs, because opening the tracker calls addingService at
	 * once for services that are already registered. Field initializers run before the constructor
	 * body, so the order holds.
	 */
	private List<IDataModelPublisher> listener = new ArrayList<IDataModelPublisher>();
	private final BundleContext bundleContext;
	private final ServiceTracker<IDataModelPublisher, IDataModelPublisher> tracker;
	/**
	 * Stays null until a service under IDataModelHttpPublisher is found. While it is null, each
	 * notification looks it up again. Once found, it is kept for good.
	 */
	private IDataModelHttpPublisher dataModelHttpPublisher  = null;

	/**
	 * Constructor 
	 */
	private DataModelPublisher() {
		this.bundleContext = DataModelPlugin.getDefault().getBundle().getBundleContext();
		this.tracker = new ServiceTracker(this.bundleContext, IDataModelPublisher.class.getName(), this);
		this.tracker.open();
		
		// The lookup may find nothing at this point. PublisherSafeRunnable.run retries it before
		// every notification.
		createHttpPublisher();
	}

	private void createHttpPublisher() {
		final ServiceReference<?> httpSystemStateUpdateService = bundleContext.getServiceReference(IDataModelHttpPublisher.class
				.getName());
		if (httpSystemStateUpdateService != null) {
			dataModelHttpPublisher = (IDataModelHttpPublisher) bundleContext.getService(httpSystemStateUpdateService);
		}
	}

	/**
	 * Gets the singleton instance of DataModelPublisher.
	 * @return
	 */
	public static synchronized DataModelPublisher getInstance() {
		// Runs under the class lock, so concurrent first calls create only one instance and open
		// only one tracker.
		if (instance==null) {
			instance = new DataModelPublisher();
		}
		return instance;
	}

	// interface implementation
	
	public void close() {
		// Closing the tracker calls removedService for each tracked service, which empties the
		// listener list.
		this.tracker.close();
	}
	
	@Override
	public void addElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.ADD, element));
	}

	@Override
	public void deleteElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.DELETE, element));
	}

	@Override
	public void beforeDeleteElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.BEFORE_DELETE, element));
	}
	
	@Override
	public void refreshElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.REFRESH, element));
	}

	@Override
	public void updateElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.UPDATE, element));
	}

	@Override
	public void moveElement(IElement element, IContainer source,
			IContainer target) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.MOVE, element, source, target));
	}
	
	@Override
	public void expandElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.EXPAND, element));
	}

	@Override
	public void collapseElement(IElement element) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.COLLAPSE, element));
	}

	@Override
	public void operationAboutToRun(IDataModelOperation operation) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.ABOUT_TO_RUN, operation));
	}

	@Override
	public void operationDone(IDataModelOperation operation) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.DONE, operation));
	}

	@Override
	public void openElement(IElement element){
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.OPEN, element));
	}

	@Override
	public void closeElement(IElement element){
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.CLOSE, element));
	}

	@Override
	public IStatus closeElementCancel(IElement element){
		// The runnable is kept in a local variable so that its cancel status can be read after
		// SafeRunner returns. The status is OK unless some publisher answered with CANCEL
		// severity. If a publisher throws, the status is whatever had been set before the
		// exception.
		PublisherSafeRunnable runnable = new PublisherSafeRunnable(OPERATION.CLOSE_CANCEL, element);
		SafeRunner.run(runnable);
		return runnable.isCloseElementCancel();
	}

	@Override
	public IDataModelPublisher addingService(ServiceReference<IDataModelPublisher> reference) {
		synchronized(listener) {
			// The default ServiceTracker behaviour gets the service object for the reference. The
			// returned object is both stored in the list and given back to the tracker as the
			// tracked object.
			IDataModelPublisher service = tracker.addingService(reference);
			listener.add(service);
			return service;
		}
	}

	@Override
	public void modifiedService(ServiceReference<IDataModelPublisher> reference, IDataModelPublisher service) {}

	@Override
	public void removedService(ServiceReference<IDataModelPublisher> reference, IDataModelPublisher service) {
		synchronized(listener) {
			listener.remove(service);
		}
	}
	
	/**
	 * Runnable to notify all listeners.
	 *
	 */
	private class PublisherSafeRunnable implements ISafeRunnable {
		private final OPERATION operation;
		private final IElement element;
		private final IContainer container;
		private final IContainer target;
		private IDataModelOperation dataModelOperation;
		private IStatus cancelStatus = Status.OK_STATUS;

		/**
		 * Used for element-only notifications. Container and target stay null, so only MOVE makes
		 * use of them.
		 */
		public PublisherSafeRunnable(OPERATION operation, IElement element) {
			this(operation, element, null);
		}
		
		public PublisherSafeRunnable(OPERATION operation, IDataModelOperation dataModelOperation) {
			// Element is taken from the operation. dataModelOperation is read only by ABOUT_TO_RUN
			// and DONE.
			this(operation, dataModelOperation.getElement(), null);
			this.dataModelOperation = dataModelOperation;
		}
		
		public PublisherSafeRunnable(OPERATION operation, IElement element, IContainer container) {
			this(operation, element, container, null);
		}
		
		public PublisherSafeRunnable(OPERATION operation, IElement element, IContainer container, IContainer target) {
			this.operation = operation;
			this.element = element;
			this.container = container;
			this.target = target;
		}
		
		public IStatus isCloseElementCancel() {
			return cancelStatus;
		}
		
		public void handleException(Throwable exception) {
			DataModelPlugin.getLogger().log(exception.getMessage(), exception);
		}

		public void run() throws Exception {
			// Locking the publisher instance serializes all notifications, so providers never see
			// two events at once. The same lock guards the lazy HTTP lookup.
			synchronized(DataModelPublisher.this) {
				// always try to get the HTTP publisher first
				if (dataModelHttpPublisher == null) {
					createHttpPublisher();
				}
				if (dataModelHttpPublisher != null) {
					publish(dataModelHttpPublisher);
				}
				
				IDataModelPublisher[] publishers;
				synchronized(listener) {
					// The list is copied under its own lock. Tracker callbacks on other threads
					// can then add or remove services while the copy is iterated outside that
					// lock.
					publishers = listener.toArray(new IDataModelPublisher[listener.size()]);
				}
				for (IDataModelPublisher provider : publishers) {
					publish(provider);
					// The check comes after each publish call. For CLOSE_CANCEL, the first
					// publisher that returns CANCEL stops the rest from being asked. For every
					// other operation the status stays OK, so all publishers are notified.
					if (isCloseElementCancel().getSeverity() == Status.CANCEL) {
						break;
					}
				}
			}
		}

		private void publish(IDataModelPublisher provider) {
			switch(operation) {
			case ADD: 
				provider.addElement(element);
				break;
			case BEFORE_DELETE: 
				provider.beforeDeleteElement(element);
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
			case ABOUT_TO_RUN:
				provider.operationAboutToRun(dataModelOperation);
				break;
			case DONE:
				provider.operationDone(dataModelOperation);
				break;
			case OPEN:
				provider.openElement(element);
				break;
			case CLOSE:
				provider.closeElement(element);
				break;
			case CLOSE_CANCEL:
				// Only the first CANCEL answer is recorded. Any other severity, even an error,
				// leaves the loop going.
				IStatus closeElementCancel = provider.closeElementCancel(element);
				if (closeElementCancel.getSeverity() == Status.CANCEL) {
					cancelStatus = closeElementCancel;
					return;
				}
				break;
			default:
				break;
			}
		}
	}
}
