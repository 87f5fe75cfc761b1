/*
 * Marks one Element as an edge attribute; ParentChildHierarchy keeps a list of these.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.ecore.EObject;

public interface EdgeAttribute extends EObject {

	Element getElement();

	void setElement(Element value);
}
