/*
 * A stopword table name paired with a list of list-id entries.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Stopword extends EObject {

	String getTable();

	void setTable(String value);

	EList<StopwordListIds> getListID();
}
