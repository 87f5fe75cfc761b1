package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Variable</b></em>'.
 * A variable: a parameter that filters the elements assigned to it, with single, interval or
 * range selection.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Variable#getAssignedElements <em>Assigned Elements</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Variable#getSelectionType <em>Selection Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getVariable()
 * @model
 */
public interface Variable extends Parameter {

	/**
	 * Returns the value of the '<em><b>Assigned Elements</b></em>' reference list.
	 * The elements the variable filters.
	 *
	 * @return the value of the '<em>Assigned Elements</em>' reference list, of type {@link Element}.
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getVariable_AssignedElements()
	 * @model
	 */
	EList<Element> getAssignedElements();

	/**
	 * Returns the value of the '<em><b>Selection Type</b></em>' attribute.
	 * Whether a single value, an interval or a range is selected.
	 *
	 * @return the value of the '<em>Selection Type</em>' attribute.
	 * @see #setSelectionType(SelectionType)
	 * @see #isSetSelectionType()
	 * @see #unsetSelectionType()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getVariable_SelectionType()
	 * @model
	 */
	SelectionType getSelectionType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Variable#getSelectionType <em>Selection Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Selection Type</em>' attribute.
	 * @see #getSelectionType()
	 */
	void setSelectionType(SelectionType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Variable#getSelectionType <em>Selection Type</em>}' attribute.
	 *
	 * @see #isSetSelectionType()
	 * @see #getSelectionType()
	 */
	void unsetSelectionType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Variable#getSelectionType <em>Selection Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Selection Type</em>' attribute is set.
	 * @see #unsetSelectionType()
	 * @see #getSelectionType()
	 */
	boolean isSetSelectionType();
} // Variable
