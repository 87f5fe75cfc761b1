package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A value entered for one parameter, keyed by the parameter's name. Lists of these are what the
 * property grid hands out and takes back, and what the dynamic providers are bound against.
 * <p>
 * As with the common Property, the getter of the value is named getValue_2 while the setter is
 * setValue; getValue returns the same value for the callers that use that name.
 * </p>
 */
public interface ParameterValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Parameter Name</b></em>' attribute.
	 */
	String getParameterName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue#getParameterName <em>Parameter Name</em>}' attribute.
	 */
	void setParameterName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute; the default is the empty string.
	 */
	String getValue_2();

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute, the same as {@link #getValue_2()}.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue#getValue_2 <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // ParameterValue
