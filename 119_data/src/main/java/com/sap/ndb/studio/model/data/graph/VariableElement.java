package com.sap.ndb.studio.model.data.graph;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Variable Element</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.model.data.graph.VariableElement#getVariable
 * <em>Variable</em>}</li>
 * <li>{@link com.sap.ndb.studio.model.data.graph.VariableElement#getElement
 * <em>Element</em>}</li>
 * </ul>
 * 
 * @model
 * @generated
 */
public interface VariableElement extends EObject {

	/**
	 * Returns the value of the '<em><b>Variable</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Variable</em>' attribute.
	 * @see #setVariable(String)
	 * @model
	 * @generated
	 */
	String getVariable();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.model.data.graph.VariableElement#getVariable <em>Variable</em>}
	 * ' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Variable</em>' attribute.
	 * @see #getVariable()
	 * @generated
	 */
	void setVariable(String value);

	/**
	 * Returns the value of the '<em><b>Element</b></em>' attribute.
	 * 
	 * @return the value of the '<em>Element</em>' attribute.
	 * @see #setElement(String)
	 * @model
	 * @generated
	 */
	String getElement();

	/**
	 * Sets the value of the '
	 * {@link com.sap.ndb.studio.model.data.graph.VariableElement#getElement <em>Element</em>}
	 * ' attribute.
	 * 
	 * @param value
	 *            the new value of the '<em>Element</em>' attribute.
	 * @see #getElement()
	 * @generated
	 */
	void setElement(String value);

} // VariableElement
