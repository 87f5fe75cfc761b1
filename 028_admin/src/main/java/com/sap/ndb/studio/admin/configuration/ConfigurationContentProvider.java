/*
 * Supplies the configuration tree as content, then files, then sections, then values. A stale
 * content root or stale file is loaded in the background through the inherited deferred mechanism;
 * otherwise its children come straight from the model maps, in map iteration order. On the first
 * input change the provider registers a publisher as an OSGi service so model updates can refresh
 * tree elements. dispose removes that registration.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.IAdminContentPublisher;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.DeferredTreeContentManager;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * 
 * This class provides a content provider for the database configuration tree.
 * 
 */
public class ConfigurationContentProvider
extends AdminDeferredContentProvider
implements ITreeContentProvider {

	/**
	 * Created once per provider. While it is null, no service registration exists.
	 */
	private ConfigurationContentPublisher publisher;
	private ServiceRegistration publisherRegistration;

	/**
	 * Constructor for ConfigurationContentProvider.
	 * @param manager DeferredTreeContentManager
	 */
	public ConfigurationContentProvider(DeferredTreeContentManager manager) {
    	super(manager);
    }

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
	 */
	public Object[] getChildren(Object parentElement) {
		// A stale root returns the deferred result, and the real file list arrives later from the
		// background fetch.
		if (parentElement instanceof ConfigurationContent) {
	        if (((ConfigurationContent) parentElement).isStale())
	            return getChildrenDeferred(parentElement);
	        else {
				return ((ConfigurationContent) parentElement).getMapOfFiles().values().toArray();
	        }
		}
		if (parentElement instanceof ConfigurationFile) {
	        // File staleness is tracked on the file's content object, not on the file itself.
	        if (((ConfigurationFile) parentElement).getFileContent().isStale()) {
	            return getChildrenDeferred(parentElement);
	        }
	        else {
				return ((ConfigurationFile)parentElement).getMapOfSections().values().toArray();
	        }
		} else if (parentElement instanceof ConfigurationFileSection) {
			// A section without values falls through to null, and value elements never have
			// children.
			if (((ConfigurationFileSection)parentElement).getMapOfValues().values().size() != 0)
				return ((ConfigurationFileSection)parentElement).getMapOfValues().values().toArray();
		}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
	 */
	public boolean hasChildren(Object element) {
		if (element instanceof ConfigurationContent) {
			// For roots and files, the deferred manager decides, so stale elements can still show
			// an expand arrow before loading.
			return manager.mayHaveChildren(element);
		} else if (element instanceof ConfigurationFile) {
			return manager.mayHaveChildren(element);
		} else if (element instanceof ConfigurationFileSection) {
			// Both branches return true for any non-empty value map. A section therefore has
			// children exactly when it holds at least one value.
			if (((ConfigurationFileSection)element).getMapOfValues().size() > 1)
				return true;
			else if (((ConfigurationFileSection)element).getMapOfValues().values().size() != 0)
				return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
	 */
	public Object getParent(Object element) {
		// Reverses the getChildren hierarchy: value to section, section to file, file to content.
		// The content root and unknown elements have no parent.
		if (element instanceof ConfigurationFileValue)
			return ((ConfigurationFileValue)element).getSection();
		else if (element instanceof ConfigurationFileSection)
			return ((ConfigurationFileSection)element).getFile();
		else if (element instanceof ConfigurationFile)
			return ((ConfigurationFile)element).getContent();
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The superclass handles the input change first. Registration then happens only once, so
		// later input changes reuse the same publisher and viewer, which must be a TreeViewer.
		super.inputChanged(viewer, oldInput, newInput);
		//register for update events
		BundleContext context = AdminPlugin.getDefault().getBundle().getBundleContext();
		if (publisher == null) {
			publisher = new ConfigurationContentPublisher((TreeViewer) viewer);
			// Registered under the IAdminContentPublisher interface name with no properties, so
			// consumers find it by that interface.
			publisherRegistration = context.registerService(IAdminContentPublisher.class.getName(), publisher, null);
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		// Unregisters the service before dropping the reference. A provider that never received
		// input skips this and only runs the superclass dispose.
		if (publisher != null) {
			publisherRegistration.unregister();
			publisher = null;
		}
		super.dispose();
	}

}
