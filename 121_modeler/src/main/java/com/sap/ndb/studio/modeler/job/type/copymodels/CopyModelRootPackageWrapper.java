/*
 * Builds the sorted list of copy wrappers for one root package from a map of source URIs to target
 * URIs. The constructor looks up connection properties to read the logon locale, collects the URIs
 * of files already under the root package, and then creates one CopyModelObjectWrapper per map
 * entry. Each distinct target package is checked for maintain permission once, and its flags are
 * cached in two maps. The canMaintainFolder and isLanguageCompatible fields act as scratch state
 * that is overwritten for each entry before being handed to a wrapper.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CopyModelRootPackageWrapper {
	
	private List<CopyModelObjectWrapper> models = new ArrayList<CopyModelObjectWrapper>();
	private Map<URI, URI> srcTrgtMapURI;
	private URI systemURI;
	private String rootPackageName;
	private ArrayList<URI> existingURIs;
	private Map<String, String> srcTrgtMapping;
	/**
	 * Starts true. Because an AuthorizationException leaves it unchanged, the first package falls
	 * back to true and later packages fall back to the value left by the previous entry.
	 */
	private boolean canMaintainFolder = true;
	private boolean isLanguageCompatible = true; 
	private IRepository repository;
	private Locale logonLanguage;
	/**
	 * Keyed by target package name. Both maps are filled by checkTargetPkgConsistency and read in
	 * createTargetModels.
	 */
	private Map<String, Boolean> packageMaintainMap = new HashMap<String, Boolean>();	
	private Map<String, Boolean> packageLanguageMap = new HashMap<String, Boolean>();
	
	/**
	 * Stays null if the connection lookup fails, and logonLanguage then stays unset.
	 */
	IJDBCConnectionProps props = null;
	
	public CopyModelRootPackageWrapper(final String rootPackageName,
			final Map<URI, URI> srcTrgtMapURI, final URI systemURI,
			final Map<String, String> srcTrgtMapping,
			final IRepository repository) {
		this.rootPackageName = rootPackageName;
		this.systemURI = systemURI;
		this.srcTrgtMapURI = srcTrgtMapURI;
		this.srcTrgtMapping = srcTrgtMapping;
		this.repository = repository;
        
        try {
			props = ConnectionUtil.getConnectionProperties(URIToolKit
					.getSystemNameFromURI(systemURI));
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
        
        if(props != null) {
        logonLanguage = props.getLocale();
        }
        
		// existingURIs must be filled first, because each wrapper scans it in setExists during
		// construction.
		setExistingModelsURI();
		createTargetModels();
	}

	private void setExistingModelsURI() {
		existingURIs = new ArrayList<URI>();
		// For any other repository the list stays empty. No target is then seen as existing, and
		// canAllow finds no clashes.
		if(!(repository instanceof INewDBRepository)) {
		return;
	}
		URI packageURI = null;
		try {
			packageURI = URIToolKit.createPackageURI(systemURI, rootPackageName);
		} catch (InvalidInputException e2) {
			ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
		}

		IRepositoryPackage repositoryFolder = null;
		try {
			repositoryFolder = repository.getPackage(packageURI);
		} catch (FolderDoesNotExistException e1) {
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}		
		if(repositoryFolder != null) {
		
		List<IRepositoryFile> listofFiles = repositoryFolder.getChildFiles(true);

		for (IRepositoryFile file : listofFiles) {
			try {
				// Stored as relative URIs without extension. setExists compares these, ignoring
				// case, against each target URI string.
				existingURIs.add(URIToolKit.getRelativeURIWithoutExtension(file
						.getUri()));
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}
	}
	
	/**
	 * Returns null when the URI cannot be parsed, after logging the error.
	 */
	public String getSourcePackage(URI srcPackage) {
    String sourcePackage = null;   
	try {
			sourcePackage = URIToolKit.getPackageNameFromURI(srcPackage);			
		} catch (InvalidURIException e) {
	    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	   
	    return sourcePackage;
	
	}
	
	/**
	 * Same logic as getSourcePackage, applied to the target URI.
	 */
	public String getTargetPackage(URI trgtPackage) {
	    String targetPackage = null;   
		try {
			targetPackage = URIToolKit.getPackageNameFromURI(trgtPackage);			
		} catch (InvalidURIException e) {
	    ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
	   
	    return targetPackage;	
	}
	
	public void checkTargetPkgConsistency(String targetPackage)
	{
		URI packageURI = null;
		try {
			packageURI = URIToolKit.createPackageURI(systemURI, targetPackage);
		} catch (InvalidInputException e2) {
			ModelerEditorActivator.getLogger().log(e2.getMessage(), e2);
		}
		
		try {
			// Queries the repository about the package URI built from systemURI and the target
			// package name.
			canMaintainFolder = ((INewDBRepository) repository)
					.canMaintainFolder(packageURI);
		} catch (AuthorizationException e) {
			// canMaintainFolder keeps its previous value
			}
		
		// Always reset to true here, so every package is recorded as language-compatible.
		isLanguageCompatible = true;
		packageMaintainMap.put(targetPackage, canMaintainFolder);
		packageLanguageMap.put(targetPackage, isLanguageCompatible);
	}
	
	private void createTargetModels() 
	{
		Iterator<Map.Entry<URI, URI>> iterator = srcTrgtMapURI.entrySet()
				.iterator();
		
		// Tracks packages already checked so each distinct target package reaches the repository
		// only once. For example, three entries targeting "a.b" cause one canMaintainFolder call.
		List<String> existingTargetPackages = new ArrayList<String>();
		
		while (iterator.hasNext()) {

			Map.Entry<URI, URI> entry = iterator.next();
			String sourcePkg = getSourcePackage(entry.getKey());
			String targetPkg = getTargetPackage(entry.getValue());
			
			if(!existingTargetPackages.contains(targetPkg)) {
				checkTargetPkgConsistency(targetPkg);
				existingTargetPackages.add(targetPkg);
			}
			
			// The maps always hold this package, because checkTargetPkgConsistency ran for it on
			// its first occurrence, so unboxing does not meet null.
			this.canMaintainFolder = packageMaintainMap.get(targetPkg).booleanValue();	
			this.isLanguageCompatible = packageLanguageMap.get(targetPkg).booleanValue();
			
			CopyModelObjectWrapper model = new CopyModelObjectWrapper(
					this.rootPackageName, entry.getKey(), entry.getValue(),
					this.existingURIs,
					this.srcTrgtMapping, sourcePkg, targetPkg, this.canMaintainFolder,
					this.isLanguageCompatible);
			
			models.add(model);
		}

		// Collections.sort is stable, so entries of equal resource type keep the map's iteration
		// order.
		Collections.sort(models, CopyModelObjectWrapper.TYPE_ORDER);

	}

	/**
	 * Returns the internal list itself, so callers' changes affect this wrapper.
	 */
	public List<CopyModelObjectWrapper> getModels() {

		return models;
	}

	public URI getSystemURI() {

		return systemURI;
	}

}
