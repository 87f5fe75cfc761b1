package com.sap.ndb.studio.dwb.tools.core.resources;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import java.net.URI;
import java.util.Collection;
import java.util.Map;

import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * A service to manage the location of files of the SAP HANA repository in
 * an Eclipse workspace.
 * <p>
 * Since there is a single mapping of a repository file to a HANA project,
 * the workspace location is determined from the repository file.
 * </p> 
 */
public interface IRepositoryResourceResolverService {

    /**
     * Resolution result of a file URI.
     */
    static interface IResolutionResult {
        /**
         * Returns the status of the resolution.
         * @return The status.
         */
        public IStatus getStatus();
        
        /**
         * Returns the URI of the resolved file or <code>null</code> if
         * an error occurred.
         * @return The URI.
         */
        public URI getUri();
        
        /**
         * Determines if the resolved URI points to a file in the Eclipse workspace.
         * @return <code>true</code> if the URI points to a file in the Eclipse workspace.
         */
        public boolean isEclipseWorkspaceResource();

        /**
         * Returns the resource which corresponds to the resolution result.
         * <p>
         * If the resolved file is under version management, the resulting file represents
         * a specific version a specific file at the remote location.
         * </p>
         * @return The resource or <code>null</code>.
         * @see #getUri()
         */
        public IResource getEclipseWorkspaceResource();

        /**
         * Returns the file store for the file which corresponds to the resolution result.
         * @return The file store or <code>null</code>.
         * @see #getUri()
         */
        public IFileStore getFileStore();
        
        /**
         * Returns the scheduling rule for the file which corresponds to the resolution result.
         * @return The scheduling rule.
         */
        public ISchedulingRule getSchedulingRule();
    }
    
    /**
     * Finds the local Eclipse workspace file of the HANA repository for the given local workspace location.
     * <p>
     * Note: If more that one file match the given criteria (i.e multiple versions) only one of them will
     * be returned, if the file can't be resolved, <code>null</code> is returned.
     * </p>
     * @param destination
     * @param repositoryScope
     * @param repositoryFileId
     * @return The local file, or <code>null</code>.
     * @deprecated
     */
    @Deprecated
    public IFile findLocalFile(IDestination destination, RepositoryScope repositoryScope, RepositoryFileId repositoryFileId);

    /**
     * Finds the local filesystem resource of the HANA repository for the given local workspace location.
     * <p>
     * Note: If more that one file match the given criteria (i.e multiple versions) only one of them will
     * be returned, if  the file can't be resolved, <code>null</code> is returned.
     * </p>
     * @param workspaceLocation
     * @param resourceId
     * @return The local resource, or <code>null</code>.
     */
    public IResource findLocalResource(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId resourceId);
    
    /**
     * Returns the local representation of the remote file. The returned file might be outdated or
     * might not exist in the local workspace at all. To make sure that the file is up-to-date
     * call {@link #syncFile}. To ensure that the file actually exists, make sure you call
     * <code>file.create()</code>.
     * @param workspaceLocation
     * @param resourceId
     * @return a file, guaranteed not to be <code>null</code>.
     */
    public IResource getLocalResource(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId resourceId);

    /**
     * Finds the repository file for the given local Eclipse workspace file of the HANA repository.
     * @param localFile The given Eclipse workspace file.
     * @return The repository file, or <code>null</code> if the Eclipse file is not mapped as a repository file.
     * @deprecated
     */
    @Deprecated
    public IRepositoryFileLocation findRepositoryFile(IFile localFile);

    /**
     * Finds the repository resource for the given local filesystem resource of the HANA repository.
     * @param localResource The given filesystem resource.
     * @return The repository resource, or <code>null</code> if the resource is not mapped as a repository resource.
     */
    public IRepositoryResourceLocation findRepositoryResource(IResource localResource);
    
    /**
     * Finds the repository file for the given file store of the HANA repository.
     * @param fileStore The given file store.
     * @return The repository file, or <code>null</code> if the file is not mapped as a repository file.
     */
    public IRepositoryFileLocation getRepositoryFile(IFileStore fileStore);
    
    /**
     * Makes the local version of the given file equal to the version, syncing the file
     * with the repository if necessary.
     * @param workspaceLocation
     * @param fileId
     * @param version
     * @param versionType
     * @param monitor
     * @return the result of this resolution; not <code>null</code>.
     */
    public IResolutionResult syncFileVersion(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, int version, final VersionType versionType, IProgressMonitor monitor);
    
    /**
     * Makes the local version of the given file equal to the repository's version, syncing the file
     * with the repository if necessary.
     * @param destination
     * @param repositoryScope
     * @param fileId
     * @param monitor
     * @return the result of this resolution.
     */
	public IResolutionResult syncFile(IDestination destination, RepositoryScope repositoryScope, RepositoryFileId fileId, IProgressMonitor monitor);
	
	/**
     * Makes the local version of the given files equal to the repository's version, syncing the file
     * with the repository if necessary.
     * @param destination
     * @param repositoryScope
     * @param fileIds
     * @param monitor
     * @return the resolution results per file.
     */
    public Map<RepositoryFileId, IResolutionResult> syncFiles(IDestination destination, RepositoryScope repositoryScope, Collection<RepositoryResourceId> fileIds, IProgressMonitor monitor);
    
    /**
     * Returns the scheduling rule for a given file version in the given local repository workspace location
     * without having to sync the files first. The scheduling rule can be imposed by using a monitor and a job
     * from org.eclipse.core.runtime.jobs, either locally or remotely.
     * @param workspaceLocation
     * @param fileId
     * @param version
     * @param versionType
     * @return A scheduling rule. 
     */
    public ISchedulingRule getSchedulingRule(IRepositoryWorkspaceLocation workspaceLocation, RepositoryFileId fileId, int version, final VersionType versionType);

    /**
     * Returns a scheduling rule for a given combination of destination, scope and file ID
     * without having to sync the files first. The scheduling rule can be imposed by using a monitor and a job
     * from org.eclipse.core.runtime.jobs, either locally or remotely.
     * @param destination
     * @param repoScope
     * @param fileId
     * @return A scheduling rule. 
     */
    public ISchedulingRule getSchedulingRule(IDestination destination, RepositoryScope repoScope, RepositoryFileId fileId);
}
