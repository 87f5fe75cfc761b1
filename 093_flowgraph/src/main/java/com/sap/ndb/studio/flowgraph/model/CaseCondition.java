package com.sap.ndb.studio.flowgraph.model;

/**
 * Model object for a case condition.
 * 
 */
public interface CaseCondition extends NamedElement {

	/**
	 * Returns the value of the '<em><b>Expression</b></em>' attribute.
	 * @return The expression of the case condition
	 */
	String getExpression();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.CaseCondition#getExpression <em>Expression</em>}' attribute.
	 * @param value the new value of the '<em>Expression</em>' attribute.
	 */
	void setExpression(String value);

	/**
	 * Returns the value of the '<em><b>Output</b></em>' reference.
	 * @return The output table type of the case condition
	 */
	TableType getOutput();
	
	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.CaseCondition#getOutput <em>Output</em>}' reference.
	 * @param value the new value of the '<em>Output</em>' reference.
	 */
	void setOutput(TableType value);
			
} // CaseCondition
