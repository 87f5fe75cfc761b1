package com.sap.ndb.studio.modeler.base.navigator;

/**
 * Folder that groups resources of one type inside a package, such as attribute views.
 */
public interface IAnalyticalObjectsTypeFolder extends IAnalyticalObjectsFolder
{
	/**
	 * add a new resource to this resource
	 * 
	 * @param resource the resource to add
	 */
	public void addResource(IAnalyticalObjectsResource resource);

	/**
	 * remove a resource from this package
	 * 
	 * @param resource the resource to remove
	 */
	public void removeResource(IAnalyticalObjectsResource resource);

}
