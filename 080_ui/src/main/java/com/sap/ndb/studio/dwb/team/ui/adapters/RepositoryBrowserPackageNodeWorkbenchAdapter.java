/*
 * Supplies the repository browser tree with labels, tooltips, icons and lazily fetched children
 * for package nodes. The tree calls fetchDeferredChildren, which calls getChildren, which runs a
 * FetchPackageContentJob synchronously. The job gets child packages and files from the backend,
 * from a no-privilege node's collected packages, or nothing for a local node. It folds packages
 * lying deeper than one level under intermediate no-privilege nodes. getChildren then merges in
 * local resource nodes and passes along a status adapter when the job did not succeed.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.IRepositoryClient;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelFactory;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryPackageImpl;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbInconsistentException;
import com.sap.ndb.studio.dwb.team.syncdb.SyncDbLockedException;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserLocalPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserNoPrivilegePackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.destination.BackendRequestJob;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.model.WorkbenchAdapter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Every method casts its argument to RepositoryBrowserPackageNode, so the adapter works only for
 * that node type and its subclasses; anything else throws ClassCastException.
 */
public class RepositoryBrowserPackageNodeWorkbenchAdapter extends WorkbenchAdapter implements IDeferredWorkbenchAdapter, IToolTipProvider {

	/**
	 * Unit of progress work; fetchDeferredChildren reserves 11 units, 10 for getChildren and 1 for
	 * handing the children to the collector.
	 */
	private static final int TICKS = 100;

	/**
	 * Builds the child nodes of one package; the result is stored with setRequestResult only on
	 * the success path and read by getChildren through getRequestResult after an OK status.
	 */
	protected static class FetchPackageContentJob extends BackendRequestJob<Collection<RepositoryBrowserResourceNode>> {

		private final RepositoryBrowserPackageNode packageNode;
		private final IRepositoryPackage parentPackage;
		/**
		 * The node being expanded; it is read only when packageNode is a no-privilege node, and is
		 * then cast to take the packages collected for it.
		 */
		private final Object object;
		private final RepositoryBrowserWorkspaceNode workspaceNode;

		protected FetchPackageContentJob(String name, IDestination destination, RepositoryBrowserPackageNode packageNode, IRepositoryPackage parentPackage, Object object, RepositoryBrowserWorkspaceNode workspaceNode) {
			super(name, destination);
			this.packageNode = packageNode;
			this.parentPackage = parentPackage;
			this.object = object;
			this.workspaceNode = workspaceNode;
		}

		/**
		 * One of the three units goes to obtaining the repository client; readChildResources is
		 * given this same monitor rather than a sub-monitor.
		 */
		public IStatus doRunRequest(IDestination destination, IProgressMonitor monitor) {
			monitor.beginTask("", 3); //$NON-NLS-1$

			try {
				List<IRepositoryPackage> childPackages;
				Set<IRepositoryFile> files;

				// A no-privilege node already holds the deeper packages gathered when its parent
				// was expanded and has no files. A local node gets nothing from the backend. Only
				// other nodes query the repository.
				if (packageNode instanceof RepositoryBrowserNoPrivilegePackageNode) {
					childPackages = ((RepositoryBrowserNoPrivilegePackageNode) object).getChildPackages();
					files = new HashSet<IRepositoryFile>(0);
				} else if (packageNode instanceof RepositoryBrowserLocalPackageNode) {
					childPackages = new ArrayList<IRepositoryPackage>();
					files = new HashSet<IRepositoryFile>(0);
				} else {
					IRepositoryClient repositoryClient = workspaceNode.getOrCreateRepositoryClient(destination, new SubProgressMonitor(monitor, 1));
					IRepositoryClient.IRepositoryPackageContents childResources;
					try {
						childResources = repositoryClient.readChildResources(parentPackage.getId(), monitor);
						childPackages = childResources.getPackages();
						files = childResources.getFiles();
					} catch (CoreException e) {
						String message = MessageFormat.format("Failed to read children for {0}", parentPackage);
						DwbTeamUiPlugin.getLogger().log(message, e);
						// A CoreException's own status is returned so the caller can show it.
						// Cancellation returns CANCEL_STATUS, which getChildren does not log. Any
						// other exception becomes a generic error status pointing to the log.
						return e.getStatus();
					} catch (OperationCanceledException e) {
						return Status.CANCEL_STATUS;
					} catch (Exception e) {
						String message = MessageFormat.format("Failed to read children for {0}", parentPackage);
						DwbTeamUiPlugin.getLogger().log(message, e);
						return DwbTeamUiPlugin.getStatusUtil().getStatus(Status.ERROR, Messages.STATUS_INTERNAL_ERROR_SEE_LOG_XMSG, e);
					}
				}

				List<RepositoryBrowserResourceNode> children = new ArrayList<RepositoryBrowserResourceNode>();

				// Packages more than one level below the parent are grouped under a no-privilege node
				// for the parent's direct child segment, keyed by that segment's name.
				SortedMap<String, RepositoryBrowserPackageNode> directRepositoryChildPackages = new TreeMap<String, RepositoryBrowserPackageNode>();
				// Example with parent main and child packages main.ui and main.ui.layout: main.ui
				// is direct and gets a plain package node. For main.ui.layout, main.ui is computed
				// and a no-privilege node is created under that name, collecting main.ui.layout. A
				// later main.ui.x would reuse it.
				for (IRepositoryPackage childPackage : childPackages) {
					IRepositoryPackage directRepositoryChildPackage = getOrComputeDirectChildPackage(parentPackage, childPackage);
					RepositoryBrowserPackageNode childNode = null;
					if (directRepositoryChildPackage.getId().equals(childPackage.getId())) {
						// a direct child package
						childNode = new RepositoryBrowserPackageNode(packageNode, directRepositoryChildPackage);
					} else {
						// an intermediate segment: collect the deeper package below it
						childNode = directRepositoryChildPackages.get(directRepositoryChildPackage.getId().getName());
						if (childNode == null) {
							childNode = new RepositoryBrowserNoPrivilegePackageNode(packageNode, directRepositoryChildPackage);
						}
						((RepositoryBrowserNoPrivilegePackageNode) childNode).getChildPackages().add(childPackage);
					}
					// Storing the node after each package lets later deeper packages under the
					// same direct child find and extend the same no-privilege node.
					directRepositoryChildPackages.put(directRepositoryChildPackage.getId().getName(), childNode);
				}
				// Package nodes come first, ordered by name through the TreeMap, followed by one
				// file node per file.
				children.addAll(directRepositoryChildPackages.values());

				for (IRepositoryFile file : files) {
					children.add(new RepositoryBrowserFileNode(packageNode, file));
				}

				setRequestResult(children);
				return Status.OK_STATUS;
			} finally {
				monitor.done();
			}
		}
	}

	/**
	 * The technical name.
	 */
	@Override
	public String getLabel(Object object) {
		// Only the last segment of the package id is shown, so main.ui is labelled ui.
		return ((RepositoryBrowserPackageNode) object).getPackage().getId().getLastSegment();
	}

	@Override
	public String getToolTipText(Object element) {
		String label;
		// The no-privilege test must come first, because such nodes are package nodes too and
		// would otherwise fall into the structural or plain branches.
		if (element instanceof RepositoryBrowserNoPrivilegePackageNode) {
			label = Messages.RepositoryBrowserPackageNodeWorkbenchAdapter_noPrivilegesPackage_xtol;
		} else if (((RepositoryBrowserPackageNode) element).getPackage().isStructural()) {
			label = Messages.RepositoryBrowserPackageNodeWorkbenchAdapter_structuralPackage_xtol;
		} else {
			label = Messages.RepositoryBrowserPackageNodeWorkbenchAdapter_package_xtol;
		}

		RepositoryPackageId packageId = ((RepositoryBrowserPackageNode) element).getPackage().getId();
		// NLS.bind puts the full package id into the chosen message's placeholder.
		String toolTip = NLS.bind(label, packageId.toString());
		return toolTip;
	}

	@Override
	public StyledString getStyledText(Object object) {
		if (object instanceof RepositoryBrowserNoPrivilegePackageNode) {
			// No-privilege nodes are drawn with the qualifier style to set them apart from
			// readable packages.
			return new StyledString(getLabel(object), StyledString.QUALIFIER_STYLER);
		}
		return new StyledString(getLabel(object));
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		IRepositoryPackage repositoryPackage = ((RepositoryBrowserPackageNode) object).getPackage();
		// The same order as in getToolTipText applies: the no-privilege node type wins over the
		// package's structural flag.
		if (object instanceof RepositoryBrowserNoPrivilegePackageNode) {
			return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_no_privilege_package_node.gif"); //$NON-NLS-1$
		} else if (repositoryPackage.isStructural()) {
			return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_structural_package_node.gif"); //$NON-NLS-1$
		} else {
			return DwbTeamUiPlugin.getDefault().getImageDescriptor("$nl$/icons/full/obj16/repository_package_node.gif"); //$NON-NLS-1$
		}
	}

	public Object getParent(Object object) {
		return ((RepositoryBrowserPackageNode) object).getParentNode();
	}

	public ISchedulingRule getRule(Object object) {
		// The node's scheduling rule is what the deferred tree machinery uses to keep fetch jobs
		// for conflicting nodes from running together.
		return ((RepositoryBrowserPackageNode) object).getRule();
	}

	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		monitor.beginTask("", 10 * TICKS + TICKS); //$NON-NLS-1$
		monitor.setTaskName(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg);
		try {
			Object[] children = getChildren(object, new SubProgressMonitor(monitor, 10 * TICKS));
			collector.add(children, new SubProgressMonitor(monitor, TICKS));
		} finally {
			monitor.done();
		}
	}

	/**
	 * Every package node reports itself as a container, so it can be expanded even if it turns out
	 * to have no children.
	 */
	public boolean isContainer() {
		return true;
	}

	/**
	 * The job is executed with run in the calling thread rather than scheduled, so this method
	 * blocks until the backend answers. It has 3 TICKS of work, of which the job gets one.
	 */
	protected Object[] getChildren(Object object, IProgressMonitor monitor) {
		RepositoryBrowserPackageNode packageNode = (RepositoryBrowserPackageNode) object;
		RepositoryBrowserWorkspaceNode workspaceNode = packageNode.getWorkspaceNode();
		IRepositoryPackage parentPackage = packageNode.getPackage();

		monitor.beginTask("", 3 * TICKS); //$NON-NLS-1$
		monitor.setTaskName(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg);

		try {
			FetchPackageContentJob job = createRequestJob(object, packageNode, workspaceNode, parentPackage);

			IStatus status = job.run(new SubProgressMonitor(monitor, TICKS));
			WorkbenchStatusAdapter statusAdapter = null;
			Collection<RepositoryBrowserResourceNode> requestResult;
			// Only ERROR statuses are logged; cancel and warning statuses are not. Any non-OK
			// status becomes a WorkbenchStatusAdapter, and the remote children are treated as
			// empty so local nodes can still be shown.
			if (!status.isOK()) {
				if (status.getSeverity() == IStatus.ERROR) {
					DwbTeamUiPlugin.getLogger().log(MessageFormat.format("Failed to read children for {0}", parentPackage), status.getException());
				}
				statusAdapter = new WorkbenchStatusAdapter(status);
				requestResult = Collections.emptyList();
			} else {
				requestResult = job.getRequestResult();
			}

			// Collecting into a HashSet drops duplicates between remote and local nodes according
			// to the nodes' equals, and loses the order built by the job.
			Collection<RepositoryBrowserResourceNode> finalResult = new HashSet<RepositoryBrowserResourceNode>(requestResult);
			// Add local resources, taking possibly fetched packages into account.
			try {
				Collection<RepositoryBrowserResourceNode> localResourceNodes = LocalResourceProvider.getLocalResourceNodes(packageNode, requestResult);
				if (!localResourceNodes.isEmpty()) {
					finalResult.addAll(localResourceNodes);
				}
			} catch (SyncDbInconsistentException e) {
				DwbTeamUiPlugin.getLogger().log("Exception while adding local nodes", e); //$NON-NLS-1$
			} catch (SyncDbLockedException e) {
				DwbTeamUiPlugin.getLogger().log("Exception while adding local nodes", e); //$NON-NLS-1$
			}
			// The status adapter is null on success and otherwise handed over together with the
			// children.
			return RepositoryBrowserWorkspaceNodeWorkbenchAdapter.addStatusAdapterInCase(finalResult.toArray(), statusAdapter);
		} finally {
			monitor.done();
		}
	}

	/**
	 * Being protected, this factory lets subclasses supply a different job for the same flow in
	 * getChildren.
	 */
	protected FetchPackageContentJob createRequestJob(Object object, RepositoryBrowserPackageNode packageNode, RepositoryBrowserWorkspaceNode workspaceNode,
			IRepositoryPackage parentPackage) {
		return new FetchPackageContentJob(Messages.Adapters_WorkbenchAdapter_ReadingFromRepository_xmsg, workspaceNode.getDestination(), packageNode, parentPackage, object,
				workspaceNode);
	}

	/**
	 * PRE: repositoryPackage is a subpackage of parentPackage.
	 * 
	 * <p>
	 * Given a loaded parent package main with subpackage main.ui.layout, computing the child of main for main.ui.layout returns main.ui; computing the child of main for
	 * main.ui returns main.ui.
	 * </p>
	 */
	private static IRepositoryPackage getOrComputeDirectChildPackage(IRepositoryPackage parentPackage, IRepositoryPackage repositoryPackage) {
		// Fresh ids are built from the names so that removeLastSegments and toRelativePath work on
		// plain package names.
		RepositoryPackageId parentPackageName = new RepositoryPackageId(parentPackage.getId().getName());
		RepositoryPackageId repositoryPackageName = new RepositoryPackageId(repositoryPackage.getId().getName());
		// A package whose name minus its last segment equals the parent's name is already a direct
		// child and is returned unchanged.
		if (repositoryPackageName.removeLastSegments(1).equals(parentPackageName)) {
			// already a direct child
			return repositoryPackage;
		}

		IPath relativePath = repositoryPackageName.toRelativePath(parentPackageName);

		// For parent main and main.ui.layout, the relative path ui/layout has 2 segments. Removing
		// 2 - 1 = 1 last segment gives main.ui.
		RepositoryPackageId directChildPackageName = repositoryPackageName.removeLastSegments(relativePath.segmentCount() - 1);
		// The computed package is a new model object that carries only its id, not contents read
		// from the repository.
		RepositoryPackageImpl directChildPackage = (RepositoryPackageImpl) IRepositoryModelFactory.eINSTANCE.createRepositoryPackage();
		directChildPackage.setId(directChildPackageName);

		return directChildPackage;
	}

}
