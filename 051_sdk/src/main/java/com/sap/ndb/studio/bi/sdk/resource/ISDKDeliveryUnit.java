package com.sap.ndb.studio.bi.sdk.resource;

import java.util.List;

/**
 * The interface of sdk delivery unit
 * 
 */
public interface ISDKDeliveryUnit extends ISDKResource {

	/**
	 * Get the list of packages which exist in delivery unit
	 * 
	 * @return the list of packages
	 */
	public List<ISDKPackage> getPackages();

}
