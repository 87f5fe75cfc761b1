package com.sap.ndb.studio.sdk.repository.model;

import java.util.List;

/**
 * Interface representing the top most {@link IRepositoryFolder} directly residing on a repository. This root folder can be considered as the well known
 * category 'Package'.
 */
public interface IRootFolder extends ILogicalFolder {

    /**
     * Gets all folders of this package and optionally all the folders of its sub packages
     * 
     * @param deep
     *        if <code>true</code> returns the folders of all sub packages as well.
     * @return The child folders of this package
     */
    public List<IRepositoryFolder> getChildFolders(boolean deep);

    /**
     * Gets all packages
     * 
     * @return The packages
     */
    public List<IRepositoryPackage> getChildPackages();

    /**
     * Gets all packages and optionally all sub packages recursively
     * 
     * @param deep
     *        if <code>true</code> returns all packages recursively, if <code>false</code> only direct sub packages of this package.
     * @return The child packages
     */
    public List<IRepositoryPackage> getChildPackages(boolean deep);

    /**
     * Gets all packages and optionally all sub packages recursively
     * 
     * @param deep
     *        if <code>true</code> return all packages recursively, if <code>false</code> only direct sub packages of this package.
     * @param readOnly
     *        if <code>true</code> returns only the read only packages
     * @return The child packages
     */
    public List<IRepositoryPackage> getChildPackages(boolean deep, boolean readOnly);
}
