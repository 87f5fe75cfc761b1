package com.sap.ndb.studio.federation.propertygrid.model.common;

/**
 * A Field whose default value is held as a string, whatever its data type.
 */
public interface Variable extends Field {
	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 */
	String getDefaultValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Variable#getDefaultValue <em>Default Value</em>}' attribute.
	 */
	void setDefaultValue(String value);

} // Variable
