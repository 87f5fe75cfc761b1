package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.helper.SourceTargetMappingHelper;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IObjectTypeFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.model.IRootFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.io.File;
import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.progress.IElementCollector;


/**
 * 
 * This the Base class for all analytical objects folders. It is responsible of
 * handle all the events that can occur in a folder.
 * 
 */
public abstract class AnalyticalObjectsFolder extends AnalyticalObjectsResource
		implements IAnalyticalObjectsFolder {

	// Maximum number of children to be loaded
	private static final int MAX_ITEMS = 10;

	// Counts how many items have been loaded (used in the method loadItems())
	private int itemCount;

	// Object that holds the number of packages that have not been loaded
	// (used in the method checkForContinue())
	private Continue continueObject;

	//Result of the call
	private List<IRepositoryFile> resultList;

	/**
	 * Outcome of matching a package filter against a folder. TRUE means the folder itself
	 * qualifies, CHILD_TRUE that only a child package matches, and FALSE neither. addPackages
	 * compares the string values and keeps the first two.
	 */
	public static enum PackageFilterTypes {
		TRUE("0"), CHILD_TRUE("1"), FALSE("2");

		private String value;

		/**
		 * @param value
		 */
		private PackageFilterTypes(String value) {
			this.value = value;
		}

		/**
		 * @return String object
		 */
		public String getValue() {
			return value;
		}

	}

	private int sizeOfModelerObjects = 0;
	private int sizeOfNonModelerObjects = 0;

	/**
	 * Names of the resource types kept when not all object types are shown; filled once in the
	 * constructor.
	 */
	private List<String> names = new ArrayList<String>();

	// to check the package presentation as flat
	private boolean isFlatStructure = false;
	// Whether the Show Object Type Folders preference is selected.
	private boolean showObjectTypeFolders = true;
	// Whether or not the user's preference is to show all object types.
	private boolean showAllObjectTypes = false;

	// preference store for get package filter
	IPreferenceStore prefStore = NavigatorPlugin.getDefault()
			.getPreferenceStore();

	private final String CONTAINS_DOT = ".";
	private final String START_WITH_DOUBLECOATS = "\"";

	/***
	 * Constructs an analytical object resource that can contain other
	 * resources.
	 * 
	 * @param parent
	 *            The parent
	 * @param name
	 *            The name
	 * @param displayName
	 *            The display name
	 * @param uri
	 *            The uri
	 * @param options
	 *            The options
	 * @param type
	 *            The type
	 */
	public AnalyticalObjectsFolder(
			IAnalyticalObjectsResource parent, String name, String displayName,
			URI uri, Map<Object, List<Object>> options, ResourceType type) {
		super(parent, name, displayName, uri, options, type);

		// Property added to show all types of objects in the navigator tree
		showAllObjectTypes = ModelerBaseActivator.getDefault()
				.getPreferenceStore()
				.getBoolean(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);

		// Resource types shown when not all object types are shown.
		addResourceTypeNameToNames("ATTRIBUTE_VIEW");
		addResourceTypeNameToNames("ANALYTIC_VIEW");
		addResourceTypeNameToNames("CALCULATION_VIEW");
		addResourceTypeNameToNames("ANALYTIC_PRIVILEGE");
		addResourceTypeNameToNames("PROCEDURE");
		addResourceTypeNameToNames("DECISIONTABLE");
		addResourceTypeNameToNames("BUSINESS_SCENARIO");
	}

	/**
	 * Add ResourceTypeid into names.
	 * 
	 * @param reourceTypeName
	 */
	private void addResourceTypeNameToNames(String reourceTypeName) {
		ResourceType resourceType = ResourceType.getByName(reourceTypeName);
		// Unknown resource type names give null; those are skipped.
		if (resourceType != null) {
			names.add(resourceType.getName());
		}
	}

	/***
	 * Fetches the children of this element in a background job. If this
	 * operation was called directly from the UI thread, then this method should
	 * just return the known children and set the collector's done flag to false
	 * to indicate that more children are one their way later. Once the children
	 * are known this method must add them to the collector with add and must
	 * also close the collector with done. This method should never return null.
	 * 
	 * @param collector
	 *            the collector to add the children to
	 * @param monitor
	 *            the progress monitor
	 */
	@Override
	public final void fetchChildren(IElementCollector collector,
			IProgressMonitor monitor) {

		// containsKey yields a Boolean that is never null, so each option below counts as set when
		// its key is present. The values stored under these keys are not read here.
		Boolean enableInitialLoadOption = this.options
				.containsKey("OPTION_ENABLE_INITIAL_LOAD");

		// Loads eagerly when the OPTION_ENABLE_INITIAL_LOAD key is absent. fetchAnalyticalObjects
		// clears children first, so a second call below replaces this load instead of adding to
		// it.
		if (enableInitialLoadOption != null
				&& Boolean.FALSE.equals(enableInitialLoadOption)) {

			this.fetchAnalyticalObjects(this.getAnalyticalObjectsResource(),
					monitor);
		}

		Boolean targetContentProviderOption = this.options
				.containsKey("OPTION_TARGET_CONTENT_PROVIDER");

		// either content navigator or other content providers
		if ((targetContentProviderOption != null && Boolean.FALSE
				.equals(targetContentProviderOption))
				|| targetContentProviderOption == null) {

			// Runs when the OPTION_TARGET_CONTENT_PROVIDER key is absent. The repository option
			// wins over the local folder one; with neither, only packages load their contents.
			Boolean loadFromRepositoryOption = this.options
					.containsKey("OPTION_INITIAL_LOAD_REPOSITORY");

			Boolean loadFromLocalFolderOption = this.options
					.containsKey("OPTION_INITIAL_LOAD_LOCALFOLDER");

			if (loadFromRepositoryOption != null
					&& Boolean.TRUE.equals(loadFromRepositoryOption)) {

				this.fetchAnalyticalObjects(this
						.getAnalyticalObjectsResource(), monitor);

			} else if (loadFromLocalFolderOption != null
					&& Boolean.TRUE.equals(loadFromLocalFolderOption)) {

				this.fetchLocalFolderAnalyticalObjects(this
						.getAnalyticalObjectsResource(), monitor);

			} else {
				if (this instanceof IPackage) {
					this.fetchAnalyticalObjects(this
							.getAnalyticalObjectsResource(), monitor);

				}
			}
		}

		super.fetchChildren(collector, monitor);
	}

	/***
	 * Method for local and content. Add a child
	 * 
	 * @param obj
	 *            The child to add
	 */
	protected void addChild(IAnalyticalObjectsResource obj) {
		children.add(obj);
	}

	/***
	 * Loads the analytical objects of this folder
	 * 
	 * @param repositoryObjects
	 *            The result from the query
	 * @param monitor
	 *            The monitor to display the progress
	 */
	protected void loadItems(List<IRepositoryFile> repositoryObjects,
			IProgressMonitor monitor) throws Exception {
		// A new load drops the old Continue reference and all children, so paging restarts from
		// the first item.
		continueObject = null;
		children.clear();
		continueLoadItems(repositoryObjects, monitor);
	}

	/***
	 * Loads one analytical object of this folder
	 * 
	 * @param repositoryObjects
	 *            The result of a query from where it load
	 * @return The new resource loaded
	 * @throws Exception
	 *             If there is any problem with the loading
	 */
	protected abstract IAnalyticalObjectsResource loadOneItem(
			List<IRepositoryFile> repositoryObjects) throws Exception;

	/***
	 * Continues loading remaining folders of the result
	 * 
	 * @param monitor
	 *            The monitor to display the progress
	 */
	protected void continueFetchChildren(IProgressMonitor monitor) {
		// There is nothing to continue when no result is held.
		if (resultList == null) {
			return;
		}

		try {
			continueLoadItems(resultList, monitor);
		} catch (Exception ex) {
			ModelerBaseActivator.getLogger().log(ex.getMessage(), ex);
		}
	}

	/***
	 * Checks if there are still packages or objects to load to add a Continue
	 * object at the end
	 */
	private void checkForContinue() {
		// The Continue node is added only once; later pages reuse it through renameContinue.
		if (itemCount > MAX_ITEMS && continueObject == null) {
			continueObject = new Continue(this,
					"Continue", getURI());

			addChild(continueObject);
		}
	}

	/***
	 * Closes the result
	 */
	protected void closeResult() {
		// Do nothing
	}

	/***
	 * Continues loading objects
	 * 
	 * @param result
	 *            The result of the last query
	 * @param monitor
	 *            The monitor to display the progress
	 */
	protected void continueLoadItems(List<IRepositoryFile> result, IProgressMonitor monitor)
			throws Exception {
		IAnalyticalObjectsResource item = null;

		// The result list is traversed.
		boolean hasNextResult = result.listIterator().hasNext();
		boolean isCanceled = false;
		boolean maxItemsReached = false;

		// Renames the Continue object to Pending
		renameContinue(Messages.PENDING_YMSG);

		// Cleans the counter
		itemCount = 0;

		Vector<IAnalyticalObjectsResource> items = new Vector<IAnalyticalObjectsResource>();

		while (!maxItemsReached && hasNextResult && !isCanceled) {

			item = loadOneItem(result);
			if (item != null) {
				items.add(item);
				itemCount++;
			}

			// A fresh iterator is taken on each check, so loadOneItem must remove every entry it
			// consumes from the list. The loop ends only when the list is empty, the page is full
			// or the monitor is canceled.
			hasNextResult = result.listIterator().hasNext();
			maxItemsReached = maxItemsReached(itemCount);

			// If there are more objects to load
			if (maxItemsReached && hasNextResult) {

				// We load one more
				item = loadOneItem(result);
				if (item != null) {
					items.add(item);
				}
				// We pass as last
			} else {
				// Clearing item marks this as the last page, so no Continue node is added after
				// the loop.
				item = null;
			}

			if (monitor != null) {
				isCanceled = monitor.isCanceled();
			}
		}

		// Adds the objects
		children.addAll(items);

		// Adds the Continue object if is necessary
		if (item != null) {
			checkForContinue();
		}

		// Cleans the counter
		itemCount = 0;

		// When the list has been drained, the result is closed and the Continue node removed.
		// Otherwise the node is renamed back from the pending title set at the start.
		if (!hasNextResult) {
			closeResult();

			// Removes the Continue object
			removeContinue();
		} else {
			// Renames the Continue object to Continue
			renameContinue("Continue");
		}
	}

	/***
	 * Removes the Continue object
	 */
	private void removeContinue() {
		if (continueObject != null) {
			children.remove(continueObject);
			continueObject = null;
		}
	}

	/***
	 * Renames the Continue object
	 * 
	 * @param title
	 *            The new title of the Continue
	 */
	private void renameContinue(String title) {
		IAnalyticalObjectsResource tmp;
		for (int i = 0; i < this.children.size(); i++) {
			tmp = (IAnalyticalObjectsResource) this.children.get(i);
			if (tmp instanceof Continue) {
				tmp.setName(title);
				break;
			}
		}
	}

	/***
	 * Checks if the maximum of items to be loaded has been reached
	 * 
	 * @param count
	 *            Number of items loaded
	 * @return true if has reached the maximum, false otherwise
	 */
	private boolean maxItemsReached(int count) {
		// When the preference to load complete catalog objects is set, pages never fill and the
		// whole list loads in one pass.
		if (CatalogUIPlugin.getPreferences().getLoadCompleteCatalogObjects()) {
			return false;
		}
		// Only a count above MAX_ITEMS ends a page; a count of exactly 10 does not.
		if (count > MAX_ITEMS) {
			return true;
		} else {
			return false;
		}
	}

	// ***********************************************************************
	// EVENTS
	// ***********************************************************************

	protected void fetchAnalyticalObjects(IAnalyticalObjectsResource resource,
			IProgressMonitor monitor) {

		//Clearing children created previously
		children.clear();	
		
		// Root folder: with OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES present, only packages named
		// in the mapping table are shown. An empty table leaves the folder empty.
		if (resource instanceof IAnalyticalObjectsRootFolder) {

			Boolean targetShowOnlySAPPackagesOption = options
					.containsKey("OPTION_SHOW_CONTENT_MAPPING_PACKAGE_NODES");

			if (targetShowOnlySAPPackagesOption != null
					&& Boolean.TRUE.equals(targetShowOnlySAPPackagesOption)) {

				List<String> sourcePackages = getSourcePackagesFromMappingTable(resource
						.getRepositoryInput().getConnection());

				if (sourcePackages.size() > 0) {
					this.addSelectedPackages(this.getRepository()
							.getRootFolder(), sourcePackages);
				}

			} else {

				this.addPackages(getRepository().getRootFolder(), resource);
			}

		} else if (resource instanceof IPackage) {

			IRepositoryFolder folder = null;
			try {
				IRepositoryPackage irp = this.getRepository().getPackage(
						resource.getURI());

				Boolean targetShowOnlyUnassignedSAPPackagesOption = options
						.containsKey("OPTION_SHOW_UNASSIGNED_PACKAGES");

				// With OPTION_SHOW_UNASSIGNED_PACKAGES, only a package without a delivery unit is
				// expanded; any other package stays empty.
				if (targetShowOnlyUnassignedSAPPackagesOption != null
						&& Boolean.TRUE
								.equals(targetShowOnlyUnassignedSAPPackagesOption)) {
					if (irp instanceof INewDBRepositoryPackage) {
						INewDBRepositoryPackage repoPackage = (INewDBRepositoryPackage) irp;
						if (repoPackage.getDeliveryUnit() == null
								|| repoPackage.getDeliveryUnit().length() == 0) {
							this.addPackages((IRepositoryFolder) irp, resource);
						}
					}
				} else {
					this.addPackages((IRepositoryFolder) irp, resource);
				}

			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				// A package missing from the repository is logged and left with no children.
				return;
			}

		} else if (resource instanceof IAnalyticalObjectsTypeFolder) {

			URI uri = resource.getURI();

			ResourceType resourceType;
			try {
				resourceType = URIToolKit
						.getResourceTypeFromURI(uri);
			} catch (InvalidURIException e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				return;
			}

			// The type derived from the URI wins; the resource's own type is only the fallback.
			if (resourceType == null && resource.getResourceType() != null) {
				resourceType = resource.getResourceType();
			}

			IRepositoryFolder folder = null;
			IObjectTypeFolder objectTypeFolder;
			try {
				objectTypeFolder = (IObjectTypeFolder) this.getRepository()
						.getObjectTypeFolder(uri, resourceType);
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				return;
			}

			if (objectTypeFolder != null) {

				List<IRepositoryFile> repoFiles = ((IRepositoryFolder) objectTypeFolder)
						.getChildFiles();
				String systemURI = "";
				IAnalyticalObjectsResource analyticalObjectResource = null;
				children.clear();

				List<IRepositoryFile> filteredChildFiles = new ArrayList<IRepositoryFile>();
				// get the system uri
				URI pkgURI = ((IRepositoryFolder) objectTypeFolder).getRepository()
						.getRepositoryInput().getSystemUri();

				try {
					systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
				} catch (InvalidURIException e1) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				}
				List<IRepositoryFile> filteredRepoFiles = null;
				filteredRepoFiles = this.filterRepoFiles(repoFiles, resource);
				// The file filter is stored per system under the name of the type folder's parent
				// package.
				String fileFilter = prefStore.getString(systemURI
						+ "_CONTENT_PREFSFILTER_"
						+ ((IRepositoryFolder) objectTypeFolder).getParent().getName());
				if (fileFilter != null && !fileFilter.isEmpty()) {
					filteredChildFiles = filterChildFiles(filteredRepoFiles,
							fileFilter);
				} else {
					filteredChildFiles.addAll(filteredRepoFiles);
				}

				for (Iterator<IRepositoryFile> iterator = filteredChildFiles
						.iterator(); iterator.hasNext();) {
					IRepositoryFile repoFile = (IRepositoryFile) iterator
							.next();

					analyticalObjectResource = new AnalyticalObjectsResource(
							this, repoFile.getName(), repoFile.getName(),
							repoFile.getUri(), options, // type taken from the
							// folder, not from the file
							resourceType);

					addChild(analyticalObjectResource);
				}

			}
		}
	}

	/**
	 * To Filter the RepoFiles based on the preference Show All Object Types.
	 * 
	 * @param repoFiles
	 * @param object
	 * @return filteredRepoFiles
	 */
	private List<IRepositoryFile> filterRepoFiles(
			List<IRepositoryFile> repoFiles, IAnalyticalObjectsResource object) {

		// With all object types shown, the input list itself is returned unfiltered. Otherwise
		// only files whose type is in names are kept, and files with an invalid URI are logged and
		// dropped.
		List<IRepositoryFile> filteredRepoFiles = null;
		if (!showAllObjectTypes) {
			filteredRepoFiles = new ArrayList<IRepositoryFile>();

			for (IRepositoryFile file : repoFiles) {
				try {
					// The resource type is taken from the uri of the file.
					ResourceType fileResourceType = URIToolKit
							.getResourceTypeFromURI(file.getUri());
					if (fileResourceType != null
							&& (names.contains(fileResourceType.getName()))) {
						filteredRepoFiles.add(file);

						sizeOfModelerObjects++;

					} else {
						sizeOfNonModelerObjects++;
					}
				} catch (InvalidURIException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}

			// If all of the packages has objects which are not in modeler
			// and name matches, then that will be shown as folders with
			// ellipsis.
			if (sizeOfModelerObjects == 0 && sizeOfNonModelerObjects > 0
					&& object instanceof IPackage) {
				((IPackage) object).setHasHiddenObjects(true);
			}

			return filteredRepoFiles;
		} else {
			filteredRepoFiles = repoFiles;
		}
		return filteredRepoFiles;
	}

	/**
	 * True when the package has no delivery unit, or when any package beneath it, at any depth,
	 * has none. A package with a delivery unit and no child folders gives false.
	 */
	private boolean showPackageInDUDialog(INewDBRepositoryPackage repoPackage) {
		boolean show = false;
		if (repoPackage.getDeliveryUnit() == null
				|| repoPackage.getDeliveryUnit().isEmpty()) {
			return true;
		} else {
			List<IRepositoryFolder> childFolders = repoPackage.getChildFolders();
			if ((childFolders == null) || (childFolders.size() == 0)) {
				return false;
			} else {
				for (IRepositoryFolder childFolder : childFolders) {
					if (childFolder instanceof INewDBRepositoryPackage) {
						if (showPackageInDUDialog((INewDBRepositoryPackage) childFolder)) {
							show = true;
							break;
						}
					}
				}
				return show;
			}
		}
	}

	private void addPackages(IRepositoryFolder repositoryFolder,
			IAnalyticalObjectsResource resource) {

		String systemURI = "";
		String packageFilter = "";
		IAnalyticalObjectsResource analyticalObjectResource = null;

		// The presentation preferences are read again on each call, so a change takes effect on
		// the next fetch.
		isFlatStructure = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getString("Package Presentation")
				.equals("Flat");
		showObjectTypeFolders = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getBoolean("Show Object Type Folders");
		List<IRepositoryFolder> childFolders = new ArrayList<IRepositoryFolder>();
		// get the model
		URI pkgURI = repositoryFolder.getRepository().getRepositoryInput()
				.getSystemUri();
		try {
			systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
		} catch (InvalidURIException e1) {
			ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
		}
		packageFilter = prefStore
				.getString(pkgURI
						+ "_CONTENT_PREFSFILTER_"
						+ Messages.CONTENT_FOLDER_NAME_XFLD);
		// It can either be a word to match or a regex
		boolean wordMatch = false;

		String substringToCheck = null;
		if (packageFilter.contains(CONTAINS_DOT)) {
			// Dots are escaped before '*' becomes ".*"; in the other order the dot of each
			// inserted ".*" would be escaped too. Example: "sap.*" becomes "sap\..*", which
			// matches "sap.hana" but not "sapxhana".
			substringToCheck = packageFilter.replace(CONTAINS_DOT, "\\.");
		}
		if (packageFilter.contains("*")) {
			if (substringToCheck != null) {
				substringToCheck = substringToCheck.replace("*",
						".*");
			} else {
				substringToCheck = packageFilter.replace("*", ".*");
			}
		} else {
			// Without '*', the raw filter must equal the whole name, ignoring case, even if it
			// holds a dot. "sap.hana" matches only a folder named "sap.hana" in any case.
			wordMatch = true;
		}
		List<IRepositoryFolder> repoChildFolders = null;

		IRepository repository = repositoryFolder.getRepository();

		// In tree view the filter is applied here through qualifyFilter. In flat view it is
		// applied further down, after the packages are listed.
		if (!packageFilter.isEmpty() && !isFlatStructure) {
			// get appropriate parent folder list by instanceof operation
			if (repositoryFolder instanceof IRootFolder) {
				if (repository != null) {
					repository.getRootFolder().refresh(true);
					repository.loadAllPackages(true);
				}
				repoChildFolders = ((IRootFolder) repositoryFolder)
						.getChildFolders();

			} else if (repositoryFolder instanceof IRepositoryPackage) {
				if (repository != null) {
					repository.loadAllPackages(false);
				}
				repoChildFolders = ((IRepositoryPackage) repositoryFolder)
						.getChildFolders();
			}
			if (repoChildFolders != null) {
				PackageFilterTypes packageFilterTypes = null;
				for (IRepositoryFolder repoFolder : repoChildFolders) {
					if (wordMatch) {
						packageFilterTypes = qualifyFilter(repoFolder,
								packageFilter, true);
					} else {
						packageFilterTypes = qualifyFilter(repoFolder,
								substringToCheck, false);
					}
					// A folder is kept when it matches itself or when one of the packages from its
					// getChildPackages(true) matches.
					if (PackageFilterTypes.TRUE.getValue().equals(
							packageFilterTypes.getValue())
							|| PackageFilterTypes.CHILD_TRUE.getValue().equals(
									packageFilterTypes.getValue()))
						childFolders.add(repoFolder);
				}
			}

		} else if (isFlatStructure
				&& repositoryFolder instanceof IRootFolder) {
			if (repository != null) {
				repository.loadAllPackages(true);
			}
			List<IRepositoryPackage> childPackages = ((IRootFolder) repositoryFolder)
					.getChildPackages(true);
			for (IRepositoryPackage repositoryPackage : childPackages) {
				String repositoryPackageName = repositoryPackage.getName();
				// Packages with a dot inside a double-quoted part of their name are left out of
				// the flat list.
				if (!isPackageContainsDot(repositoryPackageName))
					childFolders.add(repositoryPackage);
			}
		} else {
			if (repository != null) {
				repository.loadAllPackages(false);
			}
			childFolders = repositoryFolder.getChildFolders();
		}
		children.clear();
		List<IRepositoryFolder> filteredChildFolders = new ArrayList<IRepositoryFolder>();
		if (!packageFilter.isEmpty()) {
			if (isFlatStructure) {
				// Flat view: a regex filter matches a name as given or in lower case. A plain word
				// must equal the whole name, ignoring case.
				if (!wordMatch) {
					for (IRepositoryFolder folder : childFolders) {
						if (folder.getName().matches(substringToCheck)
								|| folder.getName().matches(
										substringToCheck.toLowerCase())) {
							filteredChildFolders.add(folder);
						}
					}
				} else {
					for (IRepositoryFolder folder : childFolders) {
						if (folder.getName().equalsIgnoreCase(packageFilter)) {
							filteredChildFolders.add(folder);
						}
					}
				}
			} else {
				filteredChildFolders.addAll(childFolders);
			}
		} else {
			filteredChildFolders.addAll(childFolders);
		}
		for (IRepositoryFolder folder : filteredChildFolders) {
			if (folder instanceof IRepositoryPackage) {

				// In flat view a package adds no package children, because the flat list of
				// packages is built at the root.
				if (isFlatStructure
						&& repositoryFolder instanceof INewDBRepositoryPackage) {
					// nothing to do
				} else {
					Boolean targetShowOnlyUnassignedSAPPackagesOption = options
							.containsKey("OPTION_SHOW_UNASSIGNED_PACKAGES");

					if (targetShowOnlyUnassignedSAPPackagesOption != null
							&& Boolean
									.TRUE
									.equals(targetShowOnlyUnassignedSAPPackagesOption)) {

						if (folder instanceof INewDBRepositoryPackage) {
							INewDBRepositoryPackage repoPackage = (INewDBRepositoryPackage) folder;
							// With the unassigned-packages option, a package is shown only when
							// it, or some package below it, has no delivery unit.
							if (!showPackageInDUDialog(repoPackage)) {
								continue;
							}
						}
					}

					// Packages with no display name, or with a dot in it, get no node here.
					if (folder.getDisplayName() != null
							&& !folder.getDisplayName().contains(CONTAINS_DOT)) {
						IPackage childObjects = new Package(
								this, folder.getName(),
								folder.getDisplayName(), options,
								folder.getUri());

						this.addChild(childObjects);
					}
				}
			} else if (showObjectTypeFolders) {
				ResourceType resourceType;
				try {
					resourceType = URIToolKit
							.getResourceTypeFromURI(folder.getUri());
				} catch (InvalidURIException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
					// An invalid type folder URI ends the whole method. Later folders and the
					// files listed directly in the package are then not added.
					return;
				}

				if (resourceType == null) {
					if (folder instanceof IObjectTypeFolder) {
						ResourceType rt = ((IObjectTypeFolder) folder)
								.getResourceType();
						if (rt != null) {
							resourceType = rt;
						}
					}
				}

				//if its content provider then no resource type options
				if (!options.containsKey("OPTION_SHOW_ALL_RESOURCE_TYPES")) {

					//taking resoured types
					Boolean targetShowResourceType = options
							.containsKey("OPTION_SHOW_RESOURCE_TYPE");

					//If filtered, then only specific types
					if (targetShowResourceType) {

						// Reached only when OPTION_SHOW_ALL_RESOURCE_TYPES is absent. A type
						// folder is added only if its type name equals one listed here; without
						// either key no type folder is added.
						List<Object> listOfTypes = options
								.get("OPTION_SHOW_RESOURCE_TYPE");

						//checking for indidual type
						for (Object object : listOfTypes) {
							if (object instanceof ResourceType
									&& ((ResourceType) object).getName()
											.equals(resourceType.getName())) {

								List<IRepositoryFile> repoFiles = new ArrayList<>();
								//if objectTypeFolder then getting children
								if (folder instanceof IObjectTypeFolder) {
									repoFiles = folder.getChildFiles();
								}

								List<IRepositoryFile> filteredChildFiles = new ArrayList<IRepositoryFile>();
								List<IRepositoryFile> filteredRepoFiles = null;
								filteredRepoFiles = this.filterRepoFiles(
										repoFiles, resource);

								//filter by package name filter
								pkgURI = repositoryFolder.getRepository()
										.getRepositoryInput().getSystemUri();

								try {
									systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
								} catch (InvalidURIException e1) {
									ModelerBaseActivator.getLogger().log(
											e1.getMessage(), e1);
								}

								String fileFilter = prefStore
										.getString(systemURI
												+ "_CONTENT_PREFSFILTER_"
												+ folder.getParent().getName());
								// With a file filter stored for the parent package, a type folder
								// is added only if at least one of its files passes the filter.
								// Without a filter it is always a candidate.
								if (fileFilter != null
										&& !fileFilter.isEmpty()) {
									filteredChildFiles = filterChildFiles(
											filteredRepoFiles, fileFilter);
									if (filteredChildFiles.size() > 0) {

										IAnalyticalObjectsTypeFolder childObjects = new AnalyticalObjectsTypeFolder(
												this, folder.getName(),
												folder.getDisplayName(),
												folder.getUri(), options,
												resourceType);

										if (!showAllObjectTypes) {

											// addTypeFolder is asked only when not all object
											// types are shown. It also rejects types that no
											// resource type extension declares.
											boolean canAdd = addTypeFolder(resourceType);
											if (canAdd) {
												this.addChild(childObjects);
											}
										} else {
											this.addChild(childObjects);
										}
									}

								} else {

									IAnalyticalObjectsTypeFolder childObjects = new AnalyticalObjectsTypeFolder(
											this, folder.getName(),
											folder.getDisplayName(),
											folder.getUri(), options,
											resourceType);

									if (!showAllObjectTypes) {

										boolean canAdd = addTypeFolder(resourceType);
										if (canAdd) {
											this.addChild(childObjects);
										}
									} else {
										this.addChild(childObjects);
									}

								}

							} else {
								continue;
							}

						}

					}

				} else {

					//if its Show All Resouce Types , menas content providers
					List<IRepositoryFile> repoFiles = new ArrayList<>();
					//if objectTypeFolder then getting children
					if (folder instanceof IObjectTypeFolder) {
						repoFiles = folder.getChildFiles();
					}

					List<IRepositoryFile> filteredRepoFiles = null;
					filteredRepoFiles = this.filterRepoFiles(repoFiles,
							resource);

					List<IRepositoryFile> filteredChildFiles = new ArrayList<IRepositoryFile>();

					//filter by package name filter
					pkgURI = repositoryFolder.getRepository()
							.getRepositoryInput().getSystemUri();

					try {
						systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
					} catch (InvalidURIException e1) {
						ModelerBaseActivator.getLogger().log(e1.getMessage(),
								e1);
					}

					String fileFilter = prefStore.getString(systemURI
							+ "_CONTENT_PREFSFILTER_"
							+ folder.getParent().getName());
					if (fileFilter != null && !fileFilter.isEmpty()) {
						filteredChildFiles = filterChildFiles(
								filteredRepoFiles, fileFilter);
						if (filteredChildFiles.size() > 0) {
							IAnalyticalObjectsTypeFolder childObjects = new AnalyticalObjectsTypeFolder(
									this, folder.getName(),
									folder.getDisplayName(), folder.getUri(),
									options, resourceType);

							if (!showAllObjectTypes) {

								boolean canAdd = addTypeFolder(resourceType);
								if (canAdd) {
									this.addChild(childObjects);
								}
							} else {
								this.addChild(childObjects);
							}
						}
					} else {

						IAnalyticalObjectsTypeFolder childObjects = new AnalyticalObjectsTypeFolder(
								this, folder.getName(), folder.getDisplayName(),
								folder.getUri(), options, resourceType);

						if (!showAllObjectTypes) {

							boolean canAdd = addTypeFolder(resourceType);
							if (canAdd) {
								this.addChild(childObjects);
							}
						} else {
							this.addChild(childObjects);
						}
					}
				}

			}
		}

		// used in package presentation
		if (!showObjectTypeFolders
				&& repositoryFolder instanceof INewDBRepositoryPackage) {
			// Without type folders, a package lists its files directly under itself, filtered by
			// object type and by the file filter stored under this package's name.
			List<IRepositoryFile> repoFiles = repositoryFolder.getChildFiles();
			List<IRepositoryFile> filteredChildFiles = new ArrayList<IRepositoryFile>();
			prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
			pkgURI = repositoryFolder.getRepository().getRepositoryInput()
					.getSystemUri();
			try {
				systemURI = URIToolKit.getSystemNameFromURI(pkgURI);
			} catch (InvalidURIException e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
			}

			List<IRepositoryFile> filteredRepoFiles = null;
			filteredRepoFiles = this.filterRepoFiles(repoFiles, resource);
			String fileFilter = prefStore.getString(systemURI
					+ "_CONTENT_PREFSFILTER_"
					+ repositoryFolder.getName());
			if (fileFilter != null && !fileFilter.isEmpty()) {
				filteredChildFiles = filterChildFiles(filteredRepoFiles,
						fileFilter);
			} else {
				filteredChildFiles.addAll(filteredRepoFiles);
			}

			Iterator<IRepositoryFile> iterator = filteredChildFiles.iterator();

			// With this key every file is added with its own type. Otherwise only files whose type
			// name is listed in OPTION_SHOW_RESOURCE_TYPE are added, and with neither key no file
			// is added.
			if (options.containsKey("OPTION_SHOW_ALL_RESOURCE_TYPES")) {

				while (iterator.hasNext()) {
					IRepositoryFile repoFile = (IRepositoryFile) iterator
							.next();

					analyticalObjectResource = new AnalyticalObjectsResource(
							this, repoFile.getName(), repoFile.getName(),
							repoFile.getUri(), options, repoFile.getType());

					this.addChild(analyticalObjectResource);
				}
			} else {

				//taking resource type filter
				Boolean targetShowResourceType = options
						.containsKey("OPTION_SHOW_RESOURCE_TYPE");

				//if indidual types found
				if (targetShowResourceType) {
					List<Object> listOfTypes = options
							.get("OPTION_SHOW_RESOURCE_TYPE");
					while (iterator.hasNext()) {
						IRepositoryFile repoFile = (IRepositoryFile) iterator
								.next();

						//checking and adding
						for (Object object : listOfTypes) {
							if (object instanceof ResourceType
									&& ((ResourceType) object).getName()
											.equals(repoFile.getType().getName())) {

								analyticalObjectResource = new AnalyticalObjectsResource(
										this, repoFile.getName(),
										repoFile.getName(), repoFile.getUri(),
										options, repoFile.getType());

								this.addChild(analyticalObjectResource);
							}

						}
					}

				}

			}

		}
	}

	/**
	 * Is Package Contains DOT?
	 * 
	 * @param packageName
	 * @return true or false
	 */
	private boolean isPackageContainsDot(String packageName) {
		// Scans the name one double-quoted segment at a time. Example: a."b.c" gives true, a.b
		// gives false because it has no quotes, and "a".b gives false because its dot is outside
		// the quotes. A single unmatched quote gives false.
		while (packageName.length() > 0) {
			int firstIndex = packageName.indexOf(START_WITH_DOUBLECOATS);
			int secondIndex = packageName.indexOf(START_WITH_DOUBLECOATS,
					firstIndex + 1);
			if (firstIndex >= 0 && secondIndex > 0) {
				String str = packageName.substring(firstIndex, secondIndex + 1);
				if (str.contains(CONTAINS_DOT))
					return true;
				packageName = packageName.substring(secondIndex + 1);
			} else
				return false;
		}
		return false;
	}

	/**
	 * Add TypeFolder.
	 * 
	 * @param resType
	 * @return true or false.
	 */
	private boolean addTypeFolder(ResourceType resType) {

		// Gives true only for a type declared by a com.sap.ndb.studio.resourcetype extension and
		// not among the three names excluded below. With all object types shown it always gives
		// false, so callers skip it in that case.
		IConfigurationElement config[] = Platform.getExtensionRegistry()
				.getConfigurationElementsFor("com.sap.ndb.studio.resourcetype");

		for (IConfigurationElement resourceType : config) {
			if ((resType.getName()).equals(resourceType.getAttribute(
					"name"))) {
				if (!showAllObjectTypes
						&& !resType.getName().equals(
								"EPM_MODEL")
						&& !resType.getName().equals(
								"HDB_PROCEDURE")
						&& !resType.getName().equals(
								"TABLE_FUNCTION")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shows only packages whose leading name segment is in sourcePackages. In flat view every
	 * package from the root is a candidate; otherwise only direct children are.
	 */
	private void addSelectedPackages(IRepositoryFolder repositoryFolder,
			List<String> sourcePackages) {

		IRepository repository = repositoryFolder.getRepository();
		isFlatStructure = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getString("Package Presentation")
				.equals("Flat");
		List<IRepositoryFolder> childFolders = new ArrayList<IRepositoryFolder>();

		if (isFlatStructure
				&& repositoryFolder instanceof IRootFolder) {
			if (repository != null) {
				repository.loadAllPackages(true);
			}
			List<IRepositoryPackage> childPackages = ((IRootFolder) repositoryFolder)
					.getChildPackages(true);
			for (IRepositoryPackage repositoryPackage : childPackages) {
				childFolders.add(repositoryPackage);
			}
		} else {
			if (repository != null) {
				repository.loadAllPackages(false);
			}
			childFolders = repositoryFolder.getChildFolders();
		}
		children.clear();

		for (IRepositoryFolder folder : childFolders) {
			if (folder instanceof IRepositoryPackage) {

				for (String sourcePackage : sourcePackages) {

					String folderName = folder.getName();

					// A package matches when its name up to the first dot equals a source package;
					// "sap.hana.demo" is compared as "sap". The break adds each folder at most
					// once.
					if (folder.getName().contains(
							".")) {
						folderName = folder.getName().split(
								"\\.")[0];
					}

					if (folderName.equals(sourcePackage)) {
						IPackage childObjects = new Package(this, folder
								.getName(), folder.getDisplayName(), options,
								folder.getUri());

						this.addChild(childObjects);
						break;
					}
				}
			}
		}
	}

	/**
	 * Walks the package tree level by level from the given packages and appends every package
	 * found below them to recursivePackages, which is also returned. The walk ends at the first
	 * level that yields no child package. A package whose lookup fails is logged and contributes
	 * no children.
	 */
	public List<IAnalyticalObjectsResource> getRecursivePackages(
			List<IAnalyticalObjectsResource> packages,
			List<IAnalyticalObjectsResource> recursivePackages) {

		List<IAnalyticalObjectsResource> listOfPackages = new ArrayList<IAnalyticalObjectsResource>();

		for (IAnalyticalObjectsResource resource : packages) {

			IRepositoryPackage irp = null;
			try {
				irp = this.getRepository().getPackage(resource.getURI());
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			List<IRepositoryFolder> childFolders = new ArrayList<IRepositoryFolder>();
			if (irp != null) {
				childFolders.addAll(((IRepositoryFolder) irp)
						.getChildFolders());
			}

			for (IRepositoryFolder folder : childFolders) {
				if (folder instanceof IRepositoryPackage) {
					IPackage childObject = new Package(this, folder.getName(),
							folder.getDisplayName(), options, folder.getUri());

					listOfPackages.add(childObject);

					recursivePackages.add(childObject);
				}
			}
		}

		if (listOfPackages.size() > 0) {
			// repeat
			this.getRecursivePackages(listOfPackages, recursivePackages);
		}

		return recursivePackages;
	}

	/***
	 * Fetches the analytical objects related to the resource Only used for Init
	 * local folder.
	 * 
	 * @param resource
	 *            The resource
	 * @param flatFileStructure
	 */
	protected void fetchLocalFolderAnalyticalObjects(
			IAnalyticalObjectsResource resource, boolean flatFileStructure) {

		URI parentURI = resource.getURI();
		isFlatStructure = flatFileStructure;
		File parentFolder = new File(parentURI);

		// Only an existing directory behind a package is scanned; anything else adds nothing.
		if (resource instanceof IPackage && parentFolder.exists()
				&& parentFolder.isDirectory()) {

			File[] listFiles = parentFolder.listFiles();

			for (int i = 0; i < listFiles.length; i++) {
				File localFile = listFiles[i];

				if (localFile.isDirectory()) {

					// Only allow Package types
					ResourceType type = this.getResourceTypeFromFolderName(localFile
							.getName());

					// A directory whose name equals a resource type's last path fragment is a type
					// folder, not a package.
					if (type == null) {

						// add sub-package
						String displayName = resource.getDisplayName() + "."
								+ localFile.getName();
						// The new package's name is the parent's display name and the folder name
						// joined by a dot, so "a" and "b" give "a.b". Its display name is the bare
						// folder name.
						IPackage packageObject = new Package(this, displayName,
								localFile.getName(), options,
								localFile.toURI());

						this.addChild(packageObject);

						// loading objects in package
						if (isFlatStructure) {
							// Nested packages are added to this folder, not to packageObject, so
							// in flat view every level ends up as a sibling under the same node.
							this.fetchLocalFolderAnalyticalObjects(
									packageObject, isFlatStructure);
						}
					}
				}
			}
		} else {
			return;
		}
	}

	/***
	 * Fetches the analytical objects related to the resource
	 * 
	 * @param resource
	 *            The resource
	 * @param monitor
	 *            Monitor to display the progress
	 */
	protected void fetchLocalFolderAnalyticalObjects(
			IAnalyticalObjectsResource resource, IProgressMonitor monitor) {
		children.clear();
		URI parentURI = resource.getURI();
		isFlatStructure = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getString("Package Presentation")
				.equals("Flat");

		showObjectTypeFolders = ModelerBaseActivator.getDefault()
				.getPreferenceStore().getBoolean("Show Object Type Folders");

		File parentFolder = new File(parentURI);

		if (resource instanceof IAnalyticalObjectsRootFolder
				|| resource instanceof IPackage) {

			// A missing local path, or one that is not a directory, leaves the folder empty.
			if (parentFolder.exists() && parentFolder.isDirectory()) {

				File[] listFiles = parentFolder.listFiles();

				for (int i = 0; i < listFiles.length; i++) {
					File localFile = listFiles[i];

					// if it is a folder
					if (localFile.isDirectory()) {

						ResourceType type = this
								.getResourceTypeFromFolderName(localFile
										.getName());
						// local folders that aren't types aren't navigable
						// like package folders
						if (type == null) {

							// hierachy
							if (isFlatStructure
									&& resource instanceof IAnalyticalObjectsRootFolder) {

								// Flat view at the root: each top-level folder is added, and the
								// folders nested in it are added beside it. In flat view below a
								// package, no sub-packages are added.
								IPackage packageObject = new Package(this,
										localFile.getName(), localFile
												.getName(), options, localFile
												.toURI());
								addChild(packageObject);

								// loading objects in package
								fetchLocalFolderAnalyticalObjects(packageObject,
										isFlatStructure);

							} else if (!isFlatStructure) {

								// add sub-package
								IPackage packageObject = new Package(this,
										localFile.getName(), localFile.getName(),
										options, localFile.toURI());
								this.addChild(packageObject);
							}
						} else {
							// if you are adding the object node check if the
							// object is of the type selected.
							if (resource instanceof IPackage) {

								Boolean targetShowResourceType = options
										.containsKey("OPTION_SHOW_RESOURCE_TYPE");
								// When OPTION_SHOW_RESOURCE_TYPE is present, the type folder must
								// share its suffix with one of the listed types, or it is skipped.
								if (targetShowResourceType) {

									List<Object> listOfTypes = options
											.get("OPTION_SHOW_RESOURCE_TYPE");

									boolean found = false;

									for (Object object : listOfTypes) {
										if (object instanceof ResourceType
												&& (type.getSuffix())
														.equals(((ResourceType) object)
																.getSuffix())) {
											found = true;
											break;
										}
									}

									if (!found) {
										// if the type desn't match, check next
										// file
										continue;
									}
								}

								if (!showObjectTypeFolders) {
									File[] objectListFiles = localFile
											.listFiles();

									for (int j = 0; j < objectListFiles.length; j++) {
										localFile = objectListFiles[j];
										// The resource type comes from the text after the last '.'
										// of the file URI, so ".../orders.view" gives "view". A
										// file with no matching type is left out.
										String localFileString = localFile
												.toURI().toString();
										// getting resource type frm suffix
										ResourceType resourceType = getResourceTypeFromFileSuffixName(localFileString
												.substring(localFileString
														.lastIndexOf(".") + 1));

										boolean resourceTypeFound = false;
										// Checking the ResourceType is in
										// selected showResourceType List or
										// Preference.
										if (resourceType != null) {

											// taking resource type filter
											List<Object> listOfTypes = options
													.get("OPTION_SHOW_RESOURCE_TYPE");

											String fileSuffix = resourceType
													.getSuffix();
											for (Object object : listOfTypes) {
												if (object instanceof ResourceType
														&& fileSuffix != null
														&& fileSuffix
																.equals(((ResourceType) object)
																		.getSuffix())) {
													resourceTypeFound = true;
													break;
												}
											}
										}

										if (!localFile.isDirectory()
												&& resourceTypeFound) {

											// including extension
											IAnalyticalObjectsResource analyticalObjectResource = new AnalyticalObjectsResource(
													this, localFile.getName(),
													localFile.getName(),
													localFile.toURI(), options,
													resourceType);

											this.addChild(analyticalObjectResource);
										}
									}
								} else {

									// The type folder is created under resource and added to it,
									// so resource must be an AnalyticalObjectsFolder for the cast
									// to hold.
									IAnalyticalObjectsTypeFolder typeFolder = new AnalyticalObjectsTypeFolder(
											resource, localFile.getName(),
											localFile.getName(),
											localFile.toURI(), options, type);

									((AnalyticalObjectsFolder) resource)
											.addChild(typeFolder);
								}
							}
						}
					}
				}
			} else {
				return;
			}

		} else if (resource instanceof IAnalyticalObjectsTypeFolder) {

			// Inside a type folder, only plain files whose suffix matches a type in
			// OPTION_SHOW_RESOURCE_TYPE become children. Subdirectories are skipped.
			File[] listFiles = parentFolder.listFiles();

			for (int i = 0; i < listFiles.length; i++) {
				File localFile = listFiles[i];
				String localFileString = localFile.toURI().toString();

				// getting resource type frm suffix
				ResourceType resourceType = getResourceTypeFromFileSuffixName(localFileString
						.substring(localFileString.lastIndexOf(".") + 1));

				boolean resourceTypeFound = false;
				// Checking the ResourceType is in selected showResourceType
				// List or Preference.
				if (resourceType != null) {

					// taking resource type filter
					List<Object> listOfTypes = options
							.get("OPTION_SHOW_RESOURCE_TYPE");

					String fileSuffix = resourceType.getSuffix();
					for (Object object : listOfTypes) {
						if (object instanceof ResourceType
								&& fileSuffix != null
								&& fileSuffix.equals(((ResourceType) object)
										.getSuffix())) {
							resourceTypeFound = true;
							break;
						}
					}
				}

				if (!localFile.isDirectory() && resourceTypeFound) {

					// including extension
					IAnalyticalObjectsResource analyticalObjectResource = new AnalyticalObjectsResource(
							this, localFile.getName(), localFile.getName(),
							localFile.toURI(), options, resourceType);

					this.addChild(analyticalObjectResource);
				}
			}
		}
	}

	private ResourceType getResourceTypeFromFolderName(String folderName) {
		List<ResourceType> types = ResourceType.Registry.getInstance()
				.getAllTypes();
		for (ResourceType type : types) {
			// When several types share a last path fragment, the first one in registry order wins.
			if (type.getLastPathFragment().equals(folderName)) {
				return type;
			}
		}

		return null;
	}

	private ResourceType getResourceTypeFromFileSuffixName(String fileSuffix) {
		List<ResourceType> types = ResourceType.Registry.getInstance()
				.getAllTypes();
		for (ResourceType type : types) {
			if ((type.getFileSuffix()).equals(fileSuffix)) {
				return type;
			}
		}

		return null;
	}

	/***
	 * Fetches the analytical objects related to the resource
	 * 
	 * @param resource
	 *            The resource
	 * @param monitor
	 *            Monitor to display progress
	 */
	protected void fetchLocalAnalyticalObjects(
			IAnalyticalObjectsResource resource, IProgressMonitor monitor) {
		// Loads only while the package has no children, so repeated calls do not add duplicate
		// nodes.
		if ((resource instanceof IPackage) && (children.size() == 0)) {
			this.fetchLocalFolderAnalyticalObjects(resource, monitor);
		}
	}

	// ***********************************************************************
	// VIRTUAL METHODS
	// ***********************************************************************

	/***
	 * Overrides the superclass
	 * 
	 * @return true
	 */
	@Override
	public boolean isChildrenSortable() {
		return true;
	}

	@Override
	public void refresh() throws Exception {

		Boolean enableInitialLoadOption = this.options
				.containsKey("OPTION_ENABLE_INITIAL_LOAD");

		// Children are dropped only when the OPTION_ENABLE_INITIAL_LOAD key is absent, so the next
		// fetch reloads them. Otherwise the loaded children stay.
		if (enableInitialLoadOption != null
				&& Boolean.FALSE.equals(enableInitialLoadOption)) {
			children.clear();
		}

	}

	/**
	 * Method to get the list of packageIds from the mapping table.
	 * 
	 * @param connection
	 * 
	 * @return List<String> - list of packages
	 */
	private List<String> getSourcePackagesFromMappingTable(Connection connection) {
		return SourceTargetMappingHelper
				.getInstance(connection)
				.getSrcPackagesList();
	}
	
	/**
	 * THis method takes the repository files and filter input and filter child
	 * files.
	 * 
	 * @param repoFiles
	 * @param fileFilter
	 * @return the files matching the filter
	 */
	private List<IRepositoryFile> filterChildFiles(
			List<IRepositoryFile> repoFiles, String fileFilter) {
		// A filter containing '*' becomes a regex with each '*' turned into ".*". Other
		// characters, dots included, keep their regex meaning. Example: "A*" matches "ABC", and a
		// lower-case "a*" also matches "ABC" through the upper-cased pattern. Without '*', a name
		// must equal the filter, ignoring case.
		List<IRepositoryFile> filteredChildFiles = new ArrayList<IRepositoryFile>();

		// It can either be a word to match or a regex
		boolean wordMatch = false;
		String substringToCheck = "";
		if (fileFilter.contains("*")) {
			substringToCheck = fileFilter.replace("*",
					".*");
		} else {
			wordMatch = true;
		}

		// Match the word
		if (wordMatch) {
			for (IRepositoryFile file : repoFiles) {
				if (file.getName().equalsIgnoreCase(fileFilter)) {
					filteredChildFiles.add(file);
				}
			}

			return filteredChildFiles;
		}
		// Otherwise, match the regular expression
		for (IRepositoryFile file : repoFiles) {
			if (file.getName().matches(substringToCheck)
					|| file.getName().matches(substringToCheck.toUpperCase())) {
				filteredChildFiles.add(file);
			}
		}

		return filteredChildFiles;
	}
	

	/***
	 * Discriminates between TRUE and CHILD_TRUE cases
	 * 
	 * @param repositoryFolder
	 *            The folder to check against the filter
	 * @param packageFilter
	 *            The filter, a word or a regular expression
	 * @param wordMatch
	 *            true if the filter is a word to match
	 * @return PackageFilterTypes
	 */
	private PackageFilterTypes qualifyFilter(
			IRepositoryFolder repositoryFolder, String packageFilter,
			boolean wordMatch) {
		// First check if it is a child(Objecttype folder)
		if (repositoryFolder instanceof IObjectTypeFolder) {
			return PackageFilterTypes.TRUE;
		}
		if (!wordMatch) {
			// Then check if its name is the same
			if (repositoryFolder.getName().matches(packageFilter)
					|| repositoryFolder.getName().matches(
							packageFilter.toLowerCase())
					|| repositoryFolder.getName().matches(
							packageFilter.toUpperCase())) {
				return PackageFilterTypes.TRUE;
			}
			// Then check its children
			List<IRepositoryPackage> childPackages = null;
			childPackages = ((IRepositoryPackage) repositoryFolder)
					.getChildPackages(true);
			for (IRepositoryPackage repoPackage : childPackages) {
				if (repoPackage.getName().matches(packageFilter)
						|| repoPackage.getName().matches(
								packageFilter.toLowerCase())
						|| repoPackage.getName().matches(
								packageFilter.toUpperCase())) {
					// Returned on the first matching child package, after the folder's own name
					// has failed to match.
					return PackageFilterTypes.CHILD_TRUE;
				}
			}
		} else {
			if (repositoryFolder.getName().equalsIgnoreCase(packageFilter)) {
				return PackageFilterTypes.TRUE;
			}
			List<IRepositoryPackage> childPackages = null;
			childPackages = ((IRepositoryPackage) repositoryFolder)
					.getChildPackages(true);
			for (IRepositoryPackage repoPackage : childPackages) {
				if (repoPackage.getName().equalsIgnoreCase(packageFilter)) {
					return PackageFilterTypes.CHILD_TRUE;
				}
			}
		}
		// Neither the folder nor any child package matches, so addPackages drops this folder.
		return PackageFilterTypes.FALSE;
	}

}
