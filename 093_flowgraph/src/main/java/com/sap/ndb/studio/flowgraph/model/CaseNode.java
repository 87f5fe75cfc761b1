package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

/**
 * Model object for a case node affected by case conditions.
 * 
 */
public interface CaseNode extends TransformNode {

	/**
	 * Returns the value of the '<em><b>Row True For One Case</b></em>' attribute.
	 * @return the row true for one case property of the node
	 */
	boolean isRowTrueForOneCase();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.CaseNode#isRowTrueForOneCase <em>Row True For One Case</em>}' attribute.
	 * @param value the new value of the '<em>Row True For One Case</em>' attribute.
	 */
	void setRowTrueForOneCase(boolean value);

	/**
	 * Returns the value of the '<em><b>Default Output</b></em>' reference.
	 * @return the default output of the case node
	 */
	TableType getDefaultOutput();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.CaseNode#getDefaultOutput <em>Default Output</em>}' reference.
	 * @param value the new value of the '<em>Default Output</em>' reference.
	 */
	void setDefaultOutput(TableType value);

	/**
	 * Returns the value of the '<em><b>Case Conditions</b></em>' containment reference list. The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.CaseCondition}.
	 * @return the case conditions of the node
	 */
	EList<CaseCondition> getCaseConditions();

} // CaseNode
