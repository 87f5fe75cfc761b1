/*
 * Supplies a tree viewer with two levels: a SystemMonitor input yields its system items, and an
 * item whose system is open yields its instance items. On the first inputChanged call it registers
 * a SystemMonitorContentPublisher for the viewer as an OSGi service, which dispose unregisters.
 * Each input change stops the old monitor's refresh thread and starts the new one's.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class SystemMonitorContentProvider implements ITreeContentProvider {
	private SystemMonitorContentPublisher publisher;
	private ServiceRegistration publisherRegistration;

	/**
	 * The content manager is not used.
	 */
	public SystemMonitorContentProvider(final DeferredTreeContentManager contentManager) {
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof SystemMonitor) {
			return ((SystemMonitor) parentElement).getItems();
		} else if (parentElement instanceof SystemMonitorSystemItem) {
			// Items of closed systems fall through and return null children.
			if (((SystemMonitorSystemItem) parentElement).getSAPSystemObject().isOpen()) {
				// instances are only listed for open systems
				return ((SystemMonitorSystemItem) parentElement).getInstanceItems();
			}
		}
		return null;
	}

	public Object getParent(Object element) {
		if (element instanceof SystemMonitorSystemItem) {
			return ((SystemMonitorSystemItem) element).getMonitor();
		} else if (element instanceof SystemMonitorInstanceItem) {
			return ((SystemMonitorInstanceItem) element).getSystemItem();
		}
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof SystemMonitor) {
			return true;
		} else if (element instanceof SystemMonitorSystemItem) {
			// More than one instance is needed; with exactly one, no expand arrow is shown, even
			// though getChildren would return that instance. The open state is not checked here.
			if (((SystemMonitorSystemItem) element).getInstanceItems().length > 1) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public void dispose() {
		if (publisher != null) {
			publisherRegistration.unregister();
			publisher = null;
		}
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		BundleContext context = AdminPlugin.getDefault().getBundle().getBundleContext();
		// The publisher is created once per provider; the TreeViewer cast fails for any other
		// viewer type.
		if (publisher == null) {
			publisher = new SystemMonitorContentPublisher((TreeViewer) viewer);
			publisherRegistration = context.registerService(ISystemMonitorPublisher.class.getName(), publisher, null);
		}
		// The old monitor is stopped before the new one starts; if both are the same monitor, it
		// is stopped and then started again.
		if (oldInput instanceof SystemMonitor) {
			SystemMonitor systemMonitor = (SystemMonitor) oldInput;
			systemMonitor.stop();
		}
		if (newInput instanceof SystemMonitor) {
			SystemMonitor systemMonitor = (SystemMonitor) newInput;
			systemMonitor.start();
		}
	}

}
