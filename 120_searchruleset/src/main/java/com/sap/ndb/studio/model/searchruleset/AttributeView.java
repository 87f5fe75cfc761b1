/*
 * Describes the searched view: a live list of key columns, a name, and a non-unique-keys flag that
 * may stay unset.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AttributeView extends EObject {

	EList<KeyColumn> getKeyColumn();

	String getName();

	void setName(String value);

	boolean isNonUniqueKeys();

	void setNonUniqueKeys(boolean value);

	void unsetNonUniqueKeys();

	boolean isSetNonUniqueKeys();

}
