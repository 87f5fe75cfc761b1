package com.sap.ndb.studio.view.model.param;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>IValue Parameterization</b></em>'.
 * A value given either as a constant or as a parameter that supplies it at runtime.
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getIValueParameterization()
 * @model interface="true" abstract="true"
 */
public interface IValueParameterization extends EObject {

	/**
	 * Returns the constant value, or <code>null</code> when the value is given by the parameter.
	 *
	 * @model kind="operation"
	 */
	String getConstantValue();

	/**
	 * Returns the parameter that supplies the value, or <code>null</code> when a constant is given.
	 *
	 * @model kind="operation"
	 */
	Parameter getParameter();
} // IValueParameterization
