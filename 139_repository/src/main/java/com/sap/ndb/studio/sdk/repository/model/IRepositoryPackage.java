package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.List;

/**
 * Interface representing a repository package, which is a {@link IRepositoryFolder} and a {@link IRepositoryResource} as well.
 */
public interface IRepositoryPackage extends IRepositoryFolder, IRepositoryResource {

    /**
     * Gets all files of this package and optionally all the files of its sub packages
     * 
     * @param deep if <code>true</code> returns the files of all sub packages as well.
     * @return The child files of this package
     */
    public List<IRepositoryFile> getChildFiles(boolean deep);

    /**
     * Gets all folders of this package and optionally all the folders of its sub packages
     * 
     * @param deep if <code>true</code> returns the folders of all sub packages as well.
     * @return The child folders of this package
     */
    public List<IRepositoryFolder> getChildFolders(boolean deep);

    /**
     * Gets the packages of this package (only direct children)
     * 
     * @return The child packages of this package
     */
    public List<IRepositoryPackage> getChildPackages();

    /**
     * Gets all sub packages of a package and optionally all sub packages recursively
     * 
     * @param deep if <code>true</code> returns all sub packages recursively, if <code>false</code> only direct sub packages of this package.
     * @return The child packages of this package
     */
    public List<IRepositoryPackage> getChildPackages(boolean deep);

    /**
     * Set the description of the repository package.
     * 
     * @param description The description of the package.
     */
    public void setDescription(String description);

    /**
     * Get the description of this repository package.
     * 
     * @return The description of this repository package.
     */
    public String getDescription();

    /**
     * @param structural the structural to set
     */
    public void setStructural(boolean structural);

    /**
     * @return <code>true</code> if this package is structural
     */
    public boolean isStructural();

    /**
     * Gets the Editing states of this package
     * 
     * @return {@link FolderEditingStateType} all possible states of package editing
     */
    public FolderEditingStateType getEditingState();

    /**
     * Refreshes this node, in case a refresh of a specific object type should be done.
     * 
     * @param resourceType the resource type of the objects to refresh
     */
    void refresh(ResourceType resourceType);
}
