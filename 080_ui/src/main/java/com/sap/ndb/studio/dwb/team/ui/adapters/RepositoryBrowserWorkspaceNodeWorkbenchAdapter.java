package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.core.destination.DestinationState;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.HanaProjectContentNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserNoPrivilegePackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.images.Images;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Workbench adapter for workspace nodes in the repository browser. Children are read from the back
 * end as a deferred fetch. Labels and images for HanaProjectContentNode are also served here.
 */
public class RepositoryBrowserWorkspaceNodeWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter, IToolTipProvider {

	/**
	 * Number of ticks used for report progress
	 */
	private static final int TICKS = 100;

	@Override
	public String getLabel(Object object) {
		if (object instanceof HanaProjectContentNode) {
			return Messages.RepositoryBrowserWorkspaceNodeWorkbenchAdapter_ContentNodeLabel_xlst;
		}
		// Anything that is not a HanaProjectContentNode must be a RepositoryBrowserWorkspaceNode,
		// or this cast throws.
		String workspaceName = ((RepositoryBrowserWorkspaceNode) object).getWorkspaceName();
		// An empty workspace name gets a placeholder label so the tree row is never blank.
		if ("".equals(workspaceName)) {
			return Messages.RepositoryBrowserLabelProvider_emptyWorkspaceLabel_xlst;
		}
		return workspaceName;
	}

	@Override
	public String getToolTipText(Object element) {
		RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) element;
		boolean iLocal = workspaceNode.isKnownLocally();
		String message;
		String path = "";
		String state = "";
		if (!iLocal) {
			message = Messages.RepositoryBrowserWorkspaceNodeWorkbenchAdapter_remoteWorkspace_xtol;
		} else {
			message = Messages.RepositoryBrowserWorkspaceNodeWorkbenchAdapter_importedWorkspace_xtol;
			if (element instanceof RepositoryBrowserWorkspaceNode) {
				IRepositoryWorkspaceLocation workspaceLocation = ((RepositoryBrowserWorkspaceNode) element).getWorkspaceLocation();
				if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
					IPath rootPath = ((IRepositoryWorkspaceClientLocation) workspaceLocation).getRootPath();
					path = rootPath.toOSString();
				}
				boolean connected = isConnected(workspaceLocation.getDestination());
				if (connected) {
					state = Messages.RepositoryBrowserWorkspaceNodeWorkbenchAdapter_loggedOn_xtol;
				} else {
					state = Messages.RepositoryBrowserWorkspaceNodeWorkbenchAdapter_notLoggedOn_xtol;
				}
			}
		}
		// The message gets the label, the logon state and the root path as {0}, {1} and {2}. For a
		// remote workspace, state and path stay empty strings.
		String toolTip = NLS.bind(message, new Object[] { getLabel(element), state, path });
		return toolTip;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		if (object instanceof HanaProjectContentNode) {
			return Images.IMAGES_OBJ16.FOLDER.imageDescriptor();
		} else if (object instanceof RepositoryBrowserWorkspaceNode) {
			// The icon shows whether the node's destination is logged on.
			if (isConnected(((RepositoryBrowserWorkspaceNode) object).getDestination())) {
				return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_workspace_node.gif"); //$NON-NLS-1$
			} else {
				return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_workspace_node_remote.gif"); //$NON-NLS-1$
			}
		}
		return null;
	}

	/**
	 * Returns <code>true</code> if {@link IDestination} is connected, <code>false</code> otherwise
	 * @param destination The {@link IDestination} you want to retrieve the connection state
	 * @return <code>true</code> if {@link IDestination} is connected, <code>false</code> otherwise
	 */
	protected boolean isConnected(IDestination destination) {
		// Only DestinationState.OK counts as connected. Every other state reads as not connected.
		// The destination must not be null.
		DestinationState destState = destination.getState();
		if (destState == DestinationState.OK) {
			return true;
		}
		return false;
	}

	/**
	 * The deferred fetch runs under the node's own scheduling rule.
	 */
	public ISchedulingRule getRule(Object object) {
		return ((RepositoryBrowserWorkspaceNode) object).getRule();
	}

	public void fetchDeferredChildren(Object object, final IElementCollector collector, IProgressMonitor monitor) {

		// 11 ticks in total: 10 go to reading the children and 1 to handing them to the collector.
		// With TICKS = 100 that is 1100 units, split 1000 and 100.
		monitor.beginTask("", 11 * TICKS); //$NON-NLS-1$
		monitor.setTaskName(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg);

		try {
			Object[] result = getChildren(object, new SubProgressMonitor(monitor, 10 * TICKS));

			collector.add(result, new SubProgressMonitor(monitor, TICKS));
		} finally {
			monitor.done();
		}

	}

	public boolean isContainer() {
		return true;
	}

	protected Object[] getChildren(Object object, IProgressMonitor monitor) {
		RepositoryBrowserWorkspaceNode node = (RepositoryBrowserWorkspaceNode) object;

		// The root package request gets one third of these 3 ticks.
		monitor.beginTask("", 3 * TICKS); //$NON-NLS-1$
		monitor.setTaskName(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg);

		try {
			final Collection<RepositoryBrowserPackageNode> resultRemote;
			Object statusAdapter = null;

			IDestination destination = node.getDestination();
			FetchRootPackageJob requestJob = createRequestJob(node, destination);

			IStatus requestStatus = requestJob.run(new SubProgressMonitor(monitor, 1 * TICKS));
			if (!requestStatus.isOK()) {
				if (requestStatus.getSeverity() == IStatus.ERROR) {
					// log all info
					DwbTeamUiPlugin.getLogger().log(MessageFormat.format("Failed to read root packages for workspace {0}", node.getWorkspaceName()), //$NON-NLS-1$
							requestStatus.getException());
				}
				// On failure the remote list is empty, and the status becomes the first tree
				// element so the error is visible in the view. Only ERROR severity is logged.
				statusAdapter = new WorkbenchStatusAdapter(requestStatus);
				resultRemote = Collections.emptyList();
			} else {
				resultRemote = (Collection<RepositoryBrowserPackageNode>) requestJob.getRequestResult();
			}

			// Local nodes are added into the same set that holds the remote nodes. A local node
			// equal to a remote one therefore appears only once.
			Collection<RepositoryBrowserResourceNode> nodes = getRemoteResources(resultRemote);
			// get the local resources and append them to the node list
			try {
				Collection<RepositoryBrowserResourceNode> extendedNode = getLocalResources(node, nodes);
				if (!extendedNode.isEmpty()) {
					nodes.addAll(extendedNode);
				}
			} catch (SyncDbInconsistentException e) {
				DwbTeamUiPlugin.getLogger().log("Exception while adding local nodes", e); //$NON-NLS-1$
			} catch (SyncDbLockedException e) {
				DwbTeamUiPlugin.getLogger().log("Exception while adding local nodes", e); //$NON-NLS-1$
			}

			Object[] result = addStatusAdapterInCase(nodes.toArray(), statusAdapter);

			return result;

		} finally {
			monitor.done();
		}
	}

	/**
	 * Retrieves the remote resources
	 * @param resultRemote The resources coming from a back-end request
	 * @return A {@link HashSet} with the remote resources.
	 */
	protected HashSet<RepositoryBrowserResourceNode> getRemoteResources(Collection<RepositoryBrowserPackageNode> resultRemote) {
		// The set drops duplicates by equals/hashCode and stays mutable, so local nodes can be
		// added later.
		return new HashSet<RepositoryBrowserResourceNode>(resultRemote);
	}

	/**
	 * Retrieves the local resources
	 * @param node The {@link RepositoryBrowserWorkspaceNode} whose local resources are retrieved
	 * @param finalResult A {@link Collection} containing the remote resources
	 * @return A collection with local resources
	 */
	protected Collection<RepositoryBrowserResourceNode> getLocalResources(RepositoryBrowserWorkspaceNode node,
			Collection<RepositoryBrowserResourceNode> finalResult) {
		return LocalResourceProvider.getLocalResourceNodes(node, finalResult);
	}

	/**
	 * Adds the given status adapter at the start of the object array; if the status adapter is null, the
	 * object array is returned as it is.
	 * 
	 * @param objectArray the elements
	 * @param optionalStatusAdapter the status adapter to prepend, may be null
	 * @return the elements, preceded by the status adapter if one is given
	 */
	public static Object[] addStatusAdapterInCase(Object[] objectArray, Object optionalStatusAdapter) {
		if (optionalStatusAdapter == null) {
			return objectArray;
		}

		// Example: [a, b] with status s becomes [s, a, b]. The input array is not changed.
		Object[] result = new Object[objectArray.length + 1];
		result[0] = optionalStatusAdapter;
		System.arraycopy(objectArray, 0, result, 1, objectArray.length);

		return result;
	}

	/**
	 * Creates a {@link FetchRootPackageJob} for the given
	 * {@link RepositoryBrowserWorkspaceNode} and the given {@link IDestination}
	 * @param node The {@link RepositoryBrowserWorkspaceNode} whose root packages the {@link FetchRootPackageJob} reads
	 * @param destination The {@link IDestination} where the {@link FetchRootPackageJob} will be executed
	 * @return A {@link FetchRootPackageJob} for the given {@link RepositoryBrowserWorkspaceNode} and
	 *         {@link IDestination}
	 */
	protected FetchRootPackageJob createRequestJob(RepositoryBrowserWorkspaceNode node, IDestination destination) {
		return new FetchRootPackageJob(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg, destination, node);
	}

	/**
	 * Returns the computed root package for the given
	 * {@link IRepositoryPackage}
	 * 
	 * @param nextPackage
	 *            holds the repository package.
	 * @return The root package computed
	 */
	private IRepositoryPackage getOrComputeRootPackage(IRepositoryPackage nextPackage) {
		// A one-segment id is its own root and is returned unchanged. A deeper id yields a new
		// package whose id is only its first segment. So equal ids later mean "real root".
		RepositoryPackageId id = new RepositoryPackageId(nextPackage.getId().getName());
		String[] packageSegments = id.getSegments();
		if (packageSegments.length == 1) {
			/*
			 * We have to do this to save one object creation in case of having a root package.
			 */
			return nextPackage;
		} else {
			/*
			 * Not a root package: create a package for its first segment
			 */
			RepositoryPackageId parentId = new RepositoryPackageId(packageSegments[0]);
			RepositoryPackageImpl parentPackage = (RepositoryPackageImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();
			parentPackage.setId(parentId);
			return parentPackage;
		}
	}

	/**
	 * Reads the workspace's root packages. It publishes one node per root name, sorted by name.
	 */
	protected class FetchRootPackageJob extends BackendRequestJob<Collection<RepositoryBrowserPackageNode>> {

		private final RepositoryBrowserWorkspaceNode workspaceNode;

		protected FetchRootPackageJob(String name, IDestination destination, RepositoryBrowserWorkspaceNode node) {
			super(name, destination);

			this.workspaceNode = node;
		}

		@Override
		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
			List<IRepositoryPackage> rootPackages = null;

			/*
			 * First, create/open the connection to the repository and get the result of the request job
			 */
			IRepositoryClient client = null;

			// This call is outside the try, so its exceptions are not turned into a status here.
			client = workspaceNode.getOrCreateRepositoryClient(destination, monitor);

			try {
				rootPackages = client.readRootPackages(0, monitor);
			} catch (CoreException e) {
				return e.getStatus();
			} catch (OperationCanceledException e) {
				return Status.CANCEL_STATUS;
			} catch (Exception e) {
				IStatus status = DwbTeamUiPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG, e);
				return status;
			}

			/*
			 * Create the sorted collection and fill it with the root package nodes
			 */
			SortedMap<String, RepositoryBrowserPackageNode> children = new TreeMap<String, RepositoryBrowserPackageNode>();

			// containing sorted list of package nodes
			for (IRepositoryPackage nextPackage : rootPackages) {
				// fixed if privileges are missing
				IRepositoryPackage repositoryPackage = getOrComputeRootPackage(nextPackage);

				RepositoryBrowserPackageNode packageNode = null;
				// Same id: the package came back as its own root, so it gets a normal package
				// node.
				if (repositoryPackage.getId().equals(nextPackage.getId())) {
					packageNode = new RepositoryBrowserPackageNode(workspaceNode, repositoryPackage);
				} else {
					// now check whether the parent package is already in the tree, in this case append
					// the package as child of the parent.
					RepositoryBrowserPackageNode parentPackageNode = children.get(repositoryPackage.getId().getName());
					packageNode = parentPackageNode;

					if (parentPackageNode == null) {
						packageNode = new RepositoryBrowserNoPrivilegePackageNode(workspaceNode, repositoryPackage);
					}
					/*
					 * Add the new package as a child
					 */
					((RepositoryBrowserNoPrivilegePackageNode) packageNode).getChildPackages().add(nextPackage);
				}
				// A later entry under the same name replaces the earlier one in the map.
				children.put(repositoryPackage.getId().getName(), packageNode);
			}
			// TreeMap values come in key order, so the root nodes are sorted by name.
			setRequestResult(children.values());
			return Status.OK_STATUS;
		}

	}
}
