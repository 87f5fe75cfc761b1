/*
 * Cached version record: the inherited major, minor, patch and version strings, plus a flag
 * telling whether the delivery unit was found on the system.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitDetailedVersion;

public class DeliveryUnitVersionCacheData extends DeliveryUnitDetailedVersion {			
	private boolean isExist;
	
	/**
	 * Leaves all four version strings null.
	 */
	public DeliveryUnitVersionCacheData(boolean isExist) {
		this(isExist, null, null, null, null);
	}
	
	public DeliveryUnitVersionCacheData(boolean isExist, String major, String minor, String patch, String version) {
		this.isExist = isExist;
		super.setMajor(major);
		super.setMinor(minor);
		super.setPatch(patch);
		super.setVersion(version);
	}
	
	public boolean isExist() {
		return isExist;
	}
}
