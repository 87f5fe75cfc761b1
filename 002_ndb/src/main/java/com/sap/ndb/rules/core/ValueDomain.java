/*
 * Value domain model element holding only a type string.
 */
package com.sap.ndb.rules.core;

import org.eclipse.emf.ecore.EObject;

public interface ValueDomain extends EObject {
	String getType();

	void setType(String value);
}
