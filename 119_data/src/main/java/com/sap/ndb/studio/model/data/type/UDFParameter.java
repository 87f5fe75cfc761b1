/*
 * Declares an argument of a user-defined function, given as a constant value, an element or a
 * typed parameter, with a display name.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.intf.IWithDisplayName;

public interface UDFParameter extends IWithDisplayName {
	String getConstantValue();	void setConstantValue(String value);	Element getElement();	void setElement(Element value);	TypedObject getParameter();	void setParameter(TypedObject value);

}
