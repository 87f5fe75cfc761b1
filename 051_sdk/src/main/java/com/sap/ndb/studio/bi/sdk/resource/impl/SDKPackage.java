/*
 * Wraps a repository package folder as an SDK package. The folder comes either from a system URI
 * plus package name, via the repository's getNewPackage(), or is passed in directly. Most methods
 * delegate to the folder, casting it to the package interfaces, and getChildObjects() turns each
 * child file into an SDK object through SDKResourceFactory.
 */
package com.sap.ndb.studio.bi.sdk.resource.impl;

import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.internal.SDKResourceFactory;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SDKPackage implements ISDKPackage {

	/**
	 * Stays null when the package URI cannot be built or the system URI cannot be read in a
	 * constructor.
	 */
	protected IRepositoryFolder folder;
	protected URI sysUri;
	private SDK sdk;
	private SDK sdkObject;

	public SDKPackage(URI systemUri, String name, SDK sdk) {

		this.sysUri = systemUri;
		this.sdk = sdk;

		URI packageURI;

		try {
			// An InvalidInputException returns early, leaving folder null while sysUri and sdk are
			// already set.
			packageURI = URIToolKit.createPackageURI(this.sysUri, name);
		} catch (InvalidInputException e) {
			return;
		}

		IRepository repo = this.getSDK().getRepository();

		folder = repo.getNewPackage(packageURI);

	}

	public SDKPackage(IRepositoryFolder folder, SDK sdk) {

		try {
			// The system URI taken from the folder is replaced at the end of this constructor by
			// the repository input's system URI.
			this.sysUri = URIToolKit.getSystemURI(folder.getUri());
		} catch (InvalidURIException e) {
			return;
		}

		try {
			// The built URI is discarded; an InvalidInputException returns early with sdk and
			// folder left unset.
			URIToolKit.createPackageURI(this.sysUri, folder.getName());
		} catch (InvalidInputException e) {
			return;
		}

		this.sdk = sdk;
		this.folder = folder;
		this.sysUri = folder.getRepository().getRepositoryInput().getSystemUri();
	}

	@Override
	public String getName() {
		return folder.getName();
	}

	@Override
	public SDKResourceType getResourceType() {
		return SDKResourceType.Package;
	}

	@Override
	public String getDescription() {
		return ((IRepositoryPackage) folder).getDescription();
	}

	@Override
	public void setDescription(String description) {
		((IRepositoryPackage) folder).setDescription(description);
	}

	@Override
	public String getDeliveryUnit() {
		// Returns null for folders that are not INewDBRepositoryPackage, and setDeliveryUnit()
		// ignores them.
		if (folder instanceof INewDBRepositoryPackage) {
			return ((INewDBRepositoryPackage) folder).getDeliveryUnit();
		}

		return null;
	}

	@Override
	public void setDeliveryUnit(String deliveryUnitName) {
		if (folder instanceof INewDBRepositoryPackage) {
			((INewDBRepositoryPackage) folder).setDeliveryUnit(deliveryUnitName);

		}
	}

	@Override
	public String getVendor() {
		return ((INewDBRepositoryPackage) folder).getVendor();
	}

	@Override
	public boolean isStructural() {
		// Non-package folders report false, and setStructural() leaves them unchanged.
		return folder instanceof IRepositoryPackage ? ((IRepositoryPackage) folder).isStructural() : false;
	}

	@Override
	public void setStructural(boolean structural) {
		if (folder instanceof IRepositoryPackage)
			((IRepositoryPackage) folder).setStructural(structural);
	}

	@Override
	public String getOriginalSystem() {
		return ((INewDBRepositoryPackage) folder).getSourceSystem();
	}

	@Override
	public IStatusMessage create() {
		return ((IRepositoryPackage) folder).create();
	}

	@Override
	public IStatusMessage update() {
		return ((IRepositoryPackage) folder).update();
	}

	@Override
	public IStatusMessage delete() {
		return ((IRepositoryPackage) folder).delete();
	}

	@Override
	public List<ISDKObject> getChildObjects() {

		List<ISDKObject> childObjects = null;
		ISDKObject childObject = null;

		List<IRepositoryFile> childFiles = folder.getChildFiles();
		childObjects = new ArrayList<ISDKObject>(childFiles.size());

		for (IRepositoryFile childFile : childFiles) {
			// Each child file becomes an ISDKObject through the factory with the SDK's unique id
			// and a false flag, in the order getChildFiles() returns them.
			childObject = (ISDKObject) SDKResourceFactory.createResource(childFile, getSDK().getSDKUniqueId(), sdk, false);
			childObjects.add(childObject);
		}

		return childObjects;
	}

	@Override
	public void dispose() {
		folder = null;
	}

	/**
	 * Copies sdk into sdkObject on first call and returns that copy from then on.
	 */
	protected SDK getSDK() {

		if (this.sdkObject == null)
			sdkObject = sdk;

		return this.sdkObject;

	}

}
