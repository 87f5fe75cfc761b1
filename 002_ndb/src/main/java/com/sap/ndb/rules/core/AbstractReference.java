/*
 * Shared EMF model contract for references: an argument list, an alias link, readable text and a
 * doRecursive hook that takes a RecursiveOperation.
 */
package com.sap.ndb.rules.core;

import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AbstractReference extends EObject {
	EList<Argument> getArgument();

	EObject getAliasID();

	void setAliasID(EObject value);

	void doRecursive(RecursiveOperation operator);

	String toReadableString();
}
