package com.sap.ndb.studio.flowgraph.transform.util;

/**
 * Thrown when a model cannot be converted from one representation to the other (flowgraph,
 * AFL model, AFLPMML file). It is an {@link IllegalArgumentException}: the conversion stops
 * because its input holds something the target cannot express, and the callers report the
 * message to the user.
 */
public class ConversionException extends IllegalArgumentException {

	private static final long serialVersionUID = 1L;

	public ConversionException(String message) {
		super(message);
	}

}
