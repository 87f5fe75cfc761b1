/*
 * A view node with a window function and a single rank element that is added by name and removed
 * again.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.common.util.EList;

public interface Rank extends ViewNode {
	WindowFunction getWindowFunction();

	void setWindowFunction(WindowFunction value);

	Element getRankElement();

	Element addRankElement(String elementName) throws DataModelException;

	/**
	 * Removal takes a flag and fills a caller-supplied list of affected view names.
	 */
	void removeRankElement(boolean replaceWithZero, EList<String> affectedViewNames) throws DataModelException;
}
