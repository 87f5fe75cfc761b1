package com.sap.ndb.studio.bi.errorhandling.base;

/**
 * To specify the input enum.
 *
 */
public enum XInput {

	/**
	 * Tells showErrorDialog whether its string argument is an error code or a system message.
	 */
	ERROR_MESSAGE, ERROR_CODE
}
