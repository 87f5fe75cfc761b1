package com.sap.ndb.studio.rndexpressioneditor.controls;

/**
 * Raised when the expression editor cannot load its function and operator model (the model file
 * cannot be found in the plug-in or read); it wraps the cause.
 */
public class RNDExpressionException extends Exception {

	private static final long serialVersionUID = 5306120432817466204L;

	public RNDExpressionException(Throwable cause) {
		super(cause);
	}
}
