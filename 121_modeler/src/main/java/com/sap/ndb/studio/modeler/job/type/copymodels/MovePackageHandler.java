/*
 * Works out the name and URI of the target package for a source package, records it, and creates
 * that package when it does not yet exist, copying the source package's metadata onto it. The
 * target name is the last segment of the source package name placed under the given target package
 * name, or that segment alone when no target name is given. Each createTargetPackages call
 * overwrites the stored target URI and name and adds an entry to the shared name map, so the
 * getters reflect only the latest call. moveModels hands the actual model move to a fresh
 * MoveModelsHandler, and deleteSourcePackages removes a source package afterwards.
 */
package com.sap.ndb.studio.modeler.job.type.copymodels;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;

import java.net.URI;
import java.util.List;
import java.util.Map;

public class MovePackageHandler {
	
	private MoveModelsHandler moveModelsHandler;
	private URI systemURI;
	private List<URI> sourcePkgs;
	private String destPkgName;
	/**
	 * Holds the controller returned by the most recent moveModels call.
	 */
	private IResourceController targetResource;
	/**
	 * Written by createTargetPackages before the repository lookup, so the catch block that
	 * creates a missing package can still use it.
	 */
	private URI targetPackageURI;
	private String targetPackageName;
	
	/**
	 * Supplied by the caller; each createTargetPackages call puts one source-name to target-name
	 * entry, replacing any earlier entry for the same source name.
	 */
	public Map<String, String> pkgNameMap;
	
	public MovePackageHandler(final URI systemURI, final List<URI> sourcePkgs, final String targetPkgName, Map<String, String> srcTargetMap) {
		this.systemURI = systemURI;
		this.sourcePkgs = sourcePkgs;
		this.destPkgName = targetPkgName;
		this.pkgNameMap = srcTargetMap;
	}

	/**
	 * Returns a NONE status when the target package already exists or the source package cannot be
	 * read, the create() result when the package is created, and throws InformationModelException
	 * when that result is an ERROR with error children.
	 */
	public IStatusMessage createTargetPackages(final IRepository repository, final URI sourcePackageURI, final String targetPkgName) throws InformationModelException {
		IStatusMessage statMsg = new StatusMessage(StatusType.NONE, Messages.REFACTOR_CREATING_PACKAGES_XMSG);
		String newTargetPkgName = null;
		IRepositoryPackage repoPackage = null;
		IRepositoryPackage srcPackage = null;
		try {
			String srcPackageName = URIToolKit.getPackageNameFromURI(sourcePackageURI);
			// Example: source "a.b.c" with target "x.y" gives "x.y.c", and source "c" with target
			// "x.y" also gives "x.y.c".
			if (srcPackageName != null && !srcPackageName.isEmpty() && targetPkgName != null) {
				if(srcPackageName.contains(".")){
					String[] pkgNames = null;
					// Names containing quotes are split by RepositoryUtility.packageNames instead
					// of a plain split on dots; if that call fails, pkgNames stays null and no
					// target name is computed.
					if (srcPackageName.contains("\"")) {
						try {
							pkgNames = RepositoryUtility.packageNames(srcPackageName);
						} catch (RepositoryException e) {
							e.printStackTrace();
						}
					} else {
						pkgNames = srcPackageName.split("\\.");
					}
					
					if(pkgNames != null) {
						final String subPackageName = pkgNames[pkgNames.length-1];
						newTargetPkgName = targetPkgName + "." + subPackageName;
					}
				}else{
					newTargetPkgName = targetPkgName + "." + srcPackageName;
				}
			} else if(targetPkgName == null && srcPackageName.contains(".")) {
				String[] pkgNames = null;
				if (srcPackageName.contains("\"")) {
					try {
						pkgNames = RepositoryUtility.packageNames(srcPackageName);
					} catch (RepositoryException e) {
						e.printStackTrace();
					}
				} else {
					pkgNames = srcPackageName.split("\\.");
				}
				
				if(pkgNames != null) {
					final String subPackageName = pkgNames[pkgNames.length-1];
					newTargetPkgName = subPackageName;
				}		
			}
			targetPackageURI = URIToolKit.createPackageURI(systemURI, newTargetPkgName);
			setTargetPackageURI(targetPackageURI);
			setTargetPackagenName(newTargetPkgName);
			pkgNameMap.put(srcPackageName, newTargetPkgName);
			// A missing package makes getPackage throw FolderDoesNotExistException, which leads
			// into the creation branch; an existing package is left untouched.
			repoPackage = repository.getPackage(targetPackageURI);
		} catch (FolderDoesNotExistException e) {
			// Package not yet created
			if (repoPackage == null) {
				try {
					// The source package is read only to copy its description, structural flag and
					// delivery metadata onto the new package.
					srcPackage = repository.getPackage(sourcePackageURI);
				} catch (FolderDoesNotExistException e1) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				// The target package is only created through create() below when the source
				// package was found, so a missing source leaves the target uncreated and statMsg
				// unchanged.
				repoPackage = repository.getNewPackage(targetPackageURI);				
				if(srcPackage != null){
					repoPackage.setDescription(srcPackage.getDescription());
					repoPackage.setStructural(srcPackage.isStructural());

					((INewDBRepositoryPackage) repoPackage).setDeliveryUnit(((INewDBRepositoryPackage) srcPackage).getDeliveryUnit());
					((INewDBRepositoryPackage) repoPackage).setVendor(((INewDBRepositoryPackage) srcPackage).getVendor());
					((INewDBRepositoryPackage) repoPackage).setOriginalLanguage(((INewDBRepositoryPackage) srcPackage).getOriginalLanguage());
					((INewDBRepositoryPackage) repoPackage).setResponsible(((INewDBRepositoryPackage) srcPackage).getResponsible());
					((INewDBRepositoryPackage) repoPackage).setSourceSystem(((INewDBRepositoryPackage) srcPackage).getSourceSystem());
					((INewDBRepositoryPackage) repoPackage).setSourceTenant(((INewDBRepositoryPackage) srcPackage).getSourceTenant());
					((INewDBRepositoryPackage) repoPackage).setTenant(((INewDBRepositoryPackage) srcPackage).getTenant());
					((INewDBRepositoryPackage) repoPackage).setTerminologyDomain(((INewDBRepositoryPackage) srcPackage).getTerminologyDomain());
					((INewDBRepositoryPackage) repoPackage).setTextCollection(((INewDBRepositoryPackage) srcPackage).getTextCollection());
					((INewDBRepositoryPackage) repoPackage).setTextStatus(((INewDBRepositoryPackage) srcPackage).getTextStatus());
					((INewDBRepositoryPackage) repoPackage).setTranslationHint(((INewDBRepositoryPackage) srcPackage).getTranslationHint());
					((INewDBRepositoryPackage) repoPackage).setContentType(((INewDBRepositoryPackage) srcPackage).getContentType());
					((INewDBRepositoryPackage) repoPackage).setTransportability(((INewDBRepositoryPackage) srcPackage).isTransportable());
					
					statMsg = repoPackage.create();
				}
				// The first ERROR child's message becomes the exception text, so callers see the
				// concrete reason the creation failed.
				if (statMsg != null && statMsg.getStatus().equals(StatusType.ERROR) && statMsg.getChildren(StatusType.ERROR) != null && statMsg.getChildren(StatusType.ERROR).size() > 0) {
					throw new InformationModelException(statMsg.getChildren(StatusType.ERROR).get(0).getMessage());
				}
			}
		} catch (InvalidURIException e1) {
			// URI and input errors are only logged, and the status built so far is returned.
			ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return statMsg;
	}
	
	private void setTargetPackagenName(final String newTargetPkgName) {
		this.targetPackageName = newTargetPkgName;
	}
	public String getTargetPackagenName(){
		return this.targetPackageName;
	}
	
	public IResourceController moveModels(final IStatusMessage parentMsg, final IRepositoryFile repoFile, final URI newTargetPkgURI, final IResourceManager resourceManager, 
			final IRepository repository, final List<URI> uriList, final List<URI> markForDelURIList, final List<URI> refreshURIList) throws Exception{
		
		// A new handler is built on every call with the given repository and resource manager, and
		// its move result is stored in targetResource.
		moveModelsHandler = new MoveModelsHandler(repository, resourceManager);
		targetResource = moveModelsHandler.moveModels(parentMsg, repoFile, newTargetPkgURI, resourceManager, repository, uriList, markForDelURIList, refreshURIList);
		return targetResource;
	}
	
	/**
	 * Returns the delete status, or null when the source package does not exist.
	 */
	public IStatusMessage deleteSourcePackages(final IRepository repository, final URI srcPackageURI){
		IRepositoryPackage srcPkg = null;
		IStatusMessage statusMessage = null;
		try {
			srcPkg = repository.getPackage(srcPackageURI);
			statusMessage = srcPkg.delete();
		} catch (FolderDoesNotExistException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return statusMessage;
	}

	public URI getTargetPackageURI() {
		return targetPackageURI;
	}

	public void setTargetPackageURI(URI targetPackageURI) {
		this.targetPackageURI = targetPackageURI;
	}
}
