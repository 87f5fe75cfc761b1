package com.sap.ndb.studio.modeler.base.navigator;

/**
 * Top folder of the navigator. Packages are its children, and it hands out the filter used for
 * them.
 */
public interface IAnalyticalObjectsRootFolder extends IAnalyticalObjectsFolder 
{

	/**
	 * add a new package to the repository root (added to children)
	 * 
	 * @param packageObject the child package
	 */
	public void addPackage(IPackage packageObject);

	/**
	 * remove a package from the repository root
	 * 
	 * @param packageObject the package to remove
	 */
	public void removePackage(IPackage packageObject);

	/**
	 * returns the filter object for this package folder or child packages
	 * 
	 * @return INavigatorFilter the filter object
	 */
	public INavigatorFilter getFilter();
}
