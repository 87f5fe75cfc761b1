/*
 * Supplies tree content for choosing migration objects and keeps only active repository files,
 * plus packages and type folders. Children of a resource are loaded in two passes. The first
 * getChildren call returns a pending placeholder and runs a fetch job. When the fetch's collector
 * reports done, a UI job sets the inherited m_bTriggerRefresh flag and refreshes the node. The
 * viewer then calls getChildren again, and that call reads the children directly, notifies the
 * refresh listeners and filters the result. inputChanged registers the viewer with
 * ModelerBaseActivator so the done callback can find it, and dispose removes that registration.
 */
package com.sap.ndb.studio.migration.ui.wizardpages;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsContentProvider;
import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.PendingFetchAdapter;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

public class NavigatorActiveContentProvider extends AnalyticalObjectsContentProvider {

	/**
	 * Only stored or returned when options contains the OPTION_INITIAL_LOAD_LOCALFOLDER key.
	 */
	private String sourceFolder = null;
	/**
	 * Observers told about every synchronous child load; duplicates are refused in
	 * addRefreshListener.
	 */
	private List<Listener> refreshListeners = new ArrayList<Listener>();

	/**
	 * Creates a new content provider that shows only active repository objects.
	 * 
	 * @param options the options to be applied
	 * @param viewer the tree viewer
	 */
	public NavigatorActiveContentProvider(Map<Object, List<Object>> options,TreeViewer viewer) {
		super(viewer);
		// Assigns the inherited options field; setSourceFolder and getSourceFolder read it.
		this.options = options;
	}

	@Override
	public Object[] getChildren(Object object) {

		if (object instanceof ISAPSystem) {
			final Object[] children = super.getChildren(object);
			// The system's children are passed through unfiltered, cast to folder type.
			return (IAnalyticalObjectsFolder[]) children;
		}
		if (object instanceof IAnalyticalObjectsResource) {
			Object[] children = null;
			List<Object> activeObjects = new ArrayList<Object>();
			// The flag is set by the fetch's done callback, so this branch runs on the refresh
			// that follows a finished fetch; it is reset at once, so the next expansion fetches
			// again.
			if (m_bTriggerRefresh) {
				children = ((IAnalyticalObjectsResource) object).getChildren();
				m_bTriggerRefresh = false;
				// Listeners get the full, unfiltered child array, before inactive files are
				// removed.
				notifyRefreshListeners(children);
				// packages and type folders are kept, repository files only when active
				for (Object cn : children) {
					if (cn instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package || cn instanceof IAnalyticalObjectsTypeFolder) {
						activeObjects.add(cn);
					} else {
						AnalyticalObjectsResource tmp = (AnalyticalObjectsResource) cn;
						IRepositoryFile resource = null;
						try {
							// A file missing from the repository leaves resource null, so it
							// counts as inactive and is dropped.
							resource = tmp.getRepository().getFile(tmp.getURI());
						} catch (FileDoesNotExistException e2) {
						}
						boolean isRepositoryFileActive=false;
						// Repository files that are not IActivable are treated as inactive too.
						if (resource instanceof IActivable) {
							isRepositoryFileActive = ((IActivable) resource).isActive();
						}
						if (isRepositoryFileActive)
							activeObjects.add(cn);
					}
				}
				return activeObjects.toArray();
			} else {
				// No pending refresh: ordinary nodes get a placeholder while loading in the
				// background.
				if (!(object instanceof Continue)) {
					return fetchWithPending(object);
				} else {
					// For a Continue node the fetch runs without a placeholder, and the code then
					// falls through to the checks below.
					fetchChildren((IAnalyticalObjectsResource) object, null);
				}
			}
		}
		if (object instanceof String) {
			return new String[] { (String) object };
		}
		if (object instanceof List<?>) {
			return ((List<?>) object).toArray();
		}
		// Any other element type has no children.
		return new Object[0];
	}

	/**
	 * This method notifies all the registered {@link Listener}s about the changes in the viewer
	 * states
	 * 
	 * @param viewerObjects
	 */
	private void notifyRefreshListeners(Object[] viewerObjects) {
		for (Listener listener : refreshListeners) {
			// Each listener gets its own Event whose data is the child array.
			Event event = new Event();
			event.data = viewerObjects;
			listener.handleEvent(event);
		}
	}

	/**
	 * This method adds any observer registered for listening to viewer content changes.
	 * 
	 * @param listener
	 */
	public void addRefreshListener(Listener listener) {
		if (!refreshListeners.contains(listener)) {
			refreshListeners.add(listener);
		}
	}

	/**
	 * This method removes an already registered listener from viewer
	 * 
	 * @param listener
	 */
	public void removeRefreshListener(Listener listener) {
		if (refreshListeners.contains(listener)) {
			refreshListeners.remove(listener);
		}
	}

	/**
	 * Schedules the fetch as a job and then joins it, so the caller is blocked until
	 * parent.fetchChildren returns; the done callback then refreshes the tree.
	 */
	private void fetchChildren(final IAnalyticalObjectsResource parent, PendingFetchAdapter pendingFetchAdapter) {

		Job job = null;
		final IElementCollector localNewCollector = createElementCollector(parent, pendingFetchAdapter, this);

		job = new Job(Messages.FETCHING_CHHILDREN_YINF) {

			public IStatus run(IProgressMonitor monitor) {
				parent.fetchChildren(localNewCollector, monitor);
				return Status.OK_STATUS;
			}
		};

		job.schedule();
		try {
			job.join();
		} catch (InterruptedException e) {
			// An interrupted wait is only logged; the job may still be running.
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	protected IElementCollector createElementCollector(final IAnalyticalObjectsResource parent,
			final PendingFetchAdapter pendingFetchAdapter, final NavigatorActiveContentProvider cp) {

		// Collector that ignores incremental elements and only reacts to done, which switches the
		// next getChildren call to the synchronous path.
		return new IElementCollector() {

			public void add(Object element, IProgressMonitor monitor) {
				return; // do nothing since no incremental results desired
			}

			public void add(Object[] elements, IProgressMonitor monitor) {
				return; // do nothing since no incremental results desired
			}

			public void done() {
				// Clearing m_collector lets fetchWithPending start new fetches.
				m_collector = null;
				WorkbenchJob updateJob = new WorkbenchJob(Messages.REMOVING_YINF) {

					public IStatus runInUIThread(IProgressMonitor monitor) {
						// The flag must be set before refresh, because refresh calls getChildren
						// again, which checks it.
						m_bTriggerRefresh = true;
						Viewer viewer = ModelerBaseActivator.getViewerOfContentProvider(cp);
						// For a Continue node its parent is refreshed, so the node's siblings are
						// reloaded as well.
						if (parent instanceof Continue) {
							if (viewer instanceof TreeViewer) {
								((TreeViewer) viewer).refresh(parent.getParent());
							}
						} else {
							if (viewer instanceof TreeViewer) {
								((TreeViewer) viewer).refresh(parent);
							}
						}
						return Status.OK_STATUS;
					}
				};
				// System job, so the refresh does not appear to the user as a job of its own.
				updateJob.setSystem(true);
				updateJob.schedule();
			}
		};
	}

	private Object[] fetchWithPending(Object object) {
		PendingFetchAdapter pendingFetchAdapter = new PendingFetchAdapter();
		// While m_collector is non-null a fetch counts as already running, so only a placeholder
		// is returned and no new job is started.
		if (m_collector != null) {
			return new Object[] { pendingFetchAdapter };
		}
		fetchChildren((IAnalyticalObjectsResource) object, pendingFetchAdapter);
		return new Object[] { pendingFetchAdapter };
	}

	public void inputChanged(Viewer newViewer, Object oldInput, Object newInput) {
		this.viewer = newViewer;
		// Registration lets ModelerBaseActivator.getViewerOfContentProvider find this viewer when
		// a fetch completes; without it no refresh happens.
		ModelerBaseActivator.registerViewer(this, newViewer);
	}

	@Override
	public void dispose() {
		ModelerBaseActivator.unRegisterViewer(this);
		super.dispose();
	}

	@Override
	public IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement) {
		// forward to super
		IAnalyticalObjectsResource targetElement = super.add(sourceElement);
		return targetElement;
	}

	@Override
	public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved) {
		IAnalyticalObjectsResource sourceElement = super.remove(elementToBeRemoved);
		return sourceElement;
	}

	public void setSourceFolder(String pth) {
		// containsKey yields a boxed boolean, never null, so the path is stored whenever the key
		// is present, whatever its value.
		Boolean initialLoadLocalFolderOption = (Boolean) options.containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
		if (initialLoadLocalFolderOption != null && Boolean.TRUE.equals(initialLoadLocalFolderOption))
			this.sourceFolder = pth;
		
	}

	public String getSourceFolder() {
		// Returns null unless the OPTION_INITIAL_LOAD_LOCALFOLDER key is present, even if a folder
		// was stored before.
		Boolean initialLoadLocalFolderOption = (Boolean) options.containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
		if (initialLoadLocalFolderOption != null && Boolean.TRUE.equals(initialLoadLocalFolderOption))
			return this.sourceFolder;
		else
			return null;
	}
}
