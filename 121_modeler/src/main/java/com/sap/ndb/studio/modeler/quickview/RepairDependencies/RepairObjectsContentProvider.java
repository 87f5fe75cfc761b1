package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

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
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Tree content provider that mirrors a source navigator tree into its own target tree. It keeps
 * only active objects, types listed in OPTION_SHOW_RESOURCE_TYPE, and names that pass the user's
 * content filter.
 */
public class RepairObjectsContentProvider implements ITreeContentProvider{


	protected boolean m_bTriggerRefresh = false;

	protected IElementCollector m_collector = null;

	private IAnalyticalObjectsFolder analyticalObjects = null;

	protected Map<Object,List< Object>> options;
	
	/**
	 * Filled by add() from OPTION_SHOW_RESOURCE_TYPE on every call. Only membership is checked, so
	 * repeated entries do not change results.
	 */
	private List< String > names = new ArrayList< String >();
	private IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
	/**
	 * Maps each target element to the source element it was built from. It is filled only when
	 * OPTION_TARGET_CONTENT_PROVIDER is present, and removeElement() reads it back.
	 */
	private Map<IAnalyticalObjectsResource,IAnalyticalObjectsResource> removedElements = new HashMap<IAnalyticalObjectsResource,IAnalyticalObjectsResource> ();
	
	/**
	 * Result of qualifyFilter(), evaluated in checkAndCreateTargetPackages() for the hierarchical package presentation.
	 * <br>TRUE-----------> The package itself matches the filter.
	 * <br>CHILD_TRUE-----> One of the package's child packages matches the filter.
	 * <br>FALSE----------> Neither the package nor any of its child packages matches the filter.
	 */
	public enum PackageFilterTypes
	{
		/**
		 * The values are compared through getValue() strings, so they must stay distinct.
		 */
		TRUE("0"), CHILD_TRUE("1"), FALSE("2");

		private String value;	
		
		PackageFilterTypes(String value) {
			this.value = value;
		}
		public String getValue() {
			return value;
		}
	};
	
	
	public RepairObjectsContentProvider(Map<Object,List< Object>> options) 
	{
	this.options = options;
	}
	
	
	/**
	 * Stays false with the one-argument constructor, so isFilterApplicable() then accepts every
	 * name.
	 */
	private boolean isFilterApplied;
	
	public RepairObjectsContentProvider(Map<Object,List< Object>> options,boolean filterApplicable) 
	{
	this.options = options;
	this.isFilterApplied = filterApplicable;
	}
	
	
	@Override
	public void dispose() 
	{
		ModelerBaseActivator.unRegisterViewer(this);
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		ModelerBaseActivator.registerViewer(this, viewer);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@SuppressWarnings("deprecation")
	@Override
	public Object[] getChildren(Object parentElement) 
	{
		if (parentElement instanceof ISAPSystem) 
		{
			// The root folder is built once and cached; later calls return it for any ISAPSystem.
			// checkAndCreateTargetPackages() reads this field, so getChildren() must have run for
			// an ISAPSystem before add() is used.
			if (analyticalObjects == null) 
			{
				IAnalyticalObjectsRootFolder analyticalObjects = getAnalyticalObjects((ISAPSystem) parentElement, options);
				this.analyticalObjects = analyticalObjects;
			}
			return new IAnalyticalObjectsFolder[] { this.analyticalObjects };
		}  
		if (parentElement instanceof IAnalyticalObjectsResource)
		{
			// First fetch all the children
			((IAnalyticalObjectsResource) parentElement).fetchChildren(null, null);
			Object children[] = ((IAnalyticalObjectsResource) parentElement).getChildren();

			List<Object> list = new ArrayList<Object>();
			// remove all inactive resources
			for (Object child : children) 
			{
				// Packages and type folders are always kept. Every other child is cast to
				// AnalyticalObjectsResource, so any other type throws ClassCastException.
				if (child instanceof Package || child instanceof IAnalyticalObjectsTypeFolder)
				{
					list.add(child);
					continue;
				}
				AnalyticalObjectsResource analyticViewResource = (AnalyticalObjectsResource) child;
				IRepositoryFile repoFile = null;
				try 
				{
					// A missing repository file leaves repoFile null. That child, like any file
					// that is not IActivable, counts as inactive and is dropped.
					repoFile = analyticViewResource.getRepository().getFile(analyticViewResource.getURI());
				} 
				catch (FileDoesNotExistException e) 
				{
				}
				boolean isActive = false;
				if (repoFile instanceof IActivable) {
					isActive = ((IActivable) repoFile).isActive();
				}
				if (isActive) {
					list.add(child);
				}
			}
			return list.toArray();
		}
		return new Object[] {};

	}

	@Override
	public Object getParent(Object element) {
		// Casts unconditionally, so elements that are not IAnalyticalObjectsResource throw
		// ClassCastException.
		return ((IAnalyticalObjectsResource) element).getParent();
	}

	@Override
	public boolean hasChildren(Object element) 
	{
		// Folders and packages always report children, even when getChildren() later returns none
		// for them.
		if (element instanceof IAnalyticalObjectsFolder || element instanceof IPackage) {
			return true;
		} else {
			return false;
		}
	}
	
    private IAnalyticalObjectsRootFolder getAnalyticalObjects(ISAPSystem sapSystem, Map<Object,List< Object>> options) 
    {
        // The root folder has no parent. Top-level packages are recognised elsewhere by having it
        // as their parent.
        return new AnalyticalObjectsRootFolder(null, "Content", "Content", ConnectionUtil.getSystemURI(sapSystem), options);//$NON-NLS-1$ //$NON-NLS-2$
    }
    
    
	/**
	 * Recursively adds elements of the source Content provider to the target Content provider.
	 * 
	 * @param sourceElement  the element to be added to Repair Object content provider 
	 * @return the corresponding target element, or null if it is filtered out
	 */
	public IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement) 
	{
		// Collect the names of the requested resource types. Children whose type is not listed are
		// not copied.
		if ( options.containsKey("OPTION_SHOW_RESOURCE_TYPE"))
		{
			List< Object> list = (List< Object>) options.get("OPTION_SHOW_RESOURCE_TYPE");
			
			for (Iterator< Object> iterator2 = list.iterator(); iterator2.hasNext();) 
			{
				Object obj = (Object) iterator2.next();
				
				if ( obj instanceof ResourceType )
				{
					ResourceType type  = (ResourceType) obj;
					names.add(type.getName());
				}
			}
		}

		IAnalyticalObjectsResource targetElement = null;
		
		//If the source Element is a Package (or its subclass) object,then execute the following block.
		if (sourceElement instanceof IPackage) 
		{
			//Gets the value of the User's Preference of "Show Object Type Folders"
			boolean showObjectTypeFolders = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Show Object Type Folders");
			// Ensures the target package chain exists. Children are recursed even when this
			// returns null because the package is filtered out.
			IPackage targetParentPackage = checkAndCreateTargetPackages((IPackage)sourceElement,false);
			for (Object child : sourceElement.getChildren()) 
			{
				// With type folders shown, type folders are recursed like any other typed child.
				// Without them, type folders are skipped here and leaf resources attach directly
				// to their package.
				if(showObjectTypeFolders){
					if (child instanceof IAnalyticalObjectsResource) {
						if (child instanceof IPackage) 
						{
							add((IAnalyticalObjectsResource) child);
						}
						else
						{
							String resourceType = ((IAnalyticalObjectsResource) child).getResourceType().getName();
													
							if (names.contains(resourceType)) 
							{
								//Recursive call
								add((IAnalyticalObjectsResource) child);
							} 
						}
					}
				}
				else
				{
					if (child instanceof IAnalyticalObjectsResource && (!(child instanceof IAnalyticalObjectsTypeFolder))) 
					{
						if (child instanceof IPackage) 
						{
							add((IAnalyticalObjectsResource) child);
						}
						else
						{
						String resourceType = ((IAnalyticalObjectsResource) child).getResourceType().getName();
						if (names.contains(resourceType)) 
						{
							//Recursive call
							add((IAnalyticalObjectsResource) child);
						}
					}
				}
				}
			}
			// Packages return here and are never recorded in removedElements.
			return  targetParentPackage;
		}

		//If the source Element is a TypeFolder Object,then execute the following block.
		if (sourceElement instanceof IAnalyticalObjectsTypeFolder) 
		{ 
			IPackage targetParentPackage = checkAndCreateTargetPackages((IPackage)sourceElement.getParent(),false);
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder)targetParentPackage.getChild( sourceElement.getName() );
			//If the the source Element is a valid type, then take the name... 
			String resourceType = sourceElement.getResourceType().getName();
			// A type folder is kept only while its type is listed. Otherwise an existing copy in
			// the target package is removed, but its listed children are still recursed below.
			if (names.contains(resourceType)) 
			{
				if (typeFolder == null) 
				{
					typeFolder = new AnalyticalObjectsTypeFolder( targetParentPackage, sourceElement.getName(), sourceElement.getDisplayName(), sourceElement.getURI(), options, sourceElement.getResourceType());
					targetParentPackage.addChild(typeFolder);
				}
			}
			else
			{
				if(typeFolder != null)
				{ 
					targetParentPackage.removeChild(typeFolder);
				}
			}
			/* Now traverse through the children of the source Element,below the top of Object type...
			 * If those children are the same type...i.e Table,View,Analytic Objects.
			 */
			//Fetches all the Children...
			sourceElement.fetchChildren(null, null);
			for (Object object : sourceElement.getChildren()) 
			{
				if( object instanceof IAnalyticalObjectsResource )
				{
					resourceType = ((IAnalyticalObjectsResource) object).getResourceType().getName();
					if (names.contains(resourceType)) 
					{
						add((IAnalyticalObjectsResource) object);
					} 
				}
			}
			// Null when the type is not listed and no target folder existed.
			targetElement = typeFolder;
		}
		//If the source Element is a non-folder resource (e.g. a Table or a View Object),then execute the following block.
		if(sourceElement instanceof IAnalyticalObjectsResource && (!(sourceElement instanceof IAnalyticalObjectsFolder)))
		{

			// The parent is a type folder when type folders are shown, or the package itself when
			// they are not.
			IAnalyticalObjectsFolder sourceTypeFolder = (IAnalyticalObjectsFolder) sourceElement.getParent();
			String systemURI = "";
			IPackage targetParentPackage = null;
			URI objURI = sourceElement.getURI();
			try 
			{
				// On failure the key below is built from the empty systemURI.
				systemURI = URIToolKit.getSystemNameFromURI(objURI);
			}
			catch (InvalidURIException InvalidURI_Exc)
			{
				// Only URIs in the NEWDB scheme are logged; other schemes fail silently.
				if ( ((objURI != null) && (objURI.getScheme() !=null))  
					&& ( objURI.getScheme().equals(URIToolKit.NEWDB_SCHEME_FRAGMENT)) )
				{
					ModelerBaseActivator.getLogger().log(InvalidURI_Exc.getMessage(), InvalidURI_Exc);
				}
			}
			//Gets the Filter value.
			String fileFilter = prefStore.getString(new StringBuilder(String.valueOf(systemURI)).append("_").append("CONTENT_PREFS").append("FILTER").append("_").append(sourceTypeFolder.getParent().getName()).toString());  //$NON-NLS-1$ //$NON-NLS-2$
			//Check whether the Filter value is available or not.
			if( !isFilterApplicable(fileFilter,sourceElement.getName()) )
			{
				// A filtered-out leaf returns before anything is recorded in removedElements.
				return null;
			}
			//If the source Type Folder is a type of IAnalytical Object Type Folder...
			if(sourceTypeFolder instanceof IAnalyticalObjectsTypeFolder)
			{
				//then check whether the corresponding Target Package already exits or not.
				targetParentPackage = checkAndCreateTargetPackages((IPackage)sourceTypeFolder.getParent(),false); 
			}
			else if(sourceTypeFolder instanceof IPackage) //If the source Type folder is an instance of a Package object....
			{
				targetParentPackage = checkAndCreateTargetPackages((IPackage)sourceTypeFolder,false);
			}
			// Null when the package chain is filtered out or the parent is neither a type folder
			// nor a package.
			if( targetParentPackage == null)
			{
				return null;
			}
			boolean showObjectTypeFolders = ModelerBaseActivator.getDefault() .getPreferenceStore() .getBoolean("Show Object Type Folders");
			//Then check whether the Option "Content - Show Object Types Folders" is selected or not.
			if(showObjectTypeFolders)
			{
				IAnalyticalObjectsTypeFolder targetTypeFolder;
				targetTypeFolder = null;
				//Check whether this source Element Name exist as a child...of Target Package.
				Object childObject = targetParentPackage.getChild(sourceTypeFolder.getName());
				//If there is no such targetTypeFolder...then create new targetTypeFolder.
				if (childObject != null && childObject instanceof IAnalyticalObjectsTypeFolder)
				{
					targetTypeFolder = (IAnalyticalObjectsTypeFolder) childObject;
				} 
				else 
				{
					// getChild() returned a same-named object that is not a type folder. Scan all
					// children for a type folder with that name instead.
					if(childObject != null && targetParentPackage.getChildrenAsVector() != null && sourceTypeFolder.getName() != null)
					{
						for (Iterator iterator = targetParentPackage.getChildrenAsVector().iterator(); iterator.hasNext();) 
						{
							IAnalyticalObjectsResource elem = (IAnalyticalObjectsResource) iterator.next();
	
							if (elem instanceof IAnalyticalObjectsTypeFolder && sourceTypeFolder.getName().equals(elem.getName())) 
							{ 
								targetTypeFolder =  (IAnalyticalObjectsTypeFolder) elem;
								break;
							}
						}
					}
				}
				if (targetTypeFolder == null) 
				{
					targetTypeFolder = new AnalyticalObjectsTypeFolder(targetParentPackage, sourceTypeFolder.getName(), sourceTypeFolder.getDisplayName(), sourceTypeFolder.getURI(), options, sourceTypeFolder.getResourceType());
					targetParentPackage.addChild(targetTypeFolder);
				}
				IAnalyticalObjectsResource targetResource = (IAnalyticalObjectsResource) targetTypeFolder.getChild(sourceElement.getName());
				// Reusing an existing copy makes repeated add() calls for the same source produce
				// no duplicates.
				if (targetResource == null) 
				{
					targetResource = new AnalyticalObjectsResource(targetTypeFolder, sourceElement.getName(), sourceElement.getDisplayName(), sourceElement.getURI(), options, sourceElement.getResourceType());
					targetTypeFolder.addResource(targetResource);
				}
				targetElement = targetResource;
			}
			else
			{
				//If we don't opt for the option "Show Object Type Folders",but we have some children under the target package,then you need to add those to the corresponding target Package directly.  
				IAnalyticalObjectsResource targetResource =(IAnalyticalObjectsResource) targetParentPackage .getChild(sourceElement.getName());
				if(targetResource == null)
				{
					targetResource = new AnalyticalObjectsResource(targetParentPackage, sourceElement.getName(), sourceElement.getDisplayName(), sourceElement.getURI(), options, sourceElement.getResourceType());
					targetParentPackage.addChild(targetResource);
				}
				targetElement = targetResource;
			}
		}

		//check whether the target content provider option is set or not.
		Boolean optionFlag = (Boolean) options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		
		//if the target content provider option is set...then store it into a local Map.
		if( optionFlag != null && Boolean.TRUE.equals(optionFlag))
		{
			// targetElement may be null here; HashMap accepts a null key.
			removedElements.put(targetElement, sourceElement);
		}
		return  targetElement;
	}
	 
	/**
	 * Invoked when a resource is REMOVED from source content provider and has to be removed from the target content provider.
	 * @param elementToBeRemoved - Resource to be removed
	 */
	public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved) 
	{
		if(elementToBeRemoved == null)
		{
			return null;
		}
		// Top-level packages are removed from the root folder directly.
		if( elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsRootFolder )
	    {
			return removeElement(elementToBeRemoved);
	    }
		else if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsResource) 
		{
			 // Recurses upward only when the parent reports no children at all. A parent holding
			 // any child, including this one, loses just this element.
			 if ( elementToBeRemoved.getParent().getChildren().length  >0 )
			 {
				return removeElement(elementToBeRemoved);
			 }
			 else
			 {
				 return remove(elementToBeRemoved.getParent());
			 }
		}
		
		// Elements without a parent, or whose parent is not a resource, are left in place.
		return null;
	}
	
	public IAnalyticalObjectsResource removeElement(IAnalyticalObjectsResource elementToBeRemoved)
	{
		if(elementToBeRemoved == null )
		{
			return null;
		}

		// Children of the root folder are assumed to be packages.
		if( elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsRootFolder )
	    {
			IAnalyticalObjectsRootFolder rootFolder = (IAnalyticalObjectsRootFolder) elementToBeRemoved.getParent();
			rootFolder.removePackage((IPackage)elementToBeRemoved);
	    }
		// Each branch casts to a distinct static type so the matching removeChild overload is
		// chosen.
		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IPackage) 
		{
			IPackage packageResource = (IPackage) elementToBeRemoved.getParent();
			
			if( elementToBeRemoved instanceof IPackage )
			{
				//To remove a child of a Package
				packageResource.removeChild((IPackage)elementToBeRemoved);
			}
			else if( elementToBeRemoved instanceof IAnalyticalObjectsTypeFolder )
			{
				//To remove a child of a Package
				packageResource.removeChild((IAnalyticalObjectsTypeFolder)elementToBeRemoved);
			}
			else if( elementToBeRemoved instanceof IAnalyticalObjectsResource )
			{
				//To remove a child of a Package
				packageResource.removeChild((IAnalyticalObjectsResource) elementToBeRemoved);
			}
		}

		if (elementToBeRemoved.getParent() != null && elementToBeRemoved.getParent() instanceof IAnalyticalObjectsTypeFolder) 
		{
			IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) elementToBeRemoved.getParent();		
			//To remove a child of a Type folder
			typeFolder.removeResource((IAnalyticalObjectsResource) elementToBeRemoved);
		}
		
		//check whether the target content provider option is set or not.
		Boolean optionFlag = (Boolean) options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		
		//if the target content provider option is set...then return the source element stored for it.
		if( optionFlag != null && Boolean.TRUE.equals(optionFlag))
		{
			// Returns the source recorded by add(), or null if none was recorded. The map entry is
			// kept.
			return removedElements.get(elementToBeRemoved);
		}
		return null;
	}
	
	/**
	 * This method checks if a package is a filter compatible pkg or not.(Whether it has come under a given filter result).
	 * Also,creates and returns the IPackage objects relavant to the source package.
	 * @param sourcePackageObject the source package
	 * @param entirePackage
	 * @return the corresponding target package, or null if the package is filtered out
	 */
	public IPackage checkAndCreateTargetPackages( IPackage sourcePackageObject, boolean entirePackage )
	{
		PackageFilterTypes pkgFilterTypes = null; 
		IRepositoryPackage repoPkg = null;
		// In flat presentation a package that fails the filter is dropped. In hierarchical
		// presentation it survives if it or a child package matches.
		boolean isFlatStructure = ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat");
		URI systemURI = null ; 
		URI pkgURI = sourcePackageObject.getURI();
		try {
			// On failure systemURI stays null, and StringBuilder appends it as the text "null".
			systemURI = URIToolKit.getSystemURI(pkgURI);
		} catch (InvalidURIException InvalidURI_Exc) {
			if ( ((pkgURI != null) && (pkgURI.getScheme() !=null))  
				&& ( pkgURI.getScheme().equals(URIToolKit.NEWDB_SCHEME_FRAGMENT)) )
			{
				ModelerBaseActivator.getLogger().log( InvalidURI_Exc.getMessage(),
						InvalidURI_Exc);
			}
		}
		// Unlike the leaf filter, this key always ends in Content, for example
		// ABC_CONTENT_PREFSFILTER_Content.
		String fileFilter = prefStore.getString(new StringBuilder().append(systemURI).append("_").append("CONTENT_PREFS").append("FILTER").append("_").append("Content").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		//Check whether your filter is valid or not.If not, then return null;
		if( !isFilterApplicable(fileFilter,sourcePackageObject.getName()) && isFlatStructure )
		{
			return null;
		}
		if(!isFlatStructure  && !isFilterApplicable(fileFilter,sourcePackageObject.getName()))
		{
			boolean wordMatch = false;
			String substringToCheck = null;
			/* If your filter is ra*pra, then change it to ra.*pra.
			 * If your filter is ira, then you need to check packages which are named ira....that' why boolean value is changed to true. 
			 */
			if( fileFilter.contains("*"))
			{
				// A wildcard filter becomes a regex matched against the whole name: "ra*pra"
				// becomes "ra.*pra".
				substringToCheck =  fileFilter.replace("*", ".*");
			}
			else
			{
				// Without a wildcard, the name must equal the filter, ignoring case.
				wordMatch = true;
			}
			
			// Otherwise, check whether the fileFilter value is success with this package. 
			try
			{
				repoPkg = sourcePackageObject.getRepository().getPackage( pkgURI);
			}
			catch( FolderDoesNotExistException fdeException)
			{
				ModelerBaseActivator.getLogger().log(fdeException.getMessage(), fdeException);
			}
			// A package missing from the repository is treated as filtered out.
			if(repoPkg == null)
			{
				return null;
			}
			
			if( wordMatch )
			{
				pkgFilterTypes = this.qualifyFilter(repoPkg, sourcePackageObject.getName(), fileFilter,true);
			}
			else
			{
				pkgFilterTypes = this.qualifyFilter(repoPkg, sourcePackageObject.getName(), substringToCheck,false);
			}
			//Check the TRUE or CHILD_TRUE values based on qualified Filter Type.
			if( PackageFilterTypes.TRUE.getValue().equals(pkgFilterTypes.getValue()) || PackageFilterTypes.CHILD_TRUE.getValue().equals(pkgFilterTypes.getValue()))
			{
				//Continue your process..
			}
			else
			{
				return null;
			}
		}
	
		//If the source Package has a parent OR Package...then check the parent Package.
		if( !( sourcePackageObject.getParent() instanceof IAnalyticalObjectsRootFolder ))
		{
			// Ancestors are created first, recursively up to a top-level package, so the child
			// always attaches to an existing target parent.
			IPackage currentTargetPackage = checkAndCreateTargetPackages( (IPackage)sourcePackageObject.getParent(),false);
			IPackage targetSubPackage = null;
			//Check whether this source Element Name exist as a child...of Target Package.
			Object childObject = currentTargetPackage.getChild(sourcePackageObject.getName());
			//If the Child object is an instance of IPackage object,then assign the value.
			if (childObject != null && childObject instanceof IPackage)
			{
				targetSubPackage = (IPackage) childObject;
			} 
			else //Otherwise search the children of the target package for a package with the source name.
			{
				// Same fallback as for type folders: a same-named non-package child triggers a
				// scan for a package with that name.
				if( childObject != null && currentTargetPackage.getChildrenAsVector() != null && sourcePackageObject.getName() !=null )
				{
					for (Iterator iterator = currentTargetPackage.getChildrenAsVector().iterator(); iterator.hasNext();) 
					{
						IAnalyticalObjectsResource elem = (IAnalyticalObjectsResource) iterator.next();

						if (elem instanceof IPackage && sourcePackageObject.getName().equals(elem.getName())) 
						{ 
							targetSubPackage =  (IPackage) elem;
							break;
						}
					}
				}
			}
			if (targetSubPackage != null) 
			{
				return targetSubPackage;
			}
			
			//Else ie. if the above two conditions are not satisfied, then create and set a new target package object.
			targetSubPackage = new Package(currentTargetPackage, sourcePackageObject.getName(), sourcePackageObject.getDisplayName(), options, sourcePackageObject.getURI());
			currentTargetPackage.addChild(targetSubPackage);
			return targetSubPackage;
		}

		// Top-level packages are looked up by name on the cached root folder, so repeated calls
		// reuse one target package.
		IPackage targetPackage = (IPackage) this.analyticalObjects.getChild(sourcePackageObject.getName());
		
		if (targetPackage == null) 
		{
			targetPackage = new Package(this.analyticalObjects, sourcePackageObject.getName(), sourcePackageObject.getDisplayName(), options, sourcePackageObject.getURI());
			//Set this new created target package as an instance of IAnalytical root folder  object.
			((IAnalyticalObjectsRootFolder) this.analyticalObjects).addPackage(targetPackage);
		} 

		return targetPackage;
	
	}
	
	/**
	 * If filter is applied then apply the filter and get the result else the default source will be displayed.
	 * @param fileFilter the filter value
	 * @param resourceName the name to be checked against the filter
	 * @return whether the resource passes the filter
	 */
	private boolean isFilterApplicable(String fileFilter, String resourceName) {
		boolean retVal = false;
        if (isFilterApplied ) 
        {
        	boolean isWholeWord = false;
        	String substringToCheck = "";
        	// An unset preference reads as an empty string, so having no filter configured accepts
        	// every name.
        	if( fileFilter.isEmpty() )
        	{
        		return true;
        	}
        	if( fileFilter.contains("*"))
        	{
        		substringToCheck =  fileFilter.replace("*", ".*");
        	}
        	else
        	{
        		isWholeWord = true;
        	}
        	// An exact filter is compared ignoring case. A wildcard filter is matched as a regex,
        	// as typed or upper-cased: "ra*pra" matches "raXpra" and "RAXPRA". Characters other
        	// than * keep their regex meaning.
        	if( ( isWholeWord && resourceName.equalsIgnoreCase(fileFilter) ) || (!isWholeWord && resourceName.matches(substringToCheck)) || resourceName.matches(substringToCheck.toUpperCase()))
        	{
        		return true;
        	}
        } else {
            retVal = true;
        }
        return retVal;
    }
	
	
	
	/**
	 * Filters the packages by matching the package or one of its child packages against the filter.
	 * 
	 * @param repoPkg
	 * @param folderName
	 * @param packageFilter
	 * @param wordMatch
	 * @return Whether it returns TRUE or CHILD_TRUE or FALSE
	 */
	 private PackageFilterTypes qualifyFilter( IRepositoryPackage repoPkg, String folderName, String packageFilter, boolean wordMatch) 
	{
		 // Regex mode tries the pattern as given and lower-cased. Word mode compares ignoring
		 // case.
		 if( !wordMatch )
		 {
			if(repoPkg.getName().matches(packageFilter) || repoPkg.getName().matches(packageFilter.toLowerCase())) //$NON-NLS-1$
			{
				return PackageFilterTypes.TRUE;
			}
		 }
		 else
		 {
			
				if( repoPkg.getName().equalsIgnoreCase( packageFilter))
				{
					return PackageFilterTypes.TRUE;
				}
		 }
		List<IRepositoryPackage> childPackages = null;
		childPackages = repoPkg.getChildPackages(true);
		// The first matching child package yields CHILD_TRUE; later ones are not examined.
		if( wordMatch )
		{
			for (Iterator<IRepositoryPackage> iterator = childPackages.iterator(); iterator.hasNext();) 
			{
				IRepositoryPackage obj = (IRepositoryPackage) iterator.next();
				if ( obj.getName().equalsIgnoreCase(packageFilter) ||  obj.getName().equalsIgnoreCase(packageFilter.toLowerCase()) ) 
				{
					return PackageFilterTypes.CHILD_TRUE;
				}
			}	
		}
		else
		{
			for (Iterator<IRepositoryPackage> iterator = childPackages.iterator(); iterator.hasNext();) 
			{
				IRepositoryPackage obj = (IRepositoryPackage) iterator.next();
				if ( obj.getName().matches(packageFilter) ||  obj.getName().matches(packageFilter.toLowerCase()) ) //$NON-NLS-1$
				{
					return PackageFilterTypes.CHILD_TRUE;
				}
			}
		}
		return PackageFilterTypes.FALSE;
	}
	 
}
