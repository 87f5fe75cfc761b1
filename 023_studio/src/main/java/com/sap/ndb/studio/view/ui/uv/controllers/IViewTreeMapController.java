/*
 * Declares the operations a tree-map mapping controller adds to IMappingController: removing
 * mappings or target objects, reordering targets, name-based auto-mapping, sorting, creating
 * targets, propagating to semantics and showing data lineage, with most operations taking the
 * selected user objects as an Object array.
 */
package com.sap.ndb.studio.view.ui.uv.controllers;

import com.sap.ui.treemap.api.IMappingController;

public interface IViewTreeMapController extends IMappingController {

	public void removeMappingsFromSource(Object[] iUserObject, boolean iFrom);

	public void removeTargetObject(Object[] iUserObject, boolean iFrom);

	public void removeMappingsFromTarget(Object[] iUserObject, boolean iFrom, boolean iRecursive);

	public void targetObjectMoveUp(Object[] iUserObject);

	public void targetObjectMoveDown(Object[] iUserObject);

	public void targetObjectMoveToTop(Object[] iUserObject);

	public void targetObjectMoveToBottom(Object[] iUserObject);

	public void autoMapByName(Object[] iUserObject);
	
	public void sort(boolean isAscending);
	
	public void createTargets();
	
	public void propagateToSemantics(Object[] input);
	
	public void showDataLineage(Object object);
	
	public void autoMapSelectedSourcesByName(Object[] input);
}
