package com.sap.ndb.planviz;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class EmptyColumnPlanException extends Exception {

	private static final long serialVersionUID = 4112431416331708604L;

	public EmptyColumnPlanException() {
		super();
	}

	public EmptyColumnPlanException(String message) {
		super(message);
	}
}
