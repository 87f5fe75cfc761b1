/*
 * Points at a stopword table by schema and table name, together with the columns used from it.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface StopwordsTableBased extends EObject {

	EList<StopwordTermMappingColumnTableBased> getColumn();

	String getSchema();

	void setSchema(String value);

	String getTable();

	void setTable(String value);

}
