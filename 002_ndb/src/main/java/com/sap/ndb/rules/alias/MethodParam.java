/*
 * MethodParam gives a parameter's type name and an optional flag that can be unset.
 */
package com.sap.ndb.rules.alias;

import org.eclipse.emf.ecore.EObject;

public interface MethodParam extends EObject {

	boolean isIsOptional();

	void setIsOptional(boolean value);

	void unsetIsOptional();

	boolean isSetIsOptional();

	String getType();

	void setType(String value);

}
