package com.sap.ndb.studio.sdk.repository.provider;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.List;

/**
 * Provides access to the packages and files stored in a repository
 *
 */
public interface IRepositoryProvider {
	
	//Package	
	/**
	 * Returns a list of packages matching the provided name pattern
	 * 
	 * @param packagePattern
	 * @return matching packages
	 */
	public List<IRepositoryPackage> findPackages(String packagePattern);	
	
	/**
	 * Creates a new package in the repository
	 * @param repositoryPackage - package to be created the information
	 * 								provided in this package is used to create it
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage createPackage(IRepositoryPackage repositoryPackage);	
	
	/**
	 * Saves package information in the repository
	 * @param repositoryPackage - package to be saved
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage savePackage(IRepositoryPackage repositoryPackage);
	
	/**
	 * Gets package by its Id
	 * @param packageId - id of package to be obtained
	 * @return repository package
	 * @throws FolderDoesNotExistException 
	 */	
	public IRepositoryPackage getPackage(String packageId) throws FolderDoesNotExistException;
	
	/** 
	 * Returns a list of all packages which are children (and children's children, recursively) of the given folder
	 * @param folder - parent folder
	 * @return list of child packages or empty list if none
	 */
	public List<IRepositoryPackage> getChildPackages(IRepositoryFolder folder);
	
	/** 
	 * Returns a list of all packages which are children of the given folder
	 * @param folder - parent folder
	 * @param immediate - determines if child packages are immediate (true) or immediate and all recursive (false)
	 * @return list of child packages or empty list if none
	 */
	public List<IRepositoryPackage> getChildPackages(IRepositoryFolder folder, boolean immediate);

	/**
	 * Deletes a package from the repository
	 * @param packageId - package id of package to be deleted
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage deletePackage(String packageId);
	
	//Repository File	
	/**
	 * Returns a list of files matching the provided name pattern and repository
	 * file type, in all packages the user has permission to
	 * 
	 * @param fileNamePattern
	 * @param fileTypes
	 * @return matching repository files
	 */
	public List<IRepositoryFile> findFiles(String fileNamePattern,
											 List<ResourceType> fileTypes);
	
	/**
	 * Returns a list of files matching the provided name pattern and repository
	 * file types, in the provided package
	 * 
	 * @param fileNamePattern
	 * @param fileTypes
	 * @param packageId - package which to search in for files
	 * @return matching repository files. Empty list if none matched
	 */
	public List<IRepositoryFile> findFiles(String fileNamePattern,
										   List<ResourceType> fileTypes, String packageId);
	
	/**
	 * Answers existence with a plain boolean, whereas getFile and getPackage signal a missing item
	 * by throwing. Callers can therefore probe a URI without catching FileDoesNotExistException.
	 * Unlike the findFiles overload that takes a workspace, it has no workspace argument, so it
	 * cannot be aimed at a particular inactive workspace.
	 */
	public boolean fileExists(URI fileUri);
	
	/**
	 * Returns a list of files matching the provided name pattern and repository
	 * file types, in the provided package
	 * 
	 * @param fileNamePattern
	 * @param fileTypes
	 * @param packageId - package which to search in for files
	 * @param workspace - workspace to search in. May be null. 
	 * 						If null then "active" workspace is searched. If non-null, only the inactive
	 * 						files matching the provided filters are searched for; 
	 * 						if the workspace is diffBase, NO files in diffBase are searched for.
	 * @return matching repository files. Empty list if none matched
	 * @throws RepositoryException 
	 */
	public List<IRepositoryFile> findFiles(String fileNamePattern,
										   List<ResourceType> fileTypes, 
										   String packageId, 
										   IWorkspace workspace) 
		throws RepositoryException ;
	
	/**
	 * Creates/saves repository file info in the repository
	 * @param file - file info to be created/saved
	 * @param create - true if to be created, false to be updated
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage saveFile(IRepositoryFile file, boolean create);
	
	/**
	 * Accepts a IRepositoryFile info, and returns object metadata in its status message
	 * @param file - file info for which to get metadata
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage getFileMetadata(IRepositoryFile file);
	
	/**
	 * Gets file by its Id in the provided package
	 * @param fileId - id of file to be obtained
	 * @param fileType the type of the file that has to be returned
	 * @param packageId - id of package where the file to be obtained resides
	 * @return repository file
	 * @throws FileDoesNotExistException 
	 */
	public IRepositoryFile getFile(String fileId, ResourceType fileType, String packageId) throws FileDoesNotExistException;
	
	/**
	 * Returns a list of files in the given package
	 * @param parent - package from which to list files
	 * @return list of files or empty list if none
	 */
	public List<IRepositoryFile> getChildFiles(IRepositoryFolder parent);
	
	/**
	 * Returns a list of files in the given package with the given resource type
	 * @param parent - package from which to list files
	 * @param resourceType - type of resources to be returned
	 * @return list of files as well as children of children or empty list if none
	 */
	public List<IRepositoryFile> getChildFiles(IRepositoryFolder parent, List<ResourceType> resourceType);
	
	/**
	 * Deletes a file from the repository
	 * @param fileId - file id of file/blob to be deleted
	 * @param fileType the type of the file that has to be deleted
	 * @param packageId - id of package where the file resides
	 * @return status of operation, includes any errors that occurred
	 */
	public IStatusMessage deleteFile(String fileId, ResourceType fileType, String packageId);
	
	/**
	 * Returns the input this provider works against. An IRepositoryInput carries the system URI
	 * and the JDBC connection. NewDBRepositoryProxyFactory reads both from such an input to decide
	 * which protocol proxy to build and which connection it talks over.
	 */
	public IRepositoryInput getRepositoryInput();
	
	/**
	 * Gets status for locking for a specific folder
	 * @param folder
	 * @return status of locking, including if locked and lockedby
	 */
	public FolderEditingStateType getFolderEditingStatus(URI folder);
}
