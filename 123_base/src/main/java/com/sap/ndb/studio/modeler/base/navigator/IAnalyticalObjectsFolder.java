/*
 * Marks a navigator resource as a folder whose children may be sorted.
 */
package com.sap.ndb.studio.modeler.base.navigator;

public interface IAnalyticalObjectsFolder extends IAnalyticalObjectsResource 
{
 
	public boolean isChildrenSortable();
}
