package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * One finding of a validation: its severity and the message shown to the user.
 */
public class ValidationResult {

	private final Severity severity;
	private final String message;

	public ValidationResult(Severity severity, String message) {
		this.severity = severity;
		this.message = message;
	}

	public Severity getSeverity() {
		return severity;
	}

	public String getMessage() {
		return message;
	}

}
