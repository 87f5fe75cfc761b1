package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A text parameter. It can be secret (edited as a password), multi-line, hold several values, and
 * be limited in length.
 */
public interface StringParameter extends Parameter {
	/**
	 * Returns the value of the '<em><b>Secret</b></em>' attribute.
	 */
	boolean isSecret();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter#isSecret <em>Secret</em>}' attribute.
	 */
	void setSecret(boolean value);

	/**
	 * Returns the value of the '<em><b>Multiline</b></em>' attribute.
	 */
	boolean isMultiline();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter#isMultiline <em>Multiline</em>}' attribute.
	 */
	void setMultiline(boolean value);

	/**
	 * Returns the value of the '<em><b>Multi Value</b></em>' attribute.
	 */
	boolean isMultiValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter#isMultiValue <em>Multi Value</em>}' attribute.
	 */
	void setMultiValue(boolean value);

	/**
	 * Returns the value of the '<em><b>Max Length</b></em>' attribute.
	 */
	int getMaxLength();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter#getMaxLength <em>Max Length</em>}' attribute.
	 */
	void setMaxLength(int value);

} // StringParameter
