/*
 * Callback that receives a parameter's name with its old and new value.
 */
package com.sap.ndb.studio.federation.propertygrid;

public interface ParameterValueChangeListener {
	public void parameterValueChanged(String parameterName, String oldValue, String newValue);
}
