/*
 * A name with a DataSourceType from the calculation model; the type is unsettable, so isSetType
 * reports whether one was given.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;

import org.eclipse.emf.ecore.EObject;

public interface FQNameWithType extends EObject {

	String getName();

	void setName(String value);

	DataSourceType getType();

	void setType(DataSourceType value);

	void unsetType();

	boolean isSetType();
}
