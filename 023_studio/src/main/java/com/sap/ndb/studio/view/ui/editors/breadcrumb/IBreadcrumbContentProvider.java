/*
 * Answers tree-navigation questions about model elements and, given an element and selection,
 * whether its button and text show.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

public interface IBreadcrumbContentProvider {
	Object getElement(Object object);
	Object getParent(Object object);
	boolean hasParent(Object object);
	boolean hasChildren(Object object);
	boolean isButtonVisible(Object object,Object selection);
	boolean isTextVisible(Object object,Object selection);
	
}
