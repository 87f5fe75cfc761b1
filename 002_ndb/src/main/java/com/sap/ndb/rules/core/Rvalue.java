/*
 * Right side of a comparison, held as a list of simple expressions, with recursion and text hooks.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Rvalue extends EObject {
	EList<SimpleExp> getSimpleexp();

	void doRecursive(RecursiveOperation operator);

	String toReadableString();
}
