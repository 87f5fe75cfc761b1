/*
 * Base contract for range expressions, simple or compound, with a recursion hook and a text form.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;

public interface RangeExpression extends EObject {
	void doRecursive(RecursiveOperation operator);

	String toReadableString();
}
