/*
 * LTK resource change describing a mass copy of a resource into a target container. Its display
 * name combines the resource name with the source and target package names. Each package name is
 * built from the project's root package plus the resource path below the project. perform looks up
 * the copied resource under the target by the source's name. It returns, as its undo change, a new
 * instance for that resource, with the source's parent as the target and the source's current
 * modification stamp.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.resource.ResourceChange;

@SuppressWarnings("restriction")
public class MassCopyRepositoryResourceChange extends ResourceChange {

	private final IResource fSource;
	private final IContainer fTarget;
	private final long fStampToRestore;
	private List<IResource> checkedSourceFileList;

	public MassCopyRepositoryResourceChange(IResource source, List<IResource> checkedSourceFileList, IContainer target) {
		// Delegates with IResource.NULL_STAMP, so no modification stamp is recorded for this
		// forward change.
		this(source, target, IResource.NULL_STAMP);
		this.checkedSourceFileList = checkedSourceFileList;
	}

	public MassCopyRepositoryResourceChange(IResource source, IContainer target, long stampToRestore) {
		fSource = source;
		fTarget = target;
		fStampToRestore = stampToRestore;
		// VALIDATE_NOT_DIRTY makes LTK validation fail when the modified resource, here the
		// source, has unsaved editor changes.
		setValidationMethod(VALIDATE_NOT_DIRTY);
	}

	@Override
	public final Change perform(IProgressMonitor monitor) throws CoreException, OperationCanceledException {
		try {
			if (monitor == null)
				monitor = new NullProgressMonitor();

			monitor.beginTask(getName(), 4);

			//new mass copy enablement
			IResource resourceAtDestination = fTarget.findMember(fSource.getName());

			// resourceAtDestination is found by the source's name directly under the target and
			// can be null if no such member exists.
			long currentStamp = fSource.getModificationStamp();
			Change result = new MassCopyRepositoryResourceChange(resourceAtDestination, fSource.getParent(), currentStamp);
			return result;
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
		String targetPackageName = getTargetPackageName();

		return Messages.bind(Messages.RefactoringCore_MassCopyRepositoryResourceChange_xmsg, new Object[] { fSource.getName(),
				getSourcePackageName(), targetPackageName });
	}

	private String getTargetPackageName() {
		IProject project = fTarget.getProject();
		IHanaProject targetHANAProject = (IHanaProject) project.getAdapter(IHanaProject.class);

		RepositoryResourceId repositoryResourceID = new HanaProjectRepositoryService().getRepositoryResourceID(fTarget);

		// For an empty repository id in a workspace-scoped project, the name is the workspace
		// label plus the workspace name, with "Default" used for an empty name.
		if (repositoryResourceID.toString().isEmpty() && targetHANAProject.getRepositoryScope() instanceof WorkspaceScope) {
			String displayName = Messages.MassCopyRepositoryResourceChange_workspace_xmsg + " ";		
			String workspaceName = ((WorkspaceScope)targetHANAProject.getRepositoryScope()).getWorkspaceName();
			if(workspaceName.isEmpty()){
				workspaceName = "Default";
			}
			return displayName + workspaceName;
		}

		// Drops the project segment from the target's full path and appends the rest to the root
		// package path; for example, root package segments r1, r2 and target /proj/x/y give the
		// segments r1, r2, x, y.
		return RepositoryPackageId.fromSegments(targetHANAProject.getRootPackage().toPath()
				.append(fTarget.getFullPath().removeFirstSegments(1)).segments()).toString();
	}

	private String getSourcePackageName() {
		IProject project = fSource.getProject();
		IHanaProject sourceHANAProject = (IHanaProject) project.getAdapter(IHanaProject.class);
		// Built the same way as the target name, from the source project's root package and the
		// source's full path.
		return RepositoryPackageId.fromSegments(sourceHANAProject.getRootPackage().toPath()
				.append(fSource.getFullPath().removeFirstSegments(1)).segments()).toString();
	}
}
