package com.sap.ndb.studio.view.ui.debug;

/**
 * The Class ModelerDebugException is a runtime exception for modeler debug errors.
 */
public class ModelerDebugException extends RuntimeException {

	/**
	 * Unchecked, so drillDown can throw it without declaring it. Callers that catch only
	 * ViewAnnotationException let it pass.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new modeler debug exception with the specified detail message.
	 * 
	 * @param message the detail message.
	 */
	public ModelerDebugException(String message) {
		super(message);
	}
}
