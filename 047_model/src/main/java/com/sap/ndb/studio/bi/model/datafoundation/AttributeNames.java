/*
 * Wraps a list of attribute names kept as plain strings, not as Attribute references.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface AttributeNames extends EObject {
	EList<String> getAttributeName();
}
