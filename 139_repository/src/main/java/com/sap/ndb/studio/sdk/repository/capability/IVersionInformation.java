package com.sap.ndb.studio.sdk.repository.capability;

import java.util.Date;

/**
 * information of version of xs object
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IVersionInformation {

	/**
	 * VersionInformation returns the number given to its constructor unchanged.
	 */
	public int getVersionNumber();//only positive numbers active - current version
	
	public Date getVersionCreatedAt();
	
	public String getVersionCreatedBy();
}
