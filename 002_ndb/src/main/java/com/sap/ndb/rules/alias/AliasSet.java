/*
 * AliasSet is a named, language-coded collection of aliases and data types. It finds an alias
 * either by return type and method name or by reference, and checks whether one data type can be
 * assigned to another.
 */
package com.sap.ndb.rules.alias;

import com.sap.ndb.rules.core.AbstractReference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface AliasSet extends EObject {

	FeatureMap getBasealiasGroup();

	EList<BaseAlias> getBasealias();

	EList<DataType> getDatatype();

	String getGuid();

	void setGuid(String name);

	String getLanguagecode();

	void setLanguagecode(String name);

	String getName();

	void setName(String name);

	String getProjectname();

	void setProjectname(String name);

	BaseAlias getAlias(String returnType, String methodName);

	BaseAlias getAlias(AbstractReference ref);

	boolean canBeAssigned(String dataTypeFrom, String dataTypeTo);
}
