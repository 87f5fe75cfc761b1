/*
 * Maps Eclipse workspace resources to repository package and file ids and back, and decides which
 * resources count as ignored for team operations. An id is built from a resource's filesystem
 * location made relative to the root path of the repository workspace client location that
 * contains it. The reverse lookup resolves an id beneath that root and asks the Eclipse workspace
 * which resources of shared projects sit at the resulting location. The set builders either check
 * or group their inputs by client location, so each resulting set belongs to a single workspace.
 * The ignore checks combine Eclipse team flags, a settings-file name match and the sync entry
 * state, and further helpers handle the auto-commit preference and a UTF-8 charset test.
 */
package com.sap.ndb.studio.dwb.team.util;

import com.sap.ndb.studio.dwb.core.util.StreamUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.RepositoryClientResourceSet;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;
import com.sap.ndb.studio.dwb.team.internal.runnables.RepositoryRunnable;
import com.sap.ndb.studio.dwb.team.preferences.DwbPreferences;
import com.sap.ndb.studio.dwb.team.sync.HanaThreeWaySubscriber;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.tools.core.internal.util.StringUtil;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescription;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.Team;

public class HanaTeamProviderUtil
{
	/**
	 * A project counts as shared only when it is open and has the provider with this id attached.
	 * Null and closed projects return false before the provider lookup runs.
	 */
	public static boolean isShared(IProject project)
	{
		if (project == null)
		{
			return false;
		}

		if (project.isOpen() == false)
		{
			return false;
		}

		RepositoryProvider provider =
			RepositoryProvider.getProvider(project, "com.sap.ndb.studio.dwb.team.HanaTeamProvider");
		if (provider != null)
		{
			return true;
		}

		return false;
	}

	/**
	 * Get RepositoryPackageName name from IContainer
	 */
	public static RepositoryPackageId toPackageId(IContainer container)
		throws IllegalArgumentException, IllegalStateException
	{
		// Files are rejected here, and so is the workspace root, because it is a container but
		// neither a project nor a folder. A null container also fails, because instanceof is false
		// for null; Assert.isLegal reports each case as an IllegalArgumentException.
		Assert.isLegal(container instanceof IProject || container instanceof IFolder,
			"The container has to be an IProject or an IFolder: " + container);

		IProject project = container.getProject();

		// The client location is looked up from the project rather than from the container, so
		// every folder in one project resolves against the same root path.
		IRepositoryWorkspaceClientLocation workspaceClientLocation =
			getWorkspaceClientLocation(project);
		if (workspaceClientLocation == null)
		{
			throw new IllegalStateException("Project is not contained in a repository workspace: "
				+ project.getName());
		}

		IPath rootPath = workspaceClientLocation.getRootPath();

		IPath containerPath = container.getLocation();
		// Example: with root /ws and folder location /ws/a/b, the relative path is a/b and the id
		// gets the segments a and b. When the root is not a prefix, the absolute location is kept
		// as it is and all of its segments go into the id.
		if (containerPath != null && rootPath.isPrefixOf(containerPath))
		{
			containerPath = containerPath.makeRelativeTo(rootPath);
		}
		if (containerPath == null)
		{
			throw new IllegalArgumentException("null containerpath for container " + container);
		}

		return RepositoryPackageId.fromSegments(containerPath.segments());
	}

	/**
	 * Get RepositoryResourceId from IFile
	 */
	public static RepositoryFileId toResourceId(IFile file) throws IllegalArgumentException,
		IllegalStateException
	{
		// The parent folder supplies the package id, so the precondition of toPackageId applies
		// here, and a file directly under a project resolves through that project.
		RepositoryPackageId parentPackageName = toPackageId(file.getParent());

		// The two parts returned by splitting the file name at the dot become the name and the
		// suffix of the file id.
		String[] nameAndSuffix = StringUtil.splitByLastOccurenceOf(file.getName(), '.', true);

		return new RepositoryFileId(parentPackageName, nameAndSuffix[0], nameAndSuffix[1]);
	}

	/**
	 * Get the hierarchy of package names belonging to the given package name.
	 * <p>
	 * Example: For given package name "a.b.c" this method returns the following list of package
	 * names: "a", "a.b", "a.b.c". This list is ordered from top-level up to the given (inner-most)
	 * package.
	 * 
	 * @param packageName
	 *            The package name where the hierarchy should be determined.
	 * @return The package names of the hierarchy in top-down order.
	 */
	public static List<RepositoryPackageId> toPackageNameHierarchy(RepositoryPackageId packageName)
		throws IllegalArgumentException
	{
		Assert.isLegal(packageName != null, "The package name is null");
		List<RepositoryPackageId> hierarchy = new ArrayList<RepositoryPackageId>();
		if (packageName.getSegments().length == 0)
		{
			// We are at top (after recursive call), so just return empty list
			return hierarchy;
		}
		// Recursion happens only for ids with more than one segment, and a single-segment id is
		// added without recursing. The empty-segment branch above is therefore reached only when
		// the caller passes an empty id directly.
		if (packageName.getSegments().length > 1)
		{
			// We are not at top yet (before actual call), so add first the parent hierarchy to
			// result
			hierarchy.addAll(toPackageNameHierarchy(packageName.removeLastSegments(1)));
		}
		// Last, add the actual package name
		hierarchy.add(packageName);
		return hierarchy;
	}

	public static Set<IResource> findMappedResources(RepositoryResourceSet<?> repositoryResources)
	{
		// Resolves the ids against the workspace location stored in the set itself.
		return findMappedResources(repositoryResources, repositoryResources.getWorkspaceLocation());
	}

	public static Set<IResource> findMappedResources(
		Collection<? extends RepositoryResourceId> repositoryResources,
		IRepositoryWorkspaceLocation workspaceClientLocation)
	{
		// Results from all ids are merged, and a resource reached through several ids appears
		// once.
		Set<IResource> resources = new HashSet<IResource>();
		for (RepositoryResourceId resourceId : repositoryResources)
		{
			resources.addAll(findMappedResources(resourceId, workspaceClientLocation));
		}
		return resources;
	}

	public static Set<IResource> findMappedResources(RepositoryResourceId resourceId,
		IRepositoryWorkspaceLocation workspaceLocation)
	{
		// Only client locations have a local root path. Any other location kind maps to nothing
		// and gets the immutable empty set, so callers must not add to the result.
		if (workspaceLocation instanceof IRepositoryWorkspaceClientLocation)
		{
			IPath rootPath = ((IRepositoryWorkspaceClientLocation)workspaceLocation).getRootPath();
			return findMappedResources(resourceId, rootPath);
		}
		return Collections.emptySet();
	}

	public static Set<IResource> findMappedResources(RepositoryResourceId resourceId, IPath workspaceRootPath)
	{
		IWorkspaceRoot eclipseWorkspace = ResourcesPlugin.getWorkspace().getRoot();
		File workspaceRoot = workspaceRootPath.toFile();

		Set<IResource> resources = new HashSet<IResource>();

		String fullPath = resourceId.toPath().toPortableString();
		// The id's portable path is resolved beneath the client workspace root and turned into a
		// file URI. Eclipse can return several resources for one URI, for example through nested
		// projects or linked folders.
		URI uri = new File(workspaceRoot, fullPath).toURI();

		// Package ids are looked up as containers and every other id as a file. In both branches,
		// resources from projects without this team provider are dropped.
		if (resourceId instanceof RepositoryPackageId)
		{
			IContainer[] containers = eclipseWorkspace.findContainersForLocationURI(uri);
			for (IContainer container : containers)
			{
				IProject project = container.getProject();
				if (isShared(project))
				{
					resources.add(container);
				}
			}
		}
		else
		{
			IFile[] files = eclipseWorkspace.findFilesForLocationURI(uri);
			for (IFile file : files)
			{
				IProject project = file.getProject();
				if (isShared(project))
				{
					resources.add(file);
				}
			}
		}
		return resources;
	}

	/**
	 * Unlike findMappedResources, this keeps resources from every project, shared or not. A path
	 * that does not exist is not a directory, so it is looked up as a file.
	 */
	public static Set<IResource> findEclipseResources(File ioFile)
	{
		IWorkspaceRoot eclipseWorkspace = ResourcesPlugin.getWorkspace().getRoot();

		Set<IResource> resources = new HashSet<IResource>();

		URI uri = ioFile.toURI();
		if (ioFile.isDirectory())
		{
			IContainer[] containers = eclipseWorkspace.findContainersForLocationURI(uri);
			for (IContainer container : containers)
			{
				resources.add(container);
			}
		}
		else
		{
			IFile[] files = eclipseWorkspace.findFilesForLocationURI(uri);
			for (IFile file : files)
			{
				resources.add(file);
			}
		}

		return resources;
	}

	public static Set<IProject> findProjectsInClientWorkspace(File clientWorkspaceRoot)
	{
		Set<IProject> workspaceProjects = new HashSet<IProject>();

		// IPath.isPrefixOf compares whole segments, so a root of /ws does not match a project at
		// /ws2.
		IPath clientWorkspacePath = new Path(clientWorkspaceRoot.getAbsolutePath());

		// Hidden projects are included. Projects without a local location are skipped by the null
		// check below.
		IProject[] allProjects =
			ResourcesPlugin.getWorkspace().getRoot().getProjects(IContainer.INCLUDE_HIDDEN);
		for (IProject anyProject : allProjects)
		{
			IPath projectPath = anyProject.getLocation();
			if (projectPath != null && clientWorkspacePath.isPrefixOf(projectPath))
			{
				workspaceProjects.add(anyProject);
			}
		}

		return workspaceProjects;
	}

	/**
	 * Returns null for an empty collection and skips sorting for a single element.
	 */
	public static IResource findResourceWithShortestPath(Collection<IResource> resources)
	{
		if (resources.isEmpty())
		{
			return null;
		}
		if (resources.size() == 1)
		{
			return resources.iterator().next();
		}

		IResource[] sorted = resources.toArray(new IResource[resources.size()]);
		// The sort is by segment count of the workspace-relative full path. Arrays.sort on objects
		// is stable, so among ties the first in iteration order wins; for example, /Q/b (2
		// segments) beats /P/a/b (3).
		Arrays.sort(sorted, new Comparator<IResource>()
		{
			@Override
			public int compare(IResource o1, IResource o2)
			{
				return o1.getFullPath().segmentCount() - o2.getFullPath().segmentCount();
			}
		});

		return sorted[0];
	}

	public static IRepositoryWorkspaceClientLocation getWorkspaceClientLocation(IResource resource)
	{
		IPath resourcePath = resource.getLocation();
		return getWorkspaceClientLocation(resourcePath);
	}

	public static IRepositoryWorkspaceClientLocation getWorkspaceClientLocation(ISyncDb syncDb)
	{
		// The sync db root is converted to an absolute OS path so it is looked up the same way as
		// resource locations.
		IPath workspaceRoot = Path.fromOSString(syncDb.getWorkspaceRoot().getAbsolutePath());
		return getWorkspaceClientLocation(workspaceRoot);
	}

	public static IRepositoryWorkspaceClientLocation getWorkspaceClientLocation(IPath path)
	{
		DwbTeamPlugin teamPlugin = DwbTeamPlugin.getDefault();
		// Returns null when no plugin instance exists; toPackageId reports null as a project
		// outside any repository workspace.
		if (teamPlugin != null)
		{
			return teamPlugin
				.getRepositoryWorkspaceClientLocationManager().findRepositoryWorkspaceClientLocation(path);
		}
		return null;
	}

	public static RepositoryClientResourceSet<RepositoryResourceId> toRepositoryResources(
		Collection<? extends IResource> resources)
	{
		// Preconditions: the collection is non-empty, and every resource, including the first,
		// must resolve to a client location equal to the first one's, which becomes the location
		// of the set.
		Assert.isNotNull(resources);
		Assert.isLegal(resources.isEmpty() == false);

		IResource firstResource = resources.iterator().next();
		RepositoryClientResourceSet<RepositoryResourceId> repositoryResources =
			new RepositoryClientResourceSet<RepositoryResourceId>(getWorkspaceClientLocation(firstResource));
		for (IResource resource : resources)
		{
			IRepositoryWorkspaceClientLocation workspaceClientLocation =
				getWorkspaceClientLocation(resource);
			boolean expression =
				repositoryResources.getWorkspaceLocation().equals(workspaceClientLocation);
			Assert.isLegal(expression, "Given resources must be contained in same workspace");
		}

		repositoryResources.addAll(toRepositoryResourceIds(resources));
		return repositoryResources;
	}

	public static RepositoryClientResourceSet<RepositoryFileId> toRepositoryResourcesFromFiles(
		Collection<IFile> files)
	{
		Assert.isNotNull(files);
		// Same rules as toRepositoryResources, applied to files only.
		Assert.isLegal(files.isEmpty() == false);

		IFile firstFile = files.iterator().next();
		RepositoryClientResourceSet<RepositoryFileId> repositoryFiles =
			new RepositoryClientResourceSet<RepositoryFileId>(getWorkspaceClientLocation(firstFile));
		for (IResource file : files)
		{
			IRepositoryWorkspaceClientLocation workspaceClientLocation =
				getWorkspaceClientLocation(file);
			boolean expression =
				repositoryFiles.getWorkspaceLocation().equals(workspaceClientLocation);
			Assert.isLegal(expression, "Given resources must be contained in same workspace");
		}

		repositoryFiles.addAll(toRepositoryFileIds(files));
		return repositoryFiles;
	}

	public static Set<RepositoryClientResourceSet<RepositoryFileId>> toRepositoryResourcesSetFromFiles(
		Collection<IFile> files)
	{
		// Files are grouped by their client location so that each group passes the same-workspace
		// check in toRepositoryResourcesFromFiles. An empty input gives an empty set rather than
		// failing that method's non-empty assertion.
		Map<IRepositoryWorkspaceClientLocation, Set<IFile>> clientLocation2Files =
			new HashMap<IRepositoryWorkspaceClientLocation, Set<IFile>>();
		for (IFile file : files)
		{
			IRepositoryWorkspaceClientLocation workspaceClientLocation =
				getWorkspaceClientLocation(file);

			Set<IFile> clientLocationFiles = clientLocation2Files.get(workspaceClientLocation);
			if (clientLocationFiles == null)
			{
				clientLocationFiles = new HashSet<IFile>();
				clientLocation2Files.put(workspaceClientLocation, clientLocationFiles);
			}
			clientLocationFiles.add(file);
		}

		Set<RepositoryClientResourceSet<RepositoryFileId>> repositoryResourcesSetFromFiles =
			new HashSet<RepositoryClientResourceSet<RepositoryFileId>>();

		for (Map.Entry<IRepositoryWorkspaceClientLocation, Set<IFile>> entry : clientLocation2Files.entrySet())
		{
			repositoryResourcesSetFromFiles.add(toRepositoryResourcesFromFiles(entry.getValue()));
		}

		return repositoryResourcesSetFromFiles;
	}

	public static RepositoryClientResourceSet<RepositoryPackageId> toRepositoryResourcesFromFolders(
		Collection<IContainer> folders)
	{
		Assert.isNotNull(folders);
		// Same rules as toRepositoryResources, applied to containers; each container must be a
		// project or folder for toPackageId to accept it.
		Assert.isLegal(folders.isEmpty() == false);

		IContainer firstFolder = folders.iterator().next();
		RepositoryClientResourceSet<RepositoryPackageId> repositoryPackages =
			new RepositoryClientResourceSet<RepositoryPackageId>(getWorkspaceClientLocation(firstFolder));
		for (IResource folder : folders)
		{
			IRepositoryWorkspaceClientLocation workspaceClientLocation =
				getWorkspaceClientLocation(folder);
			boolean expression =
				repositoryPackages.getWorkspaceLocation().equals(workspaceClientLocation);
			Assert.isLegal(expression, "Given resources must be contained in same workspace");
		}

		repositoryPackages.addAll(toRepositoryPackageIds(folders));
		return repositoryPackages;
	}

	public static RepositoryResourceId toRepositoryResourceId(IResource resource)
	{
		RepositoryResourceId resourceId;
		if (resource instanceof IFile)
		{
			resourceId = toResourceId((IFile)resource);
		}
		else
		{
			// Anything that is not an IFile is cast to IContainer here.
			resourceId = toPackageId((IContainer)resource);
		}

		return resourceId;
	}

	public static Set<RepositoryResourceId> toRepositoryResourceIds(
		Collection<? extends IResource> resources)
	{
		Set<RepositoryResourceId> resourceIds = new HashSet<RepositoryResourceId>();
		for (IResource resource : resources)
		{
			RepositoryResourceId resourceId = toRepositoryResourceId(resource);
			resourceIds.add(resourceId);
		}
		return resourceIds;
	}

	public static Set<RepositoryFileId> toRepositoryFileIds(Collection<IFile> files)
	{
		Set<RepositoryFileId> fileIds = new HashSet<RepositoryFileId>();
		for (IFile file : files)
		{
			// The cast holds because IFile inputs go through toResourceId, which returns a
			// RepositoryFileId.
			RepositoryFileId fileId = (RepositoryFileId)toRepositoryResourceId(file);
			fileIds.add(fileId);
		}
		return fileIds;
	}

	public static Set<RepositoryPackageId> toRepositoryPackageIds(Collection<IContainer> folders)
	{
		Set<RepositoryPackageId> packageIds = new HashSet<RepositoryPackageId>();
		for (IContainer folder : folders)
		{
			RepositoryPackageId packageId =
				(RepositoryPackageId)toRepositoryResourceId(folder);
			packageIds.add(packageId);
		}
		return packageIds;
	}

	public static Set<RepositoryFileId> toRepositoryFileIds(Iterable<ISyncEntry> syncEntries)
	{
		Set<RepositoryFileId> fileNames = new HashSet<RepositoryFileId>();
		for (ISyncEntry syncEntry : syncEntries)
		{
			// File ids come straight from the sync entries, without touching the workspace.
			fileNames.add(syncEntry.getFileId());
		}
		return fileNames;
	}

	public static boolean isIgnoredSyncEntry(ISyncEntry syncEntry,
		IRepositoryWorkspaceClientLocation workspace, boolean checkParents)
	{
		if (syncEntry.isIgnored())
		{
			return true;
		}

		RepositoryFileId fileId = syncEntry.getFileId();
		// The entry is ignored if it is flagged itself or if any shared resource it maps to fails
		// the internal checks. The sync entry is not looked up again for those resources.
		Set<IResource> mappedResources = HanaTeamProviderUtil.findMappedResources(fileId, workspace);
		for (IResource resource : mappedResources)
		{
			if (isIgnoredResourceInternal(resource, checkParents))
			{
				return true;
			}
		}

		return false;
	}

	public static boolean isIgnoredResource(IResource resource, boolean checkParents)
	{
		if (isIgnoredResourceInternal(resource, checkParents))
		{
			return true;
		}

		// The resource-level checks run first, and the subscriber's sync entry for the resource is
		// consulted only when they pass. A missing entry does not make the resource ignored.
		ISyncEntry syncEntry = HanaThreeWaySubscriber.getSyncEntry(resource);
		if (syncEntry != null)
		{
			if (syncEntry.isIgnored())
			{
				return true;
			}
		}

		return false;
	}

	private static boolean isIgnoredResourceInternal(IResource resource, boolean checkParents)
	{
		// A null resource, or one without a local filesystem location, is treated as ignored, so
		// callers never act on it.
		if (resource == null)
		{
			return true;
		}

		IPath location = resource.getLocation();
		if (location == null)
		{
			return true;
		}

		String osString = location.toOSString();
		// registry settings files are always ignored
		if (osString.contains("._SYS_REGI_settings"))
		{
			return true;
		}

		// CHECK_ANCESTORS makes the team-private and derived tests also succeed when an ancestor
		// carries the flag, not just the resource itself.
		int options = checkParents ? IResource.CHECK_ANCESTORS : 0;

		if (resource.isTeamPrivateMember(options))
		{
			return true;
		}
		if (resource.isDerived(options))
		{
			return true;
		}
		// The final test defers to the Team ignore hint for the resource.
		if (Team.isIgnoredHint(resource))
		{
			return true;
		}

		return false;
	}

	public static boolean getAutoCommitEnabled()
	{
		// The plugin instance is used without a null check here, so the plugin must be active when
		// this is called.
		return DwbTeamPlugin.getDefault().getPreferenceStore()
			.getBoolean(DwbPreferences.PREF_ENABLE_AUTO_COMMIT);
	}

	public static void setAutoCommitEnabled(boolean enabled)
	{
		DwbTeamPlugin.getDefault().getPreferenceStore()
			.setValue(DwbPreferences.PREF_ENABLE_AUTO_COMMIT, enabled);
	}

	public static <T extends RepositoryResourceId> RepositoryResourceSet<T> removeIgnoredResourceIds(
		RepositoryResourceSet<T> initialResources)
	{
		IRepositoryWorkspaceLocation workspaceLocation = initialResources.getWorkspaceLocation();
		// The result starts as a copy of all ids, and only ids that map to an ignored resource are
		// removed. Ids that map to no resource at all are kept.
		Set<T> result = new HashSet<T>(initialResources);

		nextResourceId: for (RepositoryResourceId resourceId : initialResources)
		{
			Set<IResource> mappedResources = findMappedResources(resourceId, workspaceLocation);
			for (IResource resource : mappedResources)
			{
				if (isIgnoredResource(resource, true))
				{
					result.remove(resourceId);
					// The labelled continue moves to the next id after the first ignored mapping,
					// since one match is enough to drop the id.
					continue nextResourceId;
				}
			}
		}

		// The filtered ids are wrapped in a new set bound to the same workspace location as the
		// input.
		return RepositoryRunnable.createRepositoryResources(workspaceLocation, result);
	}

	/**
	 * Returns false only when the charset is non-null and not exactly "UTF-8", compared
	 * case-sensitively. Inaccessible files, files without a description, a null charset and
	 * CoreException all return true.
	 */
	public static boolean isContentCharsetUTF8(IFile file)
	{
		Assert.isNotNull(file);
		try
		{
			if (!file.isAccessible())
			{
				// file is not accessible --> ignore it
				return true;
			}

			// Check content description
			IContentDescription description = file.getContentDescription();
			if (description == null)
			{
				// no content description (probably empty file) --> ignore
				return true;
			}

			String charset = description.getCharset();
			// A declared non-UTF-8 charset is re-checked by detecting the charset from the file
			// content. If reading fails, the IOException is logged and the declared charset still
			// decides the result below.
			if (charset != null && !charset.equals("UTF-8"))
			{
				// Charset is set but it is not UTF-8
				// Therefore, additional check for contentDescription via file content.
				FileReader reader = null;
				try
				{
					reader = new FileReader(file.getLocation().toFile());

					// Only the CHARSET property is requested from the content type manager, and
					// the charset detected from the content replaces the declared one.
					description =
						Platform.getContentTypeManager().getDescriptionFor(reader,
							null,
							new QualifiedName[]
							{ IContentDescription.CHARSET });
					charset = description.getCharset();
				}
				catch (IOException e)
				{
					DwbTeamPlugin.getLogger().log(
						DwbTeamPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
				}
				finally
				{
					if (reader != null)
					{
						StreamUtil.closeQuietly(reader);
					}
				}
			}
			if (charset != null && !charset.equals("UTF-8"))
			{
				return false;
			}
		}
		catch (CoreException e)
		{
			DwbTeamPlugin.getLogger().log(e.getStatus());
			// no content description --> ignore
		}

		return true;
	}

}
