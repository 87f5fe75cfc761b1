package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.view.model.view.IViewVisitorElement;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Parameter</b></em>'.
 * An input parameter of a view: a typed object with a default value, default expression or
 * default ranges, and flags for mandatory input and multiple selections.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultExpression <em>Default Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultRange <em>Default Range</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#isMandatory <em>Mandatory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#isMultipleSelections <em>Multiple Selections</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.Parameter#getParameterType <em>Parameter Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter()
 * @model
 */
public interface Parameter extends TypedObject, IViewVisitorElement {

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 * The default value of the parameter.
	 *
	 * @return the value of the '<em>Default Value</em>' attribute.
	 * @see #setDefaultValue(String)
	 * @see #isSetDefaultValue()
	 * @see #unsetDefaultValue()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_DefaultValue()
	 * @model
	 */
	String getDefaultValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultValue <em>Default Value</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Default Value</em>' attribute.
	 * @see #getDefaultValue()
	 */
	void setDefaultValue(String value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultValue <em>Default Value</em>}' attribute.
	 *
	 * @see #isSetDefaultValue()
	 * @see #getDefaultValue()
	 */
	void unsetDefaultValue();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultValue <em>Default Value</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Default Value</em>' attribute is set.
	 * @see #unsetDefaultValue()
	 * @see #getDefaultValue()
	 */
	boolean isSetDefaultValue();

	/**
	 * Returns the value of the '<em><b>Default Expression</b></em>' containment reference.
	 * The expression that computes the default value.
	 *
	 * @return the value of the '<em>Default Expression</em>' containment reference.
	 * @see #setDefaultExpression(Expression)
	 * @see #isSetDefaultExpression()
	 * @see #unsetDefaultExpression()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_DefaultExpression()
	 * @model
	 */
	Expression getDefaultExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultExpression <em>Default Expression</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Default Expression</em>' containment reference.
	 * @see #getDefaultExpression()
	 */
	void setDefaultExpression(Expression value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultExpression <em>Default Expression</em>}' containment reference.
	 *
	 * @see #isSetDefaultExpression()
	 * @see #getDefaultExpression()
	 */
	void unsetDefaultExpression();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getDefaultExpression <em>Default Expression</em>}' containment reference is set.
	 *
	 * @return whether the value of the '<em>Default Expression</em>' containment reference is set.
	 * @see #unsetDefaultExpression()
	 * @see #getDefaultExpression()
	 */
	boolean isSetDefaultExpression();

	/**
	 * Returns the value of the '<em><b>Default Range</b></em>' containment reference list.
	 * The default ranges of the parameter.
	 *
	 * @return the value of the '<em>Default Range</em>' containment reference list, of type {@link DefaultRange}.
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_DefaultRange()
	 * @model
	 */
	EList<DefaultRange> getDefaultRange();

	/**
	 * Returns the value of the '<em><b>Mandatory</b></em>' attribute.
	 * Whether a value must be given.
	 *
	 * @return the value of the '<em>Mandatory</em>' attribute.
	 * @see #setMandatory(boolean)
	 * @see #isSetMandatory()
	 * @see #unsetMandatory()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_Mandatory()
	 * @model
	 */
	boolean isMandatory();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMandatory <em>Mandatory</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Mandatory</em>' attribute.
	 * @see #isMandatory()
	 */
	void setMandatory(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMandatory <em>Mandatory</em>}' attribute.
	 *
	 * @see #isSetMandatory()
	 * @see #isMandatory()
	 */
	void unsetMandatory();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMandatory <em>Mandatory</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Mandatory</em>' attribute is set.
	 * @see #unsetMandatory()
	 * @see #isMandatory()
	 */
	boolean isSetMandatory();

	/**
	 * Returns the value of the '<em><b>Multiple Selections</b></em>' attribute.
	 * Whether more than one value may be given.
	 *
	 * @return the value of the '<em>Multiple Selections</em>' attribute.
	 * @see #setMultipleSelections(boolean)
	 * @see #isSetMultipleSelections()
	 * @see #unsetMultipleSelections()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_MultipleSelections()
	 * @model
	 */
	boolean isMultipleSelections();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMultipleSelections <em>Multiple Selections</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Multiple Selections</em>' attribute.
	 * @see #isMultipleSelections()
	 */
	void setMultipleSelections(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMultipleSelections <em>Multiple Selections</em>}' attribute.
	 *
	 * @see #isSetMultipleSelections()
	 * @see #isMultipleSelections()
	 */
	void unsetMultipleSelections();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#isMultipleSelections <em>Multiple Selections</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Multiple Selections</em>' attribute is set.
	 * @see #unsetMultipleSelections()
	 * @see #isMultipleSelections()
	 */
	boolean isSetMultipleSelections();

	/**
	 * Returns the value of the '<em><b>Parameter Type</b></em>' attribute.
	 * How the values of the parameter are offered; not saved with the model.
	 *
	 * @return the value of the '<em>Parameter Type</em>' attribute.
	 * @see #setParameterType(ParameterType)
	 * @see #isSetParameterType()
	 * @see #unsetParameterType()
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameter_ParameterType()
	 * @model
	 */
	ParameterType getParameterType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getParameterType <em>Parameter Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Parameter Type</em>' attribute.
	 * @see #getParameterType()
	 */
	void setParameterType(ParameterType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getParameterType <em>Parameter Type</em>}' attribute.
	 *
	 * @see #isSetParameterType()
	 * @see #getParameterType()
	 */
	void unsetParameterType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.param.Parameter#getParameterType <em>Parameter Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Parameter Type</em>' attribute is set.
	 * @see #unsetParameterType()
	 * @see #getParameterType()
	 */
	boolean isSetParameterType();
} // Parameter
