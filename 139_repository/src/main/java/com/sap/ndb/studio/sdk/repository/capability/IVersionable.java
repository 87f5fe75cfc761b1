package com.sap.ndb.studio.sdk.repository.capability;

import java.util.List;

/**
 * Version interface to get the specific xs object version
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IVersionable {
	/***
	 * get the active version information of xs object
	 * 
	 * @return IVersionInformation object 
	 */
	public IVersionInformation getVersionInformation();
	
	/***
	 * method to get all the versions of an xs object
	 * latest version first.
	 * 
	 * @return IVersionInformation object list with all versions of an XS object
	 */
	public List<IVersionInformation> getAllVersions();
	
	/**
	 * method to revert an object to a specific version
	 * 
	 * @param version the version number to revert to
	 */
	public void revertToVersion(int version);
}
