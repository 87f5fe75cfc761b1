/*
 * A single list-id entry, held in a table-based column's list.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface ListIdTableBased extends EObject {

	String getId();

	void setId(String value);
}
