package com.sap.ndb.studio.dwb.team.ui.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryFileImpl;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserView;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Class containing some static convenience methods performing useful tasks on
 * Repository model elements.
 */
public class RepositoryBrowserUtil {

	/**
	 * Retrieves the current tree viewer from the given <code>event</code> or null, if it is not the repository view.
	 * 
	 * @param event
	 *            the command's event
	 * @return The tree viewer of the repository view if it is the active window. Otherwise null
	 */
	public TreeViewer getTreeViewer(ExecutionEvent event) {
		final IWorkbenchPart part = HandlerUtil.getActivePart(event);
		TreeViewer result = null;
		if (part instanceof RepositoryBrowserView) {
			result = ((RepositoryBrowserView) part).getTreeViewer();
		}
		return result;
	}

	/**
	 * Determine a set of disjoint nodes out of the given ones. Parents always
	 * subsume all their children.
	 * 
	 * @param nodes
	 *            should not be <code>null</code>
	 * @return set of all given nodes minus children of nodes that are already
	 *         in the result
	 */
	public static Collection<IRepositoryBrowserElementNode> mergeNodes(Collection<IRepositoryBrowserElementNode> nodes) {
		Collection<IRepositoryBrowserElementNode> result = new HashSet<IRepositoryBrowserElementNode>();
		for (IRepositoryBrowserElementNode incomingNode : nodes) {
			boolean addIncomingNode = true;
			// Iterates over a copy because result is modified inside the loop. Removing from the
			// HashSet while iterating it directly would throw ConcurrentModificationException.
			Collection<IRepositoryBrowserElementNode> staticResultSet = new HashSet<IRepositoryBrowserElementNode>(result);
			for (IRepositoryBrowserElementNode resultNode : staticResultSet) {
				// An ancestor of the incoming node is already kept, so the incoming node is
				// subsumed. For example, A, A/B and A/B/C in any order collapse to {A}. Since
				// result holds no nested nodes, no descendant of the incoming node can remain once
				// this matches, so breaking here is enough.
				if (isParent(resultNode, incomingNode)) {
					addIncomingNode = false;
					break;
				}
				// No break here, because the incoming node may be an ancestor of several kept
				// nodes and each of them must be dropped.
				if (isParent(incomingNode, resultNode)) {
					result.remove(resultNode);
				}
			}
			// Duplicate nodes are not related by isParent, so the HashSet's equals check is what
			// keeps only one copy.
			if (addIncomingNode) {
				result.add(incomingNode);
			}
		}
		return result;
	}

	/**
	 * Selects nodes of type {@link RepositoryBrowserFileNode} from given <code>browserNodes</code>.
	 * 
	 * @param browserNodes
	 *            nodes as {@link RepositoryBrowserResourceNode} objects; must not be <code>null</code>
	 * @return filtered nodes that are of type {@link RepositoryBrowserFileNode}
	 */
	public static Set<RepositoryBrowserFileNode> filterFileNodes(Collection<? extends RepositoryBrowserResourceNode> browserNodes) {
		Set<RepositoryBrowserFileNode> fileNodes = new HashSet<RepositoryBrowserFileNode>();
		for (RepositoryBrowserResourceNode browserNode : browserNodes) {
			if (browserNode instanceof RepositoryBrowserFileNode) {
				RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) browserNode;
				fileNodes.add(fileNode);
			}
		}
		return fileNodes;
	}

	/**
	 * Selects nodes of type {@link RepositoryBrowserPackageNode} from given <code>browserNodes</code>.
	 * 
	 * @param browserNodes
	 *            nodes as {@link RepositoryBrowserResourceNode} objects; must not be <code>null</code>
	 * @return filtered nodes that are of type {@link RepositoryBrowserPackageNode}
	 */
	public static Set<RepositoryBrowserPackageNode> filterPackageNodes(Collection<? extends RepositoryBrowserResourceNode> browserNodes) {
		Set<RepositoryBrowserPackageNode> packageNodes = new HashSet<RepositoryBrowserPackageNode>();
		for (RepositoryBrowserResourceNode browserNode : browserNodes) {
			if (browserNode instanceof RepositoryBrowserPackageNode) {
				RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode) browserNode;
				packageNodes.add(packageNode);
			}
		}
		return packageNodes;
	}

	/**
	 * Filters the workspace nodes from the given <code>browserNodes</code>.
	 * 
	 * @param browserNodes
	 *            the tree nodes
	 * @return the found workspace nodes
	 */
	public static Set<RepositoryBrowserWorkspaceNode> filterWorkspaceNodes(Collection<? extends IRepositoryBrowserElementNode> browserNodes) {
		Set<RepositoryBrowserWorkspaceNode> workspaceNodes = new HashSet<RepositoryBrowserWorkspaceNode>();
		for (IRepositoryBrowserElementNode browserNode : browserNodes) {
			if (browserNode instanceof RepositoryBrowserWorkspaceNode) {
				RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) browserNode;
				workspaceNodes.add(workspaceNode);
			}
		}
		return workspaceNodes;
	}

	/**
	 * @param possibleParentNode
	 * @param possibleChildNode
	 * @return <code>true</code> if parent-child relation obtains
	 */
	protected static boolean isParent(IRepositoryBrowserElementNode possibleParentNode, IRepositoryBrowserElementNode possibleChildNode) {
		// The walk starts at the child's parent, so a node is never its own parent and isParent(a,
		// a) is false. Matching uses equals, not identity.
		IRepositoryBrowserElementNode parentNode = possibleChildNode.getParentNode();
		while (parentNode != null) {
			if (parentNode.equals(possibleParentNode)) {
				return true;
			}
			parentNode = parentNode.getParentNode();
		}
		return false;
	}

	/**
	 * Retrieves the {@link RepositoryResourceId}s from given <code>browserNodes</code> and creates a
	 * {@link RepositoryResourceSet} out of them.
	 * 
	 * @param browserNodes
	 *            expects {@link RepositoryBrowserResourceNode}s; may not be <code>null</code>; all nodes must refer
	 *            to resources of same workspace
	 * @return RepositoryResourceSet or <code>null</code> if no nodes were given
	 */
	public static RepositoryResourceSet<RepositoryResourceId> toRepositoryResources(Collection<? extends RepositoryBrowserResourceNode> browserNodes) {
		Assert.isNotNull(browserNodes);

		// An empty input yields null rather than an empty set, so callers must check for null.
		if (browserNodes.isEmpty()) {
			return null; // there are no resources to consider
		}

		// The first node's workspace fixes the workspace of the whole set. The loop checks every
		// node, including the first, against it.
		RepositoryBrowserResourceNode firstNode = browserNodes.iterator().next(); // first node
		IRepositoryWorkspaceLocation firstWorkspaceLocation = firstNode.getWorkspaceNode().getWorkspaceLocation();
		Set<RepositoryResourceId> resourceIds = new HashSet<RepositoryResourceId>();

		RepositoryResourceSet<RepositoryResourceId> repositoryResources = RepositoryRunnable.createRepositoryResources(
				firstWorkspaceLocation, resourceIds);
		for (RepositoryBrowserResourceNode node : browserNodes) {
			IRepositoryWorkspaceLocation workspaceLocation = node.getWorkspaceNode().getWorkspaceLocation();
			boolean sameWorkspace = repositoryResources.getWorkspaceLocation().equals(workspaceLocation);
			// Assert.isLegal throws IllegalArgumentException when a node belongs to another
			// workspace, so the method fails instead of mixing workspaces.
			Assert.isLegal(sameWorkspace, "Given nodes must be contained in same workspace"); //$NON-NLS-1$

			// Nodes that are neither package nor file nodes add no id, but they still must pass
			// the workspace check.
			if (node instanceof RepositoryBrowserPackageNode) {
				repositoryResources.add(((RepositoryBrowserPackageNode) node).getPackage().getId());
			}
			if (node instanceof RepositoryBrowserFileNode) {
				repositoryResources.add(((RepositoryBrowserFileNode) node).getFile().getId());
			}
		}

		return repositoryResources;
	}

	/**
	 * Check if the widget for the given element exists in the workbench. It is not relevant if the nodes are expanded.
	 * 
	 * @param viewer
	 * 
	 * @param element
	 *            the element for which its treeItem is searched inside the UI {@link Tree}
	 * @return true if the widget exists under the root nodes
	 */
	public static boolean widgetExists(final TreeViewer viewer, final Object element) {
		// Only TreeItems that currently exist as widgets are searched. Elements whose items the
		// viewer has not created yet are not found.
		TreeItem[] roots = viewer.getTree().getItems();
		for (TreeItem root : roots) {
			boolean rootMatches = visitTree(root, element);
			if (rootMatches) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param root
	 * @param element
	 * @return true if the element matches to the given root
	 */
	public static boolean visitTree(final TreeItem root, final Object element) {
		// This is a depth-first search matching TreeItem data by equals. The element must not be
		// null because equals is called on it.
		if (element.equals(root.getData())) {
			return true;
		} else {
			TreeItem[] items = root.getItems();
			for (TreeItem subRoot : items) {
				boolean rootMatches = visitTree(subRoot, element);
				if (rootMatches) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * @param viewer
	 * @param nodeExistingInUiTree has to be of type {@link RepositoryBrowserResourceNode} to be found in UI tree
	 * @return the widget for given node, if found in UI tree, <code>null</code> otherwise
	 */
	private static TreeItem findWidget(TreeViewer viewer, IRepositoryBrowserElementNode nodeExistingInUiTree) {
		// Collects the node and its ancestors from the node upward. For example, C under B under A
		// gives [C, B, A].
		List<IRepositoryBrowserElementNode> hierarchy = new ArrayList<IRepositoryBrowserElementNode>();
		IRepositoryBrowserElementNode current = nodeExistingInUiTree;
		while (current != null) {
			hierarchy.add(current);
			current = current.getParentNode();
		}

		TreeItem[] roots = viewer.getTree().getItems();

		// Walks the list backwards, matching A among the root items, then B among A's items, then
		// C among B's items. It returns null as soon as any level has no widget.
		for (int x = hierarchy.size() - 1; x >= 0; x--) {
			IRepositoryBrowserElementNode elementNode = hierarchy.get(x);
			TreeItem match = null;
			for (TreeItem root : roots) {
				if (elementNode.equals(root.getData())) {
					match = root;
					break;
				}
			}
			if (match == null) {
				return null;
			}
			if (x == 0) {
				return match;
			}
			roots = match.getItems();
		}
		// Only reached when the hierarchy is empty, that is, when the given node is null.
		return null;
	}

	/**
	 * Retrieve the expanded containers for given <code>parent</code>. The methods goes over the UI tree and
	 * returns the expanded UI items starting with given <code>parent</code>.
	 * 
	 * @param viewer
	 * @param parent
	 *            Parent node to be searched in UI tree
	 * @return Set of the expanded {@link IRepositoryBrowserContainerNode}s
	 */
	public static Set<IRepositoryBrowserContainerNode> getVisibleExpandedContainers(TreeViewer viewer,
			IRepositoryBrowserElementNode parent) {
		// findWidget may return null. collectExpanded then adds nothing and an empty set is
		// returned.
		TreeItem parentWidget = findWidget(viewer, parent);
		Set<IRepositoryBrowserContainerNode> set = new HashSet<IRepositoryBrowserContainerNode>();
		collectExpanded(set, parentWidget);
		return set;
	}

	private static void collectExpanded(Set<IRepositoryBrowserContainerNode> set, TreeItem item) {
		// A collapsed item stops the descent. Expanded containers below a collapsed ancestor are
		// not collected, and the start item itself must be expanded for anything to be returned.
		if (item == null || !item.getExpanded()) {
			return;
		}
		Object data = item.getData();
		if (data instanceof IRepositoryBrowserContainerNode) {
			set.add((IRepositoryBrowserContainerNode) data);
		}
		for (TreeItem subItem : item.getItems()) {
			collectExpanded(set, subItem);
		}
	}

	/**
	 * Ensures that the folder which is referenced by the given <code>selection</code> has been created in the
	 * workspace. Also ensures that all parent containers have been created.
	 * 
	 * @param selection
	 *            the selection
	 * @param monitor
	 *            the progress monitor
	 * @return <code>true</code>, if at least one container had to be created
	 */
	public static boolean ensureFolder(IStructuredSelection selection, IProgressMonitor monitor) {
		boolean folderCreated = false;

		final Object[] array = selection.toArray();
		for (Object object : array) {
			try {
				RepositoryBrowserPackageNode packageNode = null;
				IRepositoryWorkspaceLocation workspaceLocation = null;
				if (object instanceof RepositoryBrowserResourceNode) {
					RepositoryBrowserResourceNode resourceNode = (RepositoryBrowserResourceNode) object;
					workspaceLocation = resourceNode.getWorkspaceNode().getWorkspaceLocation();
				}
				if (object instanceof RepositoryBrowserPackageNode) {
					packageNode = (RepositoryBrowserPackageNode) object;
				}
				// Folders are only created for package nodes in client workspace locations whose
				// container handle is an IFolder. A project-level container is never created here.
				if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation && packageNode != null) {
					IContainer rc = packageNode.getContainerHandle();
					if (rc instanceof IFolder) {
						folderCreated |= createFolder((IFolder) rc, monitor);
					}
				}
			} catch (CoreException e) {
				// A failure for one selected element is logged and the loop goes on with the
				// remaining elements.
				DwbTeamUiPlugin.getLogger().log(e.getStatus());
			}
		}

		return folderCreated;
	}

	/**
	 * Creates the given <code>folder</code> if it has not been existent before. Also ensures that all parents have been
	 * created.
	 * 
	 * @param folder
	 *            the folder (must not be <code>null</code>)
	 * @param monitor
	 *            the progress monitor
	 * @return <code>true</code>, if at least one container had to be created
	 * @throws CoreException
	 */
	private static boolean createFolder(IFolder folder, final IProgressMonitor monitor) throws CoreException {
		boolean folderCreated = false;

		// The total work is unknown (-1). Each nested call reports one unit through its
		// SubProgressMonitor.
		monitor.beginTask("", -1); //$NON-NLS-1$
		try {
			if (!folder.exists()) {
				IContainer parent = folder.getParent();
				// Parents are created first because IFolder.create fails when the parent does not
				// exist. The recursion stops at the first non-folder parent, such as the project,
				// which must already exist.
				if (parent instanceof IFolder) {
					// The parent's result is ignored. A parent is only created when this folder is
					// missing too, so folderCreated is set to true below in that case anyway.
					createFolder((IFolder) parent, new SubProgressMonitor(monitor, 1));
				}
				folder.create(true, true, new SubProgressMonitor(monitor, 1));
				folderCreated = true;
			}
		} finally {
			monitor.done();
		}

		return folderCreated;
	}

	/**
	 * Create a list of {@link IRepositoryBrowserElementNode}s from the parents of given <code>workspaceNode</code>
	 * down to the element specified via given <code>resourceId</code>. The elements are linearly ordered from the
	 * topmost node. The last element is the one represented by given <code>resourceId</code>
	 * 
	 * @param workspaceNode
	 * @param resourceId
	 * @return List of {@link IRepositoryBrowserElementNode} from the root of given <code>workspaceNode</code> to given
	 *         <code>resourceId</code> (both included)
	 */
	public static List<IRepositoryBrowserElementNode> getTreePath(RepositoryBrowserWorkspaceNode workspaceNode,
			RepositoryResourceId resourceId) {

		List<IRepositoryBrowserElementNode> result = new LinkedList<IRepositoryBrowserElementNode>();

		// Ancestors are inserted at index 0, so the list starts at the topmost node and ends with
		// the workspace node.
		IRepositoryBrowserContainerNode wsParentNode = workspaceNode.getParentNode();
		while (wsParentNode != null) {
			result.add(0, wsParentNode);
			wsParentNode = wsParentNode.getParentNode();
		}

		// *add workspace node*
		result.add(workspaceNode);

		IPath path = resourceId.toPath();
		int count = path.segmentCount();

		// iterate over resourceId's segments in order to create the nodes from the top segment down
		IRepositoryBrowserContainerNode parentNode = workspaceNode;
		// i is the number of trailing segments removed, so each step takes a one-segment-longer
		// prefix. For a/b/c with count 3: i=2 gives a, i=1 gives a/b, and i=0 gives a/b/c.
		for (int i = count - 1; i >= 0; i--) {
			IPath segment = path.removeLastSegments(i);
			// Only the last segment of a file id becomes a file node. All other segments,
			// including the last one of a package id, become package nodes.
			if (i == 0 && resourceId instanceof RepositoryFileId) {
				// *create file node*
				if (parentNode instanceof RepositoryBrowserPackageNode) {
					// These are newly created model objects that carry only their id. They are not
					// the nodes held by the viewer.
					RepositoryFileImpl repositoryFile = (RepositoryFileImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryFile();
					RepositoryFileId id = RepositoryFileId.fromPath(segment);
					repositoryFile.setId(id);
					RepositoryBrowserFileNode node = new RepositoryBrowserFileNode(
							(RepositoryBrowserPackageNode) parentNode, repositoryFile);
					result.add(node);
				}
			} else {
				// *create package node*
				RepositoryPackageImpl repositoryPackage = (RepositoryPackageImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();
				RepositoryPackageId id = RepositoryPackageId.fromPath(segment);
				repositoryPackage.setId(id);
				RepositoryBrowserPackageNode node = new RepositoryBrowserPackageNode(parentNode, repositoryPackage);
				parentNode = node;
				result.add(node);
			}
		}
		return result;
	}

	/**
	 * @param tree in which the TreeItems should to be searched
	 * @return all {@link TreeItem}s of given tree
	 */
	public static final Collection<TreeItem> getAllTreeItems(Tree tree) {
		TreeItem[] items = tree.getItems();
		Collection<TreeItem> allItems = new LinkedHashSet<TreeItem>();
		// Breadth-first traversal. The LinkedHashSet keeps level order, roots first, and remove(0)
		// on the LinkedList is constant time.
		List<TreeItem> tempAllItems = new LinkedList<TreeItem>(Arrays.asList(items));

		while (!tempAllItems.isEmpty()) {
			TreeItem treeItem = tempAllItems.remove(0);
			allItems.add(treeItem);
			tempAllItems.addAll(Arrays.asList(treeItem.getItems()));
		}
		return allItems;
	}
}
