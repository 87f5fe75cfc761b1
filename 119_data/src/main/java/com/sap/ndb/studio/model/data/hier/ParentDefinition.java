/*
 * One parent relation in a parent-child hierarchy. It pairs an Element with a parent Element and
 * adds a UDFParameter for the root node and a step parent node ID.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.UDFParameter;

import org.eclipse.emf.ecore.EObject;

public interface ParentDefinition extends EObject {

	UDFParameter getRootNode();

	void setRootNode(UDFParameter value);

	Element getElement();

	void setElement(Element value);

	Element getParent();

	void setParent(Element value);

	String getStepParentNodeID();

	void setStepParentNodeID(String value);
}
