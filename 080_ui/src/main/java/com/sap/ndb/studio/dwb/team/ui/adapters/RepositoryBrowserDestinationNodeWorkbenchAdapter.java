/*
 * Supplies the label, icon, tooltip and lazily loaded children of a destination node in the
 * repository browser. The children are workspace nodes, gathered in three steps. First come the
 * local client workspaces from the team plug-in's location manager. Next come the remote names
 * read over a connection, unless remote-only workspaces are hidden or the state is not OK. Last
 * comes the default workspace with an empty name. WorkspaceNodes merges these by name, so a local
 * workspace hides a remote one of the same name. fetchDeferredChildren runs getChildren under a
 * progress monitor and passes the result to the collector.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.jobcontext.IJobContextService;
import com.sap.ndb.studio.dwb.core.internal.jobcontext.JobContextServiceProvider;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.IRepositoryClientFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserViewOptions;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.destination.RunnableWithConnection;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.RepositoryWorkspaceLocation;
import com.sap.ndb.studio.images.Images;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Workbench adapter for nodes of type {@link RepositoryBrowserDestinationNode}.
 */
public class RepositoryBrowserDestinationNodeWorkbenchAdapter extends WorkbenchAdapter implements
        IDeferredWorkbenchAdapter, IToolTipProvider {

    /**
     * With no scheduling rule, deferred fetches for different nodes do not wait on each other for
     * a rule.
     */
    @Override
    public ISchedulingRule getRule(Object object) {
        return null;
    }

    @Override
    public String getToolTipText(Object element) {
        // The element is cast without a check, so only destination nodes may be passed; the
        // destination's state message becomes the hover text.
        RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) element;
        IDestination destination = destinationNode.getDestination();
        return destination.getStateMessage();
    }

    @Override
    public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {

        // The work is split into eleven parts, ten for reading the children and one for adding
        // them, which gives 1000 and 100 of 1100 ticks.
        final int TICKS = 100;
        monitor.beginTask("", 11 * TICKS);
        monitor.setTaskName(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg);

        try {
            Object[] children = getChildren(object, new SubProgressMonitor(monitor, 10 * TICKS));
            collector.add(children, new SubProgressMonitor(monitor, 1 * TICKS));
        } finally {
            // The finally block closes the monitor even when getChildren or the collector throws.
            monitor.done();
        }
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    /**
     * Groups workspace nodes by name. A name may hold several local nodes but at most one remote
     * node, since a remote node is kept only when the name's set is empty. getChildren puts every
     * local node before any remote one, so a remote node survives only for names with no local
     * workspace.
     */
    static class WorkspaceNodes {

        final Map<String, Set<RepositoryBrowserWorkspaceNode>> map = new HashMap<String, Set<RepositoryBrowserWorkspaceNode>>();

        void put(RepositoryBrowserWorkspaceNode node, boolean isLocal) {
            String workspaceName = node.getWorkspaceName();
            Set<RepositoryBrowserWorkspaceNode> set = map.get(workspaceName);
            if (set == null) {
                set = new HashSet<RepositoryBrowserWorkspaceNode>();
                map.put(workspaceName, set);
            }
            // Add local workspace location unconditionally, but remote workspace location
            // only if the workspace doesn't yet exist in the map.
            if (isLocal || set.isEmpty()) {
                set.add(node);
            }
        }

        boolean contains(String workspaceName) {
            return map.containsKey(workspaceName);
        }

        /**
         * Flattens all sets into one array; the order follows HashMap and HashSet iteration, so it
         * is neither sorted nor stable by name.
         */
        RepositoryBrowserWorkspaceNode[] values() {
            List<RepositoryBrowserWorkspaceNode> list = new ArrayList<RepositoryBrowserWorkspaceNode>();
            for (Set<RepositoryBrowserWorkspaceNode> set : map.values()) {
                list.addAll(set);
            }
            return list.toArray(new RepositoryBrowserWorkspaceNode[0]);
        }

    }

    /**
     * Returns the merged workspace nodes. If the remote read fails, it returns the status followed
     * by the local nodes gathered so far, and the default workspace is not added in that case.
     */
    protected Object[] getChildren(Object object, final IProgressMonitor monitor) {
        RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) object;
        final IDestination destination = destinationNode.getDestination();

        WorkspaceNodes workspaceNodes = new WorkspaceNodes();

        // Local workspaces go in first with isLocal true, so they win over remote ones of the same
        // name.
        for (IRepositoryWorkspaceLocation clientLocation : getLocalWorkspaces(destination)) {
            workspaceNodes.put(new RepositoryBrowserWorkspaceNode(clientLocation, destinationNode), true);
        }

        if (!RepositoryBrowserViewOptions.HideRemoteOnlyWorkspaces.get()
                && destination.getState() == DestinationState.OK) {
            // The anonymous runnable fills this set because a local variable captured by an inner
            // class must be final.
            final Set<String> workspacesNames = new HashSet<String>();

            IStatus status;

            status = new RunnableWithConnection(destination) {
                @Override
                protected IStatus doRun(final IDestination destination, IProgressMonitor monitor)
                        throws CoreException {
                    IRepositoryClient client = ((IRepositoryClientFactory) ToolsServiceFactory.getInstance()
                            .getService(IRepositoryClientFactory.class))
                            .createRepositoryClient(destination, RepositoryScope.ACTIVE_SCOPE);
                    
                    // A missing client is only logged, with the current job context or ??? when no
                    // context service exists. The runnable still returns OK, so no remote
                    // workspaces are shown.
                    if (client == null) {
                        IJobContextService service = JobContextServiceProvider.getService();
                        DwbTeamUiPlugin.getLogger().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui",
                                MessageFormat.format("[CTX-error] Failed to get repository client in context {0}", service == null ? "???" : service.getCurrentContext())));
                    }
                    if (client != null) {
                        workspacesNames.addAll(client.readWorkspacesNames(monitor));
                    }
                    return Status.OK_STATUS;
                }
            }.run(monitor);

            // Only error severity is logged. Warning, info or cancel statuses still become the
            // first child, shown through WorkbenchStatusAdapter.
            if (!status.isOK()) {
                if (status.getSeverity() == IStatus.ERROR) {
                    DwbTeamUiPlugin.getLogger().log(
                        MessageFormat.format("Failed to read workspace names for destination {0}: {1}", destination,
                            status.getMessage()), status.getException());
                }

                RepositoryBrowserWorkspaceNode[] localNodes = workspaceNodes.values();
                // For example, two local nodes give a three-element array with the status at index
                // 0 and the nodes at 1 and 2.
                Object[] children = new Object[localNodes.length + 1];
                children[0] = new WorkbenchStatusAdapter(status);
                System.arraycopy(localNodes, 0, children, 1, localNodes.length);

                return children;
            }

            // Each remote name is wrapped in a workspace-scoped location; putting it with isLocal
            // false drops it when a node of that name exists already.
            for (String remoteWorkspaceName : workspacesNames) {
                WorkspaceScope scope = new WorkspaceScope(remoteWorkspaceName);
                RepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, scope);
                workspaceNodes.put(new RepositoryBrowserWorkspaceNode(workspaceLocation, destinationNode), false);
            }
        }

        // Add the default workspace (empty name) unless a workspace with that name is already present.
        if (destination.getState().isOk() && !workspaceNodes.contains("")) {
            WorkspaceScope scope = new WorkspaceScope(""); 
            RepositoryWorkspaceLocation workspaceLocation = new RepositoryWorkspaceLocation(destination, scope);
            workspaceNodes.put(new RepositoryBrowserWorkspaceNode(workspaceLocation, destinationNode), false);
        }

        return workspaceNodes.values();
    }

    @Override
    public ImageDescriptor getImageDescriptor(Object object) {
        if (object instanceof RepositoryBrowserDestinationNode) {
            RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) object;
            // Unconfigured destinations get the closed system icon, and every other state, errors
            // included, gets the normal one.
            if (destinationNode.getDestination().getState() == DestinationState.NOT_CONFIGURED) {
                return Images.IMAGES_OBJ16.SAP_SYSTEM_CLOSED.imageDescriptor();
            }
            return Images.IMAGES_OBJ16.SAP_SYSTEM.imageDescriptor();
        }
        return super.getImageDescriptor(object);
    }

    @Override
    public String getLabel(Object object) {
        if (object instanceof RepositoryBrowserDestinationNode) {
            RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) object;
            IDestination destination = destinationNode.getDestination();
            return destination.getLabel();
        }
        return super.getLabel(object);
    }

    /**
     * Lists the client workspaces the location manager knows for the destination; getChildren uses
     * these as the local nodes, and the method is public static so it is usable without an adapter
     * instance.
     */
    public static Set<IRepositoryWorkspaceClientLocation> getLocalWorkspaces(IDestination destination) {
        IRepositoryWorkspaceClientLocationManager locationManager = DwbTeamPlugin.getDefault()
                .getRepositoryWorkspaceClientLocationManager();
        return locationManager.findRepositoryWorkspaceClientLocations(destination);
    }

}
