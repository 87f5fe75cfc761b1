package com.sap.ndb.studio.view.model.param;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;

/**
 * A representation of the model object '<em><b>Parameter Mapping</b></em>'.
 * Maps a parameter of the other (target) view to a parameter of this view.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.ParameterMapping#getParameterName <em>Parameter Name</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterMapping()
 * @model
 */
public interface ParameterMapping extends AbstractParameterMapping {

	/**
	 * Returns the value of the '<em><b>Parameter Name</b></em>' attribute.
	 * The name of the parameter of this view that is mapped.
	 *
	 * @return the value of the '<em>Parameter Name</em>' attribute.
	 * @see #setParameterName(String)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getParameterMapping_ParameterName()
	 * @model
	 */
	String getParameterName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.ParameterMapping#getParameterName <em>Parameter Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Parameter Name</em>' attribute.
	 * @see #getParameterName()
	 */
	void setParameterName(String value);
} // ParameterMapping
