/*
 * Time settings of a parent-child hierarchy. Two Elements hold the valid-from and valid-to values.
 * Three TypedObject parameters hold the from, to and point-in-time values. Each is a single
 * reference with a plain getter and setter, and none has an unset or isSet pair.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypedObject;

import org.eclipse.emf.ecore.EObject;

public interface HierarchyTimeProperties extends EObject {

	Element getValidFromElement();

	void setValidFromElement(Element value);

	Element getValidToElement();

	void setValidToElement(Element value);

	TypedObject getFromParameter();

	void setFromParameter(TypedObject value);

	TypedObject getToParameter();

	void setToParameter(TypedObject value);

	TypedObject getPointInTimeParameter();

	void setPointInTimeParameter(TypedObject value);
}
