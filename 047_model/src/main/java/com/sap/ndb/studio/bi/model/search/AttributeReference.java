/*
 * Model object holding one reference to another EObject as its attribute.
 */
package com.sap.ndb.studio.bi.model.search;

import org.eclipse.emf.ecore.EObject;

public interface AttributeReference extends EObject {

	EObject getAttribute();

	void setAttribute(EObject value);

}
