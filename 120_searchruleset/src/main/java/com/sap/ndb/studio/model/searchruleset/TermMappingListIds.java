package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds one id for TermMapping's list.
 */
public interface TermMappingListIds extends EObject {

	/**
	 * @return the list id
	 */
	String getId();

	/**
	 * Sets the list id
	 * 
	 * @param value the list id
	 */
	void setId(String value);
}
