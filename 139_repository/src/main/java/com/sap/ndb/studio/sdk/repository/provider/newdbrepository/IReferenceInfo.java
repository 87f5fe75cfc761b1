package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import java.net.URI;
import java.util.List;

/**
 *	References from one file to another a given package.
 * 
 */
public interface IReferenceInfo {
	
	/**
	 * Gets the absolute path of all the dependencies to this file
	 * 
	 * @return list of absolute path of all the dependencies to this file.
	 */
	public List<String> getSourcePaths();
	
	/**
	 * Gets relative URI of the referenced file
	 * 
	 * @return file referenced paths
	 */
	public URI getRelativeFileURI();
}
