/*
 * Shared EMF model contract for actions: an alias link, a reference and readable text.
 */
package com.sap.ndb.rules.core;

import org.eclipse.emf.ecore.EObject;

public interface AbstractAction extends EObject {
	EObject getAliasID();

	void setAliasID(EObject value);

	AbstractReference getReference();

	String toReadableString();
}
