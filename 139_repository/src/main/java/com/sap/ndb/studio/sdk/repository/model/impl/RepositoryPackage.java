/*
 * Models one repository package whose child packages and files are loaded lazily and cached in its
 * own lists. A package that can reach a repository, either set directly or through its parent,
 * acts as a private copy: on a cache miss it reads from a twin package held in CacheManager's
 * shared cache, cloning entries and re-parenting them to itself, or else queries the repository
 * provider and seeds the twin with clones. Clones get no repository or parent, so shared-cache
 * copies never load anything on their own. The create, update and delete calls go to the provider
 * first and only then patch parent lists and the shared cache.
 */
package com.sap.ndb.studio.sdk.repository.model.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A facade for a package (folder) in the repository.
 */
public class RepositoryPackage implements IRepositoryPackage, Cloneable {

	/**
	 * Package id represented by this facade; set at construction time.
	 */
	private URI uri;
	/**
	 * Stores the parent's unique id joined to this package's name with "/", built on the first
	 * getUniqueId call.
	 */
	private String uniqueId;
	/**
	 * Relative or full package name of this package, set on demand
	 */
	private String name;

	/**
	 * Relative or full display name of this package, set on demand
	 */
	private String dispName;

	/**
	 * Description of this package, set when ever the
	 * <code>setDescription(String description)</code> method is invoked.
	 */
	private String desc;

	/**
	 * Signifies whether this package is structural or not, set when ever the
	 * <code>setStructural(boolean structural)</code> method is invoked.
	 */
	private boolean structural;

	/**
	 * Parent folder of this package, set at construction time.
	 */
	private IRepositoryFolder parentFolder;

	/**
	 * Child files of this package, set when ever the
	 * <code>getChildFiles()</code> method is invoked.
	 */
	private List<IRepositoryFile> childFiles;

	/**
	 * Repository instance to which this package belongs.
	 */
	private IRepository repo;

	/**
	 * Child packages of this package, set when ever the
	 * <code>getChildPackages()</code> method is invoked.
	 */
	private List<IRepositoryPackage> childPackages;

	/**
	 * Protected Constructor for the RepositoryPackage Class.
	 */

	protected RepositoryPackage() {
	}

	/**
	 * 
	 * Constructor for the RepositoryPackage Class.
	 * 
	 * @param packageUri
	 *            location URI for the package. Can be absolute or relative.
	 * @param parent
	 *            parent folder of the package.
	 * 
	 */
	public RepositoryPackage(URI packageUri, IRepositoryFolder parent) {

		this();
		uri = packageUri;
		parentFolder = parent;

	}

	/**
	 * 
	 * @param packageUri
	 * @param repository
	 */
	public RepositoryPackage(URI packageUri, IRepository repository) {

		// The repository is set directly here, so isPrivateCache is true for this instance even
		// before any parent is known.
		this();
		uri = packageUri;
		repo = repository;

	}

	/**
	 * Resets the child packages and, for a private cache, those of the
	 * matching package in the shared cache.
	 */
	public void initializeChildPackages() {

		List<IRepositoryPackage> childPackageList = new ArrayList<IRepositoryPackage>(
				5);

		// A non-null empty list counts as loaded: getChildPackages only loads when the field is
		// null, so later calls return this list without asking the shared cache or the provider.
		this.childPackages = childPackageList;

		if (isPrivateCache()) {

			IRepositoryPackage packageInSharedCache = null;

			// The shared twin is looked up by repository and name and also reset; on a miss the
			// branch is added to the shared cache and the lookup is retried once, and a second
			// miss is ignored.
			try {
				packageInSharedCache = CacheManager.getCacheManager()
						.getSharedCacheRepositoryPackage(this.getRepository(),
								this.getName());
				((RepositoryPackage) packageInSharedCache)
						.initializeChildPackages();

			} catch (ObjectNotFoundInCacheException e) {
				// not found in cache
				CacheManager.getCacheManager().addPackageBranchToSharedCache(
						this);
				try {
					packageInSharedCache = CacheManager.getCacheManager()
							.getSharedCacheRepositoryPackage(
									this.getRepository(), this.getName());
					((RepositoryPackage) packageInSharedCache)
							.initializeChildPackages();
				} catch (ObjectNotFoundInCacheException e1) {

				}
			}
		}
	}

	public void setParent(IRepositoryFolder repositoryFolder) {
		parentFolder = repositoryFolder;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getChildPackages
	 * ()
	 */
	@Override
	public List<IRepositoryPackage> getChildPackages() {

		// Loads only when the list is null and this is a private copy; a shared-cache copy returns
		// whatever addChildPackage has stored, which may be null.
		if (this.childPackages == null) {
			if (isPrivateCache()) {
				IRepositoryPackage packageInSharedCache = null;
				RepositoryPackage clonePackageObj = null;
				try {

					// On a shared hit with a loaded list, each child is cloned and re-parented to
					// this, so the clone can reach the repository through its parent and becomes a
					// private copy itself.
					packageInSharedCache = CacheManager.getCacheManager()
							.getSharedCacheRepositoryPackage(
									this.getRepository(), this.getName());
					if (packageInSharedCache != null) {

						List<IRepositoryPackage> packageList = packageInSharedCache
								.getChildPackages();

						if (packageList != null) {
							this.childPackages = new ArrayList<IRepositoryPackage>(
									5);

							for (IRepositoryPackage childPackage : packageInSharedCache
									.getChildPackages()) {

								clonePackageObj = ((RepositoryPackage) childPackage)
										.clone();
								clonePackageObj.setParent(this);
								this.childPackages.add(clonePackageObj);

							}
						}

					}
				} catch (ObjectNotFoundInCacheException e) {

					// On a miss, addPackageBranchToSharedCache returns the new shared package, and
					// the fallback below fills that package.
					packageInSharedCache = CacheManager.getCacheManager()
							.addPackageBranchToSharedCache(this);
				}
				// Reached when the shared lookup missed or the twin's list was null; if no shared
				// package is available either, the list stays empty and the provider is not asked.
				if (this.childPackages == null) {
					this.childPackages = new ArrayList<IRepositoryPackage>(5);
					if (packageInSharedCache != null) {

						((RepositoryPackage) packageInSharedCache).childPackages = new ArrayList<IRepositoryPackage>(
								5);

						// The provider's packages go into the local list as they are, while the
						// twin gets clones, so the two caches never share child instances.
						List<IRepositoryPackage> packageList = getRepository()
								.getRepositoryProvider().getChildPackages(this);
						for (IRepositoryPackage packageObj : packageList) {
							this.childPackages.add(packageObj);
							if (packageInSharedCache != null) {
								if ((packageInSharedCache instanceof RepositoryPackage)
										&& (packageObj instanceof Cloneable)) {
									((RepositoryPackage) packageInSharedCache)
											.addChildPackage(((RepositoryPackage) packageObj)
													.clone());
								}
							}
						}
					}
				}
			}
		}

		return this.childPackages;
	}

	@Override
	public List<IRepositoryFolder> getChildFolders() {

		// Child packages come first, then one ObjectTypeFolder for each non-virtual resource type
		// present among the child files, in order of first appearance; e.g. files of types A, A, B
		// with non-virtual A, B, C registered give two folders, A then B.
		List<ResourceType> requiredResourceTypes;

		List<IRepositoryFolder> childFolders = new ArrayList<IRepositoryFolder>(
				5);
		for (IRepositoryFolder folderObj : getChildPackages()) {
			if (folderObj instanceof IRepositoryPackage)
				childFolders.add((IRepositoryPackage) folderObj);
		}

		List<ResourceType> nonVirtualResourceTypes = new ArrayList<ResourceType>();
		requiredResourceTypes = new ArrayList<ResourceType>();
		for (ResourceType resType : ResourceType.Registry.getInstance()
				.getAllTypes()) {
			if (!resType.isVirtual())
				nonVirtualResourceTypes.add(resType);
		}

		for (IRepositoryFile file : getChildFiles()) {
			for (ResourceType resType : nonVirtualResourceTypes) {
				if (file.getType() == resType) {
					if (!requiredResourceTypes.contains(resType))
						requiredResourceTypes.add(resType);
					break;
				}
			}

			// Stops scanning files once every non-virtual type has been found, since no further
			// folder could be added.
			if (requiredResourceTypes.size() == nonVirtualResourceTypes.size())
				break;
		}
		for (ResourceType resType : requiredResourceTypes) {
			IObjectTypeFolder folder = new ObjectTypeFolder(this, resType);
			childFolders.add(folder);
		}

		return Collections.unmodifiableList(childFolders);
	}

	@Override
	public List<IRepositoryFolder> getChildFolders(boolean cascaded) {
		List<IRepositoryFolder> folders = new ArrayList<IRepositoryFolder>();
		List<IRepositoryFolder> childFoldrs = this.getChildFolders();
		// No-privilege packages are left out only in cascaded mode; in flat mode every direct
		// child is returned.
		for (IRepositoryFolder repoFolder : childFoldrs) {
			if (repoFolder instanceof INewDBRepositoryPackageWithNoPrivileges
					&& cascaded) {
				continue;
			}
			folders.add(repoFolder);

		}

		if (cascaded) {
			// Walks the childPackages field, which the getChildFolders call above has filled, and
			// recurses into every child, including those skipped above.
			for (IRepositoryFolder childFolder : childPackages) {
				if (childFolder instanceof IRepositoryPackage) {
					folders.addAll(((IRepositoryPackage) childFolder)
							.getChildFolders(true));
				} else {
					folders.addAll(childFolder.getChildFolders());
				}
			}
			// Sorting uses compareTo, so the flattened result is ordered by package name rather
			// than by depth.
			Collections.sort(folders);
			return folders;
		} else
			return folders;
	}

	@Override
	public List<IRepositoryPackage> getChildPackages(boolean cascaded) {

		List<IRepositoryPackage> packages = new ArrayList<IRepositoryPackage>();

		List<IRepositoryPackage> childPackages = getChildPackages();
		for (IRepositoryPackage repoPackage : childPackages) {
			if (repoPackage instanceof INewDBRepositoryPackageWithNoPrivileges
					&& cascaded) {
				continue;
			}
			packages.add(repoPackage);
		}

		// The recursion walks a snapshot copy, so changes to this.childPackages made by nested
		// loads or refreshes do not disturb the iteration.
		List<IRepositoryPackage> childPackagesUsedInForEach = new CopyOnWriteArrayList<IRepositoryPackage>(
				this.childPackages);
		if (cascaded) {

			// Every direct child is recursed into, so the descendants of a no-privilege package
			// are still returned even though that package itself is not.
			for (IRepositoryPackage childPackage : childPackagesUsedInForEach) {
				packages.addAll(childPackage.getChildPackages(cascaded));
			}

			Collections.sort(packages);
			return packages;
		} else
			return packages;
	}

	@Override
	public List<IRepositoryFile> getChildFiles() {

		// Same loading scheme as getChildPackages; a shared-cache copy returns only what
		// addChildFile has stored.
		if (this.childFiles == null) {

			if (isPrivateCache()) {
				IRepositoryPackage packageInSharedCache = null;
				RepositoryFile cloneFile = null;

				try {
					packageInSharedCache = CacheManager.getCacheManager()
							.getSharedCacheRepositoryPackage(
									this.getRepository(), this.getName());
					if (packageInSharedCache.getChildFiles() != null) {

						this.childFiles = new ArrayList<IRepositoryFile>(5);
						// The twin's list is copied before cloning so that changes to it during
						// the loop cannot break the iteration.
						List<IRepositoryFile> childFiles = new CopyOnWriteArrayList<IRepositoryFile>(
								packageInSharedCache.getChildFiles());

						for (IRepositoryFile childFile : childFiles) {

							cloneFile = ((RepositoryFile) childFile).clone();
							cloneFile.setParent(this);
							this.childFiles.add(cloneFile);

						}

					}
				} catch (ObjectNotFoundInCacheException e) {

					packageInSharedCache = CacheManager.getCacheManager()
							.addPackageBranchToSharedCache(this);

				}

				if (this.childFiles == null) {

					// Unlike the package case, the provider is asked even when no shared package
					// was found; the twin is filled only when one exists.
					this.childFiles = getRepository().getRepositoryProvider()
							.getChildFiles(this);
					if (packageInSharedCache != null) {

						((RepositoryPackage) packageInSharedCache).childFiles = new ArrayList<IRepositoryFile>(
								5);

						for (IRepositoryFile childFile : this.childFiles) {
							if ((childFile instanceof Cloneable)
									&& (packageInSharedCache instanceof RepositoryPackage)) {
								((RepositoryPackage) packageInSharedCache)
										.addChildFile(((RepositoryFile) childFile)
												.clone());
							}
						}
					}
				}
			}
		}
		return this.childFiles;
	}

	@Override
	public List<IRepositoryFile> getChildFiles(boolean cascaded) {

		List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
		files.addAll(this.getChildFiles());
		if (cascaded) {

			// Every descendant package from the flattened, name-sorted list contributes its own
			// cascaded file list.
			List<IRepositoryPackage> packages = this.getChildPackages(true);

			for (IRepositoryPackage childPackage : packages) {
				files.addAll(childPackage.getChildFiles(true));
			}
			return files;
		} else
			return files;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getName()
	 */
	@Override
	public String getName() {
		// The name comes from the URI and is cached; an invalid URI returns null without caching,
		// so the next call tries again.
		if (name == null) {
			try {
				name = URIToolKit.getPackageNameFromURI(uri);
			} catch (InvalidURIException e) {
				return null;
			}
		}
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getDisplayName
	 * ()
	 */
	@Override
	public String getDisplayName() {

		// Names containing a double quote are derived by RepositoryUtility on every call and not
		// cached; a failure clears dispName and returns null.
		if (getName().contains("\"")) {
			try {
				return RepositoryUtility.deriveDisplayName(getName());
			} catch (RepositoryException e) {
				dispName = null;
				return dispName;
			}
		} else {

			if (dispName == null) {
				// The last dot-separated segment is used, e.g. "a.b.c" gives "c", and a name
				// without dots is returned whole.
				String tokens[] = getName().split("\\.");
				dispName = tokens[tokens.length - 1];
			}
		}
		return dispName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getUri()
	 */
	@Override
	public URI getUri() {
		return uri;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getUniqueId()
	 */
	@Override
	public String getUniqueId() {
		if (uniqueId == null) {
			// Building the composed id resolves the parent, which can trigger a repository lookup;
			// the value returned is the URI's string form.
			StringBuilder sb = new StringBuilder(getParent().getUniqueId());
			sb.append("/");
			sb.append(getName());

			uniqueId = sb.toString();
		}
		return getUri().toString();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getParent
	 * ()
	 */
	@Override
	public IRepositoryNode getParent() {
		// Resolves the parent lazily: no derivable parent name means the root folder, otherwise
		// the package URI is built from the system URI and the repository is asked for that
		// package.
		if (parentFolder == null) {
			String parentFolderName = null;
			try {
				parentFolderName = RepositoryUtility
						.deriveParentFolderName(getName());
			} catch (RepositoryException e) {
			}
			if (parentFolderName == null)
				parentFolder = getRepository().getRootFolder();
			else {
				URI parentFolderUri;
				try {
					parentFolderUri = URIToolKit.createPackageURI(
							getRepository().getRepositoryInput()
									.getSystemUri(), parentFolderName);
				} catch (InvalidInputException e) {
					// An invalid URI returns null and leaves parentFolder unset, so a later call
					// retries.
					return null;
				}
				try {
					// A missing folder leaves parentFolder null, so this method returns null and
					// tries again next time.
					parentFolder = getRepository().getPackage(parentFolderUri);
				} catch (FolderDoesNotExistException e) {
				}
			}
		}
		return parentFolder;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#setDescription
	 * (java.lang.String)
	 */
	@Override
	public void setDescription(String description) {
		this.desc = description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getDescription
	 * ()
	 */
	@Override
	public String getDescription() {
		// A null description becomes "", so clones and metadata copies always receive a non-null
		// string.
		if (desc == null)
			desc = "";
		return desc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#setStructural
	 * (boolean)
	 */
	@Override
	public void setStructural(boolean structural) {
		this.structural = structural;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#isStructural()
	 */
	@Override
	public boolean isStructural() {
		return structural;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#getRepository
	 * ()
	 */
	@Override
	public IRepository getRepository() {
		// The parent is consulted only when parentFolder is already set; otherwise getParent would
		// call getRepository again and the two would recurse without end.
		if (repo == null && parentFolder != null)
			repo = getParent().getRepository();
		return repo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryObject#create()
	 */
	@Override
	public IStatusMessage create() {
		IStatusMessage status = getRepository().getRepositoryProvider()
				.createPackage(this);

		// Only on success is this package added to its parent's list; a parent's addChildPackage
		// also registers it in the shared cache when that parent is a private copy.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			IRepositoryNode repoNode = getParent();

			if (repoNode instanceof RepositoryPackage) {
				((RepositoryPackage) repoNode).addChildPackage(this);
			} else if (repoNode instanceof RootFolder)
				((RootFolder) repoNode).addChildPackage(this);

		}
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryObject#read()
	 */
	@Override
	public IStatusMessage read() {
		IStatusMessage status = null;
		try {
			// Only description and structural are refreshed from the provider's copy; cached
			// children are left unchanged, and a missing package yields an ERROR status carrying
			// the exception text.
			IRepositoryPackage pacakgeTemp = getRepository()
					.getRepositoryProvider().getPackage(this.getName());
			this.setDescription(pacakgeTemp.getDescription());
			this.setStructural(pacakgeTemp.isStructural());
			status = new StatusMessage(IStatusMessage.StatusType.OK);
		} catch (FolderDoesNotExistException e) {
			status = new StatusMessage(IStatusMessage.StatusType.ERROR,
					e.getMessage());
		}
		return status;
	}

	/**
	 * @param fromPackage
	 * @param toPackage
	 */
	protected void setMetadataFromPackage(RepositoryPackage fromPackage,
			RepositoryPackage toPackage) {
		// Copies only the editable metadata; name, URI and cached children are left unchanged on
		// the target.
		toPackage.setDescription(fromPackage.getDescription());
		toPackage.setStructural(fromPackage.isStructural());
	}

	/**
	 * @param fromPackage
	 */
	protected void updateSharedCachePackageMetadata(
			RepositoryPackage fromPackage) {
		// Copies metadata onto the shared twin if one exists; otherwise this package is added to
		// the shared cache as is.
		try {
			RepositoryPackage sharedRepoPackage = (RepositoryPackage) CacheManager
					.getCacheManager().getSharedCacheRepositoryPackage(
							fromPackage.getRepository(),
							fromPackage.getName());
			setMetadataFromPackage(fromPackage, sharedRepoPackage);
		} catch (ObjectNotFoundInCacheException e) {
			// add to global cache
			CacheManager.getCacheManager().addPackageToSharedCacheIfNotPresent(
					fromPackage);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryObject#update()
	 */
	@Override
	public IStatusMessage update() {
		IStatusMessage status = getRepository().getRepositoryProvider()
				.savePackage(this);

		// The shared cache is changed only after the provider has accepted the save.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			this.updateSharedCachePackageMetadata(this);
		}

		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IRepositoryObject#delete()
	 */
	@Override
	public IStatusMessage delete() {

		IStatusMessage status = getRepository().getRepositoryProvider()
				.deletePackage(this.getName());

		// After a successful provider delete the package leaves its parent's list and the shared
		// cache, and is then disposed.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			if (this.getParent() instanceof IRootFolder) {

				((IRootFolder) this.getParent()).getChildPackages().remove(
						this);

			} else if (this.getParent() instanceof IRepositoryPackage) {
				((IRepositoryPackage) this.getParent()).getChildPackages()
						.remove(this);
			}

			CacheManager.getCacheManager().removePackageFromSharedCache(this);
			// Runs last because the steps above still need getParent, getName and the repository;
			// afterwards getRepository returns null and isPrivateCache is false.
			dispose();

		}
		return status;
	}

	/**
	 * Clears references so the disposed package no longer reaches its repository, parent or
	 * children; name, display name and the structural flag stay as they were.
	 */
	private void dispose() {
		childFiles = null;
		childPackages = null;
		desc = null;
		parentFolder = null;
		uri = null;
		uniqueId = null;
		repo = null;
	}

	/**
	 * @param file
	 */
	public void addChildFile(IRepositoryFile file) {
		// A private copy that has not loaded yet loads its files through getChildFiles and does
		// not append the given file here; a shared-cache copy starts a new list with it.
		if (this.childFiles == null) {
			if (isPrivateCache()) {
				this.getChildFiles();
			} else {
				this.childFiles = new ArrayList<IRepositoryFile>(5);
				this.childFiles.add(file);
			}
		} else
			this.childFiles.add(file);

		// For a private copy the file is also pushed into the shared cache unless it is already
		// there.
		if (isPrivateCache()) {
			CacheManager.getCacheManager().addFileToSharedCacheIfNotPresent(
					file);
		}

	}

	/**
	 * @param packageObject
	 */
	public void addChildPackage(IRepositoryPackage packageObject) {
		// Appends without checking for duplicates, so adding the same package twice lists it
		// twice.
		if (childPackages == null) {
			childPackages = new ArrayList<IRepositoryPackage>(5);
			childPackages.add(packageObject);
		} else
			childPackages.add(packageObject);

		if (isPrivateCache()) {
			CacheManager.getCacheManager()
					.addPackageToSharedCacheIfNotPresent(packageObject);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.sdk.repository.model.IObjectFolder#getEditingState
	 * ()
	 */
	@Override
	public FolderEditingStateType getEditingState() {
		// Asked from the provider on every call, using the URI; nothing is cached.
		return getRepository().getRepositoryProvider()
				.getFolderEditingStatus(getUri());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage#refresh(boolean
	 * )
	 */
	@Override
	public void refresh(boolean cascaded) {

		// Nothing has been loaded, so there is nothing to refresh.
		if ((childFiles == null) && (this.childPackages == null))
			return;

		IRepositoryFolder folderFromSharedCache = null;

		try {
			folderFromSharedCache = CacheManager.getCacheManager()
					.getSharedCacheRepositoryPackage(this.getRepository(),
							this.getName());

		} catch (ObjectNotFoundInCacheException e) {
			// Without a shared twin the lists are left as they are.
			return;
		}
		// The local list is always cleared; it is reloaded at once only when the twin's list was
		// loaded too, and otherwise the next getChildFiles call reloads it lazily.
		if (this.childFiles != null) {
			this.childFiles = null;
			if ((folderFromSharedCache instanceof RepositoryPackage)
					&& (((RepositoryPackage) folderFromSharedCache).childFiles != null)) {
				((RepositoryPackage) folderFromSharedCache).childFiles = null;
				this.getChildFiles();
			}
		}
		// Same handling for child packages: clear the local list, and reload at once only when the
		// twin's list had been loaded.
		if (this.childPackages != null) {
			this.childPackages = null;
			if ((folderFromSharedCache instanceof RepositoryPackage)
					&& (((RepositoryPackage) folderFromSharedCache).childPackages != null)) {
				((RepositoryPackage) folderFromSharedCache).childPackages = null;
				this.getChildPackages();
			}
		}

	}

	@Override
	public void refresh(ResourceType resourceType) {
		if (childFiles == null) {
			// the 'current' repository object has no cached 'descendants' for
			// <would-be> repository type 'resourceType'
			// no refresh needed
			return;
		}
		// ask the repository provider for the latest known
		// 'resourceType' descendants of the 'current' repository object
		// (identified by 'this')
		List<ResourceType> resTypes = new ArrayList<ResourceType>(1);
		resTypes.add(resourceType);
		List<IRepositoryFile> newFiles = getRepository()
				.getRepositoryProvider().getChildFiles(this, resTypes);
		// replace the 'current' descendants of type 'resourceType' with the
		// 'fresh 'descendants
		// do this for the local cache of 'current' repository object
		// as well as for the global cache
		// replace local cache first, and global cache as needed
		Iterator<IRepositoryFile> it = childFiles.iterator();
		while (it.hasNext()) {
			IRepositoryFile childFile = it.next();
			// Types are compared by reference, as in getChildFolders.
			if (childFile.getType() == resourceType)
				it.remove();
		}
		// Fresh files are appended at the end, so for a list with types A, B, A a refresh of A
		// leaves B first, followed by the new A files.
		childFiles.addAll(newFiles);
		if (isPrivateCache()) {
			CacheManager
					.getCacheManager()
					.refreshSharedCacheFolder(this, resourceType, newFiles);
		}
	}

	@Override
	public int compareTo(IRepositoryFolder targetPackage) {

		// Orders by name using plain String comparison; both cascaded getters rely on this when
		// they sort.
		return this.getName().compareTo(targetPackage.getName());
	}

	/**
	 * Clone the object; needed to support the shared cache.
	 * 
	 * @return RepositoryPackage object is returned
	 */

	@Override
	public RepositoryPackage clone() {
		try {
			// The object from super.clone is not used; the copy is a fresh instance filled by
			// clone(RepositoryPackage).
			super.clone();
		} catch (CloneNotSupportedException e) {
		}
		RepositoryPackage clonePackage = new RepositoryPackage();
		clone(clonePackage);
		return clonePackage;
	}

	/**
	 * clone function
	 * 
	 * @param clonePackage
	 *            RepositoryPackage object
	 */

	protected void clone(RepositoryPackage clonePackage) {
		{
			// Only URI, description and the structural flag are copied; the parent, name and
			// children are not, so the copy loads nothing until setParent links it to a
			// repository.
			clonePackage.uri = getUri();
			clonePackage.setDescription(getDescription());
			clonePackage.setStructural(isStructural());

			clonePackage.repo = null;

		}

	}

	/**
	 * Checks if this package belongs to a private cache, i.e. has a
	 * repository.
	 * 
	 * @return true; if a repository is set
	 */
	protected boolean isPrivateCache() {

		// True when a repository is set or can be reached through an already known parent; copies
		// without either count as shared-cache entries.
		if (getRepository() != null) {
			return true;
		}
		return false;
	}
}
