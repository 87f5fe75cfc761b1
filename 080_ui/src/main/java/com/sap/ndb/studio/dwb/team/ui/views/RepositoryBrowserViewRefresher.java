/*
 * Batches requests to refresh parts of the repository browser tree and applies them to the tree
 * viewer in one pass. refreshTree wraps a workspace location and resource id in a task and hands
 * it to the inherited doLater, and the superclass later calls postRun with the finished tasks.
 * postRun gathers package ids per location, adding the packages above any local package node it
 * meets. It keeps only root packages, refreshes their container nodes and updates the labels of
 * all ancestors. The find methods walk the SWT tree items: destination folders, destinations,
 * workspaces and then the package chain.
 */
package com.sap.ndb.studio.dwb.team.ui.views;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.internal.util.ResourceIdUtil;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.util.Task;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.util.LateWorkerUi;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.HanaTeamProviderUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;

public class RepositoryBrowserViewRefresher extends LateWorkerUi<RepositoryBrowserViewRefresher.WorkspaceLocationAndResourceIdTask> {

    protected static final String LATE_WORKER_JOB_NAME = Messages.RepositoryBrowserView_RefreshingBrowser_xmsg;
    /**
     * Passed with the job name to the LateWorkerUi constructor.
     */
    protected static final int minimumIdleMillis = 500;
    
    private final TreeViewer viewer;
    
    protected RepositoryBrowserViewRefresher(RepositoryBrowserView repositoryBrowserView) {
        super(LATE_WORKER_JOB_NAME, minimumIdleMillis);
        viewer = repositoryBrowserView.getTreeViewer();
    }

    @Override
    protected void postRun(Collection<WorkspaceLocationAndResourceIdTask> tasksDone, IProgressMonitor optionalMonitor) {
        // The batch runs after a delay, so the tree may already be disposed; SWT throws on access
        // to a disposed widget, so the batch is dropped.
        if (viewer.getTree() == null || viewer.getTree().isDisposed()) {
            return;
        }

        // Every location named by a task gets an entry, even when its resource yields no package
        // id, so a null or non-package resource still leaves an empty set.
        Map<IRepositoryWorkspaceLocation, Set<RepositoryPackageId>> locationToPackageIds = new HashMap<IRepositoryWorkspaceLocation, Set<RepositoryPackageId>>();

        for (WorkspaceLocationAndResourceIdTask task : tasksDone) {
            IRepositoryWorkspaceLocation clientLocation = task.location;
            RepositoryResourceId resourceId = task.resourceId;
            Set<RepositoryPackageId> packageIds = locationToPackageIds.get(clientLocation);
            if (packageIds == null) {
                packageIds = new HashSet<RepositoryPackageId>();
                locationToPackageIds.put(clientLocation, packageIds);
            }

            // A file is refreshed through its containing package, so a file id is replaced by its
            // package id.
            if (resourceId instanceof RepositoryFileId)   {
                resourceId = ((RepositoryFileId) resourceId).getPackageId();
            }

            // Ids that are neither file nor package ids, and null, add nothing beyond the empty
            // set.
            if (resourceId instanceof RepositoryPackageId) {
                RepositoryPackageId packageId = (RepositoryPackageId) resourceId;
                packageIds.add(packageId);
                // A non-null package id makes findNodes go through findPackageTreeItems, so only
                // nodes currently present in the tree are found.
                Collection<IRepositoryBrowserContainerNode> nodes = findNodes(viewer.getTree().getItems(), clientLocation, packageId);
                for (IRepositoryBrowserContainerNode node : nodes) {
                    // The assignment in the condition moves node one level up. The loop continues
                    // while the current node is a local package node and its parent is a package
                    // node, adding each such parent's id so enclosing packages also take part in
                    // root filtering.
                    while ((node instanceof RepositoryBrowserLocalPackageNode) && ((node = node.getParentNode()) instanceof RepositoryBrowserPackageNode)) {
                        packageIds.add(((RepositoryBrowserPackageNode) node).getPackage().getId());
                    }
                }
            }
        }
        
        for (Map.Entry<IRepositoryWorkspaceLocation, Set<RepositoryPackageId>> entry : locationToPackageIds.entrySet()) {
            IRepositoryWorkspaceLocation location = entry.getKey();
            Set<RepositoryPackageId> packageIds = entry.getValue();
            // Only the ids returned by filterRootResources are refreshed; refresh on a node also
            // re-reads its descendants.
            Set<RepositoryPackageId> rootPackages = ResourceIdUtil.filterRootResources(packageIds);
            // A set, so an ancestor shared by several refreshed nodes is updated once per
            // location.
            Set<IRepositoryBrowserContainerNode> ancestorNodes = new HashSet<IRepositoryBrowserContainerNode>();
            
            for (RepositoryPackageId rootPackageId : rootPackages) {
                Collection<IRepositoryBrowserContainerNode> containerNodes = findNodes(viewer.getTree().getItems(), location, rootPackageId);
                for (IRepositoryBrowserContainerNode containerNode : containerNodes) {
                    // Re-reads this node's children from the content provider; its ancestors below
                    // only get a label update, which does not re-read their children.
                    viewer.refresh(containerNode);
                    containerNode = containerNode.getParentNode();
                    while (containerNode != null) {
                        ancestorNodes.add(containerNode);
                        containerNode = containerNode.getParentNode();
                    }
                }
            }
            
            for (IRepositoryBrowserContainerNode containerNode : ancestorNodes) {
                // A null property array means the label is updated without regard to which
                // properties changed.
                viewer.update(containerNode, null);
            }
        }
        
        return;
    }

    /**
     * A null package id selects the location's workspace items, otherwise the item at the end of
     * the package chain. Each item's data is cast to a container node, and the result is a set, so
     * an item found twice gives one node.
     */
    private Collection<IRepositoryBrowserContainerNode> findNodes(
            TreeItem[] items, IRepositoryWorkspaceLocation location, RepositoryPackageId packageId) {
        Collection<IRepositoryBrowserContainerNode> result = new HashSet<IRepositoryBrowserContainerNode>();
        
        Collection<TreeItem> treeItems;
        if (packageId == null) {
            treeItems = findWorkspaceTreeItems(items, location);
        } else {
            treeItems = findPackageTreeItems(items, location, packageId);
        }
        
        if (treeItems != null) {
            for (TreeItem treeItem : treeItems) {
                result.add((IRepositoryBrowserContainerNode) treeItem.getData());
            }
        }
        
        return result;
    }

    /**
     * Does not touch the tree itself; the request is wrapped in a task for doLater, and the tree
     * is changed only in postRun.
     */
    protected void refreshTree(IRepositoryWorkspaceLocation clientLocation, RepositoryResourceId resourceId) {
        doLater(new WorkspaceLocationAndResourceIdTask(clientLocation, resourceId));
    }

    /**
     * From each matching workspace item, descends one child level per entry of
     * toPackageNameHierarchy; a workspace item where any level is missing contributes nothing.
     */
    private Collection<TreeItem> findPackageTreeItems(TreeItem[] items, IRepositoryWorkspaceLocation location,
            RepositoryPackageId packageId) {
        Collection<TreeItem> result = new HashSet<TreeItem>();
        
        Collection<TreeItem> workspaceTreeItems = findWorkspaceTreeItems(items, location);        
        if (workspaceTreeItems.isEmpty()) {
            return result;
        }
        
        List<RepositoryPackageId> packageHierarchy = HanaTeamProviderUtil.toPackageNameHierarchy(packageId);        
        for (TreeItem workspaceTreeItem : workspaceTreeItems) {
            TreeItem treeItemCursor = workspaceTreeItem;
            for (RepositoryPackageId hierarchyPackageId : packageHierarchy) {
                treeItemCursor = findPackageTreeItem(treeItemCursor, hierarchyPackageId);
                // A missing level ends the walk for this workspace item, leaving the cursor null
                // so it is not added.
                if (treeItemCursor == null) {
                    break;
                }
            }            
            if (treeItemCursor != null) {
                result.add(treeItemCursor);
            }            
        }
        
        return result;
    }

    /**
     * Searches direct children only; the first package node with an equal id wins, and null means
     * none matches.
     */
    private TreeItem findPackageTreeItem(TreeItem parentItem, RepositoryPackageId packageId) {
        for (TreeItem treeItem : parentItem.getItems()) {
            Object data = treeItem.getData();
            if (data instanceof RepositoryBrowserPackageNode) {
                RepositoryPackageId treeId = ((RepositoryBrowserPackageNode) data).getPackage().getId();
                if (packageId.equals(treeId)) {
                    return treeItem;
                }
            }
        }
        return null;
    }

    /**
     * Destination folder items are searched recursively, so destinations may sit at any folder
     * depth. Under a destination equal to the location's destination, the direct children whose
     * workspace node has an equal location are collected.
     */
    private Collection<TreeItem> findWorkspaceTreeItems(TreeItem[] items, IRepositoryWorkspaceLocation location) {
        Collection<TreeItem> result = new HashSet<TreeItem>();

        for (TreeItem treeItem : items) {
            Object data = treeItem.getData();
            if (data instanceof RepositoryBrowserDestinationFolderNode) {
                result.addAll(findWorkspaceTreeItems(treeItem.getItems(), location));
            }

            if (data instanceof RepositoryBrowserDestinationNode) {
                RepositoryBrowserDestinationNode destinationNode = (RepositoryBrowserDestinationNode) data;
                if (destinationNode.getDestination().equals(location.getDestination())) {
                    for (TreeItem workspaceItem : treeItem.getItems()) {
                        data = workspaceItem.getData();
                        if (data instanceof RepositoryBrowserWorkspaceNode) {
                            RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) data;
                            if (location.equals(workspaceNode.getWorkspaceLocation())) {
                                result.add(workspaceItem);
                            }
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Only carries data; perform is empty, and the tasks are consumed in postRun.
     */
    protected static class WorkspaceLocationAndResourceIdTask extends Task {

        private final IRepositoryWorkspaceLocation location;
        private final RepositoryResourceId resourceId;

        private WorkspaceLocationAndResourceIdTask(IRepositoryWorkspaceLocation location, RepositoryResourceId resourceId) {
            super(computeId(location, resourceId));
            this.location = location;
            this.resourceId = resourceId;
        }

        @Override
        public void perform(IProgressMonitor optionalMonitor) {
        }

        /**
         * The id has the form name@suffix. For a client location the name is the resource name or,
         * with a null resource, the scope's workspace name, and the suffix is the root path in OS
         * form; for example workspace W rooted at /ws gives "W@/ws". Other locations use the scope
         * type's string and the destination id.
         */
        private static String computeId(IRepositoryWorkspaceLocation location, RepositoryResourceId resourceId) {
            boolean isClientLocation = location instanceof IRepositoryWorkspaceClientLocation;
            IRepositoryWorkspaceClientLocation clientLocation = isClientLocation ? (IRepositoryWorkspaceClientLocation) location : null;
            String workspaceName = isClientLocation ? clientLocation.getRepositoryScope().getWorkspaceName()
                    : location.getRepositoryScope().getType().toString();
            String id = resourceId == null ? workspaceName : resourceId.getName();
            id = new StringBuilder(String.valueOf(id)).append('@')
                    .append(isClientLocation ? clientLocation.getRootPath().toOSString() : location.getDestination().getId())
                    .toString();
            return id;
        }
    }

}
