/*
 * Base contract for conditions: a RecursiveOperation hook and a readable text form.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.ecore.EObject;

public interface Fact extends EObject {
	void doRecursive(RecursiveOperation operator);

	String toReadableString();
}
