/*
 * A key column of the attribute view, identified only by its name.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface KeyColumn extends EObject {

	String getName();

	void setName(String value);
}
