/*
 * Supplies the navigator tree's content and keeps its expansion state across sessions. When the
 * input is the workspace root, the top level comes from the children of the DataModel tree's root;
 * other elements are handled by the workbench adapters. No children are shown while the secure
 * store is closed. The first inputChanged creates a NavigatorDataModelPublisher for the viewer and
 * registers it as an OSGi service, and dispose unregisters it. Expanded containers are saved as
 * DataModel path strings and later resolved back through the tree. Both of these state methods use
 * the viewer field, so inputChanged must have run first.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;

import java.util.ArrayList;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.navigator.IMementoAware;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

@SuppressWarnings("rawtypes")
public class NavigatorContentProvider extends BaseWorkbenchContentProvider implements IMementoAware {
	
	/**
	 * Memento child type; saveState writes one child of this type per expanded container, and
	 * restoreState reads the same type back.
	 */
	private static final String TYPE_EXPANDED_ELEMENT = "expandedElement"; //$NON-NLS-1$
	private static final String KEY_PATH = "path"; //$NON-NLS-1$
	
	/**
	 * Set on each inputChanged; saveState and restoreState dereference it without a null check.
	 */
	private TreeViewer viewer;
	/**
	 * Non-null only while a publisher service is registered, so inputChanged and dispose use it as
	 * the "registered" flag.
	 */
	private IDataModelPublisher dataPublisherProvider;
	private ServiceRegistration dataPublisherRegistration;
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object element) {
		// While the secure store is closed, every element, the workspace root included, reports no
		// children.
		if(!NavigatorPlugin.isSecureStoreOpen()) {
			return new Object[0];
		}
		if (element instanceof IWorkspaceRoot) {
			// The model root itself is never shown; its children become the top-level items.
			return DataModel.getTree().getChildren(DataModel.getTree().getRoot()).toArray();
		} else {
			return super.getChildren(element);
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#hasChildren(java.lang.Object)
	 */
	@Override
	public boolean hasChildren(Object element) {
		return super.hasChildren(element);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer aViewer, Object oldInput, Object newInput) {
		
		viewer = (TreeViewer) aViewer;
		BundleContext context = NavigatorPlugin.getDefault().getBundle().getBundleContext();
		
		// Only the first call creates and registers a publisher, and that publisher keeps the
		// viewer passed on that first call.
		if(dataPublisherProvider == null) {
			dataPublisherProvider = new NavigatorDataModelPublisher(viewer);
			// Registered under the IDataModelPublisher interface name with no properties, so data
			// model code that looks up that service reaches this viewer.
			dataPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), dataPublisherProvider, null);
		}
			
		if(aViewer instanceof CommonViewer) {
			NavigatorPlugin.setNavigatorContentService(((CommonViewer)aViewer).getNavigatorContentService());
		}
		
		super.inputChanged(aViewer, oldInput, newInput);
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.BaseWorkbenchContentProvider#dispose()
	 */
	@Override
	public void dispose() {
		
		// Clearing the field after unregistering lets a later inputChanged register a new
		// publisher.
		if(dataPublisherProvider != null) {
			dataPublisherRegistration.unregister();
			dataPublisherProvider = null;
		}
		
		super.dispose();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.IMementoAware#saveState(org.eclipse.ui.IMemento)
	 */
	@Override
	public void saveState(IMemento aMemento) {
		
		// Only IContainer elements are saved, each as a child memento holding its DataModel path;
		// an expanded container at path a/b is stored with path "a/b".
		for (Object object : viewer.getExpandedElements()) {
			if (object instanceof IContainer) {
				IContainer parent = (IContainer) object;
				IPath path = DataModel.getTree().getPath(parent);
				IMemento childMemento = aMemento.createChild(TYPE_EXPANDED_ELEMENT);
				childMemento.putString(KEY_PATH, path.toString());
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.navigator.IMementoAware#restoreState(org.eclipse.ui.IMemento)
	 */
	@Override
	public void restoreState(IMemento aMemento) {
		
		// The plugin-wide restore runs only once, and the refresh makes the restored elements
		// present in the viewer before expansion is applied.
		if (!NavigatorPlugin.isStateRestored()) {
			NavigatorPlugin.restoreState();
			viewer.refresh();
		}
		
		ArrayList<IContainer> containerList = new ArrayList<IContainer>();
		
		for (IMemento memento : aMemento.getChildren(TYPE_EXPANDED_ELEMENT)) {
			String value = memento.getString(KEY_PATH);
			if (value == null || value.length() <= 0) {
				continue;
				// skip this element
			}
			IPath path = new Path(value);
			// Paths that no longer resolve to an IContainer are silently dropped.
			IElement element = DataModel.getTree().getElement(path);
			if(element instanceof IContainer) {
				containerList.add((IContainer) element);
			}
		}
		
		// Replaces the viewer's whole expanded set with the resolved containers.
		viewer.setExpandedElements(containerList.toArray());
	}
}
