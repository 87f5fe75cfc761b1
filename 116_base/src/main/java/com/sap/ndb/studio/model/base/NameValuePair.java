package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * Generic pair of a String name and a String value.
 */
public interface NameValuePair extends EObject {

	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

}
