/*
 * Lists repository objects for repair, showing packages, type folders and only those objects whose
 * repository file is active. For an analytical resource, a first request starts a background fetch
 * and returns a pending placeholder. When the fetch collector calls done(), a UI job sets
 * m_bTriggerRefresh and refreshes the node. The next getChildren call then reads the loaded
 * children, clears the flag, tells the refresh listeners and returns the filtered list.
 * inputChanged registers the viewer with ModelerBaseActivator, which is how done() finds it, and
 * dispose removes that registration.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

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

public class RepairActiveContentProvider extends AnalyticalObjectsContentProvider {

	/**
	 * Kept only when setSourceFolder finds the OPTION_INITIAL_LOAD_LOCALFOLDER key in options.
	 */
	private String sourceFolder = null;

	/**
	 * options goes into the inherited field, and setSourceFolder and getSourceFolder read it, so
	 * it must not be null.
	 */
	public RepairActiveContentProvider(Map<Object, List<Object>> options, TreeViewer viewer) {
		super(viewer);
		this.options = options;

	}

	@Override
	public Object[] getChildren(Object object) {
		// Systems use the inherited folder listing without activity filtering.
		if (object instanceof ISAPSystem) {
			IAnalyticalObjectsFolder[] folders = (IAnalyticalObjectsFolder[]) super.getChildren(object);
			return folders;
		} else {
			if (object instanceof IAnalyticalObjectsResource) {

				Object[] arrayObj = null;
				List<Object> listObject = new ArrayList<Object>();
				// The flag is set only by the collector's done() job, so this branch runs once, on
				// the refresh that follows a finished fetch.
				if (m_bTriggerRefresh) {
					arrayObj = ((IAnalyticalObjectsResource) object).getChildren();
					m_bTriggerRefresh = false;
					// Listeners get the unfiltered children, including inactive objects that the
					// filter below drops.
					notifyRefreshListeners(arrayObj);

					for (Object object2 : arrayObj) {
						if (object2 instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package
								|| object2 instanceof IAnalyticalObjectsTypeFolder) {
							listObject.add(object2);
							continue;
						}

						// Any child that is not a package or type folder is cast to
						// AnalyticalObjectsResource and fails if it is something else.
						AnalyticalObjectsResource analyticViewResource = (AnalyticalObjectsResource) object2;

						IRepositoryFile repoFile = null;
						try {
							// A missing file leaves repoFile null, so the object counts as
							// inactive and is hidden.
							repoFile = analyticViewResource.getRepository().getFile(analyticViewResource.getURI());
						} catch (FileDoesNotExistException e) {
						}

						boolean isActive = false;
						if (repoFile instanceof IActivable) {
							IActivable activable = (IActivable) repoFile;
							isActive = activable.isActive();
						}

						if (isActive) {
							listObject.add(object2);
						}
					}

					return listObject.toArray();
				}

				// A normal resource gets a placeholder while loading. A Continue node is fetched
				// in place and then, not being a String or List, gets an empty array.
				if (!(object instanceof Continue)) {
					return fetchWithPending(object);
				}

				fetchChildren((IAnalyticalObjectsResource) object, null);
			}
		}
		// A String is shown as its own single child, and a List as its elements.
		if (object instanceof String) {
			return new String[] { (String) object };
		}

		if (object instanceof List<?>) {
			return ((List<?>) object).toArray();
		}

		return new Object[] {};
	}

	private void notifyRefreshListeners(Object[] arrayObj) {
		for (Listener listener : refreshListeners) {
			Event e = new Event();
			e.data = arrayObj;
			listener.handleEvent(e);
		}
	}

	/**
	 * Listeners are unique. Adding one twice or removing an unknown one does nothing.
	 */
	private List<Listener> refreshListeners = new ArrayList<Listener>();

	public void addRefreshListener(Listener listener) {
		if (!refreshListeners.contains(listener)) {
			refreshListeners.add(listener);
		}
	}

	public void removeRefreshListener(Listener listener) {
		if (refreshListeners.contains(listener)) {
			refreshListeners.remove(listener);
		}
	}

	/**
	 * Schedules the fetch as a Job and waits for it with join, so the caller blocks until
	 * parent.fetchChildren returns. An interruption is only logged.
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
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * The collector ignores the elements it is given, because children are read again from the
	 * resource on refresh. Only done() matters.
	 */
	protected IElementCollector createElementCollector(final IAnalyticalObjectsResource parent,
			final PendingFetchAdapter pendingFetchAdapter, final RepairActiveContentProvider cp) {
		return new IElementCollector() {

			@Override
			public void add(Object element, IProgressMonitor monitor) {
			}

			@Override
			public void add(Object[] elements, IProgressMonitor monitor) {
			}

			@Override
			public void done() {
				// Clearing m_collector lets fetchWithPending start new fetches.
				m_collector = null;

				WorkbenchJob job = new WorkbenchJob(Messages.REMOVING_YINF) {
					public IStatus runInUIThread(IProgressMonitor monitor) {
						// The flag has to be set before the refresh, so that the refresh's
						// getChildren call takes the loaded-children branch.
						m_bTriggerRefresh = true;
						Viewer viewer = ModelerBaseActivator.getViewerOfContentProvider(cp);

						// A Continue node is refreshed through its parent, where it sits among the
						// siblings.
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

				// A system job does not appear in the progress UI.
				job.setSystem(true);
				job.schedule();
			}
		};
	}

	private Object[] fetchWithPending(Object object) {
		PendingFetchAdapter pendingFetchAdapter = new PendingFetchAdapter();
		// While a collector is recorded, the placeholder is returned without starting another
		// fetch.
		if (m_collector != null) {
			return new Object[] { pendingFetchAdapter };
		}

		fetchChildren((IAnalyticalObjectsResource) object, pendingFetchAdapter);
		return new Object[] { pendingFetchAdapter };
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
		ModelerBaseActivator.registerViewer(this, viewer);
	}

	@Override
	public void dispose() {
		ModelerBaseActivator.unRegisterViewer(this);
		super.dispose();
	}

	@Override
	public IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement) {
		IAnalyticalObjectsResource targetElement = super.add(sourceElement);
		return targetElement;
	}

	@Override
	public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved) {
		IAnalyticalObjectsResource sourceElement = super.remove(elementToBeRemoved);
		return sourceElement;
	}

	/**
	 * Only the presence of the key is tested, because containsKey's boolean is boxed and is never
	 * null. The mapped value is ignored.
	 */
	public void setSourceFolder(String sourceFolder) {
		Boolean initialLoadLocalFolderOption = (Boolean) options.containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
		if (initialLoadLocalFolderOption != null
				&& Boolean.TRUE.equals(initialLoadLocalFolderOption.booleanValue())) {
			this.sourceFolder = sourceFolder;
		}
	}

	/**
	 * Returns null whenever options lacks the key, even after a folder was passed to
	 * setSourceFolder.
	 */
	public String getSourceFolder() {
		Boolean initialLoadLocalFolderOption = (Boolean) options.containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
		if (initialLoadLocalFolderOption != null
				&& Boolean.TRUE.equals(initialLoadLocalFolderOption.booleanValue())) {
			return sourceFolder;
		}
		return null;
	}
}
