package com.sap.ndb.studio.sdk.repository.model;

import java.util.List;

/**
 * A folder in the repository which holds {@link IRepositoryFile}s and {@link IRepositoryPackage}s.
 */
public interface IRepositoryFolder extends IRepositoryNode, Comparable<IRepositoryFolder> {

	/**
	 * Gets the folders of this package
	 * 
	 * @return The child folders of this package
	 */
	public List<IRepositoryFolder> getChildFolders();

	/**
	 * Gets all files of this package and all its sub packages
	 * 
	 * @return The child files or all contained sub packages.
	 */
	public List<IRepositoryFile> getChildFiles();
	
	/**
	 * Gets the translated display name of this package.
	 * 
	 * @return The translated display name of this package.
	 */
	public String getDisplayName();
	
	/**
	 * Refreshes this repository package. 
	 * @param cascaded <code>true</code> triggers a refresh of all sub packages, <code>false</code> will only refresh this package.
	 */
	void refresh(boolean cascaded);
}
