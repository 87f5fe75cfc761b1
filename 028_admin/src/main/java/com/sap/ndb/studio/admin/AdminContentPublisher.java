/*
 * Singleton that forwards admin content change notifications to every IAdminContentPublisher
 * service registered in OSGi. The ServiceTracker opened in the constructor calls addingService and
 * removedService as services come and go, and these two methods keep the publishers list. Each
 * notification method packs its operation and argument into a PublisherSafeRunnable and runs it
 * through SafeRunner. That runnable calls every tracked publisher in turn, and any exception goes
 * to the plugin logger rather than up to the caller.
 */
package com.sap.ndb.studio.admin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Service for publishing changes in the Admin Content.
 */
public class AdminContentPublisher implements IAdminContentPublisher, ServiceTrackerCustomizer<IAdminContentPublisher, IAdminContentPublisher> {
	
	/**
	 * One constant per notification method; run switches on it to choose the call made on each
	 * publisher.
	 */
	private enum OPERATION { REFRESH, ADD_ELEMENT, DELETE_ELEMENT, REFRESH_ELEMENT, UPDATE_ELEMENT, SELECT_ELEMENT, SELECT_ELEMENTS, EXPAND_ELEMENT};
	
	private static volatile AdminContentPublisher instance = null;
	
	private List<IAdminContentPublisher> publishers = new ArrayList<IAdminContentPublisher>();
	
	/**
	 * Read from the plugin's default instance while the object is being built, so the plugin must
	 * be active before the first getInstance call.
	 */
	private final BundleContext bundleContext = AdminPlugin.getDefault().getBundle().getBundleContext();
	private final ServiceTracker<IAdminContentPublisher, IAdminContentPublisher> tracker = new ServiceTracker<IAdminContentPublisher, IAdminContentPublisher>(bundleContext, IAdminContentPublisher.class.getName(), this);

	
	private AdminContentPublisher() {
		// Field initializers have already created the tracker. Opening it reports services that
		// are already registered through addingService, so publishers is filled before getInstance
		// returns.
		tracker.open();
	}
	
	/**
	 * Synchronized so that only one instance is created, and with it only one tracker.
	 */
	public static synchronized AdminContentPublisher getInstance() {
		
		if (instance == null) {
			instance = new AdminContentPublisher();
		}
		return instance;
	}
	
	/**
	 * Stops tracking; the tracker reports each tracked service to removedService, which empties
	 * publishers.
	 */
	public void close() {
		tracker.close();
	}	
		
	public void refresh() {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.REFRESH));
	}
	
	public void addElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.ADD_ELEMENT, adminContent));
	}
	
	public void deleteElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.DELETE_ELEMENT, adminContent));
	}	
	
	public void refreshElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.REFRESH_ELEMENT, adminContent));
	}	
	
	public void updateElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.UPDATE_ELEMENT, adminContent));
	}

	public void selectElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.SELECT_ELEMENT, adminContent));
	}
	
	public void selectElements(List<AdminElement> adminContentList) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.SELECT_ELEMENTS, adminContentList));
	}

	public void expandElement(AdminElement adminContent) {
		SafeRunner.run(new PublisherSafeRunnable(OPERATION.EXPAND_ELEMENT, adminContent));	
	}
	
	/**
	 * Asks the tracker's default implementation to fetch the service object from the bundle
	 * context. The object is then recorded and returned so the tracker keeps tracking the
	 * reference.
	 */
	public synchronized IAdminContentPublisher addingService(ServiceReference<IAdminContentPublisher> reference) {
		IAdminContentPublisher service = tracker.addingService(reference); 
		publishers.add(service);
		return service;
	}

	public synchronized void modifiedService(ServiceReference<IAdminContentPublisher> reference, IAdminContentPublisher service) {
	}

	/**
	 * Drops the service so that later notifications skip it.
	 */
	public synchronized void removedService(ServiceReference<IAdminContentPublisher> reference, IAdminContentPublisher service) {
		publishers.remove(service);
	}
	
	private class PublisherSafeRunnable implements ISafeRunnable {
		
		private final OPERATION operation;
		private final AdminElement adminElement;
		/**
		 * Set only for SELECT_ELEMENTS. The other element operations use the single-element field,
		 * and both fields are null for REFRESH.
		 */
		private final List<AdminElement> adminContentList;
		
		public PublisherSafeRunnable(OPERATION operation) {
			this.operation = operation;
			this.adminElement = null;
			this.adminContentList = null;
		}
		
		public PublisherSafeRunnable(OPERATION operation, AdminElement adminContent) {
			this.operation = operation;
			this.adminElement = adminContent;
			this.adminContentList = null;
		}
		
		public PublisherSafeRunnable(OPERATION operation, List<AdminElement> adminContentList) {
			
			this.operation = operation;
			this.adminElement = null;
			this.adminContentList = adminContentList;
		}
		
		/**
		 * Called by SafeRunner when run throws; the exception is logged and is not passed to the
		 * caller of the notification method.
		 */
		public void handleException(Throwable exception) {
			AdminPlugin.getLogger().log(exception.getMessage(), exception);
		}
		
		/**
		 * Publishers are called in the order they were added. If one throws, the loop ends and the
		 * publishers after it miss this notification.
		 */
		public void run() throws Exception {
			
			for (Iterator<IAdminContentPublisher> i = publishers.iterator(); i.hasNext(); ) {
				
				IAdminContentPublisher publisher = i.next();
				
				switch (operation) {
				case REFRESH:
					publisher.refresh();
					break;
				case ADD_ELEMENT:
					publisher.addElement(adminElement);
					break;
				case DELETE_ELEMENT:
					publisher.deleteElement(adminElement);
					break;
				case REFRESH_ELEMENT:
					publisher.refreshElement(adminElement);
					break;
				case UPDATE_ELEMENT:
					publisher.updateElement(adminElement);
					break;
				case SELECT_ELEMENT:
					publisher.selectElement(adminElement);
					break;
				case SELECT_ELEMENTS:
					publisher.selectElements(adminContentList);
					break;
				case EXPAND_ELEMENT:
					publisher.expandElement(adminElement);
					break;
				}
			}
		}
	}
}
