package com.sap.ndb.studio.flowgraph.model;

import org.eclipse.emf.common.util.EList;

/**
 * Model object for a virtual function or table function call node.
 * 
 */
public interface FunctionNode extends Node {

	/**
	 * Returns the value of the '<em><b>Area Name</b></em>' attribute.
	 * @return the namespace of a function
	 */
	String getAreaName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.FunctionNode#getAreaName <em>Area Name</em>}' attribute.
	 * @param value the new value of the '<em>Area Name</em>' attribute.
	 */
	void setAreaName(String value);

	/**
	 * Returns the value of the '<em><b>Function Name</b></em>' attribute.
	 * @return the name of the function
	 */
	String getFunctionName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.FunctionNode#getFunctionName <em>Function Name</em>}' attribute.
	 * @param value the new value of the '<em>Function Name</em>' attribute.
	 */
	void setFunctionName(String value);

	/**
	 * Returns the value of the '<em><b>Function Parameters</b></em>' containment reference list. The list contents are of type {@link com.sap.ndb.studio.flowgraph.model.TableType}.
	 * @return the input table types
	 */
	EList<TableType> getFunctionParameters();

	/**
	 * Returns the value of the '<em><b>Function Category</b></em>' attribute.
	 * @return the function category
	 */
	FunctionCategory getFunctionCategory();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.flowgraph.model.FunctionNode#getFunctionCategory <em>Function Category</em>}' attribute.
	 * @param value the new value of the '<em>Function Category</em>' attribute.
	 */
	void setFunctionCategory(FunctionCategory value);
}
