/*
 * Fetches analytical objects from the database in the background and shows them in a TreeViewer.
 * Expanding a resource first returns a PendingFetchAdapter placeholder while a Job fills in its
 * children. The collector's done step then sets the inherited m_bTriggerRefresh flag and refreshes
 * the viewer, which asks again and this time gets the loaded children. Refresh listeners are told
 * of each such batch. The viewer is found through ModelerBaseActivator's registry, so inputChanged
 * must run before a fetch finishes.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.progress.IElementCollector;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Pulls analytical objects from database.
 * 
 */
public class StandaloneAnalyticalObjectsContentProvider extends
        AnalyticalObjectsContentProvider
{
    /** The source folder. */
    private String sourceFolder = null;

    /** The refresh listeners. */
    private List<Listener> refreshListeners = new ArrayList<Listener>();

    /** The active shell. */
    private Shell activeShell;

    /**
     * Instantiates a new standalone analytical objects content provider.
     * 
     * @param options
     *            the options
     * @param tv
     *            the tv
     */
    public StandaloneAnalyticalObjectsContentProvider(
            Map<Object, List<Object>> options, TreeViewer tv)
    {
        // The options map is stored in the inherited field after the superclass is built from the
        // viewer.
        super(tv);
        this.options = options;
    }

    /**
     * Instantiates a new standalone analytical objects content provider.
     * 
     * @param options
     *            the options
     * @param tv
     *            the tv
     * @param activeShell
     *            the active shell
     */
    public StandaloneAnalyticalObjectsContentProvider(
            Map<Object, List<Object>> options, TreeViewer tv, Shell activeShell)
    {
        this(options, tv);
        // This shell becomes the parent of the connection error dialog; with the two-argument
        // constructor it stays null.
        this.activeShell = activeShell;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsContentProvider
     * #getChildren(java.lang.Object)
     */
    @Override
    public Object[] getChildren(Object object)
    {
        // System nodes are handled by the superclass, whose result must be an
        // IAnalyticalObjectsFolder[] or the cast fails.
        if (object instanceof ISAPSystem)
        {
            IAnalyticalObjectsFolder[] folders = (IAnalyticalObjectsFolder[]) super
                    .getChildren(object);
            return folders;
        }
        if (object instanceof IAnalyticalObjectsResource)
        {
            Object[] resources = null;
            // Second pass after a fetch. Expanding package P first returns [pending]; when the
            // fetch is done, the flag is set and P is refreshed; the viewer then asks for P's
            // children again and gets P.getChildren().
            if (m_bTriggerRefresh)
            {
                resources = ((IAnalyticalObjectsResource) object)
                        .getChildren();
                // The flag is not tied to one parent, so the next resource asked after a refresh
                // consumes it; clearing it makes later requests fetch again.
                m_bTriggerRefresh = false;
                notifyRefreshListeners(resources);
                return resources;
            }
            // Ordinary resources get a placeholder while their children load.
            if (!(object instanceof Continue))
            {
                return fetchWithPending(object);
            }
            else
            {
                // A Continue node is fetched without a placeholder; its own children stay empty,
                // and done later refreshes its parent instead.
                fetchChildren((IAnalyticalObjectsResource) object, null);
            }
        }
        return new Object[0];
    }

    /**
     * Notify refresh listeners.
     * 
     * @param refreshedObjects
     *            the refreshed objects
     */
    private void notifyRefreshListeners(Object[] refreshedObjects)
    {
        // Each listener gets its own new Event whose data holds the refreshed array.
        for (Listener l : this.refreshListeners)
        {
            Event e = new Event();
            e.data = refreshedObjects;
            l.handleEvent(e);
        }
    }

    /**
     * Adds the refresh listener.
     * 
     * @param l
     *            the l
     */
    public void addRefreshListener(Listener l)
    {
        // A listener that is already registered is not added a second time.
        if (!this.refreshListeners.contains(l))
        {
            this.refreshListeners.add(l);
        }
    }

    /**
     * Removes the refresh listener.
     * 
     * @param l
     *            the l
     */
    public void removeRefreshListener(Listener l)
    {
        if (this.refreshListeners.contains(l))
        {
            this.refreshListeners.remove(l);
        }
    }

    /**
     * Fetch children.
     * 
     * @param parent
     *            the parent
     * @param pendingFetchAdapter
     *            the pending fetch adapter
     */
    private void fetchChildren(final IAnalyticalObjectsResource parent,
            final PendingFetchAdapter pendingFetchAdapter)
    {

        Job job = null;
        final IElementCollector localNewCollector = createElementCollector(
                parent, pendingFetchAdapter, this);

        // The Job always reports OK, even when the fetch throws; failures are handled only through
        // the UI-thread block below.
        job = new Job(Messages.FETCHING_CHHILDREN_YINF)
        {
            @SuppressWarnings("synthetic-access")
            public IStatus run(IProgressMonitor monitor)
            {

                try
                {
                    // The collector passed in receives the done call that triggers the refresh.
                    parent.fetchChildren(localNewCollector, monitor);
                }
                catch (final Exception e)
                {
                    // Error handling runs on the UI thread, because a dialog may have to be
                    // opened.
                    Display.getDefault().asyncExec(new Runnable()
                    {
                        public void run()
                        {
                            try
                            {
                                // Tries a connection to the first SAP system. If it succeeds, the
                                // database is reachable and the original error is only logged.
                                ConnectionUtil.getJDBCConnection(ConnectionUtil
                                        .getFirstSAPSystemURI());
                                ModelerBaseActivator.getLogger().log(e.getMessage(), e);

                            }
                            catch (Exception e)
                            {
                                // If the connection attempt also fails, the user sees a connection
                                // error dialog instead of a log entry.
                                MessageDialog.openError(activeShell,
                                        "Connection Error", //$NON-NLS-1$
                                        "Database Connection is not available"); //$NON-NLS-1$
                            }
                        }
                    });
                }

                return Status.OK_STATUS;
            }
        };

        job.schedule();
        try
        {
            // Joining makes this call block until the fetch finishes, so the placeholder is
            // returned only after the Job has ended.
            job.join();
        }
        catch (InterruptedException e)
        {
            // An interrupted wait is logged, and the placeholder is still returned.
            ModelerBaseActivator.getLogger().log(e.getMessage(), e);
        }
    }

    /**
     * Creates the element collector.
     * 
     * @param parent
     *            the parent
     * @param pendingFetchAdapter
     *            the pending fetch adapter
     * @param cp
     *            the cp
     * @return the i element collector
     */
    protected IElementCollector createElementCollector(
            IAnalyticalObjectsResource parent,
            PendingFetchAdapter pendingFetchAdapter,
            StandaloneAnalyticalObjectsContentProvider cp)
    {
        // The collector discards elements passed to add and reacts only to done, after which the
        // children are read straight from the parent.
        return new IElementCollector()
        {

            public void add(Object element, IProgressMonitor monitor)
            {
            }

            public void add(Object[] elements, IProgressMonitor monitor)
            {
            }

            public void done()
            {
                // Clearing the inherited collector lets fetchWithPending start new fetches.
                m_collector = null;

                WorkbenchJob job = new WorkbenchJob(Messages.REMOVING_YINF)
                {
                    public IStatus runInUIThread(IProgressMonitor monitor)
                    {
                        // The flag must be set before the refresh, because the refresh calls
                        // getChildren synchronously and that call checks the flag.
                        m_bTriggerRefresh = true;
                        Viewer viewer = ModelerBaseActivator
                                .getViewerOfContentProvider(cp);
                        // For a Continue node, its parent is refreshed, so the newly loaded
                        // entries appear beside it.
                        if (parent instanceof Continue)
                        {

                            if (viewer instanceof TreeViewer)
                            {
                                ((TreeViewer) viewer)
                                        .refresh(parent.getParent());
                            }

                        }
                        else
                        {
                            if (viewer instanceof TreeViewer)
                            {
                                ((TreeViewer) viewer).refresh(parent);
                            }

                        }

                        return Status.OK_STATUS;
                    }
                };

                // Marked as a system job, so it is hidden from the progress UI.
                job.setSystem(true);
                job.schedule();
            }
        };
    }

    /**
     * Fetch with pending.
     * 
     * @param object
     *            the object
     * @return the object[]
     */
    private Object[] fetchWithPending(Object object)
    {
        final PendingFetchAdapter pendingFetchAdapter = new PendingFetchAdapter();
        // While the inherited m_collector is non-null, a fetch counts as running, so only a
        // placeholder is returned and no second Job starts.
        if (m_collector != null)
        {
            return new Object[]
            { pendingFetchAdapter };
        }

        fetchChildren((IAnalyticalObjectsResource) object, pendingFetchAdapter);

        // A new placeholder is returned on every call; it is later replaced when the refresh reads
        // the real children.
        return new Object[]
        { pendingFetchAdapter };
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsContentProvider
     * #inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object,
     * java.lang.Object)
     */
    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
    {
        // Keeps the viewer in the inherited field and registers it, so the refresh job can find it
        // through getViewerOfContentProvider.
        this.viewer = viewer;
        ModelerBaseActivator.registerViewer(this, viewer);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    @Override
    public void dispose()
    {
        // Unregisters before the superclass releases its own state.
        ModelerBaseActivator.unRegisterViewer(this);
        super.dispose();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsContentProvider
     * #add(com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource)
     */
    @Override
    public IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement)
    {
        // Adds nothing to the inherited add behaviour.
        IAnalyticalObjectsResource targetElement = super.add(sourceElement);
        return targetElement;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.
     * AnalyticalObjectsContentProvider#remove()
     */
    @Override
    public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved)
    {
        IAnalyticalObjectsResource sourceElement = super.remove(elementToBeRemoved);
        return sourceElement;
    }

    /**
     * Sets the source folder.
     * 
     * @param sourceFolder
     *            the new source folder
     */
    public void setSourceFolder(String sourceFolder)
    {
        // The key's presence alone, not its mapped value, decides whether the folder is stored;
        // without the key the call is ignored.
        Boolean initialLoadLocalFolderOption = (Boolean) options
                .containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
        if (initialLoadLocalFolderOption != null
                && Boolean.TRUE.equals(initialLoadLocalFolderOption))
        {
            this.sourceFolder = sourceFolder;
        }
    }

    /**
     * Gets the source folder.
     * 
     * @return the source folder
     */
    public String getSourceFolder()
    {
        // Returns null whenever the key is absent, even if a folder was stored earlier.
        Boolean initialLoadLocalFolderOption = (Boolean) options
                .containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");
        if (initialLoadLocalFolderOption != null
                && Boolean.TRUE.equals(initialLoadLocalFolderOption))
        {
            return this.sourceFolder;
        }
        return null;
    }

}
