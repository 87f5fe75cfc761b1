/*
 * Wraps one system's repository, described by an ISDKInput, and turns its packages, modeler files
 * and delivery units into SDK resources through SDKResourceFactory. The repository is obtained
 * lazily by getRepository from the repository input derived in the constructor, and every lookup,
 * search and activation goes through it. dispose releases the resources the factory holds under
 * this instance's id, then the repository, and sets the flag that SDKFactory and finalize check.
 */
package com.sap.ndb.studio.bi.sdk;

import com.sap.ndb.studio.bi.sdk.exception.SDKResourceNotFoundException;
import com.sap.ndb.studio.bi.sdk.internal.RepositoryInput;
import com.sap.ndb.studio.bi.sdk.internal.SDKResourceFactory;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.bi.sdk.resource.ISDKResource;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.modeler.sdk.resource.impl.SDKResourceManager;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SDK{
	protected ISDKInput sdkInput;
	/**
	 * Created on the first getRepository call and kept until dispose; stays null if authorization
	 * failed.
	 */
	protected IRepository repo;
	private boolean isDisposed = false;
	/**
	 * Chooses which RepositoryFactory.getRepository overload getRepository calls.
	 */
	protected boolean enableCache = true;
	private IRepositoryInput repoInput;
	
	private SDKResourceManager sdkResourceManager;
	
	/**
	 * Set on first use to the system URI text; SDKResourceFactory groups this instance's resources
	 * under it.
	 */
	private String sdkUniqueId;
	
	protected SDK(){
		SDKResourceType.initialize();
	}
	
	public SDK(ISDKInput input, boolean enableRepositoryCache) throws AuthorizationException{
		this();
		sdkInput = input;
		// Derived once here so that getRepository can build the repository later without the
		// input.
		repoInput = RepositoryInput.getRepositoryInput(sdkInput);
		this.enableCache = enableRepositoryCache;
	}

	public String getSDKUniqueId(){
		if(sdkUniqueId == null)
			sdkUniqueId = sdkInput.getSystemURI().toString();
		return sdkUniqueId;
	}
	
	public ISDKPackage getModelerPackage(String name, boolean isNew) throws SDKResourceNotFoundException{
		ISDKPackage resource = null;
		// New packages are built from the name alone, without checking the repository.
		if(isNew){
			resource = SDKResourceFactory.createPackage(name, sdkInput, this);
		}else{
			URI folderUri;
			try {
				// An invalid package name yields null, while a package missing from the repository
				// raises SDKResourceNotFoundException.
				folderUri = URIToolKit.createPackageURI(sdkInput.getSystemURI(), name);
			} catch (InvalidInputException e) {
				return null;
			}
			
			IRepositoryFolder folder;
			try {
				folder = getRepository().getPackage(folderUri);
			} catch (FolderDoesNotExistException e) {
				throw new SDKResourceNotFoundException(e);
			}
			resource = (ISDKPackage) SDKResourceFactory.createPackage(folder, this);
		}
                
		return resource;
	}
	
	public ISDKObject getModelerObject(SDKResourceType resourceType, String name, String packageName, boolean isNew) throws SDKResourceNotFoundException{
		ISDKObject resource = null;
		if(isNew){
			// New objects are created from the names without contacting the repository.
			resource = SDKResourceFactory.createResource(resourceType, name, packageName, sdkInput, getSDKUniqueId(), this, isNew);
		}else{
			URI fileURI;
			try {
				// The URI combines the system name, package, the type's repository ResourceType
				// and the object name; either URI error yields null.
				fileURI = URIToolKit.getURI(URIToolKit.getSystemNameFromURI(sdkInput.getSystemURI()), packageName, resourceType.getResourceType(), name, true);
			} catch (InvalidInputException e1) {
				return null;
			} catch (InvalidURIException e) {
				return null;
			}
			try {
				// The file is fetched only to prove it exists; the result is discarded and the
				// resource is built from the names with isNew false.
				getRepository().getFile(fileURI);
			} catch (FileDoesNotExistException e) 
			{
				throw new SDKResourceNotFoundException(e);
			}
			resource = SDKResourceFactory.createResource(resourceType, name, packageName, 
					sdkInput, getSDKUniqueId(), this, isNew);
		}
		return resource;
	}

	public List<ISDKResource> find(List<SDKResourceType> resourceTypes, String token){
		List<ResourceType> typeList = new ArrayList<ResourceType>(1);
		List<ISDKResource> objects = null;
		List<ISDKResource> packages = null;
		List<ISDKResource> deliveryUnits = null;
		List<ISDKResource> resultList = null;
		// Packages and delivery units are searched at most once even if their type repeats; view
		// and privilege types are gathered so the repository is searched for files in one call.
		for(SDKResourceType resType : resourceTypes){
			switch (resType) {
			case Package:
				if(packages == null){
					packages = findModelerPackages(token);
				}
				break;
			case DeliveryUnit:
                if(deliveryUnits == null){
                    deliveryUnits = findDeliveryUnits(token);
                }
                break;
			case AttributeView:
			case AnalyticView:
			case AnalyticPrivilege:
			case CalculationView:
				// Falls through to default, which only breaks.
				typeList.add(resType.getResourceType());
			default:
				break;
			}
		}
		// The file search runs only when at least one view or privilege type was requested.
		if(typeList != null && typeList.size() > 0)
		{
			List<IRepositoryFile> repoFiles = getRepository().findFiles(typeList, token);
			objects = getModelerResourcesFromRepositoryFiles(repoFiles);
		}
		
		// Results are ordered objects, then packages, then delivery units; with nothing found the
		// list is empty, not null.
		resultList = new ArrayList<ISDKResource>();
		if(objects != null){
		    resultList.addAll(objects);
		}
		if(packages != null)
		{
		    resultList.addAll(packages);
		}
        if(deliveryUnits != null)
        {
            resultList.addAll(deliveryUnits);
        }
		return resultList;
	}
	
	public ISDKInput getSDKInput(){
		return this.sdkInput;
	}
	
	/**
	 * The repository's token search is narrowed again with the anchored pattern, e.g. token "AB*"
	 * becomes "^AB.*$", keeping "ABC" but dropping "XAB".
	 */
	private List<ISDKResource> findDeliveryUnits(String token){
        ISDKResource duResource = null;
        String pattern = getPattern(token);
        ArrayList<ISDKResource> duResources = new ArrayList<ISDKResource>();
        
        // The cast requires the repository to be an INewDBRepository, otherwise ClassCastException
        // is thrown.
        List<IDeliveryUnit> duList = ((INewDBRepository)getRepository()).findDeliveryUnits(token);
        for(IDeliveryUnit du: duList){
            if(du.getName().matches(pattern)){
                duResource = SDKResourceFactory.createDeliveryUnit(du, getSDKUniqueId(), this);
                duResources.add(duResource);
            }
        }
        return duResources;
    }
	
	/**
	 * Unlike delivery units, the packages returned by findPackages are wrapped without further
	 * name filtering.
	 */
	private List<ISDKResource> findModelerPackages(String token){
		ISDKResource pkg = null;
		ArrayList<ISDKResource> packages = new ArrayList<ISDKResource>();
		
		List<IRepositoryPackage> folders = getRepository().findPackages(token);
		for(IRepositoryPackage folder: folders){
			pkg = SDKResourceFactory.createPackage(folder, this);
			packages.add(pkg);
		}
		return packages;
	}

	// Turns a '*' wildcard token into an anchored regular expression
	private String getPattern(String token) {
		String pattern = "^";
		pattern += token;
		pattern += "$";
		// Only '*' is rewritten, so other regex characters keep their regex meaning, e.g. "A.B"
		// also matches "AXB".
		pattern = pattern.replace("*", ".*");
		return pattern;
	}
	
	/**
	 * Each file becomes one resource with isNew false, in the order of repoFiles.
	 */
	private List<ISDKResource> getModelerResourcesFromRepositoryFiles(List<IRepositoryFile> repoFiles){
		ISDKResource object = null;
		ArrayList<ISDKResource> objects = new ArrayList<ISDKResource>(repoFiles.size());
		
		for(IRepositoryFile repoFile: repoFiles){
			object = SDKResourceFactory.createResource(repoFile, getSDKUniqueId(), this, false);
			objects.add(object);
		}
		return objects;
	}

	public IRepository getRepository(){
		// An AuthorizationException returns null and leaves repo null, so the next call tries
		// again.
		if(repo == null){
			try {
				if(enableCache)
					repo = RepositoryFactory.getRepository(repoInput);
				else
					repo = RepositoryFactory.getRepository(enableCache, repoInput);
			} catch (AuthorizationException e) {
				return null;
			}
		}
		return this.repo;
	}
	
	/**
	 * Needs an INewDBRepository; the repository's status message is returned unchanged.
	 */
	public IStatusMessage activateObjects(List<URI> objectURIList){
		return ((INewDBRepository)getRepository()).activate(objectURIList);
	}
	
	public void dispose(){
		// Set first so that SDKFactory drops this instance from its cache on its next cleanup.
		isDisposed = true;
		// dispose the resources
		ArrayList<ISDKResource> listOfResources = SDKResourceFactory.getResourcesByObject(getSDKUniqueId());
		if(listOfResources != null){
			for(ISDKResource resource: listOfResources){
				// Failures of single resources are ignored so that the rest are still disposed.
				try{
					resource.dispose();
				}catch(Exception e){
				}
			}
			// The factory is notified only when it returned a list for this id.
			SDKResourceFactory.notifyDisposed(getSDKUniqueId());
		}
		//dispose the repository
		if(repo != null)
			repo.dispose();
	}

    public SDKResourceManager getSDKResourceManager()
    {
        // Created on first call and reused afterwards; there is no synchronization.
        if(sdkResourceManager != null)
        {
            return this.sdkResourceManager;
        }
        
        this.sdkResourceManager = new SDKResourceManager();
        
        return this.sdkResourceManager;
    }
	
	public boolean isDisposed()
	{
	    return this.isDisposed;
	}
	
	@Override
	protected void finalize() throws Throwable {
		// Disposes instances that were never disposed explicitly.
		if(!isDisposed())
			dispose();
	}
}
