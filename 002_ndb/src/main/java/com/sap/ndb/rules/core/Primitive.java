/*
 * Literal leaf of an expression, holding its value as a string, with a recursion hook.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;

public interface Primitive extends EObject {
	String getValue();

	void setValue(String value);

	void doRecursive(RecursiveOperation operator);
}
