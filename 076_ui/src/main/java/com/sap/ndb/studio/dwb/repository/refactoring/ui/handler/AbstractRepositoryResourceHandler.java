/*
 * Turns a Repository Browser or workspace selection into Eclipse resources and opens a refactoring
 * wizard over them. Repository nodes are collected as repository locations and handed to
 * CreateResourceHandleRunnable under a modal progress dialog, whose result maps each Eclipse
 * resource to its repository id. Plain resource selections go through FindRepoResourceRunnable in
 * the same way. The resulting array or map goes to one of the execute overloads. These run the
 * pre-checks, build a RefactoringRoot, and ask the subclass for the refactoring and its wizard,
 * while runInTest lets callers build everything without opening the dialog.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.ui.handler;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.RefactoringRoot;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.CreateResourceHandleRunnable;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.jobs.FindRepoResourceRunnable;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.RepositoryResourceUIActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard.RepositoryRefactoringWizard;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ltk.core.refactoring.participants.ProcessorBasedRefactoring;
import org.eclipse.ltk.internal.ui.refactoring.actions.AbstractResourcesHandler;
import org.eclipse.ltk.ui.refactoring.RefactoringWizardOpenOperation;
import org.eclipse.swt.widgets.Display;

/**
 * Subclasses decide which refactoring is run and which wizard shows it; this base class only
 * gathers resources and drives the wizard.
 */
public abstract class AbstractRepositoryResourceHandler extends AbstractResourcesHandler {

	/**
	 * Consulted by both execute overloads; if isOK rejects the resources, execute returns without
	 * any feedback from this class.
	 */
	protected RefactoringPreChecks refactoringPreChecks = new RefactoringPreChecks();

	/**
	 * When true, execute still builds the refactoring and the wizard but never opens the wizard
	 * dialog; changed only through setRunInTest.
	 */
	boolean runInTest = false;

	/**
	 * A workspace node decides the result by itself and ends the loop at once: it yields an empty
	 * array if it is not known locally, otherwise a one-element array with its container. Only
	 * resource nodes contribute locations for the checkout. The returned array holds the keys of
	 * the checkout map in that map's iteration order, and the repository ids are dropped.
	 */
	public IResource[] getEclipseResourcesFromRepositoryNodes(IStructuredSelection selection) {

		IRepositoryResourceLocation repositoryLocation = null;
		List<IRepositoryResourceLocation> repoLocations = new ArrayList<IRepositoryResourceLocation>();
		for (Object selectedObject : selection.toList()) {
			if (selectedObject instanceof RepositoryBrowserWorkspaceNode) {
				RepositoryBrowserWorkspaceNode workspaceNode = (RepositoryBrowserWorkspaceNode) selectedObject;
				// One workspace node that is not known locally makes the whole result empty, even
				// if other nodes were selected.
				if (!workspaceNode.isKnownLocally()) {
					return new IResource[0];
				}

				IRepositoryWorkspaceClientLocation adapter = (IRepositoryWorkspaceClientLocation) workspaceNode
						.getAdapter(IRepositoryWorkspaceClientLocation.class);
				// The container is returned as the only element, so any further selected nodes are
				// ignored; it is null when the node has no workspace client location adapter.
				IContainer resource = getContainerHandleForWorkspaceNode(selectedObject);
				return new IResource[] { resource };

			} else if (selectedObject instanceof RepositoryBrowserResourceNode)
				repositoryLocation = (IRepositoryResourceLocation) (((RepositoryBrowserResourceNode) selectedObject)
						.getAdapter(IRepositoryResourceLocation.class));

			if (repositoryLocation != null)
				repoLocations.add(repositoryLocation);
		}

		// Blocks the calling thread until the checkout runnable finishes behind the progress
		// dialog.
		Map<IResource, RepositoryResourceId> eclipseResourceHandles = checkOutDisplayingProgressBar(repoLocations);
		List<IResource> resources = new ArrayList<IResource>();

		for (IResource resource : eclipseResourceHandles.keySet()) {
			resources.add(resource);
		}
		return resources.toArray(new IResource[resources.size()]);
	}

	/**
	 * @HexSummary obtains the eclipse resource handle of a corresponding
	 *             repository workspace
	 */
	private IContainer getContainerHandleForWorkspaceNode(Object firstElement) {
		// Maps the workspace root path to a URI and asks the Eclipse workspace for the containers
		// at that location, taking the first one.
		IContainer[] containersForLocation = null;
		RepositoryBrowserWorkspaceNode browserPackageNode = (RepositoryBrowserWorkspaceNode) firstElement;
		Object adapter = browserPackageNode.getAdapter(IRepositoryWorkspaceClientLocation.class);
		if (adapter != null) {
			IRepositoryWorkspaceClientLocation workspaceClientLocation = (IRepositoryWorkspaceClientLocation) adapter;
			IPath rootPath = workspaceClientLocation.getRootPath();
			URI targetUri = URIUtil.toURI(rootPath);
			IWorkspaceRoot workspace = ResourcesPlugin.getWorkspace().getRoot();
			containersForLocation = workspace.findContainersForLocationURI(targetUri);
			return containersForLocation[0];
		}
		return null;
	}

	/**
	 * Collects locations the same way but ignores workspace nodes and keeps the full map, so
	 * execute(Map) can register the repository ids with the RefactoringRoot.
	 */
	public Map<IResource, RepositoryResourceId> getEclipseResourceHandlesFromRepositoryNodes(
			IStructuredSelection selection) {
		Map<IResource, RepositoryResourceId> eclipseResourceHandles;
		IRepositoryResourceLocation repositoryLocation = null;
		List<IRepositoryResourceLocation> repoLocations = new ArrayList<IRepositoryResourceLocation>();
		for (Object selectedObject : selection.toList()) {
			if (selectedObject instanceof RepositoryBrowserResourceNode) {
				repositoryLocation = (IRepositoryResourceLocation) (((RepositoryBrowserResourceNode) selectedObject)
						.getAdapter(IRepositoryResourceLocation.class));
			}

			if (repositoryLocation != null)
				repoLocations.add(repositoryLocation);
		}

		eclipseResourceHandles = checkOutDisplayingProgressBar(repoLocations);
		return eclipseResourceHandles;
	}

	private Map<IResource, RepositoryResourceId> checkOutDisplayingProgressBar(
			List<IRepositoryResourceLocation> repoLocations) {

		CreateResourceHandleRunnable checkoutRunnable = new CreateResourceHandleRunnable(repoLocations);

		try {
			// With fork and cancelable both true, the runnable runs outside the UI thread while
			// the modal dialog blocks the caller and offers a Cancel button.
			new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, true, checkoutRunnable);
		} catch (InvocationTargetException | InterruptedException e) {

		}

		return checkoutRunnable.getCheckedOutResources();
	}

	/**
	 * Does nothing for an empty array, a failed pre-check, or a null refactoring from the
	 * subclass; otherwise the same fresh RefactoringRoot is handed to getRefactoring and
	 * getRefactoringWizard.
	 */
	public void execute(IResource[] resources) {
		if (resources.length > 0) {
			if (refactoringPreChecks.isOK(resources)) {
				RefactoringRoot hanaRepositoryRefactoring = new RefactoringRoot();
				ProcessorBasedRefactoring refactoring = getRefactoring(resources, hanaRepositoryRefactoring);
				if (refactoring != null) {
					RepositoryRefactoringWizard refactoringWizard = getRefactoringWizard(hanaRepositoryRefactoring,
							refactoring);
					RefactoringWizardOpenOperation refectoringOpenOperation = new RefactoringWizardOpenOperation(
							refactoringWizard);
					// Makes the user pass through the preview page before the refactoring can be
					// finished.
					refactoringWizard.setForcePreviewReview(true);

					if (!runInTest) {
						try {
							// Opens the wizard modally and returns only after it closes; an
							// interruption is logged and not rethrown.
							refectoringOpenOperation.run(Display.getDefault().getActiveShell(),
									Messages.RefactoringUI_MoveHTPResourceHandler_moveresopendialog_xmsg);
						} catch (InterruptedException e) {
							RepositoryResourceUIActivator.log(e.getLocalizedMessage(), e);
						}
					}
				}
			}
		}
	}

	/**
	 * when called, tries to find out if its ready to opens its corresponding
	 * wizard
	 */
	public void execute(Map<IResource, RepositoryResourceId> folderHandles) {

		// The map keys become the resource array, so each resource appears once whatever its
		// repository id.
		List<IResource> resourceList = new ArrayList<IResource>();
		for (IResource iResource : folderHandles.keySet()) {
			resourceList.add(iResource);
		}

		IResource[] resources = new IResource[resourceList.size()];
		resourceList.toArray(resources);
		if (resources.length > 0) {
			if (refactoringPreChecks.isOK(resources)) {
				RefactoringRoot refactoringRoot = new RefactoringRoot();
				// Unlike the array overload, the repository ids are registered with the root
				// before the subclass builds the refactoring, so the refactoring can use them.
				refactoringRoot.addProxyRefactoredObjects(folderHandles);
				ProcessorBasedRefactoring refactoring = getRefactoring(resources, refactoringRoot);
				if (refactoring != null) {
					RepositoryRefactoringWizard refactoringWizard = getRefactoringWizard(refactoringRoot, refactoring);
					RefactoringWizardOpenOperation refectoringOpenOperation = new RefactoringWizardOpenOperation(
							refactoringWizard);
					refactoringWizard.setForcePreviewReview(true);

					if (!runInTest) {
						try {
							refectoringOpenOperation.run(Display.getDefault().getActiveShell(),
									Messages.RefactoringUI_MoveHTPResourceHandler_moveresopendialog_xmsg);
						} catch (InterruptedException e) {
							RepositoryResourceUIActivator.log(e.getLocalizedMessage(), e);
						}
					}
				}
			}
		}
	}

	/**
	 * Returning null stops execute before any wizard is created.
	 */
	public abstract ProcessorBasedRefactoring getRefactoring(IResource[] resources, RefactoringRoot refactoringRoot);

	public abstract RepositoryRefactoringWizard getRefactoringWizard(RefactoringRoot refactoringRoot,
			ProcessorBasedRefactoring refactoring);

	public void setRunInTest(boolean runInTest) {
		this.runInTest = runInTest;
	}

	/**
	 * Resolves the selection through the superclass's resource extraction, then looks up
	 * repository ids behind a blocking progress dialog.
	 */
	public Map<IResource, RepositoryResourceId> getResourcesFromSelectedNode(IStructuredSelection selection) {
		IResource[] selectedResources = getSelectedResources(selection);
		Map<IResource, RepositoryResourceId> syncedResources = syncWithProgressBar(Arrays.asList(selectedResources));
		return syncedResources;
	}

	/**
	 * Same resource extraction as getResourcesFromSelectedNode but without the repository lookup
	 * or any dialog.
	 */
	public IResource[] getResourcesArrayFromSelectedNode(IStructuredSelection selection) {
		IResource[] selectedResources = getSelectedResources(selection);
		return selectedResources;
	}

	private Map<IResource, RepositoryResourceId> syncWithProgressBar(List<IResource> resources) {
		FindRepoResourceRunnable runnable = new FindRepoResourceRunnable(resources);

		try {
			new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, true, runnable);
		} catch (InvocationTargetException | InterruptedException e) {

		}

		return runnable.getCheckedOutResources();
	}

}
