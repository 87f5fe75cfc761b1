/*
 * Diagram layout state of a shape: expansion, size, detail-pane visibility and position.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface ShapeLayoutProperties extends EObject {

	boolean isExpanded();

	void setExpanded(boolean value);

	/**
	 * Expanded, height, visible-in-detail-pane and width each have unset and isSet methods, so an
	 * unset value can be told apart from one set explicitly.
	 */
	void unsetExpanded();

	boolean isSetExpanded();

	int getHeight();

	void setHeight(int value);

	void unsetHeight();

	boolean isSetHeight();

	boolean isVisibleInDetailPane();

	void setVisibleInDetailPane(boolean value);

	void unsetVisibleInDetailPane();

	boolean isSetVisibleInDetailPane();

	int getWidth();

	void setWidth(int value);

	void unsetWidth();

	boolean isSetWidth();

	/**
	 * The x and y coordinates have no unset or isSet pair, unlike the four properties above.
	 */
	int getXCoordinate();

	void setXCoordinate(int value);

	int getYCoordinate();

	void setYCoordinate(int value);

}
