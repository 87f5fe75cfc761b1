/*
 * Wraps a list that refers to Attribute objects directly, unlike the name strings of
 * AttributeNames.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AttributeRefs extends EObject {
	EList<Attribute> getAttributeRef();
}
