/*
 * Keeps one hidden "system project" per repository workspace client location, placed at that
 * location's root folder and marked by the SystemProjectNature nature. The validation job calls
 * ensureSystemProject for each known client location. That call reuses a system project already
 * located at the root path, or else removes conflicting projects from the workspace and builds a
 * new one through createSystemProject (description, open, structure, share, refresh). System
 * projects no longer matched to a location are then removed. Names come from the destination id
 * and workspace name, cleaned by removeInvalidCharacters and made unique by
 * getUniqueSystemProjectName, with a hash-based fallback. The class holds no state besides
 * constants and the shared instance; everything else is read from the Eclipse workspace root.
 */
package com.sap.ndb.studio.dwb.team.internal;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.WorkspaceCreationHelper;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;

import java.net.URI;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.filesystem.URIUtil;
import org.eclipse.core.internal.resources.LocalMetaArea;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

public class SystemProjectUtil {

	protected static final String SETTINGS_FOLDER = ".settings"; //$NON-NLS-1$
	protected static final String SYSTEM_PROJECT_FALLBACK = "system_project_({0})"; //$NON-NLS-1$
	/**
	 * MessageFormat pattern where {0} is the destination id and {1} the workspace name, with a
	 * leading dot; for example id "ABC" and workspace "dev" give ".ABC_dev".
	 */
	protected static final String SYSTEM_PROJECT_NAME = ".{0}_{1}"; //$NON-NLS-1$  -- '<System id>_<Workspace name>'
	/**
	 * Character class matching < > : " / \ | ? and *; removeInvalidCharacters replaces each match
	 * with an underscore.
	 */
	protected static final String REGEX_INVALID_CHARS = "[\\<\\>\\:\\\"\\/\\\\\\|\\?\\*]"; //$NON-NLS-1$
	/**
	 * Used in place of an empty workspace name, so id "ABC" yields ".ABC_(Default)" rather than
	 * ".ABC_".
	 */
	protected static final String EMPTY_WORKSPACE_TECHNICAL_NAME = "(Default)"; //$NON-NLS-1$

	private static final SystemProjectUtil INSTANCE = new SystemProjectUtil();

	public static SystemProjectUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Scans every project in the root on each call and returns a new mutable set; the validation
	 * job relies on this when it calls removeAll on the result.
	 */
	public Collection<IProject> getSystemProjects() {
		Collection<IProject> result = new HashSet<IProject>();
		for (IProject project : getRoot().getProjects()) {
			if (isSystemProject(project)) {
				result.add(project);
			}
		}
		return result;
	}

	/**
	 * Projects that are missing or closed count as non-system projects; if the nature check fails,
	 * the CoreException is logged and false is returned.
	 */
	public boolean isSystemProject(IProject project) {
		if (project != null && project.isAccessible()) {
			try {
				return project
						.hasNature("com.sap.ndb.studio.dwb.team.SystemProjectNature"); //$NON-NLS-1$
			} catch (final CoreException e) {
				DwbTeamPlugin.getLogger().log(e.getStatus());
			}
		}
		return false;
	}

	public IProject getSystemProject(
			IRepositoryWorkspaceClientLocation workspaceClientLocation)
			throws CoreException {
		// check if a project exists at the target path
		final IPath rootPath = workspaceClientLocation.getRootPath();
		// Finds a container only when the root path lies inside the workspace or a project
		// location; the result is reused only if it is exactly a project with the system nature.
		IContainer container = getRoot().getContainerForLocation(rootPath);
		// if a project was found, check if this is a system project
		if (container instanceof IProject) {
			IProject project = (IProject) container;
			if (isSystemProject(project)) {
				return project;
			}
		}
		// Only a handle is returned here, and the project it names may not exist yet.
		final String systemProjectName = getSystemProjectName(workspaceClientLocation);
		return getRoot().getProject(systemProjectName);
	}

	/**
	 * Returns unique system project name
	 *
	 * @param workspaceClientLocation
	 * @throws CoreException
	 */
	protected String getSystemProjectName(
			IRepositoryWorkspaceClientLocation workspaceClientLocation)
			throws CoreException {
		final IDestination destination = workspaceClientLocation
				.getDestination();
		// The hash of the root path is used only for the fallback name in
		// getUniqueSystemProjectName.
		final int hashCode = workspaceClientLocation.getRootPath().hashCode();
		String workspaceName = workspaceClientLocation.getRepositoryScope()
				.getWorkspaceName();
		if ("".equals(workspaceName)) { //$NON-NLS-1$
			workspaceName = SystemProjectUtil.EMPTY_WORKSPACE_TECHNICAL_NAME;
		}
		String systemProjectName = MessageFormat.format(
				SystemProjectUtil.SYSTEM_PROJECT_NAME, destination.getId(),
				workspaceName);
		// Example: id "A/B" with an empty workspace becomes ".A/B_(Default)" and then
		// ".A_B_(Default)".
		systemProjectName = removeInvalidCharacters(systemProjectName);
		return getUniqueSystemProjectName(systemProjectName, hashCode);
	}

	/**
	 * Returns unique name of the system project.
	 *
	 * @param baseName
	 * @param hashCode
	 */
	protected String getUniqueSystemProjectName(String baseName, int hashCode) {
		// Tries baseName first, then baseName(1), baseName(2) and so on, and stops at the first
		// name with no existing project or after 10000 attempts.
		String systemProjectName = baseName;
		IProject project = getRoot().getProject(systemProjectName);
		int i = 0;
		while (project.exists() && i < 10000) {
			i++;
			StringBuilder sb = new StringBuilder(baseName);
			sb.append("(").append(i).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
			systemProjectName = sb.toString();
			project = getRoot().getProject(systemProjectName);
		}
		// Falls back when the chosen name fails the length check; for example, hashCode 255 gives
		// "system_project_(ff)".
		if (i > 10000 || !isValidOSString(systemProjectName)) {
			String hashCodeTxt = Integer.toHexString(hashCode);
			return MessageFormat.format(
					SystemProjectUtil.SYSTEM_PROJECT_FALLBACK, hashCodeTxt);
		}
		return systemProjectName;
	}

	/**
	 * Returns <code>true</code> if the resulting OS string length is approved
	 *
	 * @param rawProjectName
	 */
	protected boolean isValidOSString(String rawProjectName) {
		// Two limits apply: the raw name must be under 255 characters, and the OS path of the
		// project's metadata location in the workspace must also be under 255.
		if (rawProjectName.length() < 255) {
			// Uses the internal LocalMetaArea and casts the workspace to its internal
			// implementation class in order to compute where metadata for a project of this name
			// would be stored.
			LocalMetaArea metaArea = new LocalMetaArea((org.eclipse.core.internal.resources.Workspace) ResourcesPlugin.getWorkspace());
			IPath resourcePath = new Path(rawProjectName);
			IPath location = metaArea.locationFor(resourcePath);
			if (location.toOSString().length() < 255) {
				return true;
			}
			DwbTeamPlugin.getLogger().log(
					"Resulting project name (" + location.toOSString() //$NON-NLS-1$
							+ ") is longer than 255 chars, using default ", //$NON-NLS-1$
					null, IStatus.WARNING);
		} else {
			DwbTeamPlugin.getLogger().log(
					"Raw project name (" + rawProjectName //$NON-NLS-1$
							+ ") is longer than 255 chars, using default ", //$NON-NLS-1$
					null, IStatus.WARNING);
		}

		return false;
	}

	protected String removeInvalidCharacters(String projectName) {
		return projectName.replaceAll(
				SystemProjectUtil.REGEX_INVALID_CHARS, "_"); //$NON-NLS-1$
	}

	/**
	 * Ensures the system project exists at the location of the given
	 * workspace client location. Other projects at that location or with the
	 * same name are removed from the workspace before the system project is
	 * created.
	 *
	 * @param workspaceClientLocation
	 *
	 */
	public IProject ensureSystemProject(
			IRepositoryWorkspaceClientLocation workspaceClientLocation,
			IProgressMonitor monitor) throws CoreException {
		// Labels the progress sub-task with the destination label.
		final String message = NLS.bind(
				Messages.SystemProjectNature_ensureSystemProjectExists_xmsg,
				workspaceClientLocation.getDestination().getLabel());
		monitor.subTask(message);
		try {
			// check if a project exists at the target path
			final IPath targetLocation = workspaceClientLocation.getRootPath();
			final URI targetUri = URIUtil.toURI(targetLocation);
			// A location can map to several containers, and only projects are considered; a closed
			// project is opened first because isSystemProject returns false for projects that are
			// not accessible.
			for (IContainer container : getRoot().findContainersForLocationURI(
					targetUri)) {
				if (container instanceof IProject) {
					IProject project = (IProject) container;
					if (project.exists()) {
						if (!project.isAccessible()) {
							project.open(new SubProgressMonitor(monitor, 1));
						}
						// if a project was found, ensure structure and return
						if (isSystemProject(project)) {
							ensureStructure(project, new SubProgressMonitor(
									monitor, 1));
							// The monitor is still marked done by the finally block on this early
							// return.
							return project;
						}
					}
				}
			}
			// no system project exists at the location, delete projects at the
			// location or with the system project name
			final String systemProjectName = getSystemProjectName(workspaceClientLocation);
			for (IProject project : getRoot().getProjects(4096)) {
				// we work only on existing projects
				if (!project.exists()) {
					continue;
				}
				final IPath currentLocation = project.getLocation();
				final String currentProjectName = project.getName();
				// A project is removed if it has the same location or a name equal to the computed
				// name ignoring case, so the new project can claim both the location and the name.
				if (targetLocation.equals(currentLocation)
						|| systemProjectName.equalsIgnoreCase(currentProjectName)) {
					try {
						// With deleteContent false and force true, the project is only removed
						// from the workspace and its files stay on disk; a failure is logged and
						// the loop goes on.
						project.delete(false, true, new SubProgressMonitor(
								monitor, 1));
					} catch (CoreException e) {
						DwbTeamPlugin.getLogger().log(e.getStatus());
					}
				}
			}
			// no system project nor another project exists at the location,
			// create system project
			final IProject systemProject = getRoot().getProject(
					systemProjectName);
			try {
				createSystemProject(workspaceClientLocation, systemProject,
						new SubProgressMonitor(monitor, 1));
			} catch (CoreException e) {
				// A creation failure is only logged, so callers may receive a handle to a project
				// that does not exist.
				DwbTeamPlugin.getLogger().log(e.getStatus());
			}
			// Refreshes the whole workspace using the parent monitor, not a sub-monitor.
			ResourcesPlugin.getWorkspace().getRoot()
					.refreshLocal(IFolder.DEPTH_INFINITE, monitor);
			return systemProject;
		} finally {
			monitor.done();
		}
	}

	protected void ensureStructure(IProject systemProject,
			IProgressMonitor monitor) throws CoreException {
		// Marks .project and the two settings folders as derived, creating either folder if it is
		// missing; the project must be open for these calls to succeed.
		IFile file = systemProject.getFile(IProjectDescription.DESCRIPTION_FILE_NAME);
		file.setDerived(true, new SubProgressMonitor(monitor, 1));
		IFolder folder = systemProject
				.getFolder("._SYS_REGI_settings"); //$NON-NLS-1$
		if (!folder.exists()) {
			folder.create(true, false, new SubProgressMonitor(monitor, 1));
		}
		folder.setDerived(true, new SubProgressMonitor(monitor, 1));
		folder = systemProject.getFolder(SystemProjectUtil.SETTINGS_FOLDER);
		if (!folder.exists()) {
			folder.create(true, false, new SubProgressMonitor(monitor, 1));
		}
		folder.setDerived(true, new SubProgressMonitor(monitor, 1));
	}

	private void createSystemProject(
			IRepositoryWorkspaceClientLocation workspaceClientLocation,
			final IProject systemProject, IProgressMonitor monitor)
			throws CoreException {
		// Six units of work: remove the old .project, create, open, ensure structure, share, and
		// refresh.
		monitor.beginTask("", 6); //$NON-NLS-1$
		monitor.setTaskName(Messages.CreateSystemProjectRunnable_creatingSystemProject_xmsg);
		// disable auto commit while sharing
		final boolean autoCommit = DwbTeamPlugin.getDefault()
				.getPreferenceStore()
				.getBoolean(DwbPreferences.PREF_ENABLE_AUTO_COMMIT);
		if (autoCommit) {
			DwbTeamPlugin.getDefault().getPreferenceStore()
					.setValue(DwbPreferences.PREF_ENABLE_AUTO_COMMIT, false);
		}
		try {
			// create project description
			final String systemProjectName = systemProject.getName();
			final IProjectDescription projectDescription = ResourcesPlugin
					.getWorkspace().newProjectDescription(systemProjectName);
			final IPath rootPath = workspaceClientLocation.getRootPath();
			projectDescription.setLocation(rootPath);
			// add system project nature
			projectDescription
					.setNatureIds(new String[] { "com.sap.ndb.studio.dwb.team.SystemProjectNature" }); //$NON-NLS-1$
			// delete an existing .project file
			removeExistingProjectFile(rootPath, new SubProgressMonitor(monitor,
					1));
			// create project
			systemProject.create(projectDescription, new SubProgressMonitor(
					monitor, 1));
			// check cancel
			if (monitor.isCanceled()) {
				// Throwing InterruptedException jumps to the catch block, which swallows it; on
				// cancel the partly built project is left as it is and the caller sees no
				// exception.
				throw new InterruptedException();
			}
			// open project
			systemProject.open(new SubProgressMonitor(monitor, 1));
			// check cancel
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			// ensure settings folder and set derived for mandatory folders and
			// files
			ensureStructure(systemProject, new SubProgressMonitor(monitor, 1));
			// check cancel
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			// share the system project
			shareSystemProject(workspaceClientLocation, systemProject,
					new SubProgressMonitor(monitor, 1));
			// check cancel
			if (monitor.isCanceled()) {
				throw new InterruptedException();
			}
			// refresh system project
			systemProject.refreshLocal(IFolder.DEPTH_INFINITE,
					new SubProgressMonitor(monitor, 1));
		} catch (InterruptedException e) {
			// canceled by the user
		} finally {
			monitor.done();

			if (autoCommit) {
				DwbTeamPlugin.getDefault().getPreferenceStore()
						.setValue(DwbPreferences.PREF_ENABLE_AUTO_COMMIT, true);
			}
		}
	}

	protected void removeExistingProjectFile(IPath rootPath,
			IProgressMonitor monitor) {
		IPath projectFilePath = rootPath
				.append(IProjectDescription.DESCRIPTION_FILE_NAME);
		try {
			IFileStore fileStore = EFS.getLocalFileSystem().getStore(
					projectFilePath);
			// Only a regular file is deleted; a directory named .project is left alone, and any
			// error is logged rather than thrown.
			if (!fileStore.fetchInfo().isDirectory()
					&& fileStore.fetchInfo().exists()) {
				fileStore.delete(EFS.NONE, monitor);
			}
		} catch (CoreException e) {
			DwbTeamPlugin.getLogger().log(e.getStatus());
		}
	}

	/**
	 * Shares the system project with the given workspace client location
	 *
	 * @param systemProject
	 * @param monitor
	 * @throws CoreException
	 */
	protected void shareSystemProject(
			IRepositoryWorkspaceClientLocation workspaceClientLocation,
			IProject systemProject, IProgressMonitor monitor)
			throws CoreException {
		WorkspaceCreationHelper.shareProject(systemProject,
				workspaceClientLocation, false, monitor);
	}

	/**
	 * Looks up the workspace root on every call instead of caching it.
	 */
	protected IWorkspaceRoot getRoot() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Creates job used for system projects validation
	 *
	 * @return job for system project validation
	 */
	public Job getSystemProjectsValidationJob() {
		// The set of client locations is captured when the job is created, not when it runs.
		final Set<IRepositoryWorkspaceClientLocation> clientLocations = DwbTeamPlugin
				.getDefault().getRepositoryWorkspaceClientLocationManager()
				.getRepositoryWorkspaceClientLocations();

		final Job job = new Job(
				Messages.RepositoryWorkspaceClientLocationManager_creatingSystemProjects_xmsg) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					Collection<IProject> existingSystemProjects = getInstance()
							.getSystemProjects();
					// Collects the system projects confirmed for current locations; these are
					// excluded from deletion.
					Collection<IProject> currentSystemProjects = new HashSet<IProject>(
							clientLocations.size());
					// One unit for each client location plus one for each existing system project.
					final int totalWork = existingSystemProjects.size()
							+ clientLocations.size();
					monitor.beginTask(
							Messages.RepositoryWorkspaceClientLocationManager_updatingSystemProjects_xmsg,
							totalWork);

					for (IRepositoryWorkspaceClientLocation workspaceClientLocation : clientLocations) {
						try {
							IProject systemProject = getInstance()
									.ensureSystemProject(
											workspaceClientLocation,
											new SubProgressMonitor(monitor, 1));
							currentSystemProjects.add(systemProject);
						} catch (CoreException e) {
							DwbTeamPlugin.getLogger().log(e.getStatus());
						}
					}
					// delete all unused system projects
					existingSystemProjects.removeAll(currentSystemProjects);
					// Example: 3 existing projects and 2 locations give a total of 5; with 2
					// ensured and 1 left unused, worked is 5-2-1=2, and the deletion uses the last
					// unit.
					final int worked = totalWork
							- currentSystemProjects.size()
							- existingSystemProjects.size();
					monitor.worked(worked);
					for (IProject project : existingSystemProjects) {
						try {
							// Unused system projects are removed from the workspace with their
							// files kept on disk; a failure is logged and the other deletions
							// still run.
							project.delete(false, true, new SubProgressMonitor(
									monitor, 1));
						} catch (CoreException e) {
							DwbTeamPlugin.getLogger().log(e.getStatus());
						}
					}
					// refresh workspace
					try {
						ResourcesPlugin.getWorkspace().getRoot()
								.refreshLocal(IFolder.DEPTH_INFINITE,
										new SubProgressMonitor(monitor, 1));
					} catch (CoreException e) {
						DwbTeamPlugin.getLogger().log(e.getStatus());
					}
				} finally {
					monitor.done();
				}
				// Always reports OK; individual failures appear only in the log.
				return Status.OK_STATUS;
			}
		};

		// Using the workspace root as the scheduling rule keeps other jobs that hold conflicting
		// rules from running while this job changes projects.
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.setUser(true); // shows the running job in progress view
		return job;
	}
}
