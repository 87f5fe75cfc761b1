/*
 * Maps between Eclipse workspace resources and repository identifiers in both directions, holding
 * no state between calls. A local file or folder becomes a repository file or package id by
 * appending its project-relative path to the root package of the HANA project adapted from its
 * Eclipse project. The reverse lookup asks the project service for the HANA projects of a
 * workspace location, sorts them by root package in reverse order, and builds a file, folder or
 * project handle in the first project whose root package path is a prefix of the target package.
 * File-store paths are handed to RepositoryFileResolutionUtil.
 */
package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.internal.Activator;
import com.sap.ndb.studio.dwb.tools.core.internal.messages.Messages;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class RepositoryResourceLocator {

    protected RepositoryResourceLocator() {
        super();
    }

    /**
     * Finds the repository resource for the local resource.
     * 
     * @param localResource
     *            The local resource
     * @return The matching repository resource
     */
    public RepositoryResourceId findRepositoryResource(final IResource localResource) {
        Assert.isNotNull(localResource, "localResource"); //$NON-NLS-1$

        // A project without an IHanaProject adapter has no root package, so the resource cannot be
        // mapped and the result is null.
        final IHanaProject hanaProject =
            (IHanaProject) localResource.getProject().getAdapter(IHanaProject.class);
        if (hanaProject == null) {
            return null;
        }

        final RepositoryPackageId rootPackage = hanaProject.getRootPackage();

        final IPath projectRelativePath = localResource.getProjectRelativePath();
        // For example, root package a.b gives path a/b, and a resource at src/t.hdbtable gives
        // a/b/src/t.hdbtable.
        final IPath absolutePath = rootPackage.toPath().append(projectRelativePath);

        if (localResource instanceof IFile) {
            // The package is every segment except the last, e.g. a/b/src for a/b/src/t.hdbtable.
            final RepositoryPackageId fullPackageName = RepositoryPackageId.fromSegments(absolutePath
                .removeLastSegments(1).segments());
            final IPath absolutePathWithoutExtension = absolutePath.removeFileExtension();
            String objectName = null;
            // When stripping the extension would leave fewer segments, objectName stays null and
            // the base name becomes the empty string.
            if (absolutePathWithoutExtension.segmentCount() == absolutePath.segmentCount()) {
                objectName = absolutePathWithoutExtension.lastSegment();
            }
            // A name without a dot has no extension, and the suffix becomes the empty string.
            final String objectNameSuffix = absolutePath.getFileExtension();
            RepositoryFileId repositoryFileId =
                new RepositoryFileId(fullPackageName, (objectName != null) ? objectName : "", //$NON-NLS-1$
                    (objectNameSuffix != null) ? objectNameSuffix : ""); //$NON-NLS-1$
            return repositoryFileId;
        } else if (localResource instanceof IContainer) {
            // All segments form the package, so the project itself maps to its root package.
            RepositoryPackageId repositoryPackageId = RepositoryPackageId.fromSegments(absolutePath.segments());
            return repositoryPackageId;
        }

        // Reached only for a resource that is neither a file nor a container.
        return null;
    }

    /**
     * Finds the repository file for the local resource. This is a convenience method which checks the result of
     * {@link #findRepositoryResource(IResource)} and returns null in case it is
     * a package ID.
     * 
     * @param localResource
     *            The local resource
     * @return The matching repository file
     */
    public RepositoryFileId findRepositoryFile(final IResource localResource) {
        Assert.isNotNull(localResource, "localResource"); //$NON-NLS-1$
        final RepositoryResourceId resourceId = findRepositoryResource(localResource);
        if (resourceId instanceof RepositoryFileId) {
            return (RepositoryFileId) resourceId;
        } else {
            return null;
        }
    }

    /**
     * Returns only resources that exist in the workspace, or null.
     */
    public IResource findLocalResource(final IRepositoryWorkspaceLocation workspaceLocation,
        final RepositoryResourceId repositoryResourceId) {
        return findLocalResource(workspaceLocation, repositoryResourceId, true);
    }

    /**
     * Returns a handle in the first project whose root package matches, even if no such resource
     * exists yet.
     */
    public IResource getLocalResource(final IRepositoryWorkspaceLocation workspaceLocation,
        final RepositoryResourceId repositoryResourceId) {
        return findLocalResource(workspaceLocation, repositoryResourceId, false);
    }

    protected IResource findLocalResource(final IRepositoryWorkspaceLocation workspaceLocation,
        final RepositoryResourceId repositoryResourceId, final boolean checkExistence) {
        Assert.isNotNull(repositoryResourceId, "repositoryResourceId"); //$NON-NLS-1$

        IResource resource = null;

        // Get the sorted list of projects
        List<IHanaProject> projects = null;
        final IHanaProjectService service =
            ToolsServiceFactory.getInstance().getService(IHanaProjectService.class);
        projects = service.getHanaProjects(workspaceLocation);
        // The first matching project in this order wins, so the order decides which project a
        // shared package resolves to.
        projects = sortProjects(projects);

        RepositoryPackageId fullPackageName = null;
        if (repositoryResourceId instanceof RepositoryPackageId) {
            fullPackageName = (RepositoryPackageId) repositoryResourceId;
        } else if (repositoryResourceId instanceof RepositoryFileId) {
            fullPackageName = ((RepositoryFileId) repositoryResourceId).getPackageId();
        }

        for (final IHanaProject hanaProject : projects) {

            RepositoryPackageId rootPackageName = null;

            try {
                // A project whose root package cannot be read is logged and skipped instead of
                // aborting the whole search.
                rootPackageName = hanaProject.getRootPackage();
            }
            catch (IllegalStateException e) {
                Activator.getLogger().log(
                    MessageFormat.format(Messages.RepositoryResourceLocator_exceptionDuringResLoc_xmsg,
                        hanaProject.getProject().getName()), e, 2);
            }
            if (rootPackageName == null) {
                continue;
            }

            // Example: root a/b is a prefix of package a/b/c, giving project-relative path c.
            if (rootPackageName.toPath().isPrefixOf(fullPackageName.toPath())) {

                IPath projectRelativePath = fullPackageName.toPath().makeRelativeTo(rootPackageName.toPath());
                if (repositoryResourceId instanceof RepositoryFileId) {
                    final RepositoryFileId repositoryFileId = (RepositoryFileId) repositoryResourceId;
                    // The name is the base name plus "." and the suffix when the suffix is
                    // non-empty, e.g. t and hdbtable give t.hdbtable.
                    String fileName = ""; //$NON-NLS-1$
                    if (repositoryFileId.getBaseName() != null) {
                        fileName = repositoryFileId.getBaseName();
                    }
                    final String objectNameSuffix = repositoryFileId.getSuffix();
                    if (objectNameSuffix != null && !objectNameSuffix.isEmpty()) {
                        fileName = fileName + "." + objectNameSuffix; //$NON-NLS-1$
                    }
                    projectRelativePath = projectRelativePath.append(fileName);
                    resource = hanaProject.getProject().getFile(projectRelativePath);
                } else {
                    // An empty relative path means the package equals the root package, so the
                    // project itself is the resource.
                    if (projectRelativePath.segmentCount() > 0) {
                        resource = hanaProject.getProject().getFolder(projectRelativePath);
                    } else {

                        resource = hanaProject.getProject();
                    }
                }
                // With the existence check, a missing handle becomes null and the loop goes on to
                // the next matching project; without it, the first prefix match ends the search.
                if (checkExistence) {
                    if (!resource.exists()) {
                        resource = null;
                    }
                }
                if (resource != null) {
                    break;
                }
            }

        }

        return resource;
    }

    public IRepositoryFileLocation findRepositoryResource(final IFileStore fileStore) {
        // Only the path part of the store's URI is used; scheme and authority are dropped before
        // resolution.
        String rawPath = fileStore.toURI().getPath();
        IPath path = new Path(rawPath);
        RepositoryFileResolutionUtil pathBuilder = new RepositoryFileResolutionUtil();
        return pathBuilder.getRepositoryResourceLocation(path);
    }

    protected List<IHanaProject> sortProjects(final List<IHanaProject> projects) {

        // Sorting a copy leaves the list returned by the service unchanged.
        final List<IHanaProject> sorted = new ArrayList<IHanaProject>(projects);
        Collections.sort(sorted, new Comparator<IHanaProject>() {

            @Override
            public int compare(final IHanaProject hanaProject1, final IHanaProject hanaProject2) {
                // Swapping the arguments to compareTo sorts root packages in reverse of their
                // natural order.
                return hanaProject2.getRootPackage().compareTo(hanaProject1.getRootPackage());
            }

        });
        return sorted;
    }

}
