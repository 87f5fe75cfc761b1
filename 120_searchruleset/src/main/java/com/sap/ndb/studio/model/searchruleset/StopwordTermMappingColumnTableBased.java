/*
 * A named column with list-id entries, used by both the stopword and the term-mapping table
 * sources.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface StopwordTermMappingColumnTableBased extends EObject {

	EList<ListIdTableBased> getList();

	String getName();

	void setName(String value);
}
