/*
 * Holds what every column condition shares: an action that may be left unset, and an optional
 * replacement string.
 */
package com.sap.ndb.studio.model.searchruleset;

import org.eclipse.emf.ecore.EObject;

public interface ColumnConditionBase extends EObject {

	ColumnConditionAction getAction();

	void setAction(ColumnConditionAction value);

	void unsetAction();

	boolean isSetAction();

	String getReplaceBy();

	void setReplaceBy(String value);

}
