/*
 * EnumeratedData wraps a single static value alias as one enumeration entry.
 */
package com.sap.ndb.rules.alias;

import org.eclipse.emf.ecore.EObject;

public interface EnumeratedData extends EObject {
	
	StaticValueAlias getStaticalias();

	void setStaticalias(StaticValueAlias staticAlias);
}
