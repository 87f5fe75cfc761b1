package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.provider.IRepositoryProvider;

import java.net.URI;
import java.util.List;

/**
 * The interface representing repository.
 *  
 */
public interface IRepository {
	
	/**
	 * Configures whether the complete repository structure should be
	 * pre-loaded or not.
	 * 
	 * By default, the repository does not pre-load the complete repository
	 * structure. If this option is set to true, the complete repository
	 * structure will be loaded; repository clients can navigate among the
	 * repository artifacts without sending requests to the server
	 * 
	 * It is recommended to turn this option off for performance reasons. If the
	 * preferences have been overwritten and the user intends to load all
	 * packages, he can make a call with this parameter set to true.
	 * 
	 * Attention: When enabled, this option causes a large amount of data to be
	 * retrieved from the server and stored in the cache. Typical use case of
	 * this option is where massive repository transformations are required and
	 * the user intends to obtain minimum server round trips for navigating
	 * through the repository
	 * 
	 * @param isLoadAll
	 *            true if all packages need to be loaded
	 */
	public void loadAllPackages(boolean isLoadAll);
	
	/**
	 * Checks whether the complete repository structure should be pre-loaded or not.
	 * 
	 * @return true if all packages are loaded
	 */
	public boolean isLoadAllPackages();
	
	/**
	 * Gets the repository provider implementation
	 * 
	 * @return the repository provider
	 */
	public IRepositoryProvider getRepositoryProvider();
	
	
	/**		
	 * Returns a repository file object, which can be located at {@code fileURI}
	 * 
	 * <p>
	 * Note :
	 * If the file is not found in the cache, there is a request to the server
	 * <br>
	 * If the file is again not found after this, there is no request to the server as 
	 * the system is listening to repository update events and updates the cache as soon
	 * as an update event has occurred.
	 * 
	 * @param fileURI
	 *            the file URI
	 * @return the repository file
	 * @throws FileDoesNotExistException
	 *             When the file does not exist
	 */
	public IRepositoryFile getFile(URI fileURI)
			throws FileDoesNotExistException;
	

	/**
	 * Creates a new repository file object at the specified {@code fileURI}.
	 * The file is not immediately saved in the repository but only after the
	 * save() method of the IRepositoryContent_ interface is invoked.
	 * However, the file can be cached.
	 * 
	 * <p>
	 * Note : If the file already exists, then it is returned from the cache, if
	 * present in the cache. If it is not found in the cache, there is no
	 * request to the server
	 * 
	 * @param fileURI
	 *            the URI to create a file at
	 * @return the repository file object
	 */
	public IRepositoryFile getNewFile(URI fileURI);
	
	
	/**
	 * Returns a repository package object, which can be located at
	 * {@code packageUri}
	 * 
	 * <p>
	 * Note :
	 * If the package is not found in the cache, there is a request to the server
     * <br>
     * If the package is again not found after this, there is no request to the server as 
     * the system is listening to repository update events and updates the cache as soon
     * as an update event has occurred.
     * 	 
     * <p>
     * Attention: This method has a return type of IRepositoryPackage. Depending on the input URI, this method could return an object of type RootFolder, RepositoryPackage, etc.
     * One can do a part of the URI to figure out the type that would be returned like if the URI ends with a backslash, then the return type would be of type RootFolder 
	 * 
	 * @param packageUri
	 *            URI that needs to be checked
	 * @return the repository package object
	 * @throws FolderDoesNotExistException
	 *             When the folder does not exist
	 */
	public IRepositoryPackage getPackage(URI packageUri)
			throws FolderDoesNotExistException;
	
	/**
	 * Returns a repository package object, which can be located at
	 * {@code packageUri}, using the given option
	 * 
	 * @param packageUri
	 *            URI that needs to be checked
	 * @param option
	 *            implementation specific lookup option
	 * @return the repository package object
	 * @throws FolderDoesNotExistException
	 *             When the folder does not exist
	 */
	public IRepositoryPackage getPackage(URI packageUri, boolean option)
			throws FolderDoesNotExistException;

	
	/**
	 * Creates a new repository package object at the specified
	 * {@code packageUri}
	 * 
	 * <p>
	 * Note :
	 * If the package already exists, then it is returned from the cache, if
	 * present in the cache. If it is not found in the cache, there is no
	 * request to the server
	 * 
	 * <p>
	 * Attention: This method has a return type of IRepositoryPackage. Depending on the input URI, this method could return an object of type RootFolder, RepositoryPackage, etc. <br>
	 * One can do a part of the URI to figure out the type that would be returned like if the URI ends with a backslash, then the return type would be of type RootFolder
	 * 
	 * @param packageUri
	 *            the URI of the package
	 * @return the repository package object
	 */
	public IRepositoryPackage getNewPackage(URI packageUri);
	
	
	/**
	 * Gets object type folder for a given object type
	 * 
	 * @param objectPackageURI
	 *            uri of the package for which the object type is required
	 * @param objectType
	 *            type of the object for which the object type folder is required
	 * @return object type folder for a give object type
	 * @throws FolderDoesNotExistException
	 */
	public IObjectTypeFolder getObjectTypeFolder(URI objectPackageURI, ResourceType objectType) throws FolderDoesNotExistException;

	/**
	 * Returns the root folder
	 * 
	 * @return the root folder
	 */
	public IRootFolder getRootFolder();
	
	/**
	 * Searches for repository files based on given criteria
	 * 
	 * @param types
	 *            resource types of files to be searched
	 * @param packagePattern
	 *            package pattern of files to be searched
	 * @return all valid files matching the given criteria
	 */
	public List<IRepositoryFile> findFiles(List<ResourceType> types, String packagePattern);
	
	/**
	 * Searches for repository files based on given criteria
	 * 
	 * @param types
	 *            resource types of files to be searched
	 * @param packagePattern
	 *            package pattern of files to be searched
	 * @param objectPattern
	 *            object pattern of files to be searched
	 * @return all valid files matching the given criteria
	 */
	public List<IRepositoryFile> findFiles(List<ResourceType> types, String packagePattern,
			String objectPattern);
	
	/**
	 * Searches for repository files based on given criteria
	 * 
	 * @param types
	 *            resource types of files to be searched
	 * @param packagePattern
	 *            package pattern of files to be searched
	 * @param objectPattern
	 *            object pattern of files to be searched
	 * @param capability
	 *            {optional} object that represents the capability of a system,
	 *            like HANA, LEMA, etc., such as an IWorkspace_
	 * @return all valid files matching the given criteria
	 * @throws RepositoryException
	 *             thrown when retrieving one file from each package for
	 *             resource type of that package
	 */
	public List<IRepositoryFile> findFiles(List<ResourceType> types, String packagePattern,
			String objectPattern, IWorkspace capability)
			throws RepositoryException;

	
	/**
	 * Search for the IPackage based on the prefix string passed.  
	 * 
	 * @param searchPackageString
	 *            the prefix string
	 * @return the list of packages matching the prefix string passed
	 */
	public List<IRepositoryPackage> findPackages(String searchPackageString);

	/**
	 * Gets the repository input wrapper
	 * 
	 * @return the repository input wrapper
	 */
	public IRepositoryInput getRepositoryInput();
	
	/**
	 * Returns true if the file specified by the input URI exists in repository
	 * 
	 * @param fileURI
	 *            URI to be checked for existence
	 * @return true if file exists
	 */
	public boolean fileExists(URI fileURI);
	
	/**
	 * Returns all related file URIs of a given type (e.g. uses relation) for a
	 * file whose URI is specified as input
	 * 
	 * <p>
	 * Attention: It is assumed that a related file is contained directly in the
     * specified package identified by the URI (i.e. it is not allowed 
     * that the URI references a .pmp). Otherwise client needs to handle
     * further navigation.
     * 
	 * @param fileURI
	 *            URI of the file to retrieve the related files
	 * @param type
	 *            relation type of the related files
	 * @return the file URIs of the related files
	 */
	public List<URI> getRelatedFiles(URI fileURI, RelationType type);
	
	/**
	 * Returns all related file URIs of a given type (e.g. uses relation) for a
	 * file whose URI is specified as input
	 * 
	 * <p>
	 * Attention: It is assumed that a related file is contained directly in the
     * specified package identified by the URI (i.e. it is not allowed 
     * that the URI references a .pmp). Otherwise client needs to handle
     * further navigation.
     * 
	 * @param fileURI
	 *            URI of the file to retrieve the related files
	 * @param type
	 *            relation type of the related files
	 * @param capability
	 *            {optional} object that represents the capability of a system,
	 *            like HANA, LEMA, etc., such as an IWorkspace_
	 * @return the file URIs of the related files
	 */
	public List<URI> getRelatedFiles(URI fileURI, RelationType type, IWorkspace capability);

	/**
	 * Releases this repository. RepositoryFactory hands out one cached instance per
	 * IRepositoryInput, so other callers using an equal input may hold the same object. On the
	 * cache side, CacheManager.notifyDisposed forgets the instance. It drops the shared root
	 * folder of its system only when no other cached repository uses that system URI.
	 */
	public void dispose();
}
