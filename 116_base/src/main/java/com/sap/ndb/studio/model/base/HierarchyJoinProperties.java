/*
 * Names the node, level and ordinal elements and the expression parameter used when joining a
 * hierarchy.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface HierarchyJoinProperties extends EObject {

	String getNodeElementName();

	void setNodeElementName(String value);

	String getLevelElementName();

	void setLevelElementName(String value);

	/**
	 * Three of the four names have unset and isSet methods, so a caller can tell an explicitly set
	 * value from one never set; the node element name has neither.
	 */
	void unsetLevelElementName();

	boolean isSetLevelElementName();

	String getOrdinalElementName();

	void setOrdinalElementName(String value);

	void unsetOrdinalElementName();

	boolean isSetOrdinalElementName();

	String getExpressionParameterName();

	void setExpressionParameterName(String value);

	void unsetExpressionParameterName();

	boolean isSetExpressionParameterName();

}
