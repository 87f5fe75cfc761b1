/*
 * Container holding the list of column-mapped Attribute elements.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Attributes extends EObject {
	EList<Attribute> getAttribute();
}
