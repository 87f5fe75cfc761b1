package com.sap.ndb.studio.sdk.repository.cache;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.impl.RootFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Singleton class which provides functionality in terms of clients being provide with cached repository objects 
 * 
 *
 */
public class CacheManager {

	/**
	 * One repository per equal IRepositoryInput. Root folders are keyed by system URI, so all
	 * repositories on the same system share one cached package tree.
	 */
	private HashMap<IRepositoryInput, IRepository> cacheRepository = null;
	private HashMap<URI, IRootFolder> sharedCacheRootFolder = null;
	
	private static CacheManager instance;
	
	private CacheManager () {
		cacheRepository = new HashMap<IRepositoryInput, IRepository>(5);
		sharedCacheRootFolder = new HashMap<URI, IRootFolder>(2);
	}
	
	/**
	 * Returns CacheManager instance. Instance of this singleton is unique
	 * 
	 * @return instance of Cache Manager
	 */
	public static CacheManager getCacheManager() {
		
		// The instance is created lazily on first use and kept for the life of the class.
		if (instance == null) {
			instance = new CacheManager();
		}
		return instance;
	}
	
	/**
	 * Returns the cached repository for the given repository identifier
	 * 
	 * @param repoInput the repository input
	 * @return the cached repository
	 * @throws ObjectNotFoundInCacheException
	 */
	public IRepository getRepository(IRepositoryInput repoInput) throws ObjectNotFoundInCacheException {

		// A miss is signalled by ObjectNotFoundInCacheException, never by a null return.
		if (cacheRepository.containsKey(repoInput)) {
			return cacheRepository.get(repoInput);
		} else {
			throw new ObjectNotFoundInCacheException();
		}
	}
	
	/**
	 * Adds the newly opened repository to the cache
	 * 
	 * @param repository the repository instance to be added to the cache
	 */
	public void addRepository(IRepository repository) {
		// The first repository added for an input wins. Later ones with an equal input are
		// ignored, and the earlier instance stays cached.
		if (!cacheRepository.containsKey(repository.getRepositoryInput())) {
			cacheRepository.put(repository.getRepositoryInput(), repository);
		}
	}
	
	/**
	 * Returns the root folder
	 * 
	 * @param repository reference to the repository instance
	 * @return the root folder
	 */
	public IRootFolder getSharedCacheRootFolder(IRepository repository) throws ObjectNotFoundInCacheException {
		
		IRootFolder root = null;
		// The system URI is tried as given first, then in the form returned by
		// URIToolKit.getSystemURI. A new empty RootFolder is stored under the normalized form. An
		// invalid URI returns null rather than throwing.
		URI systemURI = repository.getRepositoryInput().getSystemUri();
		if (sharedCacheRootFolder.containsKey(systemURI)) {
			root = sharedCacheRootFolder.get(systemURI);
		} else {
			URI tmpSystemURI = null;
			try {
				tmpSystemURI = URIToolKit.getSystemURI(systemURI);
			} catch (InvalidURIException e) {
				return null;
			}
			if (!tmpSystemURI.toString().equals(systemURI.toString())) {
				if (sharedCacheRootFolder.containsKey(tmpSystemURI)) {
					root = sharedCacheRootFolder.get(tmpSystemURI);
					return root;
				}
				systemURI = tmpSystemURI;
			}
			root = new RootFolder(null);
			sharedCacheRootFolder.put(systemURI, root);
		}
		if (root == null) {
			throw new ObjectNotFoundInCacheException();
		}
		return root;
	}
	
	/**
	 * Returns the package from shared cache for the given packge qualified name
	 * 
	 * @param repository reference to the repository instance
	 * @param packageName the qualified name of the package to be retrieved
	 * @return the package
	 */
	public IRepositoryPackage getSharedCacheRepositoryPackage(IRepository repository, String packageName) throws ObjectNotFoundInCacheException {
		// The search descends one level per pass, expecting child names to be fully qualified. For
		// "a.b.c", root child "a" matches the prefix "a.", child "a.b" matches "a.b.", and child
		// "a.b.c" is returned. The full-name match ignores case, but the prefix match does not. A
		// null root skips the loop and ends in the exception.
		IRepositoryFolder pointer = getSharedCacheRootFolder(repository);
		List<IRepositoryPackage> childPackages = null;
		IRootFolder rootFolder = null;
		IRepositoryPackage parentPackage = null;
		while (pointer != null) {
			if (pointer instanceof IRootFolder){
				rootFolder = (IRootFolder) pointer;
				childPackages = rootFolder.getChildPackages();				
			}
			else if (pointer instanceof IRepositoryPackage) {
				parentPackage = (IRepositoryPackage) pointer;
				childPackages = parentPackage.getChildPackages();
			}
			
			if (childPackages == null) {
				throw new ObjectNotFoundInCacheException();
			} else {
				//Handling concurrentModification Exception
				List<IRepositoryPackage> childPackagesListToTraverse = new CopyOnWriteArrayList<IRepositoryPackage>(childPackages);
				boolean nextLevel = false;
				for (IRepositoryFolder childPkg : childPackagesListToTraverse) {
					if ((childPkg instanceof IRepositoryPackage) && (packageName.equalsIgnoreCase(childPkg.getName()))) {
						return ((IRepositoryPackage) childPkg);
					} else if(packageName.startsWith(childPkg.getName() + ".")) { //$NON-NLS-1$
						pointer = childPkg;
						nextLevel = true;
						break;
					}
				}
				if (!nextLevel) {
					throw new ObjectNotFoundInCacheException();
				}
			}
		} 
		throw new ObjectNotFoundInCacheException();
	}
	
	/**
	 * Returns the repository file from a given package
	 * 
	 * @param repository reference to the repository instance
	 * @param packageName the qualified name of the package 
	 * @param resourceType the resource type to decide the extension
	 * @param objectName name of the object
	 * @return the cached repository file
	 */
	public synchronized IRepositoryFile getSharedCacheRepositoryFile(IRepository repository, String packageName, ResourceType resourceType, String objectName) throws ObjectNotFoundInCacheException {
		// Files are matched by resource type identity and by exact, case-sensitive name. Only
		// RepositoryPackage instances are searched. Any other package type, or a null file list,
		// ends in the exception.
		IRepositoryPackage packageObject = this.getSharedCacheRepositoryPackage(repository, packageName);		
		//Synchronized on the folder to avoid concurrent modification of the list, as we are returning if the folder is found
		// This sync is at a folder level
		synchronized (packageObject) {
			if (packageObject != null) {
				if ((packageObject instanceof RepositoryPackage) && (packageObject.getChildFiles() != null)) {
					//Creating a copy of the list to avoid concurrent modification exception
					List<IRepositoryFile> umlChildFiles = new CopyOnWriteArrayList<IRepositoryFile>(packageObject.getChildFiles());
					for (IRepositoryFile childFile : umlChildFiles) {
						if ((childFile.getType() == resourceType) && (childFile.getName().equals(objectName))) {
							return childFile;
						}
					}
				}		
			}
		}
		
		throw new ObjectNotFoundInCacheException();
	}
	
	/**
	 * Add the package and parent if it existed in the repository to the cache. It also populates the files list if present
	 * 
	 * @param repoPackage package to be added to the cache
	 * @return the cloned cache package if add succeeded, else returns null
	 */
	public IRepositoryPackage addPackageBranchToSharedCache(IRepositoryPackage repoPackage) {
		
		IRootFolder rootFolder = null;
		IRepositoryPackage parentPackage = null;
		IRepositoryPackage clonePackage = null;
		
		// If the parent is not cached yet, its branch is added first by recursion, which walks up
		// toward the root, and the lookup is then retried. Null is returned when the parent is
		// neither a package nor a root, or when repoPackage is not a RepositoryPackage.
		IRepositoryNode repoNode = repoPackage.getParent();
		
		try {
			if (repoNode instanceof RepositoryPackage) {
				parentPackage = getSharedCacheRepositoryPackage(repoPackage.getRepository(), repoPackage.getParent().getName());
			} else if (repoNode instanceof RootFolder) {
				rootFolder = getSharedCacheRootFolder(repoPackage.getRepository());
			}
		} catch (ObjectNotFoundInCacheException e) {
			if (repoPackage.getParent() instanceof IRepositoryPackage) {
				addPackageBranchToSharedCache((IRepositoryPackage) repoPackage.getParent());
				
				try {
					parentPackage = getSharedCacheRepositoryPackage(repoPackage.getRepository(), repoPackage.getParent().getName());
				} catch (ObjectNotFoundInCacheException e1) {
					return null;
				}
			} else {
				// Parent is not a package, so the branch cannot be added
				return null;
			}
		}
		
		// A clone, not the given package, is placed in the shared tree. This keeps the shared tree
		// separate from the caller's object.
		if ((parentPackage != null) && (parentPackage instanceof RepositoryPackage) && (repoPackage instanceof RepositoryPackage)) {
			clonePackage = ((RepositoryPackage)repoPackage).clone();
			((RepositoryPackage)parentPackage).addChildPackage(clonePackage);
			return ((RepositoryPackage)repoPackage).clone();
		} else if ((rootFolder != null) && (rootFolder instanceof RootFolder) && (repoPackage instanceof RepositoryPackage)) {
			clonePackage = ((RepositoryPackage)repoPackage).clone();
			((RootFolder)rootFolder).addChildPackage(clonePackage);
			return ((RepositoryPackage)repoPackage).clone();
		}
		
		return null;
	}
	
	/**
	 * Refresh the shared cache folder with the given repository folder
	 * 
	 * @param repoFolder the folder to refresh
	 * @param cascaded <code>true</code> if sub-folders also needs to be refreshed else false
	 */
	public void refreshSharedCacheFolder(IRepositoryFolder repoFolder, boolean cascaded) {
		
		if (repoFolder instanceof IRootFolder) {
			try {
				IRootFolder root = getSharedCacheRootFolder(repoFolder.getRepository());
				root.refresh(cascaded);
			} catch (ObjectNotFoundInCacheException e) {
				return;
			}
		} else {
			try {
				IRepositoryFolder folder = getSharedCacheRepositoryPackage(repoFolder.getRepository(), repoFolder.getName());
				folder.refresh(cascaded);
			} catch (ObjectNotFoundInCacheException e) {
				return;
			}
		}
	}
	
	/**
	 * Refresh the shared cache folder with objects of specific resource type, taking data from file list supplied.
	 * This method is desinged for calls from final fallback cases of refresh of shared cache folder since it avoids
	 * a remote call.
	 * 
	 * @param repoPackage package of folder
	 * @param resourceType resource type of objects which needs to be refreshed
	 * @param newFileList the list of files
	 */
	public void refreshSharedCacheFolder(IRepositoryPackage repoPackage, ResourceType resourceType, List<IRepositoryFile> newFileList) {
		
		try {
			IRepositoryFolder folder = getSharedCacheRepositoryPackage(repoPackage.getRepository(), repoPackage.getName());
			
			// Only files of the given resource type are replaced: all existing ones are removed,
			// then clones of newFileList are added. Files of other types stay. New files are added
			// only when the cached folder is a NewDBRepositoryPackage. A package missing from the
			// cache makes the whole call a no-op.
			if (folder.getChildFiles() != null) {
				Iterator<IRepositoryFile> it = folder.getChildFiles().iterator();
				while (it.hasNext()) {
					IRepositoryFile childFile = it.next();
					if (childFile.getType() == resourceType) {
						it.remove();
					}
				}
			}
			
			for (IRepositoryFile newFile : newFileList) {
				if ((folder instanceof NewDBRepositoryPackage) && (newFile instanceof Cloneable)) {
					((NewDBRepositoryPackage) folder).addChildFile(((RepositoryFile) newFile).clone());
				}
			}
		} catch (ObjectNotFoundInCacheException e) {
			return;
		}
	}
	
	/**
	 * Adds the provided package to shared cache, only if it is not already present
	 * 
	 * @param repoPackage package to be added to the cache
	 * @return the added package
	 */
	public IRepositoryPackage addPackageToSharedCacheIfNotPresent(IRepositoryPackage repoPackage) {
		// An already cached package is returned as it is. Otherwise the branch is added, and the
		// result is null if that fails.
		IRepositoryPackage clonePackage = null;
		try {
			clonePackage = getSharedCacheRepositoryPackage(repoPackage.getRepository(), repoPackage.getName());
		} catch (ObjectNotFoundInCacheException e) {
			clonePackage = addPackageBranchToSharedCache(repoPackage);
		}
		return clonePackage;
	}
	
	/**
	 * Removes the provided package,from shared cache, if present
	 * 
	 * @param repoPackage the package to be removed from shared cache
	 */
	public void removePackageFromSharedCache(IRepositoryPackage repoPackage) {
		IRepositoryFolder parentFolder = null;
		IRepositoryFolder folderToBeRemoved = null;
		
		// A null parent name means a top-level package, whose parent is the root folder.
		String parentPackageName = deriveParentFolderName(repoPackage.getName());
		
		//Get the package and compare it with package present in the cache and find out if they are same.
		try {
			folderToBeRemoved = getSharedCacheRepositoryPackage(repoPackage.getRepository(), repoPackage.getName());
		} catch (ObjectNotFoundInCacheException e) {
			return;
		}

		if (parentPackageName == null) {
			try {
				parentFolder = getSharedCacheRootFolder(repoPackage.getRepository());
			} catch (ObjectNotFoundInCacheException e) {
				return;
			}
		} else {
			try {
				parentFolder = getSharedCacheRepositoryPackage(repoPackage.getRepository(), parentPackageName);
			} catch (ObjectNotFoundInCacheException e) {
				return;
			}
		}
		// The cached package found above is removed by list equality. The caller's own object is
		// not what gets removed.
		if(parentFolder instanceof IRootFolder){
			((IRootFolder)parentFolder).getChildPackages().remove(folderToBeRemoved);
		}else if(parentFolder instanceof IRepositoryPackage){
			((IRepositoryPackage)parentFolder).getChildPackages().remove(folderToBeRemoved);
		}
	}
	
	/**
	 * Derives parent folder name from child qualifenied package name.
	 * 
	 * @param childFolderName qualified name of child folder name
	 * @return parent folder name
	 */
	private String deriveParentFolderName(String childFolderName) {
		// Splits on a literal dot and drops the last segment. For example, "a.b.c" gives "a.b" and
		// a single segment "a" gives null. Because split drops trailing empty strings, "a." also
		// gives null.
		String[] parts = childFolderName.split("\\."); //$NON-NLS-1$
		if ((parts != null) && (parts.length != 1)) {
			StringBuilder sb = new StringBuilder();
			
			for (int i = 0; i < parts.length - 1; i++) {
				sb.append((i == 0) ? parts[i] : ("." + parts[i])); //$NON-NLS-1$
			}
			
			return sb.toString();
		} else {
			return null;
		}
	}
	
	/**
	 * Adds the supplied file to shared cache, if it is not already present
	 * 
	 * @param repoFile file to be added to the shared cache
	 * @return cloned repository file
	 */
	public IRepositoryFile addFileToSharedCacheIfNotPresent(IRepositoryFile repoFile) {
		IRepositoryFile cloneFile = null;
		boolean exists = false;
		// The parent branch is cached first, so the file always lands under a cached package.
		IRepositoryPackage parentInCache = addPackageToSharedCacheIfNotPresent((IRepositoryPackage) repoFile.getParent());
		//Check if the file still exists in the cache
		if (parentInCache.getChildFiles() != null) {
			//Handling concurrentModification Exception
			List<IRepositoryFile> childfiles = new CopyOnWriteArrayList<IRepositoryFile>(parentInCache.getChildFiles());
			for (IRepositoryFile chFile : childfiles) {
				// An existing file with the same type and exact name is returned as it is. Only
				// when none exists is a clone added.
				if (chFile.getType() == repoFile.getType() && chFile.getName().equals(repoFile.getName())){
					cloneFile = chFile;
					exists = true;
					break;
				}
			}		
		}
		if (!exists) {
			cloneFile = ((NewDBRepositoryFile)repoFile).clone();
			((RepositoryPackage)parentInCache).addChildFile(cloneFile);
		}
		return cloneFile;
	}
	
	/**
	 * Removes the supplied file from the shared cache
	 * 
	 * @param repoFile the file to be removed from shared cache
	 */
	public void removeFileFromSharedCache(IRepositoryFile repoFile) {
		
		IRepositoryPackage parentFolder = null;
		IRepositoryPackage parentFolderInSharedCache = null;
		IRepositoryFile fileToBeRemoved = null;
		boolean exists = false;
		
		// If the parent package is not cached, parentFolderInSharedCache stays null and nothing is
		// removed.
		parentFolder = (IRepositoryPackage) repoFile.getParent();
		try {
			parentFolderInSharedCache = this.getSharedCacheRepositoryPackage(parentFolder.getRepository(), parentFolder.getName());
		} catch (ObjectNotFoundInCacheException e) {
			//Do nothing.. Force null
		}

		//Check if the file still exists in the cache
		if (parentFolderInSharedCache != null) {
			// A file matching by type and exact name is removed from the cached package's own
			// child list.
			for (IRepositoryFile chFile : parentFolderInSharedCache.getChildFiles()) {
				if (chFile.getType() == repoFile.getType() && chFile.getName().equals(repoFile.getName())){
					fileToBeRemoved = chFile;
					exists = true;
					break;
				}
			}		
		}
		if (exists) {
			parentFolderInSharedCache.getChildFiles().remove(fileToBeRemoved);
		}
	}
	
	/**
	 * Called when repository is disposed. Removes the subsystem root if all repositories in that system are disposed.
	 * 
	 * @param repository the repository that was disposed.
	 */
	public void notifyDisposed(IRepository repository) {
		// The disposed input is removed first, so the scan below sees only the repositories that
		// remain.
		URI systemURI = repository.getRepositoryInput().getSystemUri();
		if (cacheRepository.containsKey(repository.getRepositoryInput())) {
			cacheRepository.remove(repository.getRepositoryInput());
		}
		boolean exists = false;
		// System URIs are compared as strings, ignoring case. The root folder is dropped only when
		// no remaining input shares the system.
		for (IRepositoryInput inp : cacheRepository.keySet()) {
			if (inp.getSystemUri().toString().equalsIgnoreCase(systemURI.toString())) {
				exists = true;
				break;
			}
		}
		if (!exists) {
			if (sharedCacheRootFolder.containsKey(systemURI)) {
				sharedCacheRootFolder.remove(systemURI);
			}
		}
	}
}
