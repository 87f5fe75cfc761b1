package com.sap.ndb.studio.sdk.repository.model.impl;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.INewDBRepositoryPackageWithNoPrivileges;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RootFolder implements IRootFolder {

	private String uniqueId;
	private IRepository repo;

	private List<IRepositoryPackage> childPackages;

	private RootFolder() {
		super();
	}

	public RootFolder(IRepository repository) {
		this();
		this.repo = repository;
	}

	@Override
	public List<IRepositoryPackage> getChildPackages() {

		if (repo != null && repo.isLoadAllPackages()) {
			return loadAllChildPackages(true);
		} else {
			return loadAllChildPackages(false);
		}
	}

	/*
	 * Caching the final list to avoid unnecessary queries to repository and
	 * improving performance.
	 */
	private List<IRepositoryPackage> loadAllChildPackages(boolean loadAllPackages) {
		// Runs only while no list is cached and a repository is set; otherwise the cached list, or
		// null without a repository, is returned as is.
		if (this.childPackages == null && isPrivateCache()) {
			IRootFolder sharedRoot = null;
			RepositoryPackage clonePackageObj = null;
			boolean needToReadFromSharedCache = true;
			/*
			 * If loadAllPackages is selected by the user then there is no need
			 * to read the package info form the shared cache.
			 */
			if (loadAllPackages) {
				needToReadFromSharedCache = false;
			}
			/*
			 * If loadAllPackages is not selected, we read the information of
			 * packages from shared cache. Since we have to keep the hierarchy
			 * consistent even if loadAllPackages is not selected. Hence the
			 * root package may not contain all packages. We have to check if
			 * the root package is present at the connection level and if not
			 * created then to create it.
			 */
			if (needToReadFromSharedCache) {
				try {
					sharedRoot = CacheManager.getCacheManager().getSharedCacheRootFolder(getRepository());
					if (sharedRoot.getChildPackages() != null) {
						// The list must exist before addChildPackage is called, or addChildPackage
						// would call getChildPackages again and re-enter this loader.
						this.childPackages = new ArrayList<IRepositoryPackage>(5);
						for (IRepositoryPackage childPackage : sharedRoot.getChildPackages()) {
							// Clones are used so the shared-cache packages keep their own parent
							// while the copies point at this root.
							clonePackageObj = ((RepositoryPackage) childPackage).clone();
							// If the shared root has no child list, childPackages stays null and
							// the packages are read from the repository below.
							clonePackageObj.setParent(this);
							addChildPackage(clonePackageObj);
						}
					}
				} catch (ObjectNotFoundInCacheException e) {
					/*
					 * Not in the shared cache; the packages are loaded from the
					 * repository below.
					 */
				}
			}

			if (this.childPackages == null) {
				List<IRepositoryPackage> pakageList = null;
				/*
				 * Itdoes the expensive operation to load all the packages. It read
				 * all the packages from repository.
				 */
				if (!loadAllPackages) {
					pakageList = getRepository().getRepositoryProvider().getChildPackages(this);
				} else {
					pakageList = getRepository().getRepositoryProvider().getChildPackages(this, true);
				}
				//Let wait for 100 ms to sync all the thread.
				if (this.childPackages != null) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
					return this.childPackages;
				}
				// Created before any addChildPackage call for the same re-entry reason as the
				// shared-cache copy above.
				this.childPackages = new ArrayList<IRepositoryPackage>(5);
				IRepositoryPackage lastPackageObj = null;
				IRepositoryPackage parentPackageObj = null;
				boolean isPackageAdded = false;
				boolean rootParentPackageExists = false;
				Map<String, IRepositoryPackage> addedPackages = new HashMap<String, IRepositoryPackage>(5);
				/*
				 * Repository Package instance may not be same (will have
				 * different package instance) if there is no access on this
				 * package for the user.
				 */
				for (IRepositoryPackage packageObj : pakageList) {
					// A name without a period, such as "test", is a top-level package.
					if (!packageObj.getName().contains(".")) {
						/*
						 * Package Name is without any period symbol hence child
						 * of root folder
						 */
						this.addChildPackage(packageObj);
						if (loadAllPackages && packageObj instanceof RepositoryPackage) {
							((RepositoryPackage) packageObj).initializeChildPackages();
						}
						addedPackages.put(packageObj.getName(), packageObj);
						isPackageAdded = true;
					} else if (packageObj.getName().contains(".")) {
						/*
						 * Package Name contains period symbols
						 */
						String packageName = packageObj.getName();
						String parentName = null;
						try {
							parentName = RepositoryUtility.deriveParentFolderName(packageObj.getName());
						} catch (RepositoryException e) {
						}
						/*
						 * 1. Package has no derivable parent and its name contains double quotes
						 * e.g "my.com". Adding this package as child of root folder.
						 * 2. Add package as child of last performed package (as expected package should be parent).
						 * 3. Add package as child of its already added top-level parent.
						 */
						if (parentName == null && packageObj.getName().contains("\"")) {
							this.addChildPackage(packageObj);
							if (loadAllPackages && packageObj instanceof RepositoryPackage) {
								((RepositoryPackage) packageObj).initializeChildPackages();
							}
							addedPackages.put(packageObj.getName(), packageObj);
							isPackageAdded = true;
						} else if (lastPackageObj != null && parentName != null
								&& parentName.equals(lastPackageObj.getName())) {
							((RepositoryPackage) lastPackageObj).addChildPackage(packageObj);
							if (loadAllPackages && packageObj instanceof RepositoryPackage) {
								((RepositoryPackage) packageObj).initializeChildPackages();
							}
							addedPackages.put(packageObj.getName(), packageObj);
							isPackageAdded = true;
						} else {
							try {
								// Only covers a parent that is itself top-level, e.g. "test.com"
								// whose parent "test" was added earlier but not just before it.
								if (RepositoryUtility.deriveParentFolderName(parentName) == null) {
									IRepositoryPackage repoPackage = addedPackages.get(parentName);
									if (repoPackage != null && repoPackage.getName().equals(parentName)) {
										((RepositoryPackage) repoPackage).addChildPackage(packageObj);
										if (loadAllPackages && packageObj instanceof RepositoryPackage) {
											((RepositoryPackage) packageObj).initializeChildPackages();
										}
										addedPackages.put(packageObj.getName(), packageObj);
										isPackageAdded = true;
									}
								}
							} catch (RepositoryException e) {
								e.printStackTrace();
							}
						}
						
						// Builds the whole ancestor chain. For "test.com.abc" the split gives
						// [test, com, abc]: "test" is reused or created under the root, "test.com"
						// is reused or created under it, and the package goes under "test.com".
						if(!isPackageAdded){
							/*
							 *  In case if any of previous scenario is failed then iterate through all the package names.
							 *  If user does not have any access on parent(s) then create those parent(s) using the NewDBRepositoryPackageWithNoPrivileges class
							 */
							NewDBRepositoryPackageWithNoPrivileges unAuthorizedRepositoryPackage = null;
							String[] packageNamesSplited = null;
							String rootParentName;
							/*
							 * Split the names on period symbol ".". If name contains
							 * double quotes, do not split "yxz.my.com" is the
							 * package name, split will be after "yxz". It will
							 * not spilt after period symbol
							 * "my.com"
							 */
							if (packageObj.getName().contains("\"")) {
								try {
									packageNamesSplited = RepositoryUtility.packageNames(packageObj.getName());
								} catch (RepositoryException e) {
								}
							} else {
								packageNamesSplited = packageObj.getName().split("\\.");
							}
							String compoundParentName;
							if (packageNamesSplited != null) {
								// When the quoted split fails, the root name is null and the
								// middle-parent loop is skipped because its length stays 0.
								rootParentName = packageNamesSplited[0];
							} else {
								rootParentName = null;
							}
							compoundParentName = rootParentName;
							/*
							 * Before creating bogus packages first check if the
							 * root parent packages exists in the Cache. if it
							 * exists then use it otherwise create a new bogus
							 * package
							 */
							IRepositoryPackage rootPackage = addedPackages.get(rootParentName);
							if (rootPackage != null && rootPackage.getName().equals(rootParentName)) {
								parentPackageObj = (RepositoryPackage) rootPackage;
								rootParentPackageExists = true;
							}
							/*
							 * rootParentPackageExists indicates if the bogus
							 * package created for root parent is already exists
							 * in Cache
							 */
							if (!rootParentPackageExists) {
								try {
									unAuthorizedRepositoryPackage = new NewDBRepositoryPackageWithNoPrivileges(
											URIToolKit.createPackageURI(packageObj.getRepository().getRepositoryInput()
													.getSystemUri(), rootParentName), getRepository());
									this.addChildPackage(unAuthorizedRepositoryPackage);
									if (loadAllPackages && unAuthorizedRepositoryPackage instanceof RepositoryPackage) {
										((RepositoryPackage) unAuthorizedRepositoryPackage).initializeChildPackages();
									}
									addedPackages.put(unAuthorizedRepositoryPackage.getName(),
											unAuthorizedRepositoryPackage);
									parentPackageObj = unAuthorizedRepositoryPackage;
								} catch (InvalidInputException e) {
								}
							}
							int pckLength = 0;
							if (packageNamesSplited != null) {
								pckLength = packageNamesSplited.length;
							}
							/*
							 * In case if there is any middle parent (for
							 * example if we come across "test.com.abc" then
							 * there should be "test.com" as bogus parent
							 * package) that does not exists then check if it
							 * exists in Cache, if it does not exist then create
							 * a new bogus middle package, else if exists then
							 * use it.
							 */
							for (int i = 1; i < pckLength - 1; i++) {
								packageName = packageNamesSplited[i];
								compoundParentName = compoundParentName + "." + packageName;
								try {
									IRepositoryPackage middleParentPackage = addedPackages.get(compoundParentName);
									if (middleParentPackage != null
											&& middleParentPackage.getName().equals(compoundParentName)) {
										parentPackageObj = (RepositoryPackage) middleParentPackage;
										isPackageAdded = true;
									}
									if (!isPackageAdded) {
										unAuthorizedRepositoryPackage = new NewDBRepositoryPackageWithNoPrivileges(
												URIToolKit.createPackageURI(packageObj.getRepository()
														.getRepositoryInput().getSystemUri(), compoundParentName),
												getRepository());
										((RepositoryPackage) parentPackageObj)
												.addChildPackage(unAuthorizedRepositoryPackage);
										if (loadAllPackages && unAuthorizedRepositoryPackage instanceof RepositoryPackage) {
											((RepositoryPackage) unAuthorizedRepositoryPackage).initializeChildPackages();
										}
										addedPackages.put(unAuthorizedRepositoryPackage.getName(),
												unAuthorizedRepositoryPackage);
										parentPackageObj = unAuthorizedRepositoryPackage;
									}
								} catch (InvalidInputException e) {
								}
								// Reset for each level so that finding one existing ancestor does
								// not stop a missing deeper one from being created.
								isPackageAdded = false;
							}
							/*
							 * packageObj may be a package without privileges
							 * if the user has no access on it; either way it is
							 * added into the terminal parent
							 */
							((RepositoryPackage) parentPackageObj).addChildPackage(packageObj);
							if (loadAllPackages && packageObj instanceof RepositoryPackage) {
								((RepositoryPackage) packageObj).initializeChildPackages();
							}
							addedPackages.put(packageObj.getName(), packageObj);
						}
					}

					// Per-package state is reset here; only lastPackageObj carries over to the
					// next package.
					lastPackageObj = packageObj;
					isPackageAdded = false;
					rootParentPackageExists = false;
				}

			}
		}
		return this.childPackages;
	}

	@Override
	public List<IRepositoryFolder> getChildFolders() {
		List<IRepositoryFolder> childFolders = new ArrayList<IRepositoryFolder>(5);
		List<IRepositoryPackage> childPackages = getChildPackages();

		if (childPackages != null) {

			// In non-cascaded mode the result keeps the load order and cannot be modified.
			for (IRepositoryFolder folderObj : childPackages) {
				if (folderObj instanceof IRepositoryPackage) {
					childFolders.add((IRepositoryPackage) folderObj);
				}
			}
		}
		return Collections.unmodifiableList(childFolders);
	}

	@Override
	public List<IRepositoryFolder> getChildFolders(boolean cascaded) {
		List<IRepositoryFolder> folders = new ArrayList<IRepositoryFolder>();
		List<IRepositoryFolder> childFoldrs = getChildFolders();

		for (IRepositoryFolder repoFolder : childFoldrs) {
			// Cascaded mode drops top-level placeholders without privileges, but their descendants
			// are still collected by the loop below.
			if (repoFolder instanceof INewDBRepositoryPackageWithNoPrivileges && cascaded) {
				continue;
			}
			folders.add(repoFolder);
		}
		if (cascaded) {
			// Reads the field filled by the getChildFolders call above.
			for (IRepositoryFolder childFolder : childPackages) {
				if (childFolder instanceof IRepositoryPackage) {
					folders.addAll(((IRepositoryPackage) childFolder).getChildFolders(cascaded));
				} else {
					folders.addAll(childFolder.getChildFolders());
				}
			}
            // Sorted by name through compareTo.
            Collections.sort(folders);
			return folders;
		} else {
			return folders;
		}
	}

	@Override
	public List<IRepositoryPackage> getChildPackages(boolean cascaded) {
		// Loading only happens while no list is cached, so this preload has an effect only on the
		// first call or after refresh.
		if (repo != null && repo.isLoadAllPackages()) {
			loadAllChildPackages(true);
		}
		List<IRepositoryPackage> packages = new ArrayList<IRepositoryPackage>();
		List<IRepositoryPackage> childPackages = getChildPackages();

		for (IRepositoryPackage repoPackage : childPackages) {
			// Same rule as getChildFolders: top-level placeholders are left out of cascaded
			// results, but their subtrees are kept.
			if (repoPackage instanceof INewDBRepositoryPackageWithNoPrivileges && cascaded) {
				continue;
			}
			packages.add(repoPackage);
		}
		if (cascaded) {
			for (IRepositoryPackage childPackage : this.childPackages) {
				packages.addAll(childPackage.getChildPackages(cascaded));
			}
            Collections.sort(packages);
			return packages;
		} else {
			return packages;
		}
	}
	
	@Override
	public List<IRepositoryPackage> getChildPackages(boolean cascaded, boolean loadAllPackages) {
		// Has no effect once a list is cached, because the loader then returns the cached list
		// unchanged.
		if (loadAllPackages) {
			loadAllChildPackages(true);
		}
		return getChildPackages(cascaded);
	}

	@Override
	public List<IRepositoryFile> getChildFiles() {
		List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();
		for (IRepositoryFolder folder : getChildPackages()) {
			if (folder instanceof IRepositoryPackage) {
				files.addAll(folder.getChildFiles());
			}
		}
		return files;
	}

	@Override
	public String getName() {
		return "root";
	}

	@Override
	public String getDisplayName() {
		return "root";
	}

	@Override
	public URI getUri() {
		return null;
	}

	@Override
	public String getUniqueId() {
		// Built once and cached, as "<system URI>/root"; needs a repository to be set.
		if (this.uniqueId == null) {
			StringBuilder sb = new StringBuilder(getRepository().getRepositoryInput().getSystemUri().toString());
			sb.append("/");
			sb.append("root");
			this.uniqueId = sb.toString();
		}
		return this.uniqueId;
	}

	@Override
	public IRepositoryNode getParent() {
		return null;
	}

	@Override
	public IRepository getRepository() {
		return repo;
	}

	public void addChildPackage(IRepositoryFolder folder) {
		if (this.childPackages == null) {
			// With a repository the list is loaded from the repository or shared cache.
			if(isPrivateCache()){
				getChildPackages();
			} else {
				this.childPackages = new ArrayList<IRepositoryPackage>(5);
				// The cast throws ClassCastException for a folder that is not a package.
				this.childPackages.add((IRepositoryPackage) folder);
			}
		} else {
			this.childPackages.add((IRepositoryPackage) folder);
		}
		// Every package added with a repository present is also registered in the shared cache.
		if (folder instanceof IRepositoryPackage && isPrivateCache()) {
			CacheManager.getCacheManager().addPackageToSharedCacheIfNotPresent((IRepositoryPackage) folder);
		}
	}

	@Override
	public void refresh(boolean cascaded) {
		// The next getChildPackages call reloads from the shared cache or repository.
		this.childPackages = null;
		if (isPrivateCache()) {
			CacheManager.getCacheManager().refreshSharedCacheFolder(this, cascaded);
		}

	}

	@Override
	public int compareTo(IRepositoryFolder targetFolder) {
					// Orders by name; this root always reports "root".
					return this.getName().compareTo(targetFolder.getName());
	}

	protected boolean isPrivateCache() {
		// A private cache is assumed exactly when a repository is set.
		if (getRepository() != null) {
			return true;
		}
		return false;
	}
}
