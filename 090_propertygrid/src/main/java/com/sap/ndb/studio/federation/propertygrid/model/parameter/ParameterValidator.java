package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * Checks a value entered in the property grid before it is stored. The grid calls it with the
 * edited parameter and the new value in its string form.
 */
public interface ParameterValidator {
	/**
	 * Returns null if the value is acceptable for the parameter, otherwise the message to show.
	 */
	String validateValue(Parameter parameter, String value);
}
