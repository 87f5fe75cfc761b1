package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Same shape as Stopword, with TermMappingListIds in its list.
 */
public interface TermMapping extends EObject {

	String getTable();

	void setTable(String value);

	/**
	 * @return the list of list ids attached to this term mapping
	 */
	EList<TermMappingListIds> getListID();
}
