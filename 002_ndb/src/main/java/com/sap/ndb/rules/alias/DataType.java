/*
 * DataType describes a named type with a base type, an ID string and a list of enumerated entries.
 */
package com.sap.ndb.rules.alias;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DataType extends EObject {

	EList<EnumeratedData> getEnumdata();

	String getBasetype();

	void setBasetype(String value);

	String getGuid();

	void setGuid(String value);

	String getName();

	void setName(String value);
	
	public String toReadableString();

}
