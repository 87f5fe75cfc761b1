package com.sap.ndb.studio.modeler.base.navigator.impl;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.INavigatorFilter;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Per-node filter settings for a root folder or a package. They are kept in the navigator
 * plug-in's preference store under keys built from a prefix and the node name.
 */
public class NavigatorFilter implements INavigatorFilter {
	private String filterText;
	private boolean isWholeWord = false;
	private boolean subPackageSelected = false;
	private IAnalyticalObjectsRootFolder rootFolder;
	private IPackage pkg;
	private static final String FILTER_DEFAULT = ""; //$NON-NLS-1$
	private String oldFilterText;
	private IRepository repository;
	private boolean isOverride;

	/**
	 * A folder that is neither a root folder nor a package sets neither field, so the prefix and
	 * the name both stay empty strings.
	 */
	public NavigatorFilter(Object folder) {
		if(folder instanceof IAnalyticalObjectsRootFolder){
			rootFolder = (IAnalyticalObjectsRootFolder) folder;
		} else if(folder instanceof IPackage){
			pkg = (IPackage) folder;
		}
		
		// Defaults must be registered before loadProperties reads the store, so that unwritten
		// keys read back as these defaults.
		setDefaults();
		
		// Load the stored values representing the filter for the Package or Root Folder selection, if any.
		loadProperties();
		
	}

	/**
	 * Sets the default values of the preference store. 
	 */
	private void setDefaults() {
		
		String systemURI = "";
		String pathPreFix = "";
		String tmpName = "";
		if(rootFolder != null){
			// Root folder keys are prefixed with the folder URI. Package keys use only the system
			// name, so packages of one system share a prefix and differ only by name.
			pathPreFix = rootFolder.getURI() + "_" + "CONTENT_PREFS";
			tmpName = rootFolder.getName();
		}	
		
		if(pkg != null)
		{
			// A URI that cannot be parsed is only logged. The prefix then becomes
			// "_CONTENT_PREFS".
			try {
				systemURI = URIToolKit.getSystemNameFromURI(pkg.getURI());
				
			} catch (InvalidURIException e) {
				
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			
			pathPreFix = systemURI + "_" + "CONTENT_PREFS";
			tmpName = pkg.getName();
		}
		
		IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		prefStore.setDefault(pathPreFix+tmpName, FILTER_DEFAULT);
		prefStore.setDefault(pathPreFix, false);
		prefStore.setDefault(pathPreFix+"FILTER"+"_"+"SUB-PACK"+"_"+tmpName, false);
	}


	/**
	 * Gets the filter property stored in the Preference Store.
	 */
	private void loadProperties() {
		String systemURI = "";
		String pathPreFix = "";
		String tmpName = "";
		if(rootFolder != null){
			pathPreFix = rootFolder.getURI() + "_" + "CONTENT_PREFS";
			tmpName = rootFolder.getName();
		}		
		
		if(pkg != null)
		{
			try {
				systemURI = URIToolKit.getSystemNameFromURI(pkg.getURI());
				
			} catch (InvalidURIException e) {
				
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			
			pathPreFix = systemURI + "_" + "CONTENT_PREFS";
			tmpName = pkg.getName();
		}
		
		// For a package "p" on system "S", the filter key is "S_CONTENT_PREFSFILTER_p" and the
		// sub-package key is "S_CONTENT_PREFSFILTER_SUB-PACK_p".
		IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		filterText = prefStore.getString(pathPreFix+"FILTER"+"_"+tmpName);
		subPackageSelected = prefStore.getBoolean(pathPreFix+"FILTER"+"_"+"SUB-PACK"+"_"+tmpName);
	}
	
	/**
	 * Gets the filter text associated with the Navigator node.
	 * @return the filterText associated with the Navigator node.
	 */
	@Override
	public String getFilterText() {
		return filterText;
	}
	
	/**
	 * Sets the new value for the filterText
	 * @param filter the new value for the filterText
	 */
	@Override
	public void setFilterText(String filter) {
		this.filterText = filter;
		
		// Text that already has a "*", or is set in whole-word mode, is kept as typed. Other text
		// becomes a substring match, e.g. "sales" -> "*sales*". setWholeWord must therefore be
		// called before this method.
		if(filterText!=null && !filterText.isEmpty() && !isWholeWord  && !filterText.contains("*")){
			this.filterText = formatFilter(filterText);
		}
	}
	
	/**
	 * Formats the filter String if the name has to be searched as partial name.
	 * @param filterItem the filter string entered by the user.
	 * @return the formated filter String
	 */
	private String formatFilter(String filterItem){
		String tmpFilter=filterItem;
		
		// By default, Wildcard is added before and after the filter text
		if(!filterItem.equals("")){
			tmpFilter="*"+filterItem+"*";
		}
		
		return tmpFilter;
	}
	
	/**
	 * Checks if the filter text should be searched as whole word.
	 * @return the isWholeWord.
	 */
	@Override
	public boolean getIsWholeWord() {
		return isWholeWord;
	}
	
	/**
	 * Sets the flag value of isWholeWord
	 * @param isWholeWord the value of isWholeWord to set.
	 */
	@Override
	public void setWholeWord(boolean isWholeWord) {
		this.isWholeWord = isWholeWord;
	}
	
	/**
	 * Method is used to build the path prefix for the filter preference. This will be used to store and retrieve filter from preference store.
	 */
	private String buildPathPrefix(Object[] selectedObjects){
		String pathPreFix = "";
		String systemURI = "";
		
		// Only the first selected object decides the prefix. For any other type it returns "", and
		// the keys are then unprefixed.
		if(selectedObjects[0] instanceof IAnalyticalObjectsRootFolder){
			pathPreFix = ((IAnalyticalObjectsRootFolder)selectedObjects[0]).getURI() + "_" + "CONTENT_PREFS";
		}else if (selectedObjects[0] instanceof IPackage){
			
			try {
				systemURI = URIToolKit.getSystemNameFromURI(((IPackage) selectedObjects[0]).getURI());
				pathPreFix = systemURI + "_" + "CONTENT_PREFS";
			} catch (InvalidURIException e) {
				
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		
		return pathPreFix;
	}
	
	/**
	 * This method stores the filter defined for the selected root folder or package in the preference store.
	 * The subPackageSelected value indicates, if the same filter should be applied to the child packages, if any, of the selected package.
	 * @param selectedObjects the list of package or root folder  for which the filter preference is to be saved.
	 */
	@Override
	public void saveFilterPreferences(Object[] selectedObjects) {
		
		String tmpName = "";
		String pathPreFix = buildPathPrefix(selectedObjects);
		IRepository repo = null;
				
		IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		
		// Only the type of selectedObjects[0] is checked. The name comes from this filter's own
		// node.
		if(selectedObjects[0] instanceof IAnalyticalObjectsRootFolder){
			tmpName = rootFolder.getName();
			saveFilterValues(tmpName, pathPreFix, prefStore);
		}
		
		 if(selectedObjects[0] instanceof IPackage){
			tmpName = pkg.getName();
			repo = getRepository(pkg.getURI());
			if(repo != null){
				try {
				
					// If the package no longer exists, nothing is saved for it or its children.
					// The sub-package flag below is still written.
					IRepositoryPackage repoPkg = repo.getPackage(pkg.getURI());
					saveFilterValues(tmpName, pathPreFix, prefStore);
					
					// Child packages are only updated for a non-empty filter, and only when
					// sub-packages are selected. Without override, only children with no filter
					// yet receive it. With override, existing child filters are replaced.
					if (filterText != null && !filterText.isEmpty()) {
						// Updating sub-packages
						List<IRepositoryPackage> repoPackages = repoPkg
								.getChildPackages(true);
						if (repoPackages != null) {
							for (IRepositoryPackage iRepositoryPackage : repoPackages) {
								String pkgName = iRepositoryPackage.getName();
								String alreadyAppliedFilterText = prefStore
										.getString(pathPreFix + "FILTER" + "_" + pkgName);
								
								if (alreadyAppliedFilterText.isEmpty()
										&& subPackageSelected && !isOverride) { // Filter for sub-package doesn't exists.
									saveFilterValues(pkgName, pathPreFix, prefStore);
									
								}else if (subPackageSelected && isOverride) { // Override is true.
									saveFilterValues(pkgName, pathPreFix, prefStore);
								}
							}
						}
					}
					
				} catch (FolderDoesNotExistException e) {
					
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		} 
		
		// Storing the sub-package selection
		if(isSubPackageSelected()){
			prefStore.setValue(pathPreFix+"FILTER"+"_"+"SUB-PACK"+"_"+tmpName, true);
		}else{
			prefStore.setValue(pathPreFix+"FILTER"+"_"+"SUB-PACK"+"_"+tmpName, false);
		}
		
	}
	
	/**
	 * Removal writes the current filterText instead of deleting keys. What ends up stored is
	 * whatever filterText holds at call time.
	 */
	public void removeFilter(Object[] selectedObjects, boolean cascaded){
		
		IRepository repo = null;
		
		IPreferenceStore prefStore = NavigatorPlugin.getDefault().getPreferenceStore();
		
		 if(selectedObjects[0] instanceof IPackage){
			String tmpName = pkg.getName();
			repo = getRepository(pkg.getURI());
			if(repo != null){
				try {
				
					IRepositoryPackage repoPkg = repo.getPackage(pkg.getURI());
					String pathPreFix = buildPathPrefix(selectedObjects);
					saveFilterValues(tmpName, pathPreFix, prefStore);
					
					if (cascaded) {
						// Updating sub-packages
						List<IRepositoryPackage> repoPackages = repoPkg
								.getChildPackages(true);
						if (repoPackages != null) {
							for (IRepositoryPackage iRepositoryPackage : repoPackages) {
								String pkgName = iRepositoryPackage.getName();
								removeFilterValuesCascaded(pkgName, pathPreFix, prefStore);
							}
						}
					}
					
				} catch (FolderDoesNotExistException e) {
					
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		} 
	}
	
	
	/**
	 * Common method to save filter values in the preference store.
	 */
	private void saveFilterValues(String tmpName, String pathPreFix, IPreferenceStore prefStore) {
		// A null filterText writes nothing. Otherwise the boolean under the bare prefix is set to
		// true.
		if (filterText != null) {
			prefStore.setValue(pathPreFix, true);
			prefStore.setValue(pathPreFix + "FILTER" + "_" + tmpName, filterText);
			// The previous text goes under a separate "_DYNAMIC_" key, and only when it is
			// non-empty.
			if (oldFilterText != null && !oldFilterText.isEmpty()) {
				
				prefStore.setValue(pathPreFix + "FILTER" + "_DYNAMIC_" + tmpName, oldFilterText);
			}
		}
	}
	
	/**
	 * Common method to save filter values of the child packages in the preference store.
	 */
	private void removeFilterValuesCascaded(String tmpName, String pathPreFix, IPreferenceStore prefStore) {
		// Like saveFilterValues, but the "_DYNAMIC_" key is never written.
		if (filterText != null) {
			prefStore.setValue(pathPreFix, true);
			prefStore.setValue(pathPreFix + "FILTER" + "_" + tmpName, filterText);
		}
	}
	

	/**
	 * Checks if the sub-packages are selected as part of the selection.
	 * @return the subPackageSelected.
	 */
	@Override
	public boolean isSubPackageSelected() {
		return subPackageSelected;
	}

	/**
	 * Indicates if the filter to be applied to the child packages of the selected package, if any.
	 * @param subPackageSelected the subPackageSelected to set
	 */
	@Override
	public void setSubPackageSelected(boolean subPackageSelected) {
		this.subPackageSelected = subPackageSelected;
	}
	
	/**
	 * @param oldFilter the oldFilter to set
	 */
	@Override
	public void setOldFilterText(String oldFilter) {
		this.oldFilterText = oldFilter;
		
		// Formatted by the same rule as setFilterText, so whole-word mode must be set first.
		if(this.oldFilterText!=null && !oldFilterText.isEmpty() && !isWholeWord  && !oldFilterText.contains("*")){
			this.oldFilterText = formatFilter(this.oldFilterText);
		}
	}
	
	/**
	 * Returns the repository, looking it up by the given URI on first use.
	 */
	private IRepository getRepository(URI systemURI) {
		// Cached on the first call. Later calls ignore systemURI, so one instance serves one
		// system.
		if (repository == null)
			repository = ModelerFactory.getRepository(systemURI);
		return repository;
	}

	/**
	 * @return the isOverride
	 */
	@Override
	public boolean isOverride() {
		return isOverride;
	}

	/**
	 * @param isOverride the isOverride to set
	 */
	@Override
	public void setOverride(boolean isOverride) {
		this.isOverride = isOverride;
	}
}
