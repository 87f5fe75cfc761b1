package com.sap.ndb.studio.catalog;

import com.sap.ndb.studio.catalog.contentprovider.CatalogTreeSchedulingRule;
import com.sap.ndb.studio.catalog.contentprovider.PendingFetchAdapter;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.catalog.internal.Catalog;
import com.sap.ndb.studio.catalog.internal.CatalogFolder;
import com.sap.ndb.studio.catalog.internal.CatalogObject;
import com.sap.ndb.studio.catalog.internal.SynonymTables;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Workbench adapter of the nodes of the catalog tree: their labels, icons and parents, and their
 * children. The children of the catalog, of a schema and of a catalog folder are read from the
 * database in a background job; until it is done the node shows a pending placeholder. When the
 * job is done the viewer showing the node (the "TREE_VIEWER" data of the node) is refreshed on the
 * UI thread, and that refresh gets the children read.
 */
public class CatalogWorkbenchAdapter extends WorkbenchAdapter {

	/** Key of the node data holding the viewer that shows the node (set by the content provider) */
	public static final String KEY_TREE_VIEWER = "TREE_VIEWER"; //$NON-NLS-1$

	/** Nodes whose children are being read */
	private final Set<IConnectionResource> m_fetching = Collections
			.newSetFromMap(new IdentityHashMap<IConnectionResource, Boolean>());

	/** Nodes whose viewer is being refreshed with the children read */
	private final Set<IConnectionResource> m_delivering = Collections
			.newSetFromMap(new IdentityHashMap<IConnectionResource, Boolean>());

	/**
	 * The catalog, schemas and catalog folders start a read of their children and return a pending
	 * placeholder; while the viewer is refreshed after the read, the children read are returned.
	 * Every later expansion or refresh of the node reads again. Other catalog objects return their
	 * children at once. While the navigator refreshes its whole tree (NAVIGATOR_REFRESH data on
	 * the viewer), the children held are returned without reading again.
	 */
	@Override
	public Object[] getChildren(Object object) {
		if (!(object instanceof IConnectionResource)) {
			return super.getChildren(object);
		}
		IConnectionResource resource = (IConnectionResource) object;
		if (!(resource instanceof ICatalogFolder) && !(resource instanceof ISchemaSDB)) {
			return resource.getChildren();
		}
		TreeViewer viewer = getViewer(resource);
		if (viewer != null && viewer.getData(NavigatorPlugin.KEY_NAVIGATOR_REFRESH) != null) {
			return resource.getChildren();
		}
		synchronized (this) {
			if (m_delivering.contains(resource)) {
				return resource.getChildren();
			}
			if (m_fetching.contains(resource)) {
				CatalogUIPlugin.debug(Resources.Catalog_Job_Running_YLOG);
				return new Object[] { new PendingFetchAdapter() };
			}
			m_fetching.add(resource);
		}
		fetchChildren(resource);
		return new Object[] { new PendingFetchAdapter() };
	}

	/**
	 * Schedules the job reading the children of the node. Jobs on the same node or below it run
	 * one after the other.
	 */
	private void fetchChildren(final IConnectionResource resource) {
		final IElementCollector collector = createElementCollector(resource);
		Job job = new Job(Resources.Job_FetchingChildren_XTIT) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				monitor.beginTask(NLS.bind(Resources.CatalogWorkbenchAdapter_ReadingCatalog_xmsg, resource.getName()),
						IProgressMonitor.UNKNOWN);
				try {
					resource.fetchChildren(collector, monitor);
				} catch (RuntimeException ex) {
					// The placeholder must not stay: the node is refreshed with what was read.
					CatalogUIPlugin.error(Resources.Error_Fetch_Catalog_Objects_NOTR, ex);
					collector.done();
				} finally {
					monitor.done();
				}
				return Status.OK_STATUS;
			}
		};
		job.setRule(new CatalogTreeSchedulingRule(resource));
		job.schedule();
	}

	/**
	 * The collector ignores the elements added: the children are taken from the node itself when
	 * the viewer is refreshed after done().
	 */
	protected IElementCollector createElementCollector(final IConnectionResource resource) {
		return new IElementCollector() {

			public void add(Object element, IProgressMonitor monitor) {
			}

			public void add(Object[] elements, IProgressMonitor monitor) {
			}

			public void done() {
				synchronized (CatalogWorkbenchAdapter.this) {
					if (!m_fetching.remove(resource)) {
						return;
					}
				}
				// Viewers are refreshed on the UI thread; the job is hidden from the progress view.
				WorkbenchJob job = new WorkbenchJob(Resources.Job_RemovingPendingItem_XTIT) {

					@Override
					public IStatus runInUIThread(IProgressMonitor monitor) {
						TreeViewer viewer = getViewer(resource);
						if (viewer == null || viewer.getControl().isDisposed()) {
							return Status.OK_STATUS;
						}
						// The refresh runs here and asks for the children, which are then those read.
						synchronized (CatalogWorkbenchAdapter.this) {
							m_delivering.add(resource);
						}
						try {
							viewer.refresh(resource, true);
						} finally {
							synchronized (CatalogWorkbenchAdapter.this) {
								m_delivering.remove(resource);
							}
						}
						return Status.OK_STATUS;
					}
				};
				job.setSystem(true);
				job.schedule();
			}
		};
	}

	/**
	 * The viewer stored on the node by the content provider, else a registered viewer showing it.
	 */
	private static TreeViewer getViewer(IConnectionResource resource) {
		Object viewer = resource.getData(KEY_TREE_VIEWER);
		if (viewer instanceof TreeViewer) {
			return (TreeViewer) viewer;
		}
		return CatalogUIPlugin.findViewer(resource);
	}

	/**
	 * A catalog has the system as its parent; every other node its parent node.
	 */
	@Override
	public Object getParent(Object object) {
		if (object instanceof IConnectionResource) {
			IConnectionResource resource = (IConnectionResource) object;
			if (resource.getParent() == null && resource instanceof ICatalog) {
				return resource.getSAPSystem();
			}
			return resource.getParent();
		}
		return super.getParent(object);
	}

	/**
	 * Catalog objects show the catalog icon named by getImageName(); the catalog and the catalog
	 * folders show a folder.
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof ICatalogObject) {
			String imageName = ((ICatalogObject) object).getImageName();
			if (imageName != null) {
				return Resources.getImageDescriptor(imageName);
			}
			return null;
		}
		if (object instanceof ICatalogFolder) {
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		}
		return super.getImageDescriptor(object);
	}

	/**
	 * The catalog and the synonym folders show their filter in their label, the other folders in
	 * their name. With the preference set, tables show their comment first: "Orders (T1)".
	 */
	@Override
	public String getLabel(Object object) {
		if (object instanceof Catalog) {
			return ((Catalog) object).getLabel();
		}
		if (object instanceof SynonymTables) {
			return ((SynonymTables) object).getLabel();
		}
		if (object instanceof CatalogFolder) {
			return ((CatalogFolder) object).getName();
		}
		if (object instanceof ITableSDB && object instanceof CatalogObject) {
			CatalogObject table = (CatalogObject) object;
			if (CatalogUIPlugin.getPreferences() != null && CatalogUIPlugin.getPreferences().getShowCommentFirst()
					&& table.getComment() != null) {
				return table.getComment() + " (" + table.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
			}
			return table.getName();
		}
		if (object instanceof CatalogObject) {
			return ((CatalogObject) object).getLabel();
		}
		if (object instanceof IConnectionResource) {
			return ((IConnectionResource) object).getName();
		}
		return super.getLabel(object);
	}
}
