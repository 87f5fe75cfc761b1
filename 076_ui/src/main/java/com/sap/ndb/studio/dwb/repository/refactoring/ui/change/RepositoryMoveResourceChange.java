package com.sap.ndb.studio.dwb.repository.refactoring.ui.change;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.refactoring.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.ChangeDescriptor;
import org.eclipse.ltk.core.refactoring.resource.ResourceChange;

/**
 * LTK change that moves one repository resource into a target package (folder or project). Its
 * undo is the same change moving the resource back into its former parent. Validation requires
 * that the resource is not dirty in an open editor.
 */
public class RepositoryMoveResourceChange extends ResourceChange {

	private final IResource fSource;
	private final IContainer fTarget;
	private ChangeDescriptor fDescriptor;

	/**
	 * @param source
	 *            the resource to move
	 * @param target
	 *            the container the resource is moved into
	 */
	public RepositoryMoveResourceChange(IResource source, IContainer target) {
		fSource = source;
		fTarget = target;
		setValidationMethod(VALIDATE_NOT_DIRTY);
	}

	@Override
	public Change perform(IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		SubMonitor subMonitor = SubMonitor.convert(monitor, getName(), 1);
		try {
			IContainer formerParent = fSource.getParent();
			IPath destinationPath = fTarget.getFullPath().append(fSource.getName());
			fSource.move(destinationPath, IResource.KEEP_HISTORY | IResource.SHALLOW, subMonitor.split(1));
			IResource moved = fTarget.findMember(fSource.getName());
			// The undo moves the resource at its new place back into the former parent.
			RepositoryMoveResourceChange undo = new RepositoryMoveResourceChange(moved, formerParent);
			return undo;
		} finally {
			monitor.done();
		}
	}

	@Override
	protected IResource getModifiedResource() {
		return fSource;
	}

	@Override
	public String getName() {
		// Message arguments are the resource name, the source package and the target package.
		return Messages.bind(Messages.RefactoringUI_RepositoryMoveResourceChange_xmsg, new Object[] { fSource.getName(),
				getPackageName(fSource.getParent()), getPackageName(fTarget) });
	}

	@Override
	public ChangeDescriptor getDescriptor() {
		return fDescriptor;
	}

	/**
	 * @param descriptor
	 *            the descriptor of the refactoring this change belongs to
	 */
	public void setDescriptor(ChangeDescriptor descriptor) {
		fDescriptor = descriptor;
	}

	/**
	 * The repository package of a container: the root package of its project followed by the
	 * container's path below the project. The project root of a project without a root package
	 * shows as its repository workspace, "Default" when that has no name.
	 */
	private String getPackageName(IContainer container) {
		IProject project = container.getProject();
		IHanaProject hanaProject = project == null ? null : (IHanaProject) project.getAdapter(IHanaProject.class);
		if (hanaProject == null) {
			return container.getFullPath().toString();
		}
		RepositoryResourceId repositoryResourceId = new HanaProjectRepositoryService().getRepositoryResourceID(container);
		if ((repositoryResourceId == null || repositoryResourceId.toString().isEmpty())
				&& hanaProject.getRepositoryScope() instanceof WorkspaceScope) {
			String workspaceName = ((WorkspaceScope) hanaProject.getRepositoryScope()).getWorkspaceName();
			if (workspaceName == null || workspaceName.isEmpty()) {
				workspaceName = "Default"; //$NON-NLS-1$
			}
			return Messages.RepositoryMoveResourceChange_workspace_xmsg + " " + workspaceName; //$NON-NLS-1$
		}
		return RepositoryPackageId.fromSegments(hanaProject.getRootPackage().toPath()
				.append(container.getFullPath().removeFirstSegments(1)).segments()).toString();
	}
}
