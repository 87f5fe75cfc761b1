/*
 * Provides the wizard page that collects the folder and name of a new .hdbdd file. Validation runs
 * in layers: the base file-creation checks run first, then the chosen folder must map to a valid
 * repository package, and finally the bare file name must pass the character rules. Each failing
 * layer sets the page's message, which the base page uses to keep the wizard from finishing. The
 * page also turns off resource linking before its advanced section is built. getModelFile derives
 * a workspace file handle from the chosen container and name.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.wizards.newwizard;

import com.sap.ndb.studio.cds.editor.internal.util.DdlSourceUtil;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class NewCDSPage extends WizardNewFileCreationPage {

	public NewCDSPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		setTitle(Messages.NewCds_PageTitle_XTIT);
		// The page starts incomplete, so Finish stays disabled until validation has succeeded.
		setPageComplete(false);
		// The base page appends this extension when the typed name lacks it, so getFileName
		// includes it.
		setFileExtension("hdbdd"); //$NON-NLS-1$
	}

	/**
	 * <p>
	 * Disables resource linking before the advanced options section is
	 * created, so that the link options are not offered.
	 * </p>
	 */
	@Override
	protected void createAdvancedControls(Composite parent) {
		// The value is written to the resources plugin's own preferences rather than to this page,
		// and this code never sets it back.
		ResourcesPlugin.getPlugin()
				.getPluginPreferences()
				.setValue(ResourcesPlugin.PREF_DISABLE_LINKING,
						true);
		// create and layout the advanced options section
		super.createAdvancedControls(parent);
	}

	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		// getHelpContextId returns a constant, so the help binding is always set.
		final String helpContextId = getHelpContextId();
		if (null != helpContextId) {
			PlatformUI.getWorkbench().getHelpSystem()
					.setHelp(getControl(), helpContextId);
			this.setControl(getControl());
		}
	}

	private String getHelpContextId() {
		return "com.sap.ndb.studio.devhelper.help.c1ecebbca9c14116992e87e9ae89090f"; //$NON-NLS-1$
	}

	@Override
	protected boolean validatePage() {
		// When a base check fails, the repository and name checks are skipped.
		if (!super.validatePage()) {
			setErrorMessage(super.getErrorMessage());
			return false;
		}
		// The non-short-circuit & runs both checks, so a file name error is set even when the
		// folder check has already failed.
		return validateFolderName() & validateFileName();
	}

	/**
	 * Returns false when there is no container path, no resolver service, or neither branch finds
	 * a location or relative path. For example, "/proj/a/b" takes the folder branch and yields the
	 * relative path "a/b", which becomes a package id and is validated, while "/proj" yields an
	 * empty relative path and passes unless it resolves to a package location.
	 */
	private boolean validateFolderName() {
		IPath fullPath = getContainerFullPath();
		if (fullPath != null) {
			IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService)
				PlatformUI.getWorkbench().getService(IRepositoryResourceResolverService.class);
			if (resolver != null) {
				IPath packagePathWithoutProject = null;
				IRepositoryResourceLocation resourceLocation = null;
				// A path with one segment names the project itself.
				if (fullPath.segmentCount() <= 1) {
					// Selected resource is project root
					IProject project = ResourcesPlugin.getWorkspace()
							.getRoot().getProject(fullPath.segment(0));
					if (project != null) {
						packagePathWithoutProject = fullPath.makeRelativeTo(project.getFullPath());
						resourceLocation = resolver.findRepositoryResource(project);
					}
				} else {
					// Selected resource is inside repository project
					IFolder folder = ResourcesPlugin.getWorkspace()
							.getRoot().getFolder(fullPath);
					if (folder != null) {
						resourceLocation = resolver.findRepositoryResource(folder);
						packagePathWithoutProject = fullPath.makeRelativeTo(folder.getProject().getFullPath());
					}
				}
				// A location that resolves to a repository package is checked by its resolved name
				// instead of by its workspace path.
				if (resourceLocation instanceof IRepositoryPackageLocation) {
					RepositoryResourceId rid = resourceLocation.getResourceId();
					// A package location without a resource id ends in false.
					if (rid != null) {
						String packageName = rid.getName();
						IStatus res = RepositoryPackageId.validate(packageName);
						return setMessageForStatus(res);
					}
				} else if (packagePathWithoutProject != null) {
					// The project root needs no package name check.
					if (packagePathWithoutProject.segmentCount() == 0) {
						return true;
					}
					RepositoryPackageId packageId = RepositoryPackageId
							.fromPath(packagePathWithoutProject);
					IStatus res = packageId.validate();
					return setMessageForStatus(res);
				}
			}
		}
		return false;
	}

	/**
	 * OK and INFO pass, with INFO shown as a non-error message. ERROR sets the error message and
	 * fails. Any other severity, such as WARNING, fails without setting a message.
	 */
	private boolean setMessageForStatus(IStatus res) {
		int severity = res.getSeverity();
        if (severity == IStatus.OK) {
            return true;
        } else if (IStatus.INFO == severity) {
            setMessage(res.getMessage(), severity);
            return true;
        } else if (IStatus.ERROR == severity) {
            setErrorMessage(res.getMessage());
        }
        return false;
	}

	private static boolean isAlphanumericName(String modelName) {
		// The whole name must consist of letters, digits, '_' or '-'; the + makes an empty name
		// fail.
		if (!modelName.matches("([a-zA-Z0-9_-]+)")) { //$NON-NLS-1$
			return false;
		}

		return true;
	}

	// To check whether the name begins with [a-zA-Z]
	private static boolean beginsWithAlphabets(String modelName) {
		// Only the first character is tested here; the character set is checked separately.
		if (!modelName.matches("^[a-zA-Z].*")) { //$NON-NLS-1$
			return false;
		}

		return true;
	}

	/**
	 * The checks run in order and the first failure sets the message: "a.b" reports the dot, "a b"
	 * reports an invalid character, and "1ab" reports the required leading letter.
	 */
	private boolean validateFileName() {
		final String fileName = DdlSourceUtil
				.getFileNameWithoutExtension(this.getFileName());

		if (fileName.contains(".")) { //$NON-NLS-1$
			setErrorMessage(Messages.NewCDSPage_FILE_NAME_MUST_NOT_CONTAIN_DOT_XMSG);
			return false;
		}

		// check for '_', '-' and alphanumeric characters
		if (!isAlphanumericName(fileName)) {
			setErrorMessage(Messages.NewCDSPage_FILE_NAME_CONTAINS_INVALIDED_CHAR_XMSG);
			return false;
		}

		// check whether the fileName begins with [a-zA-Z]
		if (!beginsWithAlphabets(fileName)) {
			setErrorMessage(Messages.NewCDSPage_FILE_NAME_MUST_BE_STARTING_WITH_CHAR_XMSG);
			return false;
		}
		return true;
	}

	/**
	 * Returns a handle for the container path plus the file name with its extension; the file need
	 * not exist yet.
	 */
	public IFile getModelFile() {
		return ResourcesPlugin.getWorkspace().getRoot()
				.getFile(getContainerFullPath().append(getFileName()));
	}
}
