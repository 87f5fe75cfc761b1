/*
 * Selection settings holding a type string and an unsettable multi-line flag.
 */
package com.sap.ndb.rules.core;

import org.eclipse.emf.ecore.EObject;

public interface VarSelection extends EObject {
	boolean isIsMultiLine();

	void setIsMultiLine(boolean value);

	void unsetIsMultiLine();

	boolean isSetIsMultiLine();

	String getType();

	void setType(String value);
}
