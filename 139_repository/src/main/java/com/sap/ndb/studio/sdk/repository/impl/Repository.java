/*
 * Resolves files and packages by URI into a tree of model objects rooted at one RootFolder that
 * this object keeps for its lifetime. A package is found by first resolving its parent by name,
 * which recurses up to the root, then searching the parent's children. If the package is missing
 * there, it is taken from the shared cache or from the provider and attached to the parent. If it
 * is found, its metadata is refreshed from those same sources. getFile builds on getPackage and
 * then matches the file among the package's children the same way. Subclasses supply the provider,
 * and dispose reports the repository to the CacheManager.
 */
package com.sap.ndb.studio.sdk.repository.impl;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.impl.RootFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.provider.IRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;

import java.net.URI;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 
 * Implementation class for a repository, which will be used in the NDB Studio
 * repository navigator view.
 * <p>
 * A repository consists of packages and files. This class has methods to
 * support operations like package creation etc.
 * 
 * 
 */
public abstract class Repository implements IRepository {

	/**
	 * Tree root, created lazily by getRootFolder; every package the getPackage variants attach
	 * hangs below this one node.
	 */
	private IRootFolder rootNode;
	IRepositoryInput repoInput;
	/**
	 * Set by loadAllPackages and only read back through isLoadAllPackages in this class.
	 */
	boolean hasToLoadAllPackages = false;

	public Repository(final IRepositoryInput repoInput) {
		this.repoInput = repoInput;
	}

	@Override
	public void loadAllPackages(boolean flag) {
		if (flag) {
			hasToLoadAllPackages = true;
		} else {
			hasToLoadAllPackages = false;
		}
	}

	@Override
	public boolean isLoadAllPackages() {
		return hasToLoadAllPackages;
	}

	/**
	 * Returns true without any check; subclasses can override it to throw AuthorizationException.
	 */
	public boolean canUseRepository() throws AuthorizationException {
		boolean ret = true;
		return ret;
	}

	@Override
	public abstract IRepositoryProvider getRepositoryProvider();

	@Override
	public IRootFolder getRootFolder() {
		// build model tree
		if (rootNode == null) {
			// Created on first call only and reused afterwards, so packages attached to it persist
			// across lookups.
			rootNode = new RootFolder(this);
		}
		return rootNode;
	}

	@Override
	public IRepositoryFile getFile(URI fileUri) throws FileDoesNotExistException {
		IRepositoryFile fileObj = null;
		IRepositoryPackage packageObj = null;

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		// Name, resource type and package name are parsed from the URI; if any of them is invalid
		// the method returns null rather than throwing.
		String fileName = null;
		try {
			fileName = URIToolKit.getObjectNameFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e1.getMessage(), e1);
			}
			return null;
		}

		ResourceType resType = null;
		try {
			resType = URIToolKit.getResourceTypeFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e1.getMessage(), e1);
			}
			return null;
		}

		String folderName = null;
		try {
			folderName = URIToolKit.getPackageNameFromURI(fileUri);
		} catch (InvalidURIException e1) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e1.getMessage(), e1);
			}
			return null;
		}

		try {
			// Resolves and attaches the whole package chain for the URI; null here means the URI
			// gave no package name.
			packageObj = getPackage(fileUri);
			if (packageObj == null) {
				return null;
			}
			List<IRepositoryFile> files = packageObj.getChildFiles();
			// A tree file matches only when its name is equal, its parent's name is equal ignoring
			// case, and its resource type is the same.
			if (files != null && fileName != null && folderName != null) {
				for (IRepositoryFile file : files) {
					if (file != null && fileName.equals(file.getName())) {
						if (file != null && file.getParent() != null
								&& folderName.equalsIgnoreCase(file.getParent()
										.getName())) {
							if (file.getType() == resType) {
								fileObj = file;
								break;
							}
						}
					}
				}
			}
		} catch (FolderDoesNotExistException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e.getMessage(), e);
			}
			// A missing package is reported as a missing file, with the original exception as the
			// cause.
			throw new FileDoesNotExistException(e);
		}

		IRepositoryFile repoFileInSharedCache = null;
		IRepositoryFile repoFileFromProvider = null;
		Boolean foundInSharedCache = Boolean.FALSE;
		try {
			// The shared cache is checked on every call, even when the file was already found in
			// the tree; the provider is asked only on a cache miss.
			repoFileInSharedCache = CacheManager
					.getCacheManager()
					.getSharedCacheRepositoryFile(this, folderName, resType,
							fileName);
			foundInSharedCache = Boolean.TRUE;
		} catch (ObjectNotFoundInCacheException ex) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", ex.getMessage(), ex);
			}
			repoFileFromProvider = this.getRepositoryProvider().getFile(
					fileName, resType, folderName);
		}

		// File not yet in the tree: a cache hit is cloned and reparented to this package, while a
		// provider result is used as returned. Either way it is added to the package's children so
		// the next call finds it in the loop above.
		if (fileObj == null) {
			// take the file from the shared cache or the provider
			if (foundInSharedCache) {
				// Cloning keeps setParent from changing the parent of the instance held in the
				// shared cache.
				fileObj = ((RepositoryFile) repoFileInSharedCache).clone();
				((RepositoryFile) fileObj).setParent(packageObj);
			} else if (!foundInSharedCache) {
				fileObj = repoFileFromProvider;
			}
			// add to package files
			if (fileObj != null && packageObj instanceof RepositoryPackage) {
				((RepositoryPackage) packageObj).addChildFile(fileObj);
			}
		} else {
			// File already in the tree: the same instance is kept and metadata is copied onto it,
			// so holders of that object see the refresh. The cast requires tree files to be
			// NewDBRepositoryFile instances.
			if (fileObj != null && foundInSharedCache) {
				((NewDBRepositoryFile) fileObj).setMetadataFromFile(
						repoFileInSharedCache, fileObj);
			} else if (fileObj != null && !foundInSharedCache
					&& repoFileFromProvider != null) {
				((NewDBRepositoryFile) fileObj).setMetadataFromFile(
						repoFileFromProvider, fileObj);
			}
		}
		// Reached when the tree, the cache and the provider all yielded nothing for the file.
		if (fileObj == null) {
			throw new FileDoesNotExistException();
		}

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return fileObj;
	}

	@Override
	public IRepositoryFile getNewFile(URI fileUri) {
		IRepositoryFile file = null;
		// Creates a detached file object for the URI; it is not added to the tree or the cache.
		file = new RepositoryFile(fileUri, this);
		return file;
	}

	@Override
	public IRepositoryPackage getPackage(URI packageUri, boolean alwaysGetFromServer)
			throws FolderDoesNotExistException {

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		String packageName;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e.getMessage(), e);
			}
			return null;
		}

		if (packageName == null) {
			return null;
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		// True selects the variant that skips the shared cache and always asks the provider; false
		// is the same as getPackage(URI).
		if(alwaysGetFromServer) {
			return getPackage(packageName, alwaysGetFromServer);
		} else {
			return getPackage(packageName);
		}
	}
	/**
	 * Returns null for an invalid URI or one without a package name; otherwise it resolves through
	 * the cache-aware variant.
	 */
	@Override
	public IRepositoryPackage getPackage(URI packageUri)
			throws FolderDoesNotExistException {

		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}

		String packageName;
		try {
			packageName = URIToolKit.getPackageNameFromURI(packageUri);
		} catch (InvalidURIException e) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e.getMessage(), e);
			}
			return null;
		}

		if (packageName == null) {
			return null;
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return getPackage(packageName);
	}
	
	/**
	 * Provider-only lookup. The parent is still resolved through the cache-aware
	 * getPackage(String), so only the requested package itself bypasses the cache.
	 */
	private IRepositoryPackage getPackage(String packageName, boolean alwaysGetFromServer)
			throws FolderDoesNotExistException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		List<IRepositoryPackage> childPackages = null;
		IRepositoryPackage retPackage = null;
		IRepositoryFolder parentFolder = null;
		IRootFolder rootFolder = null;
		IRepositoryPackage parentPackage = null;
		String parentName = null;

		try {
			// If deriving the parent fails, the error is logged and parentName stays null, so the
			// package is looked up directly under the root.
			parentName = RepositoryUtility.deriveParentFolderName(packageName);
		} catch (RepositoryException e1) {
			// level 1: error
			RepositoryActivator.getLogService().log(1,
					e1.getMessage(), e1);
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e1.getMessage(), e1);
			}
		}

		// A null parent name means a top-level package. Otherwise the recursive call resolves and
		// attaches each ancestor before this level.
		if (parentName == null) {
			parentFolder = getRootFolder();
		} else {
			parentFolder = getPackage(parentName);
		}

		if (parentFolder instanceof IRootFolder) {
			rootFolder = (IRootFolder) parentFolder;
			// The children are copied into a CopyOnWriteArrayList, so the loop below walks a
			// snapshot that does not change if children are added meanwhile.
			childPackages = new CopyOnWriteArrayList<IRepositoryPackage>(
					rootFolder.getChildPackages());
		} else if (parentFolder instanceof IRepositoryPackage) {
			parentPackage = (IRepositoryPackage) parentFolder;
			childPackages = new CopyOnWriteArrayList<IRepositoryPackage>(
					parentPackage.getChildPackages());
		}

		if (childPackages != null) {
			for (IRepositoryFolder childPackage : childPackages) {
				// Package names are compared case-sensitively, unlike the parent-name check in
				// getFile.
				if (childPackage.getName().equals(packageName)) {
					retPackage = (IRepositoryPackage) childPackage;
					break;
				}
			}
		}

		// always ask the provider, bypassing the shared cache
		IRepositoryPackage packageFromProvider = null;

		// The provider is called on every invocation, including when the package already exists in
		// the tree.
		packageFromProvider = this.getRepositoryProvider().getPackage(
				packageName);

		// A package that already exists keeps its identity and only receives the provider's
		// metadata.
		if (retPackage != null && packageFromProvider != null
				&& retPackage instanceof NewDBRepositoryPackage) {
			((NewDBRepositoryPackage) retPackage).setMetadataFromPackage(
					(RepositoryPackage) packageFromProvider,
					(RepositoryPackage) retPackage);
		}

		// A package not in the tree becomes a clone of the provider's package, parented to
		// parentFolder and added to its children.
		if (retPackage == null) {
			retPackage = ((RepositoryPackage) packageFromProvider).clone();
			((RepositoryPackage) retPackage).setParent(parentFolder);

			if (packageFromProvider.getChildFiles() != null) {
				((RepositoryPackage) retPackage).getChildFiles();
			}
			if (packageFromProvider.getChildPackages() != null) {
				((RepositoryPackage) retPackage).getChildPackages();
			}
			// Only RootFolder and RepositoryPackage parents accept the new child; with any other
			// parent type the package is returned without being attached.
			if (retPackage != null) {
				if (parentFolder instanceof RootFolder) {
					((RootFolder) parentFolder).addChildPackage(retPackage);
				} else if (parentFolder instanceof RepositoryPackage) {
					((RepositoryPackage) parentFolder)
							.addChildPackage(retPackage);
				}
			}
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return retPackage;
	}
	
	/**
	 * Cache-aware lookup. The parent is resolved the same way as in the provider-only variant,
	 * then the shared cache is tried and the provider is asked only on a miss.
	 */
	private IRepositoryPackage getPackage(String packageName)
			throws FolderDoesNotExistException {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		List<IRepositoryPackage> childPackages = null;
		IRepositoryPackage retPackage = null;
		IRepositoryFolder parentFolder = null;
		IRootFolder rootFolder = null;
		IRepositoryPackage parentPackage = null;
		String parentName = null;

		try {
			parentName = RepositoryUtility.deriveParentFolderName(packageName);
		} catch (RepositoryException e1) {
			// level 1: error
			RepositoryActivator.getLogService().log(1,
					e1.getMessage(), e1);
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", e1.getMessage(), e1);
			}
		}

		if (parentName == null) {
			parentFolder = getRootFolder();
		} else {
			parentFolder = getPackage(parentName);
		}

		if (parentFolder instanceof IRootFolder) {
			rootFolder = (IRootFolder) parentFolder;
			childPackages = new CopyOnWriteArrayList<IRepositoryPackage>(
					rootFolder.getChildPackages());
		} else if (parentFolder instanceof IRepositoryPackage) {
			parentPackage = (IRepositoryPackage) parentFolder;
			childPackages = new CopyOnWriteArrayList<IRepositoryPackage>(
					parentPackage.getChildPackages());
		}

		if (childPackages != null) {
			for (IRepositoryFolder childPackage : childPackages) {
				if (childPackage.getName().equals(packageName)) {
					retPackage = (IRepositoryPackage) childPackage;
					break;
				}
			}
		}
		IRepositoryPackage packageInSharedCache = null;
		IRepositoryPackage packageFromProvider = null;
		Boolean foundInSharedCache = Boolean.FALSE;
		
		try {
			packageInSharedCache = CacheManager.getCacheManager()
					.getSharedCacheRepositoryPackage(this, packageName);
			foundInSharedCache = Boolean.TRUE;
		} catch (ObjectNotFoundInCacheException ex) {
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace(
						"/debug", ex.getMessage(), ex);
			}
			packageFromProvider = this.getRepositoryProvider().getPackage(
					packageName);
		}
		// Package not in the tree: a cache hit is cloned and reparented, a provider result is used
		// as returned, and the result is attached to the parent so later lookups find it in the
		// child list.
		if (retPackage == null) {
			if (foundInSharedCache) {
				retPackage = ((RepositoryPackage) packageInSharedCache).clone();
				((RepositoryPackage) retPackage).setParent(parentFolder);

				if (packageInSharedCache.getChildFiles() != null) {
					((RepositoryPackage) retPackage).getChildFiles();
				}
				if (packageInSharedCache.getChildPackages() != null) {
					((RepositoryPackage) retPackage).getChildPackages();
				}
			} else if (!foundInSharedCache) {
				retPackage = packageFromProvider;
			}
			if (retPackage != null) {
				if (parentFolder instanceof RootFolder) {
					((RootFolder) parentFolder).addChildPackage(retPackage);
				} else if (parentFolder instanceof RepositoryPackage) {
					((RepositoryPackage) parentFolder)
							.addChildPackage(retPackage);
				}
			}
		} else {
			// Package already in the tree: metadata comes from the cache hit or, on a miss, from
			// the provider. Only NewDBRepositoryPackage instances are updated, and other types are
			// returned unchanged.
			if (retPackage != null && foundInSharedCache) {
				if (retPackage instanceof NewDBRepositoryPackage) {
					((NewDBRepositoryPackage) retPackage).setMetadataFromPackage(
							(RepositoryPackage) packageInSharedCache,
							(RepositoryPackage) retPackage);
				}

			} else if (retPackage != null && !foundInSharedCache
					&& packageFromProvider != null) {
				if (retPackage instanceof NewDBRepositoryPackage) {
					((NewDBRepositoryPackage) retPackage).setMetadataFromPackage(
							(RepositoryPackage) packageFromProvider,
							(RepositoryPackage) retPackage);
				}

			}
		}

		// Thrown when neither the tree, the cache nor the provider produced the package.
		if (retPackage == null) {
			throw new FolderDoesNotExistException();
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return retPackage;
	}

	@Override
	public IRepositoryPackage getNewPackage(URI packageUri) {
		// Creates a detached package object; it is not attached to the tree.
		IRepositoryPackage packageObj = new RepositoryPackage(packageUri, this);
		return packageObj;
	}

	@Override
	public IObjectTypeFolder getObjectTypeFolder(URI packageUri,
			ResourceType resourceType) throws FolderDoesNotExistException {
		IObjectTypeFolder objTypeFolder = null;
		// Resolving the package attaches it to the tree as a side effect of this lookup.
		IRepositoryPackage packageObj = getPackage(packageUri);
		List<IRepositoryFolder> folders = packageObj.getChildFolders();
		// Returns the first child folder that is an object-type folder with the same resource
		// type, or null if there is none.
		for (IRepositoryFolder folder : folders) {
			if (folder instanceof IObjectTypeFolder
					&& ((IObjectTypeFolder) folder).getResourceType() == resourceType) {
				objTypeFolder = (IObjectTypeFolder) folder;
				break;
			}
		}
		return objTypeFolder;
	}

	@Override
	public List<IRepositoryFile> findFiles(List<ResourceType> resourceTypes,
			String token) {
		// The provider takes the token first, the reverse of this method's parameter order.
		return getRepositoryProvider().findFiles(token, resourceTypes);
	}

	@Override
	public List<IRepositoryFile> findFiles(List<ResourceType> resourceTypes,
			String token, String packageName) {
		return getRepositoryProvider().findFiles(token, resourceTypes,
				packageName);
	}
	@Override
	public List<IRepositoryFile> findFiles(List<ResourceType> resourceTypes,
			String token, String packageName, IWorkspace ws) throws RepositoryException {
		return getRepositoryProvider().findFiles(token, resourceTypes,
				packageName, ws);
	}

	@Override
	public List<IRepositoryPackage> findPackages(String token) {
		return getRepositoryProvider().findPackages(token);
	}

	@Override
	public IRepositoryInput getRepositoryInput() {
		return this.repoInput;
	}

	@Override
	public void dispose() {
		// Only notifies the cache manager; the root node and the tree built under it are left as
		// they are.
		CacheManager.getCacheManager().notifyDisposed(this);
	}

}
