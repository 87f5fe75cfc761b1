package com.sap.ndb.studio.dwb.tools.core.internal.propertytesters;

import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;

/**
 * Property tester for checking if a resource (project, folder, file or
 * editor-input) has a HanaRepository workspace location.
 * 
 */
public class HanaRepositoryPropertyTester extends PropertyTester {

	public static final String HAS_HANA_REPOSITORY_WORKSPACE_LOCATION = "hasHanaRepositoryWorkspaceLocation";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object,
	 * java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	@Override
	public boolean test(Object receiver, String propertyToTest, Object[] args,
			Object expectedValue) {

		// Only resources and editor inputs are handled, only for this property, and only when a
		// Boolean expected value is given. Any other combination yields false.
		if ((receiver instanceof IResource || receiver instanceof IEditorInput)
				&& HAS_HANA_REPOSITORY_WORKSPACE_LOCATION.equals(propertyToTest)
				&& (expectedValue instanceof Boolean)) {
			return isHanaProjectResource(receiver);
		}
		return false;
	}

	/**
	 * Gets whether the specified object has a valid HanaProject with a
	 * repository scope of type {@link RepositoryScopeType#WORKSPACE}
	 * 
	 * @param receiver
	 *            of type {@link IResource} or {@link IEditorInput}
	 * @return <code>true</code> if the resource belongs to an
	 *         {@link IHanaProject} with a workspace scope, otherwise
	 *         <code>false</code>
	 */
	public boolean isHanaProjectResource(Object receiver) {
		// Editor inputs that are not file inputs, and resources other than projects, files and
		// folders, resolve to no project and yield false.
		IProject project = getProject(receiver);
		if (project == null) {
			return false;
		}
		// Projects that do not adapt to IHanaProject, for example non-HANA projects, yield false.
		IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
		if (hp != null) {
			try {
				RepositoryScope repositoryScope = hp.getRepositoryScope();
				// A missing scope counts as not being a workspace scope. So does the active scope.
				if (repositoryScope == null
						|| repositoryScope.getType() != RepositoryScopeType.WORKSPACE) {
					return false;
				} else {
					return true;
				}
			} catch (IllegalStateException e) {
				// A project whose scope cannot be read is logged as a warning and treated as not
				// matching, so the test never throws.
				Activator.getLogger().log(
						new Status(
								IStatus.WARNING,
								"com.sap.ndb.studio.dwb.tools.core", //$NON-NLS-1$
								"Could not get the repository scope from project", //$NON-NLS-1$
								e));
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Gets the Eclipse project from the specified element
	 * 
	 * @param element
	 *            which may be an instance of {@link IProject},
	 *            {@link IFileEditorInput}, {@link IFile} or {@link IFolder}
	 * @return the corresponding {@link IProject} or <code>null</code>
	 */
	private IProject getProject(Object element) {
		if (element instanceof IProject) {
			return (IProject) element;
		}
		if (element instanceof IFileEditorInput) {
			IFileEditorInput input = (IFileEditorInput) element;
			final IFile file = input.getFile();
			if (file != null) {
				return file.getProject();
			}
		} else if (element instanceof IFile) {
			IFile file = (IFile) element;
			return file.getProject();
		} else if (element instanceof IFolder) {
			IFolder folder = (IFolder) element;
			return folder.getProject();
		}
		return null;
	}
}
