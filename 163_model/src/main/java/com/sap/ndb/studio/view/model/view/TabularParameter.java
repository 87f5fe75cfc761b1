/*
 * Pairs a parameter name with the structure type that describes its table.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.type.StructureType;

import org.eclipse.emf.ecore.EObject;

public interface TabularParameter extends EObject {
	StructureType getStructure();

	void setStructure(StructureType value);

	String getParameterName();

	void setParameterName(String value);
}
