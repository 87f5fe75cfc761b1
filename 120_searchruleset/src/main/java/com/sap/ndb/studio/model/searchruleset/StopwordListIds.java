/*
 * One list-id entry inside a stopword's list of ids.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface StopwordListIds extends EObject {

	String getId();

	void setId(String value);
}
