package com.sap.ndb.studio.dwb.tools.core.internal.resources;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryPackageLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The provider of a resource synchronization service which supplies the mapping
 * of repository resources to local files and methods to manage the
 * synchronization of remote and local Eclipse resources. In most cases, there
 * should be one provider per workspace.
 * 
 */
public interface IFileSynchronizationProvider {

	/**
	 * Returns each local resource written by the sync, mapped to its repository location. The
	 * overwrite flag is passed through to the implementation.
	 */
	public Map<IResource, IRepositoryResourceLocation> syncFilesFromRemote(
			Collection<? extends RepositoryResourceId> repositoryFileIds,
			boolean overwrite, IProgressMonitor progressMonitor)
			throws CoreException;

	/**
	 * Returns each local folder created for a repository package, mapped to its package location.
	 */
	public Map<IFolder, IRepositoryPackageLocation> syncFoldersFromRemote(
			Collection<RepositoryPackageId> repositoryPackageIds,
			IProgressMonitor progressMonitor) throws CoreException;

	/**
	 * Maps repository file ids to their local files and metadata.
	 */
	public Map<IFile, IRepositoryFileLocation> getLocalFilesAndMetadata(
			Collection<RepositoryFileId> syncFiles);

	/**
	 * Maps local files to their repository metadata.
	 */
	public Map<IFile, IRepositoryFileLocation> getFileMetadata(
			Collection<IFile> syncFiles);

}
