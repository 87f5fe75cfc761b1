/*
 * Backs a refactoring wizard's destination page for moving or mass-copying repository resources.
 * It turns the selected tree element into a workspace container and hands that container to the
 * matching processor's checks utility, which returns a RefactoringStatus. The constructor captures
 * the processor and treats its elements as the resources being refactored;
 * getHanaProjectsForDialogInput later reads the first of them. Package nodes resolve through their
 * folder handle or IContainer adapter, and workspace nodes through the root path of their client
 * location. Unrecognised or empty selections yield a fatal error.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.util;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.masscopy.MassCopyRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.MoveRepositoryResourceProcessor;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;

public class RepositoryResConfigurationPageUtil {
	/**
	 * Used only by getHanaProjectsForDialogInput to find projects in the same repository workspace
	 * as the first resource being refactored.
	 */
	HanaProjectRepositoryService service = new HanaProjectRepositoryService() ; 
	private IResource[] resourcesToMove ; 
	private RefactoringProcessor refactoringProcessor ; 
	
	
	public RepositoryResConfigurationPageUtil(RefactoringProcessor refactoringProcessor) {
		// The array cast needs getElements to return an IResource array at runtime; an Object
		// array throws ClassCastException here even if its contents are resources.
		this.resourcesToMove = (IResource[])refactoringProcessor.getElements() ; 
		this.refactoringProcessor = refactoringProcessor ; 
	}

	/**
	 * Only the first selected element is considered. The result comes either from the processor's
	 * checks utility or is a fresh status carrying a fatal error.
	 */
	public RefactoringStatus validatePage(IStructuredSelection selection) {

		IContainer containerHandle;
		RefactoringStatus status = new RefactoringStatus();

		Object firstElement = selection.getFirstElement();
		if (firstElement != null) {
			// A plain container is validated directly; any processor that is not a mass-copy
			// processor is cast to a move processor.
			if (firstElement instanceof IContainer) {
				if (refactoringProcessor instanceof MassCopyRepositoryResourceProcessor)
					status = ((MassCopyRepositoryResourceProcessor) refactoringProcessor).getChecksUtil().validateDestination((IContainer) firstElement,
						(MassCopyRepositoryResourceProcessor) refactoringProcessor);
				else
					status = ((MoveRepositoryResourceProcessor) refactoringProcessor).getChecksUtil().validateDestination((IContainer) firstElement,
						(MoveRepositoryResourceProcessor) refactoringProcessor);
			} else if (firstElement instanceof RepositoryBrowserPackageNode) {
				// getContainerHandle may return null, and that null is passed on to
				// validateDestination as it is.
				containerHandle = getContainerHandle(firstElement);
				if (refactoringProcessor instanceof MoveRepositoryResourceProcessor) {
					status = ((MoveRepositoryResourceProcessor) refactoringProcessor).getChecksUtil().validateDestination(containerHandle,
							(MoveRepositoryResourceProcessor) refactoringProcessor);
				} else 
					status = ((MassCopyRepositoryResourceProcessor) refactoringProcessor).getChecksUtil().validateDestination(containerHandle,
							(MassCopyRepositoryResourceProcessor) refactoringProcessor);
			} else if (firstElement instanceof RepositoryBrowserWorkspaceNode) {
				// A workspace node stands for the root of a repository workspace, so its container
				// comes from the client location's root path.
				containerHandle = getContainerHandleForWorkspaceNode(firstElement);
				if (refactoringProcessor instanceof MoveRepositoryResourceProcessor) {
					MoveRepositoryResourceProcessor moveProcessor = (MoveRepositoryResourceProcessor) refactoringProcessor;
					IResource[] resourcesToRefactor = moveProcessor.getResourcesToRefactor();
					// The loop returns at the first IFile with a fatal error, so
					// validateDestination is reached only when every resource being moved is a
					// non-file.
					for (IResource resource : resourcesToRefactor) {
						if (resource instanceof IFile) {
							status.addFatalError(Messages.RepositoryResConfigurationPageUtil_Move_file_into_workspace_not_allowed_xmsg);
							return status;
						}
					}
					status = ((MoveRepositoryResourceProcessor) refactoringProcessor).getChecksUtil().validateDestination(containerHandle,
							(MoveRepositoryResourceProcessor) refactoringProcessor);
				}
			} else {
				// Selections such as other tree nodes fall here and get the same fatal error as an
				// empty selection.
				status.addFatalError(Messages.RefactoringUI_moveresourcesrefactoringconfigurationPage_selectpackage_xmsg);
			}
		} else {
			status.addFatalError(Messages.RefactoringUI_moveresourcesrefactoringconfigurationPage_selectpackage_xmsg);
		}
		return status;
	}

	/**
	 * Prefers the node's folder handle and falls back to its IContainer adapter, returning null
	 * when both are absent. The argument must be a RepositoryBrowserPackageNode, or the cast
	 * throws.
	 */
	public IContainer getContainerHandle(Object firstElement) {
		RepositoryBrowserPackageNode browserPackageNode = (RepositoryBrowserPackageNode) firstElement;
		IFolder folderHandle = browserPackageNode.getFolderHandle();
		if (folderHandle != null)
			return folderHandle;
		else {
			Object adapter = browserPackageNode.getAdapter(IContainer.class);
			if (adapter != null)
				return (IContainer) adapter;
		}
		return null;
	}

	/**
	 * Converts the client location's root path to a file-system URI, asks the workspace root for
	 * the containers mapped to that location, and returns the first of them. Returns null when the
	 * node has no client location adapter.
	 */
	public IContainer getContainerHandleForWorkspaceNode(Object firstElement) {
		RepositoryBrowserWorkspaceNode browserPackageNode = (RepositoryBrowserWorkspaceNode) firstElement;
		Object adapter = browserPackageNode.getAdapter(IRepositoryWorkspaceClientLocation.class);
		if (adapter != null) {
			IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) adapter;
			IPath rootPath = workspaceClientLocation.getRootPath();
			URI targetUri = URIUtil.toURI(rootPath);
			IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
			IContainer[] containersForLocation = workspace.findContainersForLocationURI(targetUri);
			return containersForLocation[0];
		}
		return null;
	}

	/**
	 * Returns the node's IRepositoryWorkspaceClientLocation adapter, or null when the node cannot
	 * adapt to it.
	 */
	public IRepositoryWorkspaceClientLocation getWorkspaceClientLocation(RepositoryBrowserWorkspaceNode browserPackageNode) {
		Object adapter = browserPackageNode.getAdapter(IRepositoryWorkspaceClientLocation.class);
		if (adapter != null) {
			IRepositoryWorkspaceClientLocation workspaceLocation = (IRepositoryWorkspaceClientLocation) adapter;
			return workspaceLocation;
		}
		return null;
	}
	
	/**
	 * Lists the projects offered in the destination dialog: the HANA projects in the repository
	 * workspace of the first resource being refactored, minus those whose root package name is
	 * null or empty.
	 */
	public IResource[] getHanaProjectsForDialogInput() {
		
		List<IHanaProject> hanaProjects = service.getHanaProjectsInMovedResRepositoryWorkspace(resourcesToMove[0]);
		List<IProject> iProjects = new ArrayList<IProject>();
		for (IHanaProject iHanaProject : hanaProjects) {
			RepositoryPackageId rootPackage = iHanaProject.getRootPackage();
			if(rootPackage.getName()==null || rootPackage.getName().equalsIgnoreCase(""))
				continue ; 
			iProjects.add(iHanaProject.getProject());

		}

		// The array is typed as IResource so it can feed dialogs that take resources, although
		// every entry is an IProject.
		return iProjects.toArray(new IResource[iProjects.size()]);
	}
}
