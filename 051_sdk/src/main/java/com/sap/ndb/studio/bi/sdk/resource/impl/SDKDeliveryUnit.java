/*
 * Wraps a repository delivery unit so that SDK callers can create, update, delete and list its
 * packages. One constructor asks the SDK's repository for a new unit by name; the other wraps an
 * existing unit and reads the system URI from its repository. Create, update and delete pass
 * straight to the wrapped unit, and after dispose any call that uses it throws
 * NullPointerException.
 */
package com.sap.ndb.studio.bi.sdk.resource.impl;

import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.internal.SDKResourceFactory;
import com.sap.ndb.studio.bi.sdk.resource.ISDKDeliveryUnit;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The class of sdk delivery unit
 * 
 */
public class SDKDeliveryUnit implements ISDKDeliveryUnit {

	protected IDeliveryUnit delivUnit;
	protected URI sysUri;
	private SDK sdk;

	/**
	 * Constructor which factory method created
	 * 
	 * @param systemUri
	 * @param name
	 * @param sdk
	 */
	public SDKDeliveryUnit(URI systemUri, String name, SDK sdk) {
		this.sysUri = systemUri;
		// The sdk must be set before getSDK() is called on the next line, or the repository lookup
		// hits null.
		this.sdk = sdk;
		// The cast expects the SDK's repository to be an INewDBRepository; any other type throws
		// ClassCastException.
		INewDBRepository repo = (INewDBRepository) getSDK()
				.getRepository();

		this.delivUnit = repo.getNewDeliveryUnit(name);
	}

	/**
	 * Constructor
	 * 
	 * @param deliveryUnit
	 * @param sdk
	 */
	public SDKDeliveryUnit(IDeliveryUnit deliveryUnit, SDK sdk) {
		this.delivUnit = deliveryUnit;
		this.sysUri = deliveryUnit.getRepository().getRepositoryInput()
				.getSystemUri();
		this.sdk = sdk;
	}

	/** {@inheritDoc} */
	public String getName() {
		return delivUnit.getName();
	}

	/** {@inheritDoc} */
	public SDKResourceType getResourceType() {
		return SDKResourceType.DeliveryUnit;
	}

	/** {@inheritDoc} */
	public IStatusMessage create() {
		return delivUnit.create();
	}

	/** {@inheritDoc} */
	public IStatusMessage update() {
		return delivUnit.update();
	}

	/** {@inheritDoc} */
	public IStatusMessage delete() {
		return delivUnit.delete();
	}

	/** {@inheritDoc} */
	public List<ISDKPackage> getPackages() {
		ISDKPackage pkg = null;
		List<IRepositoryPackage> folders = this.delivUnit
				.getPackagesUnderDeliveryUnit();
		// Each pass builds a new package and the factory records it under the SDK's id, so every
		// call adds more entries to that cache.
		List<ISDKPackage> pkgList = new ArrayList<ISDKPackage>(folders.size());
		for (IRepositoryFolder folder : folders) {
			pkg = (ISDKPackage) SDKResourceFactory.createPackage(folder,
					getSDK());
			pkgList.add(pkg);
		}

		return pkgList;
	}

	/** {@inheritDoc} */
	public void dispose() {
		// Packages made by getPackages stay in the factory cache until notifyDisposed runs for
		// this SDK.
		this.delivUnit = null;
	}

	/**
	 * Get the sdk which created the delivery unit.
	 * 
	 * @return the sdk
	 */
	protected SDK getSDK() {
		return this.sdk;
	}

}
