package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;

/**
 * A representation of the model object '<em><b>Constant Parameter Mapping</b></em>'.
 * Maps a parameter of the other (target) view to a constant value instead of to a parameter of
 * this view.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getConstantParameterMapping()
 * @model
 */
public interface ConstantParameterMapping extends AbstractParameterMapping {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * The constant value passed to the parameter of the other view.
	 *
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getConstantParameterMapping_Value()
	 * @model
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.ConstantParameterMapping#getValue <em>Value</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 */
	void setValue(String value);
} // ConstantParameterMapping
