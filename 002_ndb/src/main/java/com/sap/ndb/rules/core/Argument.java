/*
 * Named, typed argument whose value is a list of simple expressions; doRecursive takes a
 * RecursiveOperation, and toReadableString gives its text.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Argument extends EObject {
	EList<SimpleExp> getSimpleexp();

	String getName();

	void setName(String value);

	String getType();

	void setType(String value);

	void doRecursive(RecursiveOperation operator);

	String toReadableString();
}
