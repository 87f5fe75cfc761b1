package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The value domain of a variable: an attribute, a static value list, or an external structure the
 * values come from.
 */
public interface ValueDomain extends EObject {

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' containment reference.
	 */
	QualifiedNameReference getAttribute();

	/**
	 * Sets the value of the '{@link #getAttribute() <em>Attribute</em>}' containment reference.
	 */
	void setAttribute(QualifiedNameReference value);

	/**
	 * Returns the value of the '<em><b>List Entry</b></em>' containment reference list.
	 */
	EList<ValueListEntry> getListEntry();

	/**
	 * Returns the value of the '<em><b>External Like Structure Name</b></em>' attribute.
	 */
	String getExternalLikeStructureName();

	/**
	 * Sets the value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}' attribute.
	 */
	void setExternalLikeStructureName(String value);

	/**
	 * Returns the value of the '<em><b>External Like Structure Type</b></em>' attribute.
	 */
	DataSourceType getExternalLikeStructureType();

	/**
	 * Sets the value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute.
	 */
	void setExternalLikeStructureType(DataSourceType value);

	/**
	 * Unsets the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute; afterwards {@link #isSetExternalLikeStructureType()} is false.
	 */
	void unsetExternalLikeStructureType();

	/**
	 * Returns whether the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute is set.
	 */
	boolean isSetExternalLikeStructureType();

	/**
	 * Returns the value of the '<em><b>External Like Element Name</b></em>' attribute.
	 */
	String getExternalLikeElementName();

	/**
	 * Sets the value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 */
	void setExternalLikeElementName(String value);

	/**
	 * Returns the value of the '<em><b>Variable Mappings</b></em>' containment reference list.
	 */
	EList<AbstractVariableMapping> getVariableMappings();

	/**
	 * Returns the value of the '<em><b>Hierarchy Name</b></em>' attribute.
	 */
	String getHierarchyName();

	/**
	 * Sets the value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 */
	void setHierarchyName(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	ValueType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(ValueType value);

	/**
	 * Unsets the '{@link #getType() <em>Type</em>}' attribute; afterwards {@link #isSetType()} is false.
	 */
	void unsetType();

	/**
	 * Returns whether the '{@link #getType() <em>Type</em>}' attribute is set.
	 */
	boolean isSetType();
}
