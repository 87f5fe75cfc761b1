/*
 * Checked exception with empty, cause and message constructors. Its fixed serialVersionUID keeps
 * the serialized version stable when the class is recompiled.
 */
package com.sap.ndb.studio.sdk.base.exceptions;

public class ScriptCalculationViewException extends Exception {

	private static final long serialVersionUID = 6018126642068129563L;

	public ScriptCalculationViewException() {
		super();
	}

	public ScriptCalculationViewException(Throwable cause) {
		super(cause);
	}

	public ScriptCalculationViewException(String message) {
		super(message);
	}

}
