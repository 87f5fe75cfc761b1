/*
 * Points at a term-mapping table by schema and table name, with the same column type that the
 * stopword source uses.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TermMappingsTableBased extends EObject {

	EList<StopwordTermMappingColumnTableBased> getColumn();

	String getSchema();

	void setSchema(String value);

	String getTable();

	void setTable(String value);

}
