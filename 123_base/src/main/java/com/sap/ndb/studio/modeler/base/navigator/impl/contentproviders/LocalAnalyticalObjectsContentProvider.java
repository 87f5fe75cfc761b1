/*
 * Builds and keeps a second, target tree of analytical objects under one "Content" root folder for
 * a system, and mirrors source elements into it. getChildren creates that root the first time it
 * is asked about an ISAPSystem; for any resource it fetches that resource's children and returns
 * them. add recreates a source element in the target tree. It first creates the packages above the
 * element through checkAndCreateTargetPackages, then applies the object-type preferences and the
 * name filters read from preference stores. remove and removeElement detach target nodes again.
 * checkAndCreateTargetPackages attaches top-level packages to the cached root, and only
 * getChildren sets that root, so getChildren must be called with a system before add is used.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.IElementCollector;

public class LocalAnalyticalObjectsContentProvider implements ITreeContentProvider {
	
	/**
	 * Three-way result of qualifyFilter: the package itself matches, only one of its child
	 * packages matches, or neither matches. checkAndCreateTargetPackages compares the string
	 * values and keeps the package in the first two cases.
	 */
	public enum PackageFilterTypes {
		TRUE ("0"), 
		CHILD_TRUE ("1"), 
		FALSE ("2");
		

		private String value;

		private PackageFilterTypes(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}
	
	protected boolean m_bTriggerRefresh = false;
	protected IElementCollector m_collector = null;
	/**
	 * Cached Content root of the target tree. Only getChildren assigns it, and
	 * checkAndCreateTargetPackages reads it when a package sits directly under the root.
	 */
	private IAnalyticalObjectsFolder analyticalObjects = null;
	protected Map<Object, List<Object>> options;
	/**
	 * Object type names that are allowed when not all types are shown. add appends the defaults on
	 * every call, so entries repeat, but only membership is ever checked.
	 */
	private List<String> names = new ArrayList<String>();

	private IPreferenceStore prefStore = NavigatorPlugin.getDefault()
			.getPreferenceStore();

	/**
	 * Maps each target element created by add to its source element. It is filled only when
	 * options holds the target-provider key, so that removeElement can return the source.
	 */
	private Map<IAnalyticalObjectsResource, IAnalyticalObjectsResource> removedElements = new HashMap<IAnalyticalObjectsResource, IAnalyticalObjectsResource>();
	
	/**
	 * When false, isFilterApplicable accepts every name, so no name filter from the preferences
	 * takes effect. The one-argument constructor leaves it false.
	 */
	private boolean isFilterApplied;
	
	public LocalAnalyticalObjectsContentProvider(Map<Object, List<Object>> options) {
		this.options = options;
	}
	
	public LocalAnalyticalObjectsContentProvider(Map<Object, List<Object>> options, boolean filterApplicable) {

		this.options = options;

		isFilterApplied = filterApplicable;
	}

	@Override
	public void dispose() {
		ModelerBaseActivator.unRegisterViewer(this);
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Registers this provider with the activator again on every input change, tying it to the
		// current viewer; dispose unregisters it.
		ModelerBaseActivator.registerViewer(this, viewer);
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return this.getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// A system yields the single cached Content root. A resource first fetches its children,
		// with null for both arguments, and then returns them. Any other input has no children.
		if (parentElement instanceof ISAPSystem) {
			// The root is built once and reused, so a later call with a different system still
			// returns the first system's Content folder.
			if (analyticalObjects == null) {
				IAnalyticalObjectsRootFolder analyticalObjects = getAnalyticalObjects((ISAPSystem) parentElement, options);

				this.analyticalObjects = analyticalObjects;
			}
			return new IAnalyticalObjectsFolder[] { this.analyticalObjects };
		} else if (parentElement instanceof IAnalyticalObjectsResource) {
			((IAnalyticalObjectsResource) parentElement).fetchChildren(null, null);
			return ((IAnalyticalObjectsResource) parentElement).getChildren();
		}

		return new Object[]{};
	}

	@Override
	public Object getParent(Object element) {
		return ((IAnalyticalObjectsResource) element).getParent();
	}

	@Override
	public boolean hasChildren(Object element) {
		// Only folders and packages report children, so plain objects never show an expand arrow,
		// and nothing is fetched to decide this.
		if (element instanceof IAnalyticalObjectsFolder || element instanceof IPackage) {
			return true;
		} 
		return false;
	}

	private IAnalyticalObjectsRootFolder getAnalyticalObjects(ISAPSystem sapSystem, Map<Object, List<Object>> options) {
		// The root has no parent, uses "Content" as both name and display name, and takes the
		// system's URI from ConnectionUtil.
		return new AnalyticalObjectsRootFolder(null, 
										"Content",
										"Content",
										ConnectionUtil.getSystemURI(sapSystem),
										options);
		
		
	}
	
	/**
	 * Adds the target counterpart of the given source element and returns it.
	 * 
	 */
	public IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement) {
		//target counterpart of the sourceElement
		IAnalyticalObjectsResource targetElement = null;

		//adding the default Object Types to names list
		addToNames("ATTRIBUTE_VIEW");
		// Only names that ResourceType knows are stored, so the list holds at most these seven
		// defaults per call.
		addToNames("ANALYTIC_VIEW");
		addToNames("CALCULATION_VIEW");
		addToNames("ANALYTIC_PRIVILEGE");
		addToNames("PROCEDURE");
		addToNames("DECISIONTABLE");
		addToNames("BUSINESS_SCENARIO");
		
		// When this preference is on, the names list is ignored and every object type is copied.
		boolean showAllObjectTypes = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(PreferenceConstants.SHOW_ALL_OBJECT_TYPES_IN_NAVIGATOR);

		//if sourceElement is a package then its children also to be moved
		if (sourceElement instanceof IPackage) {
			// With type folders shown, a package's type-folder children are copied recursively.
			// With them hidden, type folders are skipped and only packages and plain objects are
			// copied.
			boolean showObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Show Object Type Folders");

			// Finds or creates the target package chain before the children are added, so their
			// recursive adds find a parent. If the filter rejects the package, this is null, and
			// null is returned after the children are processed.
			IPackage targetParentPackage = checkAndCreateTargetPackages((IPackage) sourceElement, false);

			//adding all children of the package to target
			for (Object child : sourceElement.getChildren()) {
				if (showObjectTypeFolders) {
					if (child instanceof IAnalyticalObjectsResource) {
						//add the child to target if it is a package, otherwise only if its type is in the preference list
						if (child instanceof IPackage) {
							// Packages are always recursed into; each one's own filter decides
							// whether it appears.
							this.add((IAnalyticalObjectsResource) child);
						} else {
							String resourceType = ((IAnalyticalObjectsResource)child).getResourceType().getName();
							if (!showAllObjectTypes) {
								if (names.contains(resourceType)) {
									this.add((IAnalyticalObjectsResource) child);
								}
							}else {
								this.add((IAnalyticalObjectsResource) child);
							}
						}
					}
				} else {
					if (child instanceof IAnalyticalObjectsResource && !(child instanceof IAnalyticalObjectsTypeFolder)) {
						//add the child to target if it is a package, otherwise only if its type is in the preference list
						if (child instanceof IPackage) {
							this.add((IAnalyticalObjectsResource) child);
						} else {
							String resourceType = ((IAnalyticalObjectsResource) child).getResourceType().getName();
							if (!showAllObjectTypes) {
								if (names.contains(resourceType)) {
									this.add((IAnalyticalObjectsResource) child);
								}
							} else {
								this.add((IAnalyticalObjectsResource) child);
							}
						}
					}
				}
			}

			return targetParentPackage;
		} else if (sourceElement instanceof IAnalyticalObjectsTypeFolder) {

			// The type folder's parent is cast to a package, and its target counterpart is looked
			// up under the folder's name.
			IPackage targetParentPackage = checkAndCreateTargetPackages((IPackage) sourceElement.getParent(), false);
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) targetParentPackage.getChild(sourceElement.getName());

			//ObjectTypeFolders or Object should be added to target only if the Object Type is in the preference list
			String resourceType = sourceElement.getResourceType().getName();
			
			// With a restricted type list, a listed type folder is created if missing, and an
			// unlisted one is removed from the target if present. Example: a PROCEDURE folder is
			// created, while a folder whose type is absent from names is dropped.
			if (!showAllObjectTypes) {
				if (names.contains(resourceType)) {
					if (typeFolder == null) {
						typeFolder = new AnalyticalObjectsTypeFolder(
								targetParentPackage,
								sourceElement.getName(),
								sourceElement.getDisplayName(),
								sourceElement.getURI(),
								options,
								sourceElement.getResourceType());
						
						targetParentPackage.addChild(typeFolder);					
					}
				} else if (typeFolder != null) {
					//if the Object Type is not in the preferences should not be added and if present should be removed
					targetParentPackage.removeChild(typeFolder);
				}
			} else if(typeFolder == null){
				//all object types are shown, so create the type folder if it is missing
				typeFolder = new AnalyticalObjectsTypeFolder(
						targetParentPackage,
						sourceElement.getName(),
						sourceElement.getDisplayName(),
						sourceElement.getURI(),
						options,
						sourceElement.getResourceType());
				targetParentPackage.addChild(typeFolder);
			}
			// Each allowed child is added recursively. A plain object then goes through the leaf
			// branch below, which finds this type folder again by name or creates it.
			sourceElement.fetchChildren(null, null);
			for (Object child : sourceElement.getChildren()) {
				if (child instanceof IAnalyticalObjectsResource) {
					//add the child only if its type is in the preference list or all types are shown
					resourceType = ((IAnalyticalObjectsResource)child).getResourceType().getName();
					if (!showAllObjectTypes) {
						if (names.contains(resourceType)) {
							this.add((IAnalyticalObjectsResource) child);
						}
					} else {
						this.add((IAnalyticalObjectsResource) child);
					}
				}
			}

			// The type folder becomes the result unless the leaf branch below applies and replaces
			// it.
			targetElement = typeFolder;

		} 
		
		// Leaf branch for non-folder resources. It returns null when the type is not allowed, when
		// the name fails the filter stored for the object's grandparent, or when the target
		// package chain cannot be created.
		if (sourceElement instanceof IAnalyticalObjectsResource && !(sourceElement instanceof IAnalyticalObjectsFolder)) {
			if (!showAllObjectTypes) {
				String resourceType = sourceElement.getResourceType().getName();
				if (!names.contains(resourceType)) {
					return null;
				}
			}

			IAnalyticalObjectsFolder sourceTypeFolder = (IAnalyticalObjectsFolder) sourceElement.getParent();
			// Stays empty when the URI cannot be parsed. The parse error is logged only for URIs
			// with the NEWDB scheme; for any other URI it is dropped.
			String systemURI = "";
			IPackage targetParentPackage = null;

			URI objURI = sourceElement.getURI();

			try {
				systemURI = URIToolKit.getSystemNameFromURI(objURI);
			} catch (InvalidURIException e1) {
				if (objURI != null && objURI.getScheme() != null && objURI.getScheme()
						.equals(URIToolKit.NEWDB_SCHEME_FRAGMENT)) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				}
			}

			// The preference key is the system name, then "_CONTENT_PREFSFILTER_", then the name
			// of the object's grandparent. Example: system "HDB" and package "demo" give
			// "HDB_CONTENT_PREFSFILTER_demo".
			String fileFilter = prefStore.getString(systemURI + "_"
					+ "CONTENT_PREFS" + "FILTER" + "_" + sourceTypeFolder.getParent().getName());

			if (!isFilterApplicable(fileFilter, sourceElement.getName())){
				return null;
			}

			// An object may sit in a type folder or directly in a package; in both cases the
			// enclosing package chain is created in the target.
			if (sourceTypeFolder instanceof IAnalyticalObjectsTypeFolder) {
				targetParentPackage = checkAndCreateTargetPackages((IPackage) sourceTypeFolder.getParent(), false);
			} else if(sourceTypeFolder instanceof IPackage){
				targetParentPackage = checkAndCreateTargetPackages((IPackage) sourceTypeFolder, false);
			}
			if(targetParentPackage == null){
				return null;
			}

			boolean showObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Show Object Type Folders");

			if (showObjectTypeFolders) {
				IAnalyticalObjectsTypeFolder targetTypeFolder = null;
				// getChild can return a non-folder child that shares the folder's name. In that
				// case the children vector is scanned for a type folder with exactly that name.
				Object childObject = targetParentPackage.getChild(sourceTypeFolder.getName());
				if(childObject != null){
					if(childObject instanceof IAnalyticalObjectsTypeFolder){
						targetTypeFolder = (IAnalyticalObjectsTypeFolder) childObject;
					}else{
						if(targetParentPackage.getChildrenAsVector() != null && sourceTypeFolder.getName() != null){
							for (IAnalyticalObjectsResource elem :  targetParentPackage.getChildrenAsVector()) {
								if((elem instanceof IAnalyticalObjectsTypeFolder) && sourceTypeFolder.getName().equals(elem.getName())){
									targetTypeFolder = (IAnalyticalObjectsTypeFolder) elem;
									break;
								}
							}
						}
					}
				}
				if (targetTypeFolder == null) {
					targetTypeFolder = new AnalyticalObjectsTypeFolder(
							targetParentPackage,
							sourceTypeFolder.getName(),
							sourceTypeFolder.getDisplayName(),
							sourceTypeFolder.getURI(),
							options,
							sourceTypeFolder.getResourceType());
					targetParentPackage.addChild(targetTypeFolder);
				}

				//adding the object under Object Type Folder from Content node
				IAnalyticalObjectsResource targetResource = (IAnalyticalObjectsResource) targetTypeFolder.getChild(sourceElement.getName());

				// Existing objects are reused by name, so adding the same source twice leaves one
				// target node.
				if (targetResource == null) {
					targetResource = new AnalyticalObjectsResource(
							targetTypeFolder,
							sourceElement.getName(),
							sourceElement.getDisplayName(),
							sourceElement.getURI(),
							options,
							sourceElement.getResourceType());
					targetTypeFolder.addResource(targetResource);
				}

				targetElement = targetResource;
			} else {
				// Without type folders, the object goes directly into the target package and is
				// again reused by name.
				IAnalyticalObjectsResource targetResource = (IAnalyticalObjectsResource) targetParentPackage.getChild(sourceElement.getName());

				if (targetResource == null) {
					targetResource = new AnalyticalObjectsResource(
							targetParentPackage, 
							sourceElement.getName(),
							sourceElement.getDisplayName(),
							sourceElement.getURI(),
							options,
							sourceElement.getResourceType());

					targetParentPackage.addChild(targetResource);
				}

				targetElement = targetResource;
			}
		}
		//remember the source element of each target so that removeElement can return it
		Boolean optionFlag = this.options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		if (optionFlag != null && Boolean.TRUE.equals(optionFlag)) {
			removedElements.put(targetElement, sourceElement);
		}
		return targetElement;
	}

	/**
	 * A name unknown to ResourceType gives null and is skipped rather than stored.
	 */
	private void addToNames(String aName) {
		ResourceType rt = ResourceType.getByName(aName);
		if (rt != null) {
			names.add(rt.getName());
		}
	}
	
	/**
	 * Walks up from the given target node. A node directly under the root, or one whose parent
	 * still has children, goes to removeElement; otherwise the parent itself is removed
	 * recursively. Returns null for a null node, a node without a parent, or a parent that is
	 * neither the root nor a resource.
	 */
	public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved) {
		if (elementToBeRemoved == null) {
			return null;
		} 

		//check whether the parent of the source element is root folder or another childNode
		//delete the actual element if it is a child of root folder
		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsRootFolder) {
			return removeElement(elementToBeRemoved);
		} else if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsResource) {
			if (elementToBeRemoved.getParent().getChildren().length > 0) {
				return removeElement(elementToBeRemoved);
			} else {
				return remove((IAnalyticalObjectsResource) elementToBeRemoved.getParent());
			}
		}

		return null;
	}

	/**
	 * Detaches the node from its parent: the root drops it as a package, a package drops it by its
	 * kind, and a type folder drops it as a resource. Returns the source that add recorded, or
	 * null when the option key is absent or nothing was recorded.
	 */
	public IAnalyticalObjectsResource removeElement(IAnalyticalObjectsResource elementToBeRemoved) {
		if (elementToBeRemoved == null) {
			return null;
		}

		//if parent is a root folder, then package and all its children need to be deleted
		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsRootFolder) {
			IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) elementToBeRemoved.getParent();
			// A node under the root is cast to IPackage, so only packages are expected there.
			rootFolder.removePackage((IPackage) elementToBeRemoved);
		}

		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IPackage) {
			IPackage packageResource = (IPackage) elementToBeRemoved.getParent();
			if (elementToBeRemoved instanceof IPackage) {
				packageResource.removeChild((IPackage) elementToBeRemoved);
			} else if (elementToBeRemoved instanceof IAnalyticalObjectsTypeFolder) {
				packageResource.removeChild((IAnalyticalObjectsTypeFolder) elementToBeRemoved);
			} else if (elementToBeRemoved instanceof IAnalyticalObjectsResource) { 
				packageResource.removeChild(elementToBeRemoved);
			}
		}

		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsTypeFolder) {
			IAnalyticalObjectsTypeFolder  typeFolder = (IAnalyticalObjectsTypeFolder) elementToBeRemoved.getParent();
			typeFolder.removeResource(elementToBeRemoved);
		}

		Boolean optionFlag = this.options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		if (optionFlag != null && Boolean.TRUE.equals(optionFlag)) {
			return (IAnalyticalObjectsResource) removedElements.get(elementToBeRemoved);
		}else{
			return null;
		}
	}

	/**
	 * Recursion climbs the source parents until one sits directly under the root folder, then
	 * builds the target packages back down from there.
	 */
	public IPackage checkAndCreateTargetPackages(IPackage sourcePackageObject, boolean entirePackage) {
		
		PackageFilterTypes pkgFilterTypes = null;
	
		/*
		 * Returns the target counterpart of the source package under the Content node, creating it
		 * and its parent packages when missing. Returns null if the package does not pass the filter.
		 */
		IRepositoryPackage repoPkg = null;

		// The flat presentation rejects a package whose own name fails the filter. The
		// hierarchical presentation still keeps it when one of its child packages matches, so that
		// the ancestors of a matching package stay in the tree.
		boolean isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation")
				.equals("Flat");
		URI systemURI = null;
		URI pkgURI = sourcePackageObject.getURI();

		try {
			systemURI = URIToolKit.getSystemURI(pkgURI);
		} catch (InvalidURIException e1) {
			if (pkgURI != null && pkgURI.getScheme() != null && pkgURI.getScheme()
					.equals(URIToolKit.NEWDB_SCHEME_FRAGMENT)) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
			}
		}

		// The package filter is stored per system under a key ending in
		// "_CONTENT_PREFSFILTER_Content"; the system URI comes from the package URI.
		String fileFilter = prefStore.getString(systemURI + "_" + "CONTENT_PREFS"
				+ "FILTER" + "_" + "Content");

		if (!isFilterApplicable(fileFilter, sourcePackageObject.getName()) && isFlatStructure){
			return null;
		} else if (!isFlatStructure && !isFilterApplicable(fileFilter, sourcePackageObject.getName())) {
			boolean wordMatch = false;
			String substringToCheck = null;
			// Uses the same pattern rule as isFilterApplicable: "*" becomes ".*" for regex
			// matching, and otherwise the filter is an exact name compared without case. Example:
			// "sap*" becomes "sap.*".
			if (fileFilter.contains("*")) {
				substringToCheck = fileFilter.replace("*", ".*");
			}else{
				wordMatch = true;
			}
		
			try {
				repoPkg = sourcePackageObject.getRepository()
						.getPackage(pkgURI);
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}

			// Without a repository package, its child packages cannot be checked, so the package
			// is rejected. A missing folder is logged.
			if (repoPkg == null) {
				return null;
			} else {
			
				if (wordMatch) {
					pkgFilterTypes = qualifyFilter(repoPkg, sourcePackageObject.getName(), fileFilter, true);
				} else {
					pkgFilterTypes = qualifyFilter(repoPkg,sourcePackageObject.getName(), substringToCheck, false);
				}
				if (PackageFilterTypes.TRUE.getValue().equals(pkgFilterTypes.getValue())
						|| PackageFilterTypes.CHILD_TRUE.getValue()
								.equals(pkgFilterTypes.getValue())) {
					// enters if condition if the folder needs to be modeled in Content Node
				} else {
					// Return null if the folder is not satisfying the filter
					return null;
				}
			}
		}

		// Nested package: the parent chain is ensured first, and then this package is found or
		// created inside it.
		if (!(sourcePackageObject
				.getParent() instanceof IAnalyticalObjectsRootFolder)) {

			IPackage currentTargetPackage = checkAndCreateTargetPackages(
					(IPackage) sourcePackageObject.getParent(), false);

			IPackage targetSubPackage = null;
			Object childObject = currentTargetPackage
					.getChild(sourcePackageObject.getName());

			// A same-named child that is not a package is passed over; the children are scanned
			// for a package with that name.
			if (childObject != null) {
				if (childObject instanceof IPackage) {
					targetSubPackage = (IPackage) childObject;
				} else {
					if (currentTargetPackage.getChildrenAsVector() != null
							&& sourcePackageObject.getName() != null) {
						for (IAnalyticalObjectsResource elem : currentTargetPackage
								.getChildrenAsVector()) {
							if ((elem instanceof IPackage) && sourcePackageObject
									.getName().equals(elem.getName())) {
								targetSubPackage = (IPackage) elem;
								break;
							}
						}
					}
				}
			}

			if (targetSubPackage == null) {
				targetSubPackage = new com.sap.ndb.studio.modeler.base.
						navigator.impl.Package(
							currentTargetPackage, 
							sourcePackageObject.getName(), 
							sourcePackageObject.getDisplayName(),
							options,
							sourcePackageObject.getURI());
				currentTargetPackage.addChild(targetSubPackage);

				return targetSubPackage;
			}
			return targetSubPackage;
		}

		// Top-level package: it is looked up in the cached root and added to it, so the root must
		// already exist.
		IPackage targetPackage= ((IPackage) analyticalObjects.getChild(sourcePackageObject
				.getName()));
		
		if(targetPackage == null){
			targetPackage= new com.sap.ndb.studio.modeler.base.
					navigator.impl.Package(
							analyticalObjects, 
						sourcePackageObject.getName(), 
						sourcePackageObject.getDisplayName(),
						options,
						sourcePackageObject.getURI());
				((IAnalyticalObjectsRootFolder) analyticalObjects).addPackage(targetPackage);
		}
		
		return targetPackage;
	}

	/**
	 * Accepts every name when filtering is off or the filter is empty. A filter with "*" is
	 * matched as a regex and also tried in upper case, with its other characters keeping their
	 * regex meaning. A filter without "*" must equal the name, ignoring case. Example: "sap*"
	 * gives "sap.*", which misses "SAPDEMO", but the upper-case "SAP.*" matches it.
	 */
	private boolean isFilterApplicable(String fileFilter, String resourceName){

		boolean retVal = false;
		boolean isWholeWord = false;
		String substringToCheck = "";
		
		if (isFilterApplied) {
			// here filter applied means a filter is applicable on the particular
			// schema

			if (fileFilter.isEmpty()) {
				return true;
			}

			if (fileFilter.contains("*")) {
				substringToCheck = fileFilter.replace("*", ".*");
			} else {
				isWholeWord = true;
			}
			if ((isWholeWord && resourceName.equalsIgnoreCase(fileFilter))
					|| (!isWholeWord && resourceName.matches(substringToCheck))
					|| resourceName.matches(substringToCheck.toUpperCase()))
				return true;
		} else {
			retVal = true;
		}

		return retVal;
	}
	
	/**
	 * Pattern mode tries the pattern as given and in lower case; word mode compares without case.
	 * A package that misses still yields CHILD_TRUE when any package from getChildPackages(true)
	 * matches. Example: pattern "sap.*" on package "com" with a child "sap" gives CHILD_TRUE.
	 */
	private PackageFilterTypes qualifyFilter(IRepositoryPackage repoPkg,
			String folderName, String packageFilter, boolean wordMatch) {
		if (!wordMatch) {
			if (!repoPkg.getName().matches(packageFilter)
					&& !repoPkg.getName().matches(packageFilter.toLowerCase())) {
				List<IRepositoryPackage> childPackages = null;
				childPackages = repoPkg.getChildPackages(true);
				for (IRepositoryPackage repoPackage : childPackages) {
					if (repoPackage.getName().matches(packageFilter)
							|| repoPackage.getName()
									.matches(packageFilter.toLowerCase())) {
						return PackageFilterTypes.CHILD_TRUE;
					}
				}
				return PackageFilterTypes.FALSE;
			} else {
				return PackageFilterTypes.TRUE;
			}
		} else {
			if (repoPkg.getName().equalsIgnoreCase(packageFilter)) {
				return PackageFilterTypes.TRUE;
			} else {
				List<IRepositoryPackage> childPackages = null;
				childPackages = repoPkg.getChildPackages(true);
				for (IRepositoryPackage repoPackage : childPackages) {
					if (repoPackage.getName().equalsIgnoreCase(packageFilter)) {
						return PackageFilterTypes.CHILD_TRUE;
					}
				}
				return PackageFilterTypes.FALSE;
			}
		}
	}
}
