package com.sap.ndb.studio.dwb.repository.refactoring.ui.handler;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Decides whether a move is allowed for a selection. Once isValid turns false, it stays false for
 * the life of this instance.
 */
public class MoveHandlerValidator {

	boolean isValid = true;

	private final HanaProjectRepositoryService service = new HanaProjectRepositoryService();

	private void setIsValid(boolean isValid) {
		// at the end of the validation process, the availability of the handler
		// will be determined by the state of the 'isValid' field. This field
		// should jus be set from true to false, however not from false to true,
		// meaning, if it was False at some point, it should be chosen for all
		// subsequent iterations.
		if (this.isValid)
			this.isValid = isValid;

	}

	public boolean validateSelection(IStructuredSelection sel) {
		Object[] selectedObjects = sel.toArray();
		/* First check for the selection of similar type of nodes */
		if (sel.getFirstElement() instanceof IResource) {

			// Compares neighbours pairwise: every item must be an IFile, and all must share one
			// parent. A single selection skips the loop.
			for (int i = 0; i < (selectedObjects.length - 1); i++) {
				if (!(selectedObjects[i] instanceof IFile) || !(selectedObjects[i + 1] instanceof IFile))
					return false;

				else if (!(((IFile) selectedObjects[i]).getParent()
						.equals(((IFile) selectedObjects[i + 1]).getParent())))
					return false;
			}
			// this check is for the Double click case , where a single node
			// would
			// be selected . hence we avoid move action of hdbdd files in the
			// drag and drop case .
			if (((IResource) sel.getFirstElement()).getFileExtension() != null
					&& ((IResource) sel.getFirstElement()).getFileExtension()
							.equalsIgnoreCase("hdbdd")) {
				// Reached when the first selected item has an hdbdd extension, in any letter case;
				// later items are not checked for it.
				return false;

			}
			// check for drag and drop for an IResource
			checkValidationForIResources(sel);

		} else if (sel.getFirstElement() instanceof RepositoryBrowserFileNode) {
			// Same rule for repository browser file nodes, but parents are compared by identity,
			// not equals.
			for (int i = 0; i < (selectedObjects.length - 1); i++) {
				if (!(selectedObjects[i + 1] instanceof RepositoryBrowserFileNode))
					return false;
				else if (!(((RepositoryBrowserFileNode) selectedObjects[i])
						.getParentNode() == ((RepositoryBrowserFileNode) selectedObjects[i + 1])
						.getParentNode()))
					return false;
			}
			// see if we have a ClientLocation for Repository Browser
			// 'File' node.
			IRepositoryWorkspaceLocation workspaceLocation = ((RepositoryBrowserFileNode) sel
					.getFirstElement()).getWorkspaceNode()
					.getWorkspaceLocation();
			// A file whose workspace has no client location cannot be moved.
			if (!(workspaceLocation instanceof IRepositoryWorkspaceClientLocation)) {
				return false;
			}
			// this check is for the Double click case , where a single node
			// would
			// be selected . hence we avoid move action of hdbdd files in the
			// drag and drop case .
			if (((RepositoryBrowserFileNode) sel.getFirstElement())
					.getFileHandle().getFileExtension() != null
					&& ((RepositoryBrowserFileNode) sel.getFirstElement())
							.getFileHandle().getFileExtension()
							.equalsIgnoreCase("hdbdd")) {
				return false;

			}
			// set flag for checking if this node is available locally
			setIsValidIfLocallyAvailable(sel);

		} else if (sel.getFirstElement() instanceof RepositoryBrowserPackageNode) {
			// set flag for checking if this node is available locally
			setIsValidIfLocallyAvailable(sel);
		} else {
			// dont enable any other drag and drop
			setIsValid(false);
		}
		return isValid;
	}

	protected void setIsValidIfLocallyAvailable(IStructuredSelection sel) {
		// see if we have a ClientLocation for Repository Browser 'Package'
		// node.
		IRepositoryWorkspaceLocation workspaceLocation = ((RepositoryBrowserResourceNode) sel
				.getFirstElement()).getWorkspaceNode().getWorkspaceLocation();
		// Passing true here cannot undo an earlier false.
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation) {
			setIsValid(true);
		} else {
			setIsValid(false);
		}
	}

	private void checkValidationForIResources(IStructuredSelection sel) {
		IHanaProject hanaProject = getHanaProjectForFirstSelection(sel);
		// By this point the loop above has already returned false for any element that is not an
		// IFile.
		Iterator<IAffectedObject> iterator = sel.iterator();
		ArrayList<IResource> resources = new ArrayList<IResource>();
		while (iterator.hasNext()) {
			Object firstElement = iterator.next();
			if (firstElement instanceof IResource
					|| firstElement instanceof IAdaptable) {
				resources.add((IResource) firstElement);
			}
		}
		// check for resources
		for (IResource iResource : resources) {

			checkValidSelection(iResource, hanaProject);
		}

	}

	/**
	 * Returns null and marks the selection invalid when the first element is not a resource.
	 */
	private IHanaProject getHanaProjectForFirstSelection(
			IStructuredSelection sel) {
		IHanaProject hanaProject = null;
		if (sel.getFirstElement() instanceof IResource) {
			hanaProject = service
					.getHanaProject(((IResource) sel.getFirstElement())
							.getProject());
		} else
			// dont enable any other drag and drop
			setIsValid(false);
		return hanaProject;
	}

	private void checkValidSelection(IResource firstElement,
			IHanaProject hanaProject) {

		IProject project;
		try {
			project = firstElement.getProject();

			// A project without this nature, or a HANA project that differs from the first
			// selection's, makes the selection invalid. A CoreException is only printed and leaves
			// the flag as it was.
			IProjectNature nature = project
					.getNature("com.sap.ndb.studio.dwb.tools.core.hanaNature");
			if (nature != null) {
				// check drag and drop within same Hana Project

				IHanaProject elemHanaProject = service.getHanaProject(project);
				// A null project for the first selection makes every element invalid.
				if (hanaProject != null && hanaProject.equals(elemHanaProject)) {
					setIsValid(true);
				} else
					setIsValid(false);
			}

			else
				setIsValid(false);
		} catch (CoreException e) {
			e.printStackTrace();
		}

	}

}
