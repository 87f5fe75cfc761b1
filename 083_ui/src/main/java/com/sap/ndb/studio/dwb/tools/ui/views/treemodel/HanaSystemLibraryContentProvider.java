/*
 * Supplies the project tree with one system library child per HANA project and keeps the shown
 * nodes current when the data model reports a changed system. The child type depends on the
 * project's destination state: an online node when its state is ok, otherwise an offline node
 * after a logon is requested. The constructor registers an inner publisher as an OSGi
 * IDataModelPublisher service, and dispose unregisters it. Update events are moved onto the SWT UI
 * thread. There the viewer captured in inputChanged is walked to find the matching node and
 * refresh it.
 */
package com.sap.ndb.studio.dwb.tools.ui.views.treemodel;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class HanaSystemLibraryContentProvider implements ITreeContentProvider {

    /**
     * Handle returned by the OSGi registration in the constructor; it is cleared in dispose so a
     * second dispose does not unregister again.
     */
    private ServiceRegistration<?> dataModelPublisherServiceRegistration;
    private Object dataModelPublisherClient = new CatalogTreeDataModelPublisher();
    /**
     * Set in inputChanged and read by the publisher callbacks to find and refresh tree items.
     */
    private TreeViewer viewer;

    public HanaSystemLibraryContentProvider() {
        // Registration is per provider instance, so each content provider receives data model
        // events from construction until it is disposed.
        BundleContext context = Activator.getDefault().getBundle().getBundleContext();
        dataModelPublisherServiceRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisherClient, null);
    }

    @Override
    public void dispose() {
        if (dataModelPublisherServiceRegistration != null) {
            dataModelPublisherServiceRegistration.unregister();
            dataModelPublisherServiceRegistration = null;
        }
        dataModelPublisherClient = null;
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // The cast means this provider only works with a TreeViewer; any other viewer type raises
        // ClassCastException here.
        this.viewer = (TreeViewer) viewer;
    }

    @Override
    public Object[] getElements(Object inputElement) {
        // Top-level elements follow the same rule as children, so an input that adapts to a HANA
        // project yields its library node directly.
        return getChildren(inputElement);
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(parentElement, IHanaProject.class);
        if (hanaProject != null) {
            IDestination destination = hanaProject.getDestination();
            if (destination.getState().isOk()) {
                return new Object[] { new HanaSystemLibraryNode(hanaProject) };
            } else {
                // While the destination is not logged on, a logon is requested and an offline node
                // is shown; hasChildren treats that node as a leaf.
                destination.ensureLogon(false);
                return new Object[] { new HanaSystemLibraryOfflineNode(hanaProject) };
            }
        }
        // Inputs that do not adapt to IHanaProject have no children here.
        return new Object[0];
    }

    protected boolean isDestinationOk(IHanaProject hanaProject) {
        IDestination destination = hanaProject.getDestination();
        return destination.getState().isOk();
    }

    @Override
    public Object getParent(Object element) {
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        // Only online library nodes whose destination is still in an ok state report children;
        // offline nodes and all other elements are leaves for this provider.
        if ((element instanceof HanaSystemLibraryNode)
                && ((HanaSystemLibraryNode) element).getHanaProject().getDestination().getState().isOk()) {
            return true;
        }
        return false;
    }

    private class CatalogTreeDataModelPublisher extends DataModelPublisherAdapter {

        @Override
        public void updateElement(IElement element) {
            runUpdate(element, new ITreeVisitor() {
                @Override
                public void visit(HanaSystemLibraryNode node) {
                    viewer.update(node, null);
                }
            });
        }

        /**
         * Events for elements other than ISAPSystem are ignored.
         */
        protected void runUpdate(IElement element, ITreeVisitor visitor) {
            if (element instanceof ISAPSystem) {
                final ISAPSystem system = (ISAPSystem) element;
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later on the UI thread, by which time the tree may be
                        // gone; the check avoids touching a disposed widget.
                        if (!viewer.getTree().isDisposed()) {
                            updateAllSystemNodes(system, visitor);
                        }
                    }
                });
            }
        }

        protected void updateAllSystemNodes(ISAPSystem system, ITreeVisitor visitor) {
            TreeItem[] allItems = viewer.getTree().getItems();
            collectSystemNodes(system, allItems, visitor);
        }

        /**
         * Depth-first walk over the tree items; a library node matches when the event's system
         * equals its delegate. The walk descends only into items that are not library nodes. A
         * match is visited, and its return ends only the current recursion frame, so sibling
         * branches higher up are still searched.
         */
        private void collectSystemNodes(ISAPSystem system, TreeItem[] allItems, ITreeVisitor visitor) {
            for (TreeItem treeItem : allItems) {
                Object itemData = treeItem.getData();
                if (itemData != null && itemData instanceof HanaSystemLibraryNode) {
                    if (system.equals(((HanaSystemLibraryNode) itemData).getDelegate())) {
                        visitor.visit((HanaSystemLibraryNode) itemData);
                        return;
                    }
                } else {
                    collectSystemNodes(system, treeItem.getItems(), visitor);
                }
            }
        }
    }

    /**
     * Action applied to the matched library node, so different events can share the same lookup.
     */
    interface ITreeVisitor {
        void visit(HanaSystemLibraryNode node);
    }

}
